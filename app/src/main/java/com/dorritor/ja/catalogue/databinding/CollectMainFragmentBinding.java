/*
 * Exposes the collect_main_fragment layout's tab layout and ViewPager2 as final fields and
 * provides static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it. Those overloads inflate
 * R.layout.collect_main_fragment or bind an existing view.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorritor.ja.catalogue.R;

/** Binding for res/layout/collect_main_fragment.xml (no variables). */
public abstract class CollectMainFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass found in the hierarchy.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout collectMainTabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 collectMainViewpager;

  protected CollectMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout collectMainTabLayout, androidx.viewpager2.widget.ViewPager2 collectMainViewpager) {
    // The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectMainTabLayout = collectMainTabLayout;
    this.collectMainViewpager = collectMainViewpager;
  }

  @NonNull
  public static CollectMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.collect_main_fragment, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static CollectMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectMainFragmentBinding>inflateInternal(inflater, R.layout.collect_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CollectMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.collect_main_fragment, null, false, component) */
  @NonNull
  @Deprecated
  public static CollectMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached view whose root
    // layout params are not applied.
    return ViewDataBinding.<CollectMainFragmentBinding>inflateInternal(inflater, R.layout.collect_main_fragment, null, false, component);
  }

  public static CollectMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static CollectMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from collect_main_fragment and maps to this class.
    return (CollectMainFragmentBinding) bind(component, view, R.layout.collect_main_fragment);
  }
}
