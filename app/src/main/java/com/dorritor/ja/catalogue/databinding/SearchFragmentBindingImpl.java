/*
 * Fills the typed view fields of SearchFragmentBinding from an inflated search screen. The view
 * tree is scanned once, and each view whose id appears in sViewsWithIds lands in a fixed array
 * slot. The constructor then passes those views up by slot. The layout has no variables, so the
 * dirty flag only records whether a pass is pending, and executeBindings just clears it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dorritor.ja.catalogue.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is kept for the root, so the 15 ids here take slots 1 to 15 and mapBindings needs an
   * array of 16; adding an id means raising that count too.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.search_img_back, 1);
    sViewsWithIds.put(R.id.search_edtxt, 2);
    sViewsWithIds.put(R.id.search_clear, 3);
    sViewsWithIds.put(R.id.search_about_layout, 4);
    sViewsWithIds.put(R.id.store_btn, 5);
    sViewsWithIds.put(R.id.scan_btn, 6);
    sViewsWithIds.put(R.id.faq_btn, 7);
    sViewsWithIds.put(R.id.iq_btn, 8);
    sViewsWithIds.put(R.id.search_text_host, 9);
    sViewsWithIds.put(R.id.hot_search_scroll_layout, 10);
    sViewsWithIds.put(R.id.hot_search_scroll, 11);
    sViewsWithIds.put(R.id.history_dele, 12);
    sViewsWithIds.put(R.id.search_none, 13);
    sViewsWithIds.put(R.id.search_rc_history, 14);
    sViewsWithIds.put(R.id.associative_word_list_rv, 15);
  }

  public SearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, and each cast must match
    // the view type in the layout. For example, the first argument is slot 15, the RecyclerView
    // with id associative_word_list_rv.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[12]
        , (com.dorritor.ja.catalogue.view.HotSearchView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked because the other methods read and clear the same flag under this monitor.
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
    // Nothing is written to views; clearing the flag makes hasPendingBindings false until the next
    // invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
