/*
 * Concrete binding for commodity_list_recycler_fragment. mapBindings walks the view tree once and
 * collects the root plus twenty views by id into a 21-slot array. The private constructor then
 * casts each slot into the parent's typed fields. The layout has no variables or expressions, so
 * the dirty flag is the only binding state. A rebind just resets that flag and never writes to any
 * view.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class CommodityListRecyclerFragmentBindingImpl extends CommodityListRecyclerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run from 1 to 20, one per id, and slot 0 holds the root. That gives the array size of
    // 21 passed to mapBindings. Adding an id here means raising that count.
    sViewsWithIds.put(R.id.cons_img, 1);
    sViewsWithIds.put(R.id.commodity_img, 2);
    sViewsWithIds.put(R.id.selloutShow, 3);
    sViewsWithIds.put(R.id.shimmer_view, 4);
    sViewsWithIds.put(R.id.click_area, 5);
    sViewsWithIds.put(R.id.commodity_recyclerView_color, 6);
    sViewsWithIds.put(R.id.tv_more_color, 7);
    sViewsWithIds.put(R.id.commodity_icon_like, 8);
    sViewsWithIds.put(R.id.product_style_name, 9);
    sViewsWithIds.put(R.id.product_name, 10);
    sViewsWithIds.put(R.id.product_price, 11);
    sViewsWithIds.put(R.id.commodity_origin_price, 12);
    sViewsWithIds.put(R.id.commodity_recyclerView_tag, 13);
    sViewsWithIds.put(R.id.commodity_tx_discount, 14);
    sViewsWithIds.put(R.id.evaluation, 15);
    sViewsWithIds.put(R.id.iv_rating, 16);
    sViewsWithIds.put(R.id.rating_number, 17);
    sViewsWithIds.put(R.id.commodity_count_left, 18);
    sViewsWithIds.put(R.id.commodity_count, 19);
    sViewsWithIds.put(R.id.commodity_count_right, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CommodityListRecyclerFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private CommodityListRecyclerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are ordered by the parent's field names, not by slot. clickArea comes from slot 5,
    // and the next argument, commodityCount, comes from slot 19. Each cast must match the view's
    // real class or the constructor throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (com.dorritor.ja.catalogue.view.SellOutView) bindings[3]
        , (com.dorritor.ja.catalogue.groupie.item.shimmer.ShimmerView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        );
    // Slot 0 is the root ConstraintLayout. It is kept only in this private field and is not
    // exposed through the parent's public fields.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The all-ones initial value is replaced by 1. Any non-zero value keeps hasPendingBindings
        // true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no declared variables, any id is accepted and ignored, and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the parent was given 0 local fields, so no change
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind. No expressions exist to update the views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
