/*
 * Runs from a panel's header tap. It shows the button as closed, records its key as closed in the
 * fragment's screenBtnMap, then dismisses the popup if there is one.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenButton

/** Closes the panel from inside it and marks its button closed. */
class ScreenCloseClick(private val fragment: CommodityItemFragment, private val btn: ItemScreenButton) : () -> Unit {
    override fun invoke() {
        btn.change(false)
        fragment.screenBtnMap[btn.key] = false
        fragment.screenPopupWindow?.dismiss()
    }
}
