/*
 * Concrete binding for personal_recommend_item_gu that looks up its nineteen views once and tracks
 * a pending rebind. sViewsWithIds numbers the eighteen id'd views from 1 to 18. mapBindings fills
 * an array of those slots plus the root at slot 0. The private constructor passes them on in the
 * parent's parameter order. No variables or observed fields exist, so the rebind cycle only
 * toggles one dirty bit.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class PersonalRecommendItemGuBindingImpl extends PersonalRecommendItemGuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_recommend_num, 1);
        sViewsWithIds.put(R.id.personal_recommend_relative, 2);
        sViewsWithIds.put(R.id.personal_recommend_image, 3);
        sViewsWithIds.put(R.id.selloutShow, 4);
        sViewsWithIds.put(R.id.personal_recommend_color_list, 5);
        sViewsWithIds.put(R.id.tv_more_color, 6);
        sViewsWithIds.put(R.id.personal_recommend_collect_icon, 7);
        sViewsWithIds.put(R.id.sex_size_layout, 8);
        sViewsWithIds.put(R.id.personal_recommend_sex, 9);
        sViewsWithIds.put(R.id.personal_recommend_name, 10);
        sViewsWithIds.put(R.id.personal_recommend_price, 11);
        sViewsWithIds.put(R.id.personal_recommend_origin_price, 12);
        sViewsWithIds.put(R.id.product_tag, 13);
        sViewsWithIds.put(R.id.personal_recommend_discount, 14);
        sViewsWithIds.put(R.id.evaluation, 15);
        sViewsWithIds.put(R.id.iv_rating, 16);
        sViewsWithIds.put(R.id.rating_number, 17);
        sViewsWithIds.put(R.id.commodity_count, 18);
    }

    public PersonalRecommendItemGuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the root in slot 0 plus the eighteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PersonalRecommendItemGuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: personal_recommend_num maps to slot 1, and bindings[1] is the tenth view
        // argument, personalRecommendNum; bindings[0], the root, fills personalRecommendLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.dorritor.ja.catalogue.view.SellOutView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // The root is already held by personalRecommendLayout, so its inflation tag is cleared
        // through that field instead of a separate root field.
        this.personalRecommendLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, sets the one flag bit, then asks the base class to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains, which is from construction or
            // invalidateAll until executeBindings runs.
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
        // The parent was given zero local fields, so no observable is registered and no field
        // change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views, so execution only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
