/*
 * Exposes typed, non-null references to the five views of the commodity_list_fragment layout and
 * creates instances either by inflating that layout or by binding a view that was already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind. The concrete subclass registered for the layout is what
 * actually finds the views and fills the fields. Callers that pass no component get
 * DataBindingUtil's default one.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.classify.onecode.TabPageIndicator;
import com.dorritor.ja.catalogue.view.MyConstraintLayout;

public abstract class CommodityListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MyConstraintLayout commodityListBox;

  @NonNull
  public final TabPageIndicator layoutForTab;

  @NonNull
  public final View line;

  @NonNull
  public final View space;

  /**
   * The ViewPager2 that pages the commodity content, placed under layoutForTab and line.
   */
  @NonNull
  public final ViewPager2 vpCommodity;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout. A
   * subclass must pass views in exactly this order. line and space are both plain View slots, so
   * swapping them would still compile and would silently mix the two up.
   */
  protected CommodityListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyConstraintLayout commodityListBox, TabPageIndicator layoutForTab, View line, View space,
      ViewPager2 vpCommodity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityListBox = commodityListBox;
    this.layoutForTab = layoutForTab;
    this.line = line;
    this.space = space;
    this.vpCommodity = vpCommodity;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and the caller attaches the returned root view itself.
   */
  @NonNull
  public static CommodityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommodityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommodityListFragmentBinding>inflateInternal(inflater, R.layout.commodity_list_fragment, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false, so the returned root has no parent and no
   * parent-derived layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static CommodityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommodityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommodityListFragmentBinding>inflateInternal(inflater, R.layout.commodity_list_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new one, and casts
   * the result to this type.
   */
  public static CommodityListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommodityListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommodityListFragmentBinding)bind(component, view, R.layout.commodity_list_fragment);
  }
}
