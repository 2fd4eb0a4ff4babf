/*
 * Spaces grid cells by giving each one an equal margin on every side.
 */
package com.dorritor.ja.catalogue.view.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.utils.AppUtils.dp2px

/** The same space around every cell of a grid. */
class GridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Neighbouring cells each add their own space, so the gaps between cells are twice those
        // at the edges.
        val space = dp2px(4)
        outRect.set(space, space, space, space)
    }
}
