/*
 * Declares the five views of the styling book screen as public final fields, filled once by the
 * implementing class. It supplies static factories that inflate R.layout.styling_book_fragment or
 * bind to an already inflated view. Each convenience overload supplies DataBindingUtil's default
 * component and forwards to a deprecated overload that calls ViewDataBinding directly, so all
 * creation paths share one route.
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

/** Binding for res/layout/styling_book_fragment.xml (no variables). */
public abstract class StylingBookFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be replaced afterwards.
   */
  @NonNull
  public final android.widget.TextView noLoginBtn;

  @NonNull
  public final android.widget.TextView noLoginText;

  @NonNull
  public final android.widget.ImageView scanCodeBackTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stylingBookRecyclerView;

  @NonNull
  public final android.widget.TextView stylingBookTitle;

  /**
   * The subclass passes 0 for _localFieldCount, as there are no observable fields, followed by the
   * views in this parameter order.
   */
  protected StylingBookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView noLoginBtn, android.widget.TextView noLoginText, android.widget.ImageView scanCodeBackTitle, androidx.recyclerview.widget.RecyclerView stylingBookRecyclerView, android.widget.TextView stylingBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noLoginBtn = noLoginBtn;
    this.noLoginText = noLoginText;
    this.scanCodeBackTitle = scanCodeBackTitle;
    this.stylingBookRecyclerView = stylingBookRecyclerView;
    this.stylingBookTitle = stylingBookTitle;
  }

  @NonNull
  public static StylingBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.styling_book_fragment, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static StylingBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding; with attachToRoot
    // false, the view takes root's layout parameters but is not added.
    return ViewDataBinding.<StylingBookFragmentBinding>inflateInternal(inflater, R.layout.styling_book_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StylingBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.styling_book_fragment, null, false, component) */
  @NonNull
  @Deprecated
  public static StylingBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<StylingBookFragmentBinding>inflateInternal(inflater, R.layout.styling_book_fragment, null, false, component);
  }

  public static StylingBookFragmentBinding bind(@NonNull View view) {
    // Same default-component pattern as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static StylingBookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the base result is cast to this type.
    return (StylingBookFragmentBinding) bind(component, view, R.layout.styling_book_fragment);
  }
}
