/*
 * Concrete binding for commodity_list_fragment. It locates the layout's views once, hands them to
 * the parent's typed fields and keeps a single dirty flag. The layout declares no variables or
 * expressions, so a rebind only clears the flag and never writes to a view.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class CommodityListFragmentBindingImpl extends CommodityListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot in the array that mapBindings fills. Slot 0 is reserved for the root,
    // so four ids give the array size of 5 used below.
    sViewsWithIds.put(R.id.space, 1);
    sViewsWithIds.put(R.id.layout_for_tab, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.vp_commodity, 4);
  }

  public CommodityListFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CommodityListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order. For example, space sits in slot 1 but is the fourth
    // argument, after line from slot 3.
    super(bindingComponent, root, 0
        , (com.dorritor.ja.catalogue.view.MyConstraintLayout) bindings[0]
        , (com.dorritor.ja.catalogue.presentation.classify.onecode.TabPageIndicator) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    // Clears the root's plain tag, then setRootTag records this binding on the root so it can be
    // found from the view later.
    this.commodityListBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with all bits set and becomes 1 here. Either value makes
        // hasPendingBindings report true until executeBindings resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is accepted, nothing is stored, and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 is the whole rebind. With no expressions there is nothing to push into the
    // views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
