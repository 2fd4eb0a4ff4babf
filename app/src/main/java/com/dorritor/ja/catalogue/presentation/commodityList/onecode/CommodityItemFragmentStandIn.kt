package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import androidx.fragment.app.Fragment

/**
 * Stand-in for the product-list page until CommodityItemFragment.kt comes into the build with the
 * product-list issue, which deletes this file: the one member the product cards call.
 */
class CommodityItemFragment : Fragment() {
    fun screenPopupWindowDismiss() {}
}
