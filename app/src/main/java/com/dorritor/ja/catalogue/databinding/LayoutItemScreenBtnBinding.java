/*
 * Declares the typed view fields for the screen-button layout and the static ways to obtain a
 * binding for it. The inflate overloads inflate R.layout.layout_item_screen_btn and bind the
 * result, while bind attaches to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which hand off
 * to ViewDataBinding. A concrete subclass fills the three final fields through the protected
 * constructor, so the fields are set exactly once and then read by callers.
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

/** Binding for res/layout/layout_item_screen_btn.xml (no variables). */
public abstract class LayoutItemScreenBtnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout screenBtnItem;

  @NonNull
  public final android.widget.ImageView screenBtnItemIcon;

  @NonNull
  public final android.widget.TextView screenBtnItemTxt;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes 0
   * and its views arrive here already cast.
   */
  protected LayoutItemScreenBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout screenBtnItem, android.widget.ImageView screenBtnItemIcon, android.widget.TextView screenBtnItemTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenBtnItem = screenBtnItem;
    this.screenBtnItemIcon = screenBtnItemIcon;
    this.screenBtnItemTxt = screenBtnItemTxt;
  }

  @NonNull
  public static LayoutItemScreenBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_screen_btn, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static LayoutItemScreenBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for this layout id; the generic
    // type argument only fixes the return type.
    return ViewDataBinding.<LayoutItemScreenBtnBinding>inflateInternal(inflater, R.layout.layout_item_screen_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemScreenBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_item_screen_btn, null, false, component) */
  @NonNull
  @Deprecated
  public static LayoutItemScreenBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<LayoutItemScreenBtnBinding>inflateInternal(inflater, R.layout.layout_item_screen_btn, null, false, component);
  }

  public static LayoutItemScreenBtnBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads above do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static LayoutItemScreenBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast depends on
    // that binding being of this type.
    return (LayoutItemScreenBtnBinding) bind(component, view, R.layout.layout_item_screen_btn);
  }
}
