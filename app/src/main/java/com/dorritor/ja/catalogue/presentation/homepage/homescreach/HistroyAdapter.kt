/*
 * Adapts a list of search-history strings to rows for a RecyclerView. A row tap and a delete tap
 * go to two separate listeners, and both are optional. The adapter reads the list it was given on
 * every bind. After the delete listener runs, it redraws all rows, so a change the listener makes
 * to that list shows at once.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.databinding.SearchItemBinding

/**
 * The search history rows, in the order of list (newest first). A row tap hands on its position, its
 * delete button the row's text; the adapter shows the list again after a delete.
 */
class HistroyAdapter(private val list: MutableList<String>) : RecyclerView.Adapter<HistroyAdapter.ViewHolder>() {

    interface IKotlinItemClickListener {
        fun onItemClickListener(position: Int)
    }

    interface IKotlinItemDeleteClickListener {
        fun onItemClickListener(positionName: String)
    }

    class ViewHolder(val binding: SearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var itemClickListener: IKotlinItemClickListener? = null
    private var deleteClickListener: IKotlinItemDeleteClickListener? = null

    fun setOnKotlinItemClickListener(listener: IKotlinItemClickListener) {
        itemClickListener = listener
    }

    fun setOnDeleteItemClickListener(listener: IKotlinItemDeleteClickListener) {
        deleteClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.dialogEdtxt.text = list[position]
        holder.binding.wrap.setOnClickListener {
            // The position is read when the row is tapped, not when it was bound.
            itemClickListener?.onItemClickListener(holder.bindingAdapterPosition)
        }
        holder.binding.dialogDelete.setOnClickListener {
            // The row's text is read before the listener runs, so the listener gets the word even
            // if it removes it from the list.
            deleteClickListener?.onItemClickListener(list[holder.bindingAdapterPosition])
            notifyDataSetChanged()
        }
    }
}
