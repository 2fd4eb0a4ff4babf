/*
 * Shows each list entry as a 16 dp square ImageView, loaded by loadImage from the entry's
 * toString, so an entry may be a string or any object that prints as an image source. A null entry
 * passes null to loadImage. Every chip runs the same click, which gets no position.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.loadImage

/** The colour chips of a product card, one image each; a tap on one calls click. */
open class CommodityListItemColorAdapter(private val list: List<Any?>, private val click: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(AppUtils.dp2px(16), AppUtils.dp2px(16))
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        loadImage(holder.itemView as ImageView, list[position]?.toString())
        holder.itemView.setOnClickListener { click() }
    }
}
