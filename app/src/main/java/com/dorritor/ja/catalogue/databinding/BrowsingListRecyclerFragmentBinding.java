/*
 * Holds typed final references to the views of the browsing_list_recycler_fragment layout, and
 * provides static ways to get them. Callers can inflate that layout or attach to a view already
 * inflated from it. Each factory reaches a ViewDataBinding helper called with
 * R.layout.browsing_list_recycler_fragment, which builds the concrete subclass. The subclass finds
 * the views and passes them in through the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.CustomFontTextView;
import com.dorritor.ja.catalogue.view.SellOutView;

public abstract class BrowsingListRecyclerFragmentBinding extends ViewDataBinding {
  /**
   * The layout's root, exposed as a field, so callers can reach it directly as well as through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout browsingLayout;

  @NonNull
  public final ConstraintLayout clickArea;

  @NonNull
  public final TextView commodityCount;

  @NonNull
  public final TextView commodityCountLeft;

  @NonNull
  public final TextView commodityCountRight;

  @NonNull
  public final ImageView commodityIconLike;

  @NonNull
  public final ImageView commodityImg;

  @NonNull
  public final TextView commodityOriginPrice;

  /**
   * A nested list inside this view; nothing here sets its adapter or layout manager, so its owner
   * must configure them.
   */
  @NonNull
  public final RecyclerView commodityRecyclerViewColor;

  @NonNull
  public final TextView commodityRecyclerViewTag;

  @NonNull
  public final ConstraintLayout consImg;

  @NonNull
  public final LinearLayout evaluation;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final TextView productName;

  /**
   * Typed as the app's CustomFontTextView, just as selloutShow is a SellOutView. The subclass
   * casts to these classes, so the layout must use them at those spots or construction fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomFontTextView productPrice;

  @NonNull
  public final TextView productStyleName;

  @NonNull
  public final TextView ratingNumber;

  @NonNull
  public final SellOutView selloutShow;

  @NonNull
  public final ImageView tvMoreColor;

  /**
   * Parameters follow field-name order rather than layout order, and the subclass lines each cast
   * slot up with them, so both lists must change together.
   */
  protected BrowsingListRecyclerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout browsingLayout, ConstraintLayout clickArea,
      TextView commodityCount, TextView commodityCountLeft, TextView commodityCountRight,
      ImageView commodityIconLike, ImageView commodityImg, TextView commodityOriginPrice,
      RecyclerView commodityRecyclerViewColor, TextView commodityRecyclerViewTag,
      ConstraintLayout consImg, LinearLayout evaluation, ImageView ivRating, TextView productName,
      CustomFontTextView productPrice, TextView productStyleName, TextView ratingNumber,
      SellOutView selloutShow, ImageView tvMoreColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browsingLayout = browsingLayout;
    this.clickArea = clickArea;
    this.commodityCount = commodityCount;
    this.commodityCountLeft = commodityCountLeft;
    this.commodityCountRight = commodityCountRight;
    this.commodityIconLike = commodityIconLike;
    this.commodityImg = commodityImg;
    this.commodityOriginPrice = commodityOriginPrice;
    this.commodityRecyclerViewColor = commodityRecyclerViewColor;
    this.commodityRecyclerViewTag = commodityRecyclerViewTag;
    this.consImg = consImg;
    this.evaluation = evaluation;
    this.ivRating = ivRating;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productStyleName = productStyleName;
    this.ratingNumber = ratingNumber;
    this.selloutShow = selloutShow;
    this.tvMoreColor = tvMoreColor;
  }

  /**
   * Inflates with root giving layout parameters; when attachToRoot is true the view is also added
   * to root. Uses the default component.
   */
  @NonNull
  public static BrowsingListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; inflateInternal passes the component on to the new binding, and null
   * means none.
   */
  @NonNull
  @Deprecated
  public static BrowsingListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowsingListRecyclerFragmentBinding>inflateInternal(inflater, R.layout.browsing_list_recycler_fragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds the returned root to a hierarchy itself.
   */
  @NonNull
  public static BrowsingListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsingListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowsingListRecyclerFragmentBinding>inflateInternal(inflater, R.layout.browsing_list_recycler_fragment, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than inflating a new one.
   */
  public static BrowsingListRecyclerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowsingListRecyclerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper's result is a general ViewDataBinding, hence the cast to this type.
    return (BrowsingListRecyclerFragmentBinding)bind(component, view, R.layout.browsing_list_recycler_fragment);
  }
}
