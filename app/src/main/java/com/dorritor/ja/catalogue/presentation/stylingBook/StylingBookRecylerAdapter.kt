/*
 * Rows are built from a fixed list given at construction, and the adapter never changes it, so new
 * data needs a new adapter. Each bind sets the title and the count and replaces the row's click
 * listener with one for that row's category. That category object goes into the navigation bundle
 * as mailType, which StylingBookItemFragment reads.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone

/**
 * One row per mail category, with its unread count; a row opens the category's mails. When the
 * inbox was opened from a notification, opening a category also calls the notification listener.
 */
class StylingBookRecylerAdapter(
    private val resp: List<HttpMailTypeBinResponse.Resp>,
    private val isFromNotification: Boolean
) : RecyclerView.Adapter<StylingBookRecylerAdapter.MyViewHolder>() {
    /**
     * Null until set; a row tapped before then still navigates, only without the callback.
     */
    private var onNotificationListener: (() -> Unit)? = null

    fun setOnNotificationListener(listener: () -> Unit) {
        onNotificationListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.styling_book_recycler_item, parent, false))

    override fun getItemCount(): Int = resp.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mailType = resp[position]
        holder.textViewTitle.text = mailType.typeName
        holder.textViewUnRead.text = mailType.unReadCount.toString()
        // A count of 0 or less hides the badge entirely rather than showing 0.
        holder.textViewUnRead.visibilityOrGone(mailType.unReadCount > 0)
        holder.itemView.setOnClickListener {
            // Runs before the navigation, and only when the inbox was opened from a notification.
            if (isFromNotification) onNotificationListener?.invoke()
            it.findNavController().navigateWithoutCrash(
                R.id.action_stylingBookFragment_to_stylingBookItemFragment, bundleOf("mailType" to mailType)
            )
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewTitle: TextView = itemView.findViewById(R.id.item_recycler_title)
        val textViewUnRead: TextView = itemView.findViewById(R.id.item_recycler_msg)
    }
}
