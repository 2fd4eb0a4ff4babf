package com.xwray.groupie;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Stand-in for Groupie (com.xwray.groupie, which no reachable registry serves): one row or cell of
 * a GroupieAdapter, drawn from its layout, which is also its view type.
 */
public abstract class Item<VH extends GroupieViewHolder> {

    @LayoutRes
    public abstract int getLayout();

    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);

    public abstract void bind(@NonNull VH viewHolder, int position);

    public void unbind(@NonNull VH viewHolder) {
    }

    /** The grid cells this item takes; the whole row by default. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }
}
