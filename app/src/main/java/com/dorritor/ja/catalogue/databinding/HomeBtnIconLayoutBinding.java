/*
 * Declares the three views of the home button icon layout as final fields and offers static
 * inflate and bind entry points. The no-component overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.home_btn_icon_layout and cast the result
 * to this type. Subclasses supply the views through the protected constructor.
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

/** Binding for res/layout/home_btn_icon_layout.xml (no variables). */
public abstract class HomeBtnIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView homeBtnDot;

  @NonNull
  public final android.widget.TextView homeBtnDotCarNum;

  @NonNull
  public final android.widget.ImageView homeBtnIcon;

  /**
   * Fields are assigned once here from views the subclass has already looked up, in the order
   * homeBtnDot, homeBtnDotCarNum, homeBtnIcon.
   */
  protected HomeBtnIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView homeBtnDot, android.widget.TextView homeBtnDotCarNum, android.widget.ImageView homeBtnIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBtnDot = homeBtnDot;
    this.homeBtnDotCarNum = homeBtnDotCarNum;
    this.homeBtnIcon = homeBtnIcon;
  }

  @NonNull
  public static HomeBtnIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_btn_icon_layout, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static HomeBtnIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBtnIconLayoutBinding>inflateInternal(inflater, R.layout.home_btn_icon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBtnIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_btn_icon_layout, null, false, component) */
  @NonNull
  @Deprecated
  public static HomeBtnIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeBtnIconLayoutBinding>inflateInternal(inflater, R.layout.home_btn_icon_layout, null, false, component);
  }

  public static HomeBtnIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static HomeBtnIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against R.layout.home_btn_icon_layout, and the returned
    // ViewDataBinding is cast to this abstract type.
    return (HomeBtnIconLayoutBinding) bind(component, view, R.layout.home_btn_icon_layout);
  }
}
