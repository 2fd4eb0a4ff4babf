/*
 * Declares typed references to the twenty views of the commodity_list_recycler_fragment layout.
 * These include text, image and layout views, a nested RecyclerView, and three views of
 * project-specific types. Instances come only from the static inflate and bind overloads. Each
 * overload resolves this layout's id and delegates to ViewDataBinding, and the concrete subclass
 * decides which inflated view fills which field. Fields are final and non-null, so every view must
 * exist in the layout for construction to succeed.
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
import com.dorritor.ja.catalogue.groupie.item.shimmer.ShimmerView;
import com.dorritor.ja.catalogue.view.CustomFontTextView;
import com.dorritor.ja.catalogue.view.SellOutView;

public abstract class CommodityListRecyclerFragmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout container, separate from consImg.
   */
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
   * A RecyclerView nested inside this layout. It needs its own adapter and layout manager from the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView commodityRecyclerViewColor;

  /**
   * Typed as TextView despite its name, because a TextView is what the constructor receives for
   * this slot.
   */
  @NonNull
  public final TextView commodityRecyclerViewTag;

  @NonNull
  public final TextView commodityTxDiscount;

  @NonNull
  public final ConstraintLayout consImg;

  @NonNull
  public final LinearLayout evaluation;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final TextView productName;

  /**
   * Uses the project's CustomFontTextView rather than a plain TextView, unlike the other price and
   * text fields.
   */
  @NonNull
  public final CustomFontTextView productPrice;

  @NonNull
  public final TextView productStyleName;

  @NonNull
  public final TextView ratingNumber;

  /**
   * Project view types. The constructor receives them already cast, so the layout must declare
   * these exact classes.
   */
  @NonNull
  public final SellOutView selloutShow;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final ImageView tvMoreColor;

  /**
   * Parameters follow the alphabetical order of the field names. Several TextViews sit next to
   * each other: commodityCount, commodityCountLeft and commodityCountRight are consecutive.
   * Passing them in the wrong order therefore compiles and silently binds the wrong text views, so
   * any subclass must keep this order exactly.
   */
  protected CommodityListRecyclerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clickArea, TextView commodityCount,
      TextView commodityCountLeft, TextView commodityCountRight, ImageView commodityIconLike,
      ImageView commodityImg, TextView commodityOriginPrice,
      RecyclerView commodityRecyclerViewColor, TextView commodityRecyclerViewTag,
      TextView commodityTxDiscount, ConstraintLayout consImg, LinearLayout evaluation,
      ImageView ivRating, TextView productName, CustomFontTextView productPrice,
      TextView productStyleName, TextView ratingNumber, SellOutView selloutShow,
      ShimmerView shimmerView, ImageView tvMoreColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickArea = clickArea;
    this.commodityCount = commodityCount;
    this.commodityCountLeft = commodityCountLeft;
    this.commodityCountRight = commodityCountRight;
    this.commodityIconLike = commodityIconLike;
    this.commodityImg = commodityImg;
    this.commodityOriginPrice = commodityOriginPrice;
    this.commodityRecyclerViewColor = commodityRecyclerViewColor;
    this.commodityRecyclerViewTag = commodityRecyclerViewTag;
    this.commodityTxDiscount = commodityTxDiscount;
    this.consImg = consImg;
    this.evaluation = evaluation;
    this.ivRating = ivRating;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productStyleName = productStyleName;
    this.ratingNumber = ratingNumber;
    this.selloutShow = selloutShow;
    this.shimmerView = shimmerView;
    this.tvMoreColor = tvMoreColor;
  }

  /**
   * attachToRoot true adds the layout to root. false uses root only for layout parameters. Either
   * way the binding for the inflated layout is returned.
   */
  @NonNull
  public static CommodityListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommodityListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommodityListRecyclerFragmentBinding>inflateInternal(inflater, R.layout.commodity_list_recycler_fragment, root, attachToRoot, component);
  }

  /**
   * A null root and attachToRoot false are implied, so the returned root view is detached.
   */
  @NonNull
  public static CommodityListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommodityListRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommodityListRecyclerFragmentBinding>inflateInternal(inflater, R.layout.commodity_list_recycler_fragment, null, false, component);
  }

  /**
   * Binds a view that is already the root of this layout, using the default component, instead of
   * inflating.
   */
  public static CommodityListRecyclerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the untyped component and this layout's id to ViewDataBinding.bind, then casts the
   * result to this type.
   */
  @Deprecated
  public static CommodityListRecyclerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommodityListRecyclerFragmentBinding)bind(component, view, R.layout.commodity_list_recycler_fragment);
  }
}
