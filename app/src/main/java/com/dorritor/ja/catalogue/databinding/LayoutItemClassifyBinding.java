/*
 * Typed holder for layout_item_classify, made of a LinearLayout container, an icon image and a
 * text label. Callers obtain an instance either by inflating the layout or by binding a view that
 * is already inflated. The plain overloads supply DataBindingUtil's default component, and the
 * deprecated ones pass the layout id to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

@SuppressWarnings("unchecked")
public abstract class LayoutItemClassifyBinding extends ViewDataBinding {
  /**
   * The container is exposed as a field of its own, alongside the icon and text views it holds.
   */
  @NonNull
  public final LinearLayout classifyItem;

  @NonNull
  public final ImageView classifyItemIcon;

  @NonNull
  public final TextView classifyItemText;

  /**
   * Views are passed in field order and each is stored once, so a binding keeps the same three
   * views for its whole life. The base class takes the root view and the number of observed
   * fields.
   */
  protected LayoutItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout classifyItem, ImageView classifyItemIcon, TextView classifyItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyItem = classifyItem;
    this.classifyItemIcon = classifyItemIcon;
    this.classifyItemText = classifyItemText;
  }

  @NonNull
  public static LayoutItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil's default component, which is null unless one was
    // set, to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_item_classify and adds it to root only when attachToRoot is
    // true. root may be null.
    return ViewDataBinding.<LayoutItemClassifyBinding>inflateInternal(inflater, R.layout.layout_item_classify, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached. The caller receives a detached view and adds it
    // to a container itself.
    return ViewDataBinding.<LayoutItemClassifyBinding>inflateInternal(inflater, R.layout.layout_item_classify, null, false, component);
  }

  public static LayoutItemClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build. The cast holds when view is the
    // root of a layout_item_classify inflation.
    return (LayoutItemClassifyBinding)bind(component, view, R.layout.layout_item_classify);
  }
}
