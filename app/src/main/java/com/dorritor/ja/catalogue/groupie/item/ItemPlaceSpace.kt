/*
 * Inflates place_blank, binds nothing and takes half of the grid's spans.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.PlaceBlankBindingImpl

/** An empty half-row cell: the place of products still to come, or the end of an odd row. */
class ItemPlaceSpace : ItemBase<PlaceBlankBindingImpl>() {
    override fun getLayout(): Int = R.layout.place_blank

    override fun bind(viewBinding: PlaceBlankBindingImpl, position: Int) {}

    /**
     * Integer half: 2 spans give 1, 4 give 2, and an odd 3 also gives 1.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 2
}
