/*
 * Adapts a list of SortItem to rows of the sort popup's list view, with the selected title drawn
 * bold.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dorritor.ja.catalogue.utils.AppUtils

/** The rows of the sort popup; the selected one is bold. */
class SortPopAdapter(private val context: Context, private var list: ArrayList<SortItem>) : BaseAdapter() {

    /**
     * The list is replaced, not copied, and every row is redrawn.
     */
    fun setData(list: ArrayList<SortItem>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        ((convertView as? TextView) ?: TextView(context).apply {
            val padding = AppUtils.dp2px(12)
            setPadding(padding, padding, padding, padding)
        }).apply {
            text = list[position].title
            // Text and weight are set on every bind, so a recycled row never keeps an old bold.
            typeface = if (list[position].isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
}
