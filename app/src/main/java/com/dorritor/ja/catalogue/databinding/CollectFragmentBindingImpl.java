/*
 * Builds the collect_fragment binding in two steps. First, mapBindings walks the root's hierarchy
 * and puts each view whose id is listed in sViewsWithIds into the matching slot. Those slots are
 * then handed to the base constructor in its parameter order. Nothing is bound afterwards; one
 * dirty bit tracks whether a rebind is pending.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dorritor.ja.catalogue.R;

public class CollectFragmentBindingImpl extends CollectFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot index. Index 0 is kept for the root, so the ten ids use 1 to 10.
    sViewsWithIds.put(R.id.collect_total_text, 1);
    sViewsWithIds.put(R.id.collect_total_num, 2);
    sViewsWithIds.put(R.id.view_divider, 3);
    sViewsWithIds.put(R.id.no_login_text, 4);
    sViewsWithIds.put(R.id.no_login_btn, 5);
    sViewsWithIds.put(R.id.collect_empty_view, 6);
    sViewsWithIds.put(R.id.collect_empty_view2, 7);
    sViewsWithIds.put(R.id.collect_empty_text_gu, 8);
    sViewsWithIds.put(R.id.collect_load_layout, 9);
    sViewsWithIds.put(R.id.collect_fragment_recycler_view, 10);
  }

  public CollectFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 slots cover the root at index 0 plus indices 1 to 10 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CollectFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in index order. For example,
    // R.id.collect_empty_text_gu was given slot 8, so bindings[8] becomes collectEmptyTextGu, the
    // first view argument.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The root, cast above as a ConstraintLayout, has had its tag cleared and now receives this
    // binding as its tag.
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
