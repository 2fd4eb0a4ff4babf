/*
 * A Groupie item that inflates space_blank as it is and binds nothing. It keeps Groupie's default
 * span, the full row.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.SpaceBlankBindingImpl

/** The empty row of a recommend section whose selected tab has no items. */
class ItemBlankSpace : ItemBase<SpaceBlankBindingImpl>() {
    override fun getLayout(): Int = R.layout.space_blank

    override fun bind(viewBinding: SpaceBlankBindingImpl, position: Int) {}
}
