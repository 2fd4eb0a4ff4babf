/*
 * Wires the views of a commodity-list layout to typed fields and keeps one nested search binding
 * in step with this one. The static tables tell mapBindings which array slot each view with an id,
 * and the included search layout, should fill. The constructor hands those slots to the superclass
 * and ends with invalidateAll, so a first binding pass is queued as soon as the object exists. A
 * dirty-flag word, guarded by this object's lock, records whether a rebind is pending.
 * Invalidation, lifecycle owner and pending-binding checks are each also forwarded to the search
 * binding.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

/**
 * Concrete binding for this layout; the fields it fills, such as searchInclude, are declared in
 * the superclass.
 */
public class FragmentCommodityItemBindingImpl extends FragmentCommodityItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: index 0 is the root, 1 the inner ConstraintLayout, 2 the included search
        // binding, and 3 to 24 the views with ids listed below. The count must equal the 25 passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Inside the view at slot 1, the include tagged search_item is inflated from
        // R.layout.search_item and its binding is stored at slot 2, which the constructor casts to
        // SearchItemBinding.
        sIncludes.setIncludes(1, 
            new String[] {"search_item"},
            new int[] {2},
            new int[] {R.layout.search_item});
        // Maps each view id to the slot its view takes in the bindings array. For example,
        // R.id.coordinatorLayout maps to 3, so bindings[3] is later cast to L3CoordinatorLayout. A
        // number changed here without changing the matching cast makes construction throw
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.cms_top, 5);
        sViewsWithIds.put(R.id.productlist_combination_lable, 6);
        sViewsWithIds.put(R.id.product_title, 7);
        sViewsWithIds.put(R.id.produclist_describe, 8);
        sViewsWithIds.put(R.id.productlist_tag, 9);
        sViewsWithIds.put(R.id.header_filter_stock_btn, 10);
        sViewsWithIds.put(R.id.store, 11);
        sViewsWithIds.put(R.id.store_select, 12);
        sViewsWithIds.put(R.id.commodity_list_screen, 13);
        sViewsWithIds.put(R.id.header_filter_btn, 14);
        sViewsWithIds.put(R.id.header_icon_filter, 15);
        sViewsWithIds.put(R.id.header_num_filter, 16);
        sViewsWithIds.put(R.id.screen_btn_rv, 17);
        sViewsWithIds.put(R.id.commodity_list_sort, 18);
        sViewsWithIds.put(R.id.commodity_number, 19);
        sViewsWithIds.put(R.id.commodity_sort, 20);
        sViewsWithIds.put(R.id.commodity_smart_layout, 21);
        sViewsWithIds.put(R.id.commodite_list_recycler_view, 22);
        sViewsWithIds.put(R.id.no_goods, 23);
        sViewsWithIds.put(R.id.cms_bottom, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Walks the root view once through mapBindings to build the 25-slot array, then passes that
     * array to the private constructor.
     */
    public FragmentCommodityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCommodityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only searchInclude, with local id 0.
        // Arguments follow the superclass parameter order, not slot order, so bindings[24]
        // (cms_bottom) comes second. Each cast must match the real class of the view in that slot.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.dorritor.ja.catalogue.presentation.commodityList.onecode.AutoLoadRecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dorritor.ja.catalogue.presentation.commodityList.onecode.AutoLoadRecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.dorritor.ja.catalogue.presentation.commodityList.onecode.L3CoordinatorLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.dorritor.ja.catalogue.databinding.SearchItemBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 and 1 have no id in the table, so mapBindings located them by their tags; those
        // tags are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the search binding as a child, so its changes arrive as local field 0 and its
        // pending bindings run with this one.
        setContainedBinding(this.searchInclude);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the flag for the whole layout. It is set under the lock because
                // onChangeSearchInclude and executeBindings also write the flag word.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, since this layout's flags do not cover the child's
        // views.
        searchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this layout's own flags are non-zero, or failing that, if the search
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables: the value is never stored, and true is returned for
        // every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        searchInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the search binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchInclude((com.dorritor.ja.catalogue.databinding.SearchItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchInclude(com.dorritor.ja.catalogue.databinding.SearchItemBinding SearchInclude, int fieldId) {
        // fieldId 0 stands for a change to the child as a whole. It sets flag 0 (0x1) and returns
        // true so a rebind follows. Any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the pass only runs the search binding's
        // pending bindings.
        executeBindingsOn(searchInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
