/*
 * Inflates item_loading and binds nothing. It extends BindableItem directly, not ItemBase, so the
 * list release helpers cannot take it, and it spans the full row by default.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemLoadingBindingImpl
import com.xwray.groupie.databinding.BindableItem

/** The whole-row cell at the end of a product section that has more pages; seeing it asks for the next. */
class ItemLoading : BindableItem<ItemLoadingBindingImpl>() {
    override fun getLayout(): Int = R.layout.item_loading

    override fun bind(viewBinding: ItemLoadingBindingImpl, position: Int) {}
}
