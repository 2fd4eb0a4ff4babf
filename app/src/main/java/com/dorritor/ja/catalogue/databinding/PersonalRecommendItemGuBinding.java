/*
 * Wraps the personal_recommend_item_gu layout and exposes nineteen final view references. These
 * include text views for name, number, prices, discount, tag, rating and count, several images, a
 * nested RecyclerView, two grouping layouts, and the app's own CustomFontTextView and SellOutView.
 * The static factories come in pairs. The short inflate and bind forms fetch DataBindingUtil's
 * default component and call the deprecated long forms, which pass
 * R.layout.personal_recommend_item_gu to ViewDataBinding. A subclass finds the views in an
 * inflated tree and passes them to the protected constructor, after which every field stays fixed
 * for the binding's life.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class PersonalRecommendItemGuBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityCount;

  @NonNull
  public final LinearLayout evaluation;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView personalRecommendCollectIcon;

  /**
   * A RecyclerView nested inside the item; it displays nothing until the caller attaches an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView personalRecommendColorList;

  @NonNull
  public final TextView personalRecommendDiscount;

  @NonNull
  public final ImageView personalRecommendImage;

  /**
   * PersonalRecommendItemGuBindingImpl passes the root view, slot 0, here, so this field and
   * getRoot() refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout personalRecommendLayout;

  @NonNull
  public final TextView personalRecommendName;

  @NonNull
  public final TextView personalRecommendNum;

  @NonNull
  public final TextView personalRecommendOriginPrice;

  /**
   * CustomFontTextView is an app class; the view declared under this id must be that class, or the
   * subclass's cast fails with a ClassCastException.
   */
  @NonNull
  public final CustomFontTextView personalRecommendPrice;

  @NonNull
  public final RelativeLayout personalRecommendRelative;

  @NonNull
  public final TextView personalRecommendSex;

  @NonNull
  public final TextView productTag;

  @NonNull
  public final TextView ratingNumber;

  /**
   * Same rule as personalRecommendPrice: the view under this id must be the app's SellOutView
   * class.
   */
  @NonNull
  public final SellOutView selloutShow;

  @NonNull
  public final LinearLayout sexSizeLayout;

  @NonNull
  public final ImageView tvMoreColor;

  /**
   * Parameters are in alphabetical order of the field names, from commodityCount to tvMoreColor; a
   * subclass must supply its views in this order, and a new view needs its parameter added at the
   * matching position.
   */
  protected PersonalRecommendItemGuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commodityCount, LinearLayout evaluation, ImageView ivRating,
      ImageView personalRecommendCollectIcon, RecyclerView personalRecommendColorList,
      TextView personalRecommendDiscount, ImageView personalRecommendImage,
      ConstraintLayout personalRecommendLayout, TextView personalRecommendName,
      TextView personalRecommendNum, TextView personalRecommendOriginPrice,
      CustomFontTextView personalRecommendPrice, RelativeLayout personalRecommendRelative,
      TextView personalRecommendSex, TextView productTag, TextView ratingNumber,
      SellOutView selloutShow, LinearLayout sexSizeLayout, ImageView tvMoreColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityCount = commodityCount;
    this.evaluation = evaluation;
    this.ivRating = ivRating;
    this.personalRecommendCollectIcon = personalRecommendCollectIcon;
    this.personalRecommendColorList = personalRecommendColorList;
    this.personalRecommendDiscount = personalRecommendDiscount;
    this.personalRecommendImage = personalRecommendImage;
    this.personalRecommendLayout = personalRecommendLayout;
    this.personalRecommendName = personalRecommendName;
    this.personalRecommendNum = personalRecommendNum;
    this.personalRecommendOriginPrice = personalRecommendOriginPrice;
    this.personalRecommendPrice = personalRecommendPrice;
    this.personalRecommendRelative = personalRecommendRelative;
    this.personalRecommendSex = personalRecommendSex;
    this.productTag = productTag;
    this.ratingNumber = ratingNumber;
    this.selloutShow = selloutShow;
    this.sexSizeLayout = sexSizeLayout;
    this.tvMoreColor = tvMoreColor;
  }

  @NonNull
  public static PersonalRecommendItemGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecommendItemGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true also adds the inflated card to root; the binding
    // returned still wraps the card's own root.
    return ViewDataBinding.<PersonalRecommendItemGuBinding>inflateInternal(inflater, R.layout.personal_recommend_item_gu, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalRecommendItemGuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecommendItemGuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<PersonalRecommendItemGuBinding>inflateInternal(inflater, R.layout.personal_recommend_item_gu, null, false, component);
  }

  public static PersonalRecommendItemGuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRecommendItemGuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated personal_recommend_item_gu layout; the base result
    // is cast to this type.
    return (PersonalRecommendItemGuBinding)bind(component, view, R.layout.personal_recommend_item_gu);
  }
}
