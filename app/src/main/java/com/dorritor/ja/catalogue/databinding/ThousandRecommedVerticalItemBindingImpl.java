/*
 * Concrete binding for thousand_recommed_vertical_item that finds its views in one hierarchy walk
 * and passes them to the abstract parent. mapBindings fills 15 slots, with the root at slot 0 and
 * the other views at the slots given in sViewsWithIds, and the private constructor casts each slot
 * to its field's type. mDirtyFlags is accessed under a lock on this and only marks that a rebind
 * is pending; executeBindings clears it and sets nothing on the views.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ThousandRecommedVerticalItemBindingImpl extends ThousandRecommedVerticalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 plus the root at 0 give the 15 passed to mapBindings; because this layout
        // has no sex_size_layout, thousand_recommed_sex sits at slot 5 instead of 6 and every
        // later id is one lower than in the horizontal binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thousand_recommed_image, 1);
        sViewsWithIds.put(R.id.selloutShow, 2);
        sViewsWithIds.put(R.id.thousand_recommed_color_list, 3);
        sViewsWithIds.put(R.id.tv_more_color, 4);
        sViewsWithIds.put(R.id.thousand_recommed_sex, 5);
        sViewsWithIds.put(R.id.thousand_recommed_name, 6);
        sViewsWithIds.put(R.id.thousand_recommed_price, 7);
        sViewsWithIds.put(R.id.commodity_origin_price, 8);
        sViewsWithIds.put(R.id.item_thousand_recommed_tag_tv, 9);
        sViewsWithIds.put(R.id.commodity_tx_discount, 10);
        sViewsWithIds.put(R.id.iv_rating, 11);
        sViewsWithIds.put(R.id.rating_number, 12);
        sViewsWithIds.put(R.id.rating_num, 13);
        sViewsWithIds.put(R.id.thousand_recommed_collect_icon, 14);
    }

    public ThousandRecommedVerticalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: commodity_origin_price is put in slot 8, and the private constructor reads
        // bindings[8] as commodityOriginPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ThousandRecommedVerticalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the indexes are not sequential; a
        // wrong index casts the wrong view and fails at run time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.dorritor.ja.catalogue.view.SellOutView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag that the inflated root carries, leaving the view's tag free once its
        // binding exists.
        this.thousandRecommedLayout.setTag(null);
        // Stores this binding on the root so that later lookups from the view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value means a rebind is pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can mark the binding dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
