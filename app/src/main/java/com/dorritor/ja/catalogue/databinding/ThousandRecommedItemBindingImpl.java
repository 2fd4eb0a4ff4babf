/*
 * Concrete binding for thousand_recommed_item that finds all its views in a single pass and hands
 * them to the abstract parent. The public constructor calls mapBindings with 16 slots, which walks
 * the hierarchy and puts the root at slot 0 and each view at the slot recorded for its id in
 * sViewsWithIds. The private constructor then casts each slot to the type its field needs.
 * mDirtyFlags, read and written under a lock on this, only records whether a rebind is pending,
 * and executeBindings clears it without setting any view property.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ThousandRecommedItemBindingImpl extends ThousandRecommedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 15 here plus the root at
        // 0 make the 16 passed to mapBindings, so adding a view means adding an entry, raising
        // that count and adding a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thousand_recommed_image, 1);
        sViewsWithIds.put(R.id.selloutShow, 2);
        sViewsWithIds.put(R.id.thousand_recommed_color_list, 3);
        sViewsWithIds.put(R.id.tv_more_color, 4);
        sViewsWithIds.put(R.id.sex_size_layout, 5);
        sViewsWithIds.put(R.id.thousand_recommed_sex, 6);
        sViewsWithIds.put(R.id.thousand_recommed_name, 7);
        sViewsWithIds.put(R.id.thousand_recommed_price, 8);
        sViewsWithIds.put(R.id.commodity_origin_price, 9);
        sViewsWithIds.put(R.id.item_thousand_recommed_tag_tv, 10);
        sViewsWithIds.put(R.id.commodity_tx_discount, 11);
        sViewsWithIds.put(R.id.iv_rating, 12);
        sViewsWithIds.put(R.id.rating_number, 13);
        sViewsWithIds.put(R.id.rating_num, 14);
        sViewsWithIds.put(R.id.thousand_recommed_collect_icon, 15);
    }

    public ThousandRecommedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id commodity_origin_price is put in slot 9, and the private
        // constructor reads bindings[9] as commodityOriginPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ThousandRecommedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the
        // indexes jump around; a wrong index would cast the wrong view and fail at run time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.dorritor.ja.catalogue.view.SellOutView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag that the inflated root carries so the view's tag is left free once its
        // binding exists.
        this.thousandRecommedLayout.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set again, and any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // The request happens outside the lock so that holding the monitor never overlaps with
        // scheduling.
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
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
