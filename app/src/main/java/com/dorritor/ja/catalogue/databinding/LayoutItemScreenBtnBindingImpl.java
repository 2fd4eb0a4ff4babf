/*
 * Builds the screen-button binding from an inflated view: mapBindings collects the FrameLayout
 * root and three views with ids, and the private constructor passes them to the parent, which
 * keeps them as final fields. After that the binding only tracks one pending-pass flag, which
 * executeBindings clears without changing any view.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dorritor.ja.catalogue.R;

public class LayoutItemScreenBtnBindingImpl extends LayoutItemScreenBtnBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.screen_btn_item, 1);
    sViewsWithIds.put(R.id.screen_btn_item_txt, 2);
    sViewsWithIds.put(R.id.screen_btn_item_icon, 3);
  }

  public LayoutItemScreenBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutItemScreenBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the parent's parameters, item then icon then text: the icon
    // is bindings[3] but the second argument, because the table lists the text before the icon.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Runs after the root FrameLayout's tag is cleared on the line above, and records this binding
    // on the root view.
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
