/*
 * Declares the binding type for R.layout.item_sub_category. It holds seven non-null view
 * references that are fixed at construction, plus static factories that either inflate the layout
 * or attach to an already inflated view. The overloads without a component fill in
 * DataBindingUtil's default component and defer to the overloads that take one. Those inflate the
 * layout through inflateInternal or bind by layout id. A concrete subclass supplies the views by
 * calling the protected constructor.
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

/** Binding for res/layout/item_sub_category.xml (no variables). */
public abstract class ItemSubCategoryBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and assigned once in the constructor. Callers read them
   * without null checks, which relies on the subclass passing real views.
   */
  @NonNull
  public final com.dorritor.ja.catalogue.view.banner.BannerView banner;

  @NonNull
  public final android.widget.TextView featureBtn;

  @NonNull
  public final android.widget.ImageView imgNext;

  @NonNull
  public final android.widget.ImageView imgPre;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView skipBtn;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the field
   * of the same name.
   */
  protected ItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dorritor.ja.catalogue.view.banner.BannerView banner, android.widget.TextView featureBtn, android.widget.ImageView imgNext, android.widget.ImageView imgPre, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView skipBtn, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.featureBtn = featureBtn;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.rootLayout = rootLayout;
    this.skipBtn = skipBtn;
    this.title = title;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so this call matches the deprecated overload below
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_sub_category, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_sub_category, null, false, component) */
  @NonNull
  @Deprecated
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root is detached, and no
    // parent layout params are applied, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, null, false, component);
  }

  public static ItemSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static ItemSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for this layout id over an existing view. The cast assumes the view was
    // inflated from R.layout.item_sub_category.
    return (ItemSubCategoryBinding) bind(component, view, R.layout.item_sub_category);
  }
}
