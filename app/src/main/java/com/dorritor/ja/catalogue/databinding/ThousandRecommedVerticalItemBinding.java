/*
 * Keeps typed references to the views of the thousand_recommed_vertical_item layout and gives
 * static factories to inflate that layout or attach to a view already inflated from it. The
 * inflate overloads pass R.layout.thousand_recommed_vertical_item to
 * ViewDataBinding.inflateInternal, and the bind overloads pass the same id to the library bind and
 * cast the result. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields match the horizontal item binding except that
 * there is no sexSizeLayout, so the two bindings cannot be used interchangeably.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ThousandRecommedVerticalItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityOriginPrice;

  @NonNull
  public final TextView commodityTxDiscount;

  @NonNull
  public final TextView itemThousandRecommedTagTv;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final TextView ratingNum;

  @NonNull
  public final TextView ratingNumber;

  @NonNull
  public final SellOutView selloutShow;

  /**
   * Constructor and factories rely on this field being ordered after selloutShow, because without
   * sexSizeLayout every later view moves up one place in the parameter list.
   */
  @NonNull
  public final ImageView thousandRecommedCollectIcon;

  @NonNull
  public final RecyclerView thousandRecommedColorList;

  @NonNull
  public final ImageView thousandRecommedImage;

  /**
   * Root of the inflated layout; the implementation fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout thousandRecommedLayout;

  @NonNull
  public final TextView thousandRecommedName;

  @NonNull
  public final CustomFontTextView thousandRecommedPrice;

  @NonNull
  public final TextView thousandRecommedSex;

  @NonNull
  public final ImageView tvMoreColor;

  protected ThousandRecommedVerticalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commodityOriginPrice, TextView commodityTxDiscount,
      TextView itemThousandRecommedTagTv, ImageView ivRating, TextView ratingNum,
      TextView ratingNumber, SellOutView selloutShow, ImageView thousandRecommedCollectIcon,
      RecyclerView thousandRecommedColorList, ImageView thousandRecommedImage,
      ConstraintLayout thousandRecommedLayout, TextView thousandRecommedName,
      CustomFontTextView thousandRecommedPrice, TextView thousandRecommedSex,
      ImageView tvMoreColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityOriginPrice = commodityOriginPrice;
    this.commodityTxDiscount = commodityTxDiscount;
    this.itemThousandRecommedTagTv = itemThousandRecommedTagTv;
    this.ivRating = ivRating;
    this.ratingNum = ratingNum;
    this.ratingNumber = ratingNumber;
    this.selloutShow = selloutShow;
    this.thousandRecommedCollectIcon = thousandRecommedCollectIcon;
    this.thousandRecommedColorList = thousandRecommedColorList;
    this.thousandRecommedImage = thousandRecommedImage;
    this.thousandRecommedLayout = thousandRecommedLayout;
    this.thousandRecommedName = thousandRecommedName;
    this.thousandRecommedPrice = thousandRecommedPrice;
    this.thousandRecommedSex = thousandRecommedSex;
    this.tvMoreColor = tvMoreColor;
  }

  @NonNull
  public static ThousandRecommedVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, which is how list adapters
    // inflate rows before adding them themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandRecommedVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the given component and returns the binding
    // built for it, typed by the explicit generic argument.
    return ViewDataBinding.<ThousandRecommedVerticalItemBinding>inflateInternal(inflater, R.layout.thousand_recommed_vertical_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThousandRecommedVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for a standalone view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandRecommedVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<ThousandRecommedVerticalItemBinding>inflateInternal(inflater, R.layout.thousand_recommed_vertical_item, null, false, component);
  }

  public static ThousandRecommedVerticalItemBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThousandRecommedVerticalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from thousand_recommed_vertical_item, since the
    // library picks the binding class by layout id.
    return (ThousandRecommedVerticalItemBinding)bind(component, view, R.layout.thousand_recommed_vertical_item);
  }
}
