/*
 * Builds the binding for browsing_list_recycler_fragment by collecting the layout's views into a
 * 19-slot array in one walk of the tree, then casting each slot into the parent's fields. Slot 0
 * is the root, which the parent exposes as browsingLayout. There are no variables or observed
 * fields, so the dirty flag only tracks a requested rebind: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class BrowsingListRecyclerFragmentBindingImpl extends BrowsingListRecyclerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no other layouts are included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root; the last id takes 18, so the array holds 19
        // entries.
        sViewsWithIds.put(R.id.cons_img, 1);
        sViewsWithIds.put(R.id.commodity_img, 2);
        sViewsWithIds.put(R.id.selloutShow, 3);
        sViewsWithIds.put(R.id.click_area, 4);
        sViewsWithIds.put(R.id.commodity_recyclerView_color, 5);
        sViewsWithIds.put(R.id.tv_more_color, 6);
        sViewsWithIds.put(R.id.commodity_icon_like, 7);
        sViewsWithIds.put(R.id.product_style_name, 8);
        sViewsWithIds.put(R.id.product_name, 9);
        sViewsWithIds.put(R.id.product_price, 10);
        sViewsWithIds.put(R.id.commodity_origin_price, 11);
        sViewsWithIds.put(R.id.commodity_recyclerView_tag, 12);
        sViewsWithIds.put(R.id.evaluation, 13);
        sViewsWithIds.put(R.id.iv_rating, 14);
        sViewsWithIds.put(R.id.rating_number, 15);
        sViewsWithIds.put(R.id.commodity_count_left, 16);
        sViewsWithIds.put(R.id.commodity_count, 17);
        sViewsWithIds.put(R.id.commodity_count_right, 18);
    }

    /**
     * The tree must already be inflated from this layout; mapBindings fills slots 0 to 18 for the
     * private constructor.
     */
    public BrowsingListRecyclerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Parameters are in field-name order, so browsingLayout gets bindings[0], the root, and
     * clickArea gets bindings[4], the slot of R.id.click_area.
     */
    private BrowsingListRecyclerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.dorritor.ja.catalogue.view.SellOutView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the root's marker tag through browsingLayout, since the root is held by that
        // parent field rather than a private one.
        this.browsingLayout.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first pass; the flag becomes 1, replacing its all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until the scheduled pass clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is accepted and reported as set, while the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is pushed to views; clearing the flag only ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
