/*
 * Concrete binding for new_item_video_or_image_layout that looks up its views once and tracks
 * whether a rebind is pending. sViewsWithIds gives each view id a slot in an array, which
 * mapBindings fills by walking the inflated tree. The private constructor then hands those slots
 * to the parent constructor in parameter order. The layout has no variables or observed fields, so
 * invalidateAll, requestRebind and executeBindings only set and clear one dirty bit.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class NewItemVideoOrImageLayoutBindingImpl extends NewItemVideoOrImageLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.video_loading, 3);
        sViewsWithIds.put(R.id.main_link_img, 4);
        sViewsWithIds.put(R.id.play_error_layout, 5);
        sViewsWithIds.put(R.id.error, 6);
        sViewsWithIds.put(R.id.tv_error, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewItemVideoOrImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 8 is the root in slot 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewItemVideoOrImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in by parameter order, not slot order: R.id.error maps to 6, so bindings[6] is
        // passed first as error, and bindings[1] fills video.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.dorritor.ja.catalogue.view.video.ExoVideoView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's inflation tag, then setRootTag stores this binding on the root so it
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock, so a concurrent executeBindings cannot
                // lose the update.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables exist to push into views, so executing the bindings only marks the
            // binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
