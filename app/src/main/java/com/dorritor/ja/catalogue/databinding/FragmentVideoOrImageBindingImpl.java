/*
 * Fills the view fields of FragmentVideoOrImageBinding from an inflated tree. mapBindings uses the
 * static id table to place nineteen views that have ids into slots 1 to 19 of a 20-slot array,
 * while slot 0 holds a RelativeLayout that is kept in mboundView0. The private constructor passes
 * the slots to the superclass in field order. With no variables or expressions, the only state is
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.R;

/**
 * Concrete binding for one view tree, built through the public constructor.
 */
public class FragmentVideoOrImageBindingImpl extends FragmentVideoOrImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id video goes to slot 1, and bindings[1] is cast to
        // ExoVideoView to become the superclass's video argument.
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.play_error_layout, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
        sViewsWithIds.put(R.id.banner_logo1, 6);
        sViewsWithIds.put(R.id.banner_logo2, 7);
        sViewsWithIds.put(R.id.banner_title, 8);
        sViewsWithIds.put(R.id.banner_description, 9);
        sViewsWithIds.put(R.id.banner_price_layout, 10);
        sViewsWithIds.put(R.id.banner_prefix_price_text, 11);
        sViewsWithIds.put(R.id.banner_price, 12);
        sViewsWithIds.put(R.id.banner_dual_price, 13);
        sViewsWithIds.put(R.id.banner_discount, 14);
        sViewsWithIds.put(R.id.banner_promotion_text, 15);
        sViewsWithIds.put(R.id.banner_copyright, 16);
        sViewsWithIds.put(R.id.video_progress, 17);
        sViewsWithIds.put(R.id.full_screen_video_tip, 18);
        sViewsWithIds.put(R.id.banner_model_name, 19);
    }
    /**
     * The slot-0 RelativeLayout, held here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits are set at first, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoOrImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 through 19, the highest index used in the table and in the
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentVideoOrImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical field order, so the slot numbers appear
        // unordered; the first one, bindings[16], is the banner_copyright view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.dorritor.ja.catalogue.view.TipPopup) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.dorritor.ja.catalogue.view.video.ExoVideoView) bindings[1]
            , (com.dorritor.ja.catalogue.view.recyclervideo.BannerProgressView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the slot-0 view once the array has been filled.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock and then requests a rebind, which leads to executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings runs and clears the
     * flags.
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
     * With no layout variables, any id and value are answered with true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reached through the rebind that invalidateAll schedules; after it runs, hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
