/*
 * Concrete binding for item_video. At construction it finds the layout's views by id, hands them
 * to the ItemVideoBinding fields, and records itself on the root view. The class declares no
 * variables or expressions, so the rebind cycle only tracks a dirty flag: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view.
 */
package com.dorritor.ja.catalogue.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the tagged root, so the ten ids fill slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.play_error_layout, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
        sViewsWithIds.put(R.id.pre, 6);
        sViewsWithIds.put(R.id.play_btn, 7);
        sViewsWithIds.put(R.id.tv_media_banner_title, 8);
        sViewsWithIds.put(R.id.tv_media_banner_description, 9);
        sViewsWithIds.put(R.id.tv_media_banner_model_name, 10);
    }

    public ItemVideoBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array size of 11 covers the root plus the ten ids above. For example, R.id.video
        // maps to 2, so bindings[2] becomes the video field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // Each cast must match the slot table above. For example, error comes from slot 4 because
        // R.id.error maps to 4, and rootLayout comes from slot 0. A mismatch throws
        // ClassCastException here. The 0 passed up means the binding watches no observable fields.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[3], (android.widget.ImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[8], (com.dorritor.ja.catalogue.view.video.ExoVideoView) bindings[2]);
        // Mapping is finished, so this clears the root container's tag. setRootTag then stores
        // this binding on the root view so it can be found from that view later.
        rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll lowers it to 1 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and read or cleared in the other methods, always under this
        // object's lock.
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
        // This class declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation (the constructor passes 0), so a field change
        // never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only clears the flag, because there are no expressions to apply. After it runs,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
