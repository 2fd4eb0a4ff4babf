/*
 * A vertical list of plain text rows, rebuilt from nothing on each setData call.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The hot search words of search_fragment, one row each; a tap hands on the word's index. */
class HotSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setData(list: List<String>, onClick: (index: Int) -> Unit) {
        // Old rows go first, so repeated calls do not stack lists.
        removeAllViews()
        list.forEachIndexed { index, word ->
            addView(TextView(context).apply {
                text = word
                // Padding is in raw pixels.
                setPadding(0, 12, 0, 12)
                // Each row keeps its own index in the list given to this call.
                setOnClickListener { onClick(index) }
            })
        }
    }
}
