/*
 * Finds the three button views by id and places them in a four-slot array. It passes them to the
 * abstract binding's fields and tags the ConstraintLayout root. With no variables, rebinding only
 * clears the dirty bit.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dorritor.ja.catalogue.R;

public class HomeBtnIconLayoutBindingImpl extends HomeBtnIconLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots are home_btn_icon 1, home_btn_dot 2 and home_btn_dot_car_num 3; slot 0 is reserved for
    // the root.
    sViewsWithIds.put(R.id.home_btn_icon, 1);
    sViewsWithIds.put(R.id.home_btn_dot, 2);
    sViewsWithIds.put(R.id.home_btn_dot_car_num, 3);
  }

  public HomeBtnIconLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeBtnIconLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order: slot 2 becomes homeBtnDot, slot
    // 3 homeBtnDotCarNum and slot 1 homeBtnIcon.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The root must be a ConstraintLayout or the cast just above throws ClassCastException. Its
    // marker tag is cleared before this binding is stored on it.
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
