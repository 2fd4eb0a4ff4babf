/*
 * Keeps typed references to the views of the thousand_recommed_item layout and gives static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding: the inflate overloads call inflateInternal with
 * R.layout.thousand_recommed_item, and the bind overloads call the library bind with the same
 * layout id and cast the result to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final, so they are set once by the
 * constructor that a subclass calls and never change after that.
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

public abstract class ThousandRecommedItemBinding extends ViewDataBinding {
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
   * Row that groups the sex and size views; only this horizontal item has it, so code shared with
   * the vertical item binding cannot rely on it.
   */
  @NonNull
  public final LinearLayout sexSizeLayout;

  @NonNull
  public final ImageView thousandRecommedCollectIcon;

  @NonNull
  public final RecyclerView thousandRecommedColorList;

  @NonNull
  public final ImageView thousandRecommedImage;

  /**
   * Root of the inflated layout; the implementation fills it from slot 0 of the mapped views,
   * while every other field comes from a slot keyed by the view's id.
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

  protected ThousandRecommedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commodityOriginPrice, TextView commodityTxDiscount, TextView itemThousandRecommedTagTv,
      ImageView ivRating, TextView ratingNum, TextView ratingNumber, SellOutView selloutShow,
      LinearLayout sexSizeLayout, ImageView thousandRecommedCollectIcon,
      RecyclerView thousandRecommedColorList, ImageView thousandRecommedImage,
      ConstraintLayout thousandRecommedLayout, TextView thousandRecommedName,
      CustomFontTextView thousandRecommedPrice, TextView thousandRecommedSex, ImageView tvMoreColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityOriginPrice = commodityOriginPrice;
    this.commodityTxDiscount = commodityTxDiscount;
    this.itemThousandRecommedTagTv = itemThousandRecommedTagTv;
    this.ivRating = ivRating;
    this.ratingNum = ratingNum;
    this.ratingNumber = ratingNumber;
    this.selloutShow = selloutShow;
    this.sexSizeLayout = sexSizeLayout;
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
  public static ThousandRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Main entry point for adapters: with attachToRoot false, root only supplies layout params and
    // the caller, for example a RecyclerView, adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the given component and returns the binding
    // built for it, typed here by the explicit generic argument.
    return ViewDataBinding.<ThousandRecommedItemBinding>inflateInternal(inflater, R.layout.thousand_recommed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThousandRecommedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits building a standalone item view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThousandRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false gives a detached view with no parent layout
    // params applied.
    return ViewDataBinding.<ThousandRecommedItemBinding>inflateInternal(inflater, R.layout.thousand_recommed_item, null, false, component);
  }

  public static ThousandRecommedItemBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThousandRecommedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from thousand_recommed_item, because the library
    // chooses the binding class by that layout id.
    return (ThousandRecommedItemBinding)bind(component, view, R.layout.thousand_recommed_item);
  }
}
