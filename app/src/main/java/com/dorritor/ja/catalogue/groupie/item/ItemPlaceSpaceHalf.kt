/*
 * Inflates place_blank, binds nothing and spans half the grid, like ItemPlaceSpace. It is a plain
 * BindableItem, so the ItemBase release helpers never reach it.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.PlaceBlankBindingImpl
import com.xwray.groupie.databinding.BindableItem

/** The empty half of a product row with an odd count. */
class ItemPlaceSpaceHalf : BindableItem<PlaceBlankBindingImpl>() {
    override fun getLayout(): Int = R.layout.place_blank

    override fun bind(viewBinding: PlaceBlankBindingImpl, position: Int) {}

    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 2
}
