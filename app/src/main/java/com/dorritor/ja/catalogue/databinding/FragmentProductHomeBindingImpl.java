/*
 * Wires an already inflated product-detail view tree into the view fields declared by
 * FragmentProductHomeBinding. The static id table tells mapBindings which array slot each view
 * with an id goes into. The private constructor hands those slots to the superclass in the
 * superclass's parameter order, tags the root and marks the binding dirty. The layout has no
 * variables or expressions, so the binding only moves between dirty (after invalidateAll) and
 * clean (after executeBindings), and hasPendingBindings reports which state it is in.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

/**
 * Concrete binding for one view tree; it holds no variables, so its only per-instance state is the
 * dirty flag word.
 */
public class FragmentProductHomeBindingImpl extends FragmentProductHomeBinding  {

    /**
     * Null, so mapBindings has no included-layout bindings to create for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id product_info_layout lands in bindings[2], which the
        // private constructor passes on as one of the plain View arguments; every slot number here
        // must stay below the array size of 67.
        sViewsWithIds.put(R.id.product_info_layout, 2);
        sViewsWithIds.put(R.id.product_colorSize_layout, 3);
        sViewsWithIds.put(R.id.detailsSelectAddMinus, 4);
        sViewsWithIds.put(R.id.product_details_title, 5);
        sViewsWithIds.put(R.id.product_share_img, 6);
        sViewsWithIds.put(R.id.product_collect_img, 7);
        sViewsWithIds.put(R.id.product_sub_title, 8);
        sViewsWithIds.put(R.id.product_semi_list, 9);
        sViewsWithIds.put(R.id.details_select_size_img, 10);
        sViewsWithIds.put(R.id.details_select_size_icon, 11);
        sViewsWithIds.put(R.id.details_select_size_text, 12);
        sViewsWithIds.put(R.id.product_select_constraint, 13);
        sViewsWithIds.put(R.id.modeOfDistributionTitle, 14);
        sViewsWithIds.put(R.id.express_constraint, 15);
        sViewsWithIds.put(R.id.productsImgCourierDelivery, 16);
        sViewsWithIds.put(R.id.express_text, 17);
        sViewsWithIds.put(R.id.store_constraint, 18);
        sViewsWithIds.put(R.id.storesToTheImg, 19);
        sViewsWithIds.put(R.id.store_text, 20);
        sViewsWithIds.put(R.id.physical_store_constraint, 21);
        sViewsWithIds.put(R.id.storesRushedToImg, 22);
        sViewsWithIds.put(R.id.physical_store_text, 23);
        sViewsWithIds.put(R.id.product_select_store, 24);
        sViewsWithIds.put(R.id.product_store_hint, 25);
        sViewsWithIds.put(R.id.product_pantsLength_hint, 26);
        sViewsWithIds.put(R.id.changePantsLength, 27);
        sViewsWithIds.put(R.id.unlessPantsText, 28);
        sViewsWithIds.put(R.id.measureMode, 29);
        sViewsWithIds.put(R.id.pantsLinearLayout, 30);
        sViewsWithIds.put(R.id.pantsSpinner, 31);
        sViewsWithIds.put(R.id.pantsValueSpinner, 32);
        sViewsWithIds.put(R.id.hint_sign, 33);
        sViewsWithIds.put(R.id.outsideLengthPriceTv, 34);
        sViewsWithIds.put(R.id.outside_length_hint, 35);
        sViewsWithIds.put(R.id.product_packing, 36);
        sViewsWithIds.put(R.id.distributionBag, 37);
        sViewsWithIds.put(R.id.distributionSpinner, 38);
        sViewsWithIds.put(R.id.gift_case_price_tv, 39);
        sViewsWithIds.put(R.id.gift_information, 40);
        sViewsWithIds.put(R.id.product_price_relative, 41);
        sViewsWithIds.put(R.id.product_price_constraintLayout, 42);
        sViewsWithIds.put(R.id.product_price, 43);
        sViewsWithIds.put(R.id.comment_count, 44);
        sViewsWithIds.put(R.id.product_ratingBar, 45);
        sViewsWithIds.put(R.id.product_origin_price_title, 46);
        sViewsWithIds.put(R.id.product_origin_price, 47);
        sViewsWithIds.put(R.id.product_tag_rv, 48);
        sViewsWithIds.put(R.id.product_presale_date, 49);
        sViewsWithIds.put(R.id.product_prePrice_constraintLayout, 50);
        sViewsWithIds.put(R.id.product_prePrice_text, 51);
        sViewsWithIds.put(R.id.product_prePrice, 52);
        sViewsWithIds.put(R.id.product_deposit_text, 53);
        sViewsWithIds.put(R.id.product_deposit_prePrice, 54);
        sViewsWithIds.put(R.id.product_origin_prePrice, 55);
        sViewsWithIds.put(R.id.product_earnest_text, 56);
        sViewsWithIds.put(R.id.product_earnest_price, 57);
        sViewsWithIds.put(R.id.product_final_payment_text, 58);
        sViewsWithIds.put(R.id.product_final_payment_time, 59);
        sViewsWithIds.put(R.id.product_preTag, 60);
        sViewsWithIds.put(R.id.inventory_time_text, 61);
        sViewsWithIds.put(R.id.selectShopStore, 62);
        sViewsWithIds.put(R.id.product_bm_des, 63);
        sViewsWithIds.put(R.id.productlist_combination, 64);
        sViewsWithIds.put(R.id.limitationTextView, 65);
        sViewsWithIds.put(R.id.size_tip_dialog_layout, 66);
    }

    /**
     * Starts with all 64 bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point for a root view; it builds the 67-slot array and delegates to the private
     * constructor.
     */
    public FragmentProductHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 67 is one more than the highest slot used, 66, so every index in the table and in the
        // casts below fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; each cast must match the real view class in that slot, or
     * the constructor throws ClassCastException.
     */
    private FragmentProductHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning nothing observable is tracked. The arguments
        // follow the superclass constructor's parameter order rather than slot order, which is why
        // the slot numbers jump around; for example, pantsSpinner's slot 31 appears as a TextView
        // argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.dorritor.ja.catalogue.view.ratingstar.RatingStarView) bindings[45]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (com.dorritor.ja.catalogue.view.underlinetext.UnderLineTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[62]
            , (com.dorritor.ja.catalogue.view.TipPopup) bindings[66]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags on these two views once the array has been filled.
        this.productChooseNum.setTag(null);
        this.productSelectOutInside.setTag(null);
        // Stores this binding on the root view so that it can be found again from that root later.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then schedules the rebind outside it; that rebind
     * later calls executeBindings, which clears the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the flags; the
     * read is locked so it sees the latest write made by those methods.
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
     * The layout declares no variables, so nothing is stored; every id and value, null included,
     * is answered with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the field count is 0), so there is never a change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called by the rebind that invalidateAll requests; afterwards hasPendingBindings returns
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
