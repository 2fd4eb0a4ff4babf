/*
 * Declares the typed view references of the collect_fragment layout and the static entry points
 * that inflate or bind it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * either inflate R.layout.collect_fragment through inflateInternal or bind an existing view. The
 * concrete subclass finds the views and hands them to the protected constructor.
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

/** Binding for res/layout/collect_fragment.xml (no variables). */
public abstract class CollectFragmentBinding extends ViewDataBinding {
  /**
   * The ten final fields below are set once by the constructor and point to views already in the
   * inflated hierarchy. This layout has no binding variables.
   */
  @NonNull
  public final android.widget.TextView collectEmptyTextGu;

  @NonNull
  public final android.widget.TextView collectEmptyView;

  @NonNull
  public final android.widget.TextView collectEmptyView2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView collectFragmentRecyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout collectLoadLayout;

  @NonNull
  public final android.widget.TextView collectTotalNum;

  @NonNull
  public final android.widget.TextView collectTotalText;

  @NonNull
  public final android.widget.TextView noLoginBtn;

  @NonNull
  public final android.widget.TextView noLoginText;

  @NonNull
  public final android.view.View viewDivider;

  protected CollectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView collectEmptyTextGu, android.widget.TextView collectEmptyView, android.widget.TextView collectEmptyView2, androidx.recyclerview.widget.RecyclerView collectFragmentRecyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout collectLoadLayout, android.widget.TextView collectTotalNum, android.widget.TextView collectTotalText, android.widget.TextView noLoginBtn, android.widget.TextView noLoginText, android.view.View viewDivider) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectEmptyTextGu = collectEmptyTextGu;
    this.collectEmptyView = collectEmptyView;
    this.collectEmptyView2 = collectEmptyView2;
    this.collectFragmentRecyclerView = collectFragmentRecyclerView;
    this.collectLoadLayout = collectLoadLayout;
    this.collectTotalNum = collectTotalNum;
    this.collectTotalText = collectTotalText;
    this.noLoginBtn = noLoginBtn;
    this.noLoginText = noLoginText;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.collect_fragment, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the result to this type, so
    // R.layout.collect_fragment must map to this binding class.
    return ViewDataBinding.<CollectFragmentBinding>inflateInternal(inflater, R.layout.collect_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.collect_fragment, null, false, component) */
  @NonNull
  @Deprecated
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML are not applied and the view is
    // returned unattached.
    return ViewDataBinding.<CollectFragmentBinding>inflateInternal(inflater, R.layout.collect_fragment, null, false, component);
  }

  public static CollectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static CollectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from collect_fragment.
    return (CollectFragmentBinding) bind(component, view, R.layout.collect_fragment);
  }
}
