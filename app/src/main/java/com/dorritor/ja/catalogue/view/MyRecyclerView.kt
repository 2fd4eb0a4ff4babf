/*
 * A RecyclerView that carries a reference to one video item, so code holding the list can reach
 * it.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.groupie.item.ItemVideo

/** The home page list (home_fragment); videoItem is its video item, paused while the page is hidden. */
class MyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    /**
     * Null until it is set from outside.
     */
    var videoItem: ItemVideo? = null
}
