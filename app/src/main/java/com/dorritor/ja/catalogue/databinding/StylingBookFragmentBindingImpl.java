/*
 * Matches five ids in the styling book layout to slots 1 to 5, with the ConstraintLayout root in
 * slot 0, and passes the found views to StylingBookFragmentBinding. No expressions exist, so its
 * binding pass only clears the dirty flag.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dorritor.ja.catalogue.R;

public class StylingBookFragmentBindingImpl extends StylingBookFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Slot numbers here decide where each view lands in the array read by the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.styling_book_title, 1);
    sViewsWithIds.put(R.id.scan_code_back_title, 2);
    sViewsWithIds.put(R.id.no_login_text, 3);
    sViewsWithIds.put(R.id.no_login_btn, 4);
    sViewsWithIds.put(R.id.styling_book_recycler_view, 5);
  }

  public StylingBookFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private StylingBookFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: slot 4 (no_login_btn) first, then 3, 2 and 5, and
    // slot 1 (styling_book_title) last. Swapping two slots would put a view in the wrong field or
    // fail the cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
