/*
 * Declares the three views of a search list item as public final fields and offers static
 * factories that either inflate the item layout or wrap an existing view. The overloads without a
 * component fill in DataBindingUtil's default component and call the deprecated component-taking
 * forms, which do the work through ViewDataBinding.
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

/** Binding for res/layout/search_item.xml (no variables). */
public abstract class SearchItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; each of the three fields takes the view the implementing
   * class found for its id.
   */
  @NonNull
  public final android.widget.ImageView dialogDelete;

  @NonNull
  public final android.widget.TextView dialogEdtxt;

  @NonNull
  public final android.widget.LinearLayout wrap;

  /**
   * _localFieldCount is the number of observable fields watched; the implementing class passes 0.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dialogDelete, android.widget.TextView dialogEdtxt, android.widget.LinearLayout wrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDelete = dialogDelete;
    this.dialogEdtxt = dialogEdtxt;
    this.wrap = wrap;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_item, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_item; attachToRoot decides whether the new view is added to root or
    // only takes its layout parameters.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_item, null, false, component) */
  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, null, false, component);
  }

  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view that must come from R.layout.search_item; the cast narrows
    // the base result.
    return (SearchItemBinding) bind(component, view, R.layout.search_item);
  }
}
