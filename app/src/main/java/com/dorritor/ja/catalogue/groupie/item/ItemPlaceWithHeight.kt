/*
 * Inflates place_height and binds nothing. With Groupie's default span it fills the whole row, and
 * as a plain BindableItem it is outside the release helpers.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.PlaceHeightBindingImpl
import com.xwray.groupie.databinding.BindableItem

/** The whole-row place of a product section until its products come in. */
class ItemPlaceWithHeight : BindableItem<PlaceHeightBindingImpl>() {
    override fun getLayout(): Int = R.layout.place_height

    override fun bind(viewBinding: PlaceHeightBindingImpl, position: Int) {}
}
