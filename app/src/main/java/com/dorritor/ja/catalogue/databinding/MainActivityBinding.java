/*
 * Typed holder for the main_activity layout's 33 views, kept as final fields. Among them are a
 * BarrageView, a TabLayout beside a ViewPager2, BubbleTipPopup and TipPopup popups, ShadowLayout
 * wrappers, HomeBtnIcon icons, and several plain TextViews, ImageViews and containers. The
 * protected constructor takes the views in alphabetical field order and stores each one once. The
 * static factories inflate main_activity or wrap an existing view, and the plain overloads fill in
 * DataBindingUtil's default component before calling the deprecated ones.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.BarrageView;
import com.dorritor.ja.catalogue.presentation.classify.onecode.BubbleTipPopup;
import com.dorritor.ja.catalogue.view.HomeBtnIcon;
import com.dorritor.ja.catalogue.view.TipPopup;
import com.dorritor.ja.catalogue.view.shadow.ShadowLayout;

@SuppressWarnings("unchecked")
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  /**
   * This field uses the app's own BarrageView type, so code that calls it depends on that class.
   */
  @NonNull
  public final BarrageView barrage;

  @NonNull
  public final ImageView barrageIcon;

  @NonNull
  public final ImageView barrageIcon2;

  @NonNull
  public final ConstraintLayout barrageLayout;

  @NonNull
  public final ImageView barrageProgress;

  @NonNull
  public final BubbleTipPopup bubble;

  @NonNull
  public final ShadowLayout cartShadow;

  @NonNull
  public final ConstraintLayout classifyLayout;

  /**
   * The TabLayout and the ViewPager2 are held as separate fields. This binding does not connect
   * them to each other.
   */
  @NonNull
  public final TabLayout homeBottomTabLayout;

  @NonNull
  public final CardView homeBottomTabLayoutShadow;

  @NonNull
  public final ViewPager2 homeBottomViewPager2;

  @NonNull
  public final TextView iqBtn;

  @NonNull
  public final TextView langBtn;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final HomeBtnIcon mainCartIcon;

  @NonNull
  public final HomeBtnIcon mainSearchIcon;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TipPopup menuTip;

  /**
   * This is the screen's root container. MainActivityBindingImpl fills it from slot 0 of its
   * mapped views and clears that view's tag.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView scanBtn;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ShadowLayout searchShadow;

  @NonNull
  public final ImageView shadow;

  /**
   * The declared type is plain View, so any widget-specific method needs a cast by the caller.
   */
  @NonNull
  public final View space;

  /**
   * Unlike title in ItemVideoBinding, which is a TextView, this title is a ConstraintLayout
   * container.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final LinearLayout topTickerClickBtn;

  @NonNull
  public final ImageView topTickerClickIc;

  @NonNull
  public final LinearLayout topTickerCloseBtn;

  @NonNull
  public final ImageView topTickerCloseIc;

  @NonNull
  public final LinearLayout topTickerLayout;

  @NonNull
  public final TextView topTickerTx;

  /**
   * The argument order is alphabetical by field name and has nothing to do with layout order. A
   * subclass must pass each view in the matching position, or the compiler or the subclass's casts
   * will reject the wrong type.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, BarrageView barrage, ImageView barrageIcon, ImageView barrageIcon2,
      ConstraintLayout barrageLayout, ImageView barrageProgress, BubbleTipPopup bubble,
      ShadowLayout cartShadow, ConstraintLayout classifyLayout, TabLayout homeBottomTabLayout,
      CardView homeBottomTabLayoutShadow, ViewPager2 homeBottomViewPager2, TextView iqBtn,
      TextView langBtn, TextView leftTitle, ImageView logo, HomeBtnIcon mainCartIcon,
      HomeBtnIcon mainSearchIcon, TextView mainTitle, TipPopup menuTip,
      ConstraintLayout rootLayout, TextView scanBtn, TextView searchBtn, ShadowLayout searchShadow,
      ImageView shadow, View space, ConstraintLayout title, LinearLayout topTickerClickBtn,
      ImageView topTickerClickIc, LinearLayout topTickerCloseBtn, ImageView topTickerCloseIc,
      LinearLayout topTickerLayout, TextView topTickerTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.barrage = barrage;
    this.barrageIcon = barrageIcon;
    this.barrageIcon2 = barrageIcon2;
    this.barrageLayout = barrageLayout;
    this.barrageProgress = barrageProgress;
    this.bubble = bubble;
    this.cartShadow = cartShadow;
    this.classifyLayout = classifyLayout;
    this.homeBottomTabLayout = homeBottomTabLayout;
    this.homeBottomTabLayoutShadow = homeBottomTabLayoutShadow;
    this.homeBottomViewPager2 = homeBottomViewPager2;
    this.iqBtn = iqBtn;
    this.langBtn = langBtn;
    this.leftTitle = leftTitle;
    this.logo = logo;
    this.mainCartIcon = mainCartIcon;
    this.mainSearchIcon = mainSearchIcon;
    this.mainTitle = mainTitle;
    this.menuTip = menuTip;
    this.rootLayout = rootLayout;
    this.scanBtn = scanBtn;
    this.searchBtn = searchBtn;
    this.searchShadow = searchShadow;
    this.shadow = shadow;
    this.space = space;
    this.title = title;
    this.topTickerClickBtn = topTickerClickBtn;
    this.topTickerClickIc = topTickerClickIc;
    this.topTickerCloseBtn = topTickerCloseBtn;
    this.topTickerCloseIc = topTickerCloseIc;
    this.topTickerLayout = topTickerLayout;
    this.topTickerTx = topTickerTx;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil's default component, which may be null, to the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_activity. It adds the result to root when attachToRoot is
    // true; otherwise it only uses root for layout parameters. root may be null.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached. This suits handing it
    // directly to a method that sets a content view.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // This overload supplies DataBindingUtil's default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the library builds for view. The cast holds when
    // view is the root of a main_activity inflation.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
