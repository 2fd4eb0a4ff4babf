/*
 * Mirrors the bottom handler for the top line-up CMS component. It records isFirst and stores an
 * initial line-up selection on the fragment. Every other event goes to cmsClick; line-up events
 * first empty the view model's topQueue.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp

class TopLineUpCmsClick(val fragment: CommodityItemFragment) :
    (String, String, String, String, ItemLineUp?, CommonSectionDataBinResponse.Section?, String?, Boolean, Boolean) -> Unit {
    override fun invoke(
        target: String,
        link: String,
        title: String,
        code: String,
        itemLineUp: ItemLineUp?,
        section: CommonSectionDataBinResponse.Section?,
        lineupName: String?,
        isInitSelect: Boolean,
        isFirst: Boolean
    ) {
        if (fragment.tplt && target == "LineUp") return
        //上
        fragment.mIsLineUpFirst = isFirst
        // An initial selection sets mIsLineUpInitSelectTop, not the bottom flag, so the fragment
        // can tell which side made it.
        if (target == "LineUp" && isInitSelect) {
            fragment.mLineUpInitSelectCode = code
            fragment.mItemLineUpInitSelect = itemLineUp
            fragment.mLineUpInitSelectSection = section
            fragment.mIsLineUpInitSelectTop = isInitSelect
        } else {
            if (target == "LineUp" && !fragment.tplt) {
                // The topQueue is cleared before cmsClick runs, so the new line-up starts from an
                // empty queue.
                fragment.viewModel.topQueue.clear()
            }
            fragment.cmsClick(target, link, title, code, itemLineUp, section)
            fragment.lineupName = lineupName
        }

    }
}
