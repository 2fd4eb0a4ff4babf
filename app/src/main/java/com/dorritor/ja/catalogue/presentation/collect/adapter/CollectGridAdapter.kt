/*
 * Shows the saved stylings from a list owned by the caller in a RecyclerView grid, loading each
 * picture with Glide. A removal edits that same list in place and deletes the entity through the
 * StylingDao, so the caller's list shrinks along with the grid.
 */
package com.dorritor.ja.catalogue.presentation.collect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDao
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingEntity
import com.dorritor.ja.catalogue.R

/**
 * The saved stylings, one grid cell each: a tap hands its position to onItemClickListener; its
 * remove button deletes it from the store and, when none is left, calls onDataEmptyListener.
 */
open class CollectGridAdapter(
    private val data: ArrayList<StylingEntity>,
    context: Context?,
    private val dao: StylingDao
) : RecyclerView.Adapter<CollectGridAdapter.ViewHolder>() {

    var onDataEmptyListener: (() -> Unit)? = null
    var onItemClickListener: ((Int) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.styling_image)
        val remove: View = view.findViewById(R.id.styling_remove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_styling_layout, parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.itemView).load(data[position].imageUrl).into(holder.image)
        // The position is read at tap time rather than taken from bind time, because earlier
        // removals shift rows without rebinding this holder.
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(holder.bindingAdapterPosition) }
        holder.remove.setOnClickListener {
            val index = holder.bindingAdapterPosition
            // The entity is removed from the list first, and the removed entity is what the DAO
            // deletes, so the list and the store drop the same styling.
            dao.delete(data.removeAt(index))
            // notifyItemRemoved, rather than a full refresh, animates only this row and shifts the
            // positions of the rows after it.
            notifyItemRemoved(index)
            // This is checked after the removal, so the listener fires only when the last styling
            // goes, for example on the tap that takes a one-item list to zero.
            if (data.isEmpty()) onDataEmptyListener?.invoke()
        }
    }
}
