package com.xwray.groupie;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Groupie (com.xwray.groupie, which no reachable registry serves): the view holder of
 * one Item.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    /** The item last bound to this holder. */
    @SuppressWarnings("rawtypes")
    Item item;

    public GroupieViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
