/*
 * Flips a CMS section between grid and list display on demand. It mutates the section in place, so
 * every holder of the same section object sees the new state. It then rebinds the adapter
 * positions the caller listed, which must be the ones showing this section.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.xwray.groupie.GroupieAdapter

class CMSSectionGridToggle(private val section: CommonSectionDataBinResponse.Section, private val positionList:List<Int>, private val groupieAdapter: GroupieAdapter) : () -> Unit {
    override fun invoke() {
        refreshSection()
    }

    // Toggles grid mode of the first prop and its items, then refreshes the affected positions
    fun refreshSection () {
        // Only SV sections with display flag "1" or "Y" toggle; all other sections leave props and
        // the adapter untouched.
        if (section.displayMode == "SV" && (section.displayFlag == "1" || section.displayFlag == "Y")) {
            // Requires a non-empty props whose first entry has a non-null isGrid, or this line
            // throws.
            section.props?.get(0)?.isGrid = !section.props?.get(0)?.isGrid!!
            section.props?.get(0)?.props?.forEach {
                // Reads the value that has already been flipped, so every item ends up matching
                // the first prop, whatever each one held before.
                it.isGrid = section.props?.get(0)?.isGrid == true
            }
            // Each given position is rebound so its views pick up the new grid state.
            positionList.forEach {
                groupieAdapter.notifyItemChanged(it)
            }
        }
    }
}
