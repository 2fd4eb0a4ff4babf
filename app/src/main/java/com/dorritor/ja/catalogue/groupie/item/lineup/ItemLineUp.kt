/*
 * Lays out a line-up in code on every bind: one horizontal row inside the emptied root, holding
 * the title, one entry per prop, then the optional btn1. Each of these is a TextView that apart
 * pads and adds in that order. Taps hand links and labels to the two callbacks.
 */
package com.dorritor.ja.catalogue.groupie.item.lineup

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemLineUpBindingImpl
import com.dorritor.ja.catalogue.groupie.item.ItemBase
import com.dorritor.ja.catalogue.utils.AppUtils

/**
 * A line-up: the section's title, one button per entry (lineupClick(link, name)) and, when btn1
 * is set, a popup button (popupClick(link, label)).
 */
class ItemLineUp(
    private val section: Section,
    private val lineupClick: (String, String) -> Unit,
    private val popupClick: (String, String) -> Unit
) : ItemBase<ItemLineUpBindingImpl>() {

    override fun getLayout(): Int = R.layout.item_line_up

    override fun bind(viewBinding: ItemLineUpBindingImpl, position: Int) {
        val root = viewBinding.root as ViewGroup
        // Emptying the root means a rebind replaces the old row instead of adding to it.
        root.removeAllViews()
        val context = root.context
        val row = LinearLayout(context)
        root.addView(row)
        // each text padded and set apart, so the entries read one by one
        val space = AppUtils.dp2px(6)
        // apart pads by 12dp on the sides and 6dp on the top and bottom. It adds the text to row
        // at wrap-content size (-2) with 6dp margins on the left, top and bottom and none on the
        // right.
        fun TextView.apart() = apply { setPadding(space * 2, space, space * 2, space) }
            .also { row.addView(it, LinearLayout.LayoutParams(-2, -2).apply { setMargins(space, space, 0, space) }) }
        // The title is plain, untappable text, and a null title adds nothing.
        section.title?.let { TextView(context).apply { text = it }.apart() }
        section.props?.forEach { prop ->
            TextView(context).apply {
                text = prop.name
                setBackgroundColor(Color.LTGRAY)
                // A missing link or name is passed as an empty string.
                setOnClickListener { lineupClick(prop.link ?: "", prop.name ?: "") }
            }.apart()
        }
        section.btn1?.let { btn ->
            TextView(context).apply {
                text = btn.name
                // The popup label is btn1's title, then its name, then an empty string.
                setOnClickListener { popupClick(btn.link ?: "", btn.title ?: btn.name ?: "") }
            }.apart()
        }
    }
}
