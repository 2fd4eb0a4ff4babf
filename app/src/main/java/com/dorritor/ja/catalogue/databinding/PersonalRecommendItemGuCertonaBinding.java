/*
 * Wraps the personal_recommend_item_gu_certona layout and exposes twenty final view references.
 * They cover text for name, number, prices, discount, tag, rating and count, along with images, a
 * nested RecyclerView, grouping layouts, and the app's CustomFontTextView and SellOutView.
 * Compared with PersonalRecommendItemGuBinding, it adds personalRecommendNumBg and
 * personalRecommendNumIcon and has no tvMoreColor. Shared names keep the same view types, so code
 * that touches only those fields reads alike for both cards. The static inflate and bind overloads
 * fetch the default component or take one, then hand R.layout.personal_recommend_item_gu_certona
 * to ViewDataBinding.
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

public abstract class PersonalRecommendItemGuCertonaBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityCount;

  @NonNull
  public final LinearLayout evaluation;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView personalRecommendCollectIcon;

  /**
   * A nested RecyclerView; it shows no rows until an adapter and layout manager are set on it.
   */
  @NonNull
  public final RecyclerView personalRecommendColorList;

  @NonNull
  public final TextView personalRecommendDiscount;

  @NonNull
  public final ImageView personalRecommendImage;

  /**
   * The grouping ConstraintLayout; whether it is also the layout root depends on the subclass that
   * supplies it.
   */
  @NonNull
  public final ConstraintLayout personalRecommendLayout;

  @NonNull
  public final TextView personalRecommendName;

  @NonNull
  public final TextView personalRecommendNum;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setBackground apply without
   * a cast.
   */
  @NonNull
  public final View personalRecommendNumBg;

  /**
   * A ConstraintLayout; hiding it with setVisibility hides all of its children with it.
   */
  @NonNull
  public final ConstraintLayout personalRecommendNumIcon;

  @NonNull
  public final TextView personalRecommendOriginPrice;

  /**
   * The view under this id must be the app's CustomFontTextView, or the cast that supplies it
   * fails.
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
   * The view under this id must be the app's SellOutView class.
   */
  @NonNull
  public final SellOutView selloutShow;

  @NonNull
  public final LinearLayout sexSizeLayout;

  /**
   * Parameters run in alphabetical order of field names, from commodityCount to sexSizeLayout,
   * with personalRecommendNumBg and personalRecommendNumIcon between personalRecommendNum and
   * personalRecommendOriginPrice; a subclass must pass its views in this order.
   */
  protected PersonalRecommendItemGuCertonaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commodityCount, LinearLayout evaluation, ImageView ivRating,
      ImageView personalRecommendCollectIcon, RecyclerView personalRecommendColorList,
      TextView personalRecommendDiscount, ImageView personalRecommendImage,
      ConstraintLayout personalRecommendLayout, TextView personalRecommendName,
      TextView personalRecommendNum, View personalRecommendNumBg,
      ConstraintLayout personalRecommendNumIcon, TextView personalRecommendOriginPrice,
      CustomFontTextView personalRecommendPrice, RelativeLayout personalRecommendRelative,
      TextView personalRecommendSex, TextView productTag, TextView ratingNumber,
      SellOutView selloutShow, LinearLayout sexSizeLayout) {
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
    this.personalRecommendNumBg = personalRecommendNumBg;
    this.personalRecommendNumIcon = personalRecommendNumIcon;
    this.personalRecommendOriginPrice = personalRecommendOriginPrice;
    this.personalRecommendPrice = personalRecommendPrice;
    this.personalRecommendRelative = personalRecommendRelative;
    this.personalRecommendSex = personalRecommendSex;
    this.productTag = productTag;
    this.ratingNumber = ratingNumber;
    this.selloutShow = selloutShow;
    this.sexSizeLayout = sexSizeLayout;
  }

  @NonNull
  public static PersonalRecommendItemGuCertonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecommendItemGuCertonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the card is also added to root; the returned
    // binding always wraps the card.
    return ViewDataBinding.<PersonalRecommendItemGuCertonaBinding>inflateInternal(inflater, R.layout.personal_recommend_item_gu_certona, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalRecommendItemGuCertonaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecommendItemGuCertonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned root unattached for the caller to place.
    return ViewDataBinding.<PersonalRecommendItemGuCertonaBinding>inflateInternal(inflater, R.layout.personal_recommend_item_gu_certona, null, false, component);
  }

  public static PersonalRecommendItemGuCertonaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRecommendItemGuCertonaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated personal_recommend_item_gu_certona layout; the base
    // result is cast to this type.
    return (PersonalRecommendItemGuCertonaBinding)bind(component, view, R.layout.personal_recommend_item_gu_certona);
  }
}
