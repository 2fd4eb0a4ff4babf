/*
 * Holds typed references to the views of the fragment_commodity_item layout. These include an
 * AppBarLayout, a SmartRefreshLayout, several RecyclerViews (two of the project's
 * AutoLoadRecyclerView type), filter and sort containers, text labels, a project coordinator
 * layout, and a nested SearchItemBinding for an included layout. Instances come from the static
 * inflate and bind overloads, which pass this layout's id to ViewDataBinding. The concrete
 * subclass chosen for the layout maps inflated views to these fields. All fields are final and
 * non-null, so the layout must contain each of them.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.AutoLoadRecyclerView;
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.L3CoordinatorLayout;

public abstract class FragmentCommodityItemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Uses the project's AutoLoadRecyclerView, while cmsTop below is a plain RecyclerView.
   */
  @NonNull
  public final AutoLoadRecyclerView cmsBottom;

  @NonNull
  public final RecyclerView cmsTop;

  /**
   * Also an AutoLoadRecyclerView. The field name is spelled as shown, so references must use it
   * unchanged.
   */
  @NonNull
  public final AutoLoadRecyclerView commoditeListRecyclerView;

  @NonNull
  public final ConstraintLayout commodityListScreen;

  @NonNull
  public final ConstraintLayout commodityListSort;

  @NonNull
  public final TextView commodityNumber;

  /**
   * SmartRefreshLayout from the scwang SmartRefreshLayout library, not a platform widget.
   */
  @NonNull
  public final SmartRefreshLayout commoditySmartLayout;

  @NonNull
  public final TextView commoditySort;

  /**
   * The project's L3CoordinatorLayout class. The layout must declare exactly this type for the
   * cast in the subclass to succeed.
   */
  @NonNull
  public final L3CoordinatorLayout coordinatorLayout;

  /**
   * A FrameLayout, whereas headerFilterStockBtn below is a LinearLayout, so code that handles both
   * must not assume one container type.
   */
  @NonNull
  public final FrameLayout headerFilterBtn;

  @NonNull
  public final LinearLayout headerFilterStockBtn;

  @NonNull
  public final ImageView headerIconFilter;

  @NonNull
  public final TextView headerNumFilter;

  @NonNull
  public final TextView noGoods;

  @NonNull
  public final TextView produclistDescribe;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final ConstraintLayout productlistCombinationLable;

  @NonNull
  public final TextView productlistTag;

  /**
   * A RecyclerView that needs its own adapter and layout manager from the code using this binding.
   */
  @NonNull
  public final RecyclerView screenBtnRv;

  /**
   * A binding object rather than a View. It wraps the views of an included layout, so those views
   * are reached through its fields, not through this class directly.
   */
  @NonNull
  public final SearchItemBinding searchInclude;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView storeSelect;

  /**
   * Parameters follow the alphabetical order of the field names. searchInclude sits between
   * screenBtnRv and store, and it is the only argument that is not a View. Consecutive TextViews
   * such as headerNumFilter, noGoods, produclistDescribe and productTitle would compile if
   * swapped, so any subclass must keep this order exactly.
   */
  protected FragmentCommodityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, AutoLoadRecyclerView cmsBottom,
      RecyclerView cmsTop, AutoLoadRecyclerView commoditeListRecyclerView,
      ConstraintLayout commodityListScreen, ConstraintLayout commodityListSort,
      TextView commodityNumber, SmartRefreshLayout commoditySmartLayout, TextView commoditySort,
      L3CoordinatorLayout coordinatorLayout, FrameLayout headerFilterBtn,
      LinearLayout headerFilterStockBtn, ImageView headerIconFilter, TextView headerNumFilter,
      TextView noGoods, TextView produclistDescribe, TextView productTitle,
      ConstraintLayout productlistCombinationLable, TextView productlistTag, RecyclerView screenBtnRv,
      SearchItemBinding searchInclude, TextView store, TextView storeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.cmsBottom = cmsBottom;
    this.cmsTop = cmsTop;
    this.commoditeListRecyclerView = commoditeListRecyclerView;
    this.commodityListScreen = commodityListScreen;
    this.commodityListSort = commodityListSort;
    this.commodityNumber = commodityNumber;
    this.commoditySmartLayout = commoditySmartLayout;
    this.commoditySort = commoditySort;
    this.coordinatorLayout = coordinatorLayout;
    this.headerFilterBtn = headerFilterBtn;
    this.headerFilterStockBtn = headerFilterStockBtn;
    this.headerIconFilter = headerIconFilter;
    this.headerNumFilter = headerNumFilter;
    this.noGoods = noGoods;
    this.produclistDescribe = produclistDescribe;
    this.productTitle = productTitle;
    this.productlistCombinationLable = productlistCombinationLable;
    this.productlistTag = productlistTag;
    this.screenBtnRv = screenBtnRv;
    this.searchInclude = searchInclude;
    this.store = store;
    this.storeSelect = storeSelect;
  }

  /**
   * attachToRoot true adds the inflated layout to root. false uses root only for layout parameters
   * and leaves attaching to the caller.
   */
  @NonNull
  public static FragmentCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommodityItemBinding>inflateInternal(inflater, R.layout.fragment_commodity_item, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false, which returns a detached root view.
   */
  @NonNull
  public static FragmentCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommodityItemBinding>inflateInternal(inflater, R.layout.fragment_commodity_item, null, false, component);
  }

  /**
   * Binds an existing root view of this layout with the default component instead of inflating it.
   */
  public static FragmentCommodityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the untyped component and this layout's id to ViewDataBinding.bind and casts the result
   * to this type.
   */
  @Deprecated
  public static FragmentCommodityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommodityItemBinding)bind(component, view, R.layout.fragment_commodity_item);
  }
}
