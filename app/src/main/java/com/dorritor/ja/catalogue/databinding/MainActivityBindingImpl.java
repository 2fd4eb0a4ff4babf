/*
 * Concrete binding for main_activity. Its constructor maps all 33 views of the layout into an
 * array, casts each slot into the matching MainActivityBinding field, and stores itself on the
 * root view. The class declares no variables or expressions, so binding state is a single dirty
 * flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is set,
 * and executeBindings only clears it.
 */
package com.dorritor.ja.catalogue.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns each view id a slot from 1 to 32 in the array that mapBindings fills. Slot 0
        // stays free for the tagged root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrage_layout, 1);
        sViewsWithIds.put(R.id.top_ticker_layout, 2);
        sViewsWithIds.put(R.id.top_ticker_close_btn, 3);
        sViewsWithIds.put(R.id.top_ticker_close_ic, 4);
        sViewsWithIds.put(R.id.top_ticker_tx, 5);
        sViewsWithIds.put(R.id.top_ticker_click_btn, 6);
        sViewsWithIds.put(R.id.top_ticker_click_ic, 7);
        sViewsWithIds.put(R.id.barrage_icon, 8);
        sViewsWithIds.put(R.id.barrage, 9);
        sViewsWithIds.put(R.id.barrage_progress, 10);
        sViewsWithIds.put(R.id.barrage_icon2, 11);
        sViewsWithIds.put(R.id.home_bottom_viewPager2, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.home_bottom_tabLayout_shadow, 14);
        sViewsWithIds.put(R.id.home_bottom_tabLayout, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.logo, 17);
        sViewsWithIds.put(R.id.back_btn, 18);
        sViewsWithIds.put(R.id.left_title, 19);
        sViewsWithIds.put(R.id.main_title, 20);
        sViewsWithIds.put(R.id.search_shadow, 21);
        sViewsWithIds.put(R.id.main_search_icon, 22);
        sViewsWithIds.put(R.id.classify_layout, 23);
        sViewsWithIds.put(R.id.search_btn, 24);
        sViewsWithIds.put(R.id.iq_btn, 25);
        sViewsWithIds.put(R.id.scan_btn, 26);
        sViewsWithIds.put(R.id.lang_btn, 27);
        sViewsWithIds.put(R.id.bubble, 28);
        sViewsWithIds.put(R.id.cart_shadow, 29);
        sViewsWithIds.put(R.id.main_cart_icon, 30);
        sViewsWithIds.put(R.id.menu_tip, 31);
        sViewsWithIds.put(R.id.shadow, 32);
    }

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array size of 33 covers the 32 ids above plus the root. mapBindings fills each slot
        // by finding the view with that id under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // Each cast must agree with the slot table above. For example, backBtn reads slot 18
        // because R.id.back_btn maps to 18, space reads slot 13 as a plain View, and rootLayout
        // reads slot 0. Reordering either side without the other throws ClassCastException or
        // binds the wrong view. The 0 passed up means no observable fields are watched.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[18], (com.dorritor.ja.catalogue.presentation.BarrageView) bindings[9], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[10], (com.dorritor.ja.catalogue.presentation.classify.onecode.BubbleTipPopup) bindings[28], (com.dorritor.ja.catalogue.view.shadow.ShadowLayout) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (com.google.android.material.tabs.TabLayout) bindings[15], (androidx.cardview.widget.CardView) bindings[14], (androidx.viewpager2.widget.ViewPager2) bindings[12], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[19], (android.widget.ImageView) bindings[17], (com.dorritor.ja.catalogue.view.HomeBtnIcon) bindings[30], (com.dorritor.ja.catalogue.view.HomeBtnIcon) bindings[22], (android.widget.TextView) bindings[20], (com.dorritor.ja.catalogue.view.TipPopup) bindings[31], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[24], (com.dorritor.ja.catalogue.view.shadow.ShadowLayout) bindings[21], (android.widget.ImageView) bindings[32], (android.view.View) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (android.widget.LinearLayout) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[5]);
        // Clears the root container's tag now that mapping is done. setRootTag then records this
        // binding on the root view so it can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so mDirtyFlags starts as all ones here.
        // invalidateAll replaces that with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the dirty flag happens under this object's lock. This keeps the
        // set here and the clear in executeBindings from interleaving.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables in this class, so nothing is stored and every id is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push into the views, so a binding pass only resets the flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
