/*
 * Binds a seven-view item layout to typed view fields once, at construction, and holds no data
 * after that. The public constructor has mapBindings fill an array with the root and six views
 * that have ids. The private constructor passes them, cast to their types, to the parent. The
 * dirty-flag methods only track a single pending pass, which executeBindings clears without
 * touching any view.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dorritor.ja.catalogue.R;

public class ItemSubCategoryBindingImpl extends ItemSubCategoryBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.img_pre, 3);
    sViewsWithIds.put(R.id.img_next, 4);
    sViewsWithIds.put(R.id.feature_btn, 5);
    sViewsWithIds.put(R.id.skip_btn, 6);
  }

  public ItemSubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout; if one does not, building the binding
    // fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (com.dorritor.ja.catalogue.view.banner.BannerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
