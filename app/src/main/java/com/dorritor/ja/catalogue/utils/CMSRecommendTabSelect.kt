/*
 * Rebuilds the recommend block of a CMS section inside a shared GroupieAdapter when a prop tab is
 * selected. Each call removes what the previous call left: the recommend cards, or the blank space
 * standing in for them, plus any padding cell. It then inserts cards for the chosen prop in the
 * same slot, and either puts the blank space back or pads the last row. itemThousandRecommendItems
 * and itemBlankSpace are shared with the caller and must match the adapter, because the next call
 * finds the slot through one of them.
 */
package com.dorritor.ja.catalogue.utils

import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.groupie.item.ItemBlankSpace
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpace
import com.dorritor.ja.catalogue.groupie.item.ItemThousandRecommendItem
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.xwray.groupie.GroupieAdapter

/**
 * Is itself the selection callback, taking a prop index; the list it empties and refills is the
 * caller's own instance.
 */
class CMSRecommendTabSelect(
    private val itemThousandRecommendItems: MutableList<ItemThousandRecommendItem>,
    private val groupieAdapter: GroupieAdapter,
    private val itemBlankSpace: ItemBlankSpace,
    private val section: CommonSectionDataBinResponse.Section,
    private val recommendViewModel: ThousandRecommedViewModel,
    private val fragment: Fragment,
    private val urlLink: String,
    private val productId: String,
    private val productShortCode: String
) : (Int) -> Unit {
    // The padding cell after the shown items, taken out with them on the next selection
    private var itemPlaceSpace: ItemPlaceSpace? = null

    // Replaces the shown recommend items with the items of the selected prop
    override fun invoke(propIndex: Int) {
        // Removed first because it always sits right after the shown cards, so removing it never
        // shifts the slot read below.
        itemPlaceSpace?.let { space -> groupieAdapter.remove(space) }
        itemPlaceSpace = null
        // The new items go in at the slot of the first shown recommend item, or of the blank space
        // when none are shown.
        var adapterPosition = 0
        if (itemThousandRecommendItems.isNotEmpty()) {
            adapterPosition = groupieAdapter.getAdapterPosition(itemThousandRecommendItems[0])
            groupieAdapter.removeAll(itemThousandRecommendItems)
        } else {
            adapterPosition = groupieAdapter.getAdapterPosition(itemBlankSpace)
            groupieAdapter.remove(itemBlankSpace)
        }
        // Emptied after removal so the list matches only what the adapter holds.
        itemThousandRecommendItems.clear()
        // propIndex is the index of the selected prop; delisted or inactive entries are skipped.
        section.props?.get(propIndex)?.props?.filter { prop ->
            prop.approval != "DELIST" && prop.inactive != "Y"
        }?.forEach { prop ->
            val itemThousandRecommendItem = ItemThousandRecommendItem(
                item = prop,
                recommedViewModel = recommendViewModel,
                displayMode = section.displayMode,
                fragment,
                eventPush = CMSNavUtils.eventPush(urlLink),
                itemProductId = productId,
                itemShortCode = productShortCode,
                sectionName = section.name ?: "",
            )
            // Tracked in the list as well as in the adapter, so that the next call can find and
            // remove exactly these cards.
            itemThousandRecommendItems.add(itemThousandRecommendItem)
            // Inserting at a rising position keeps prop order, e.g. starting at 5, three items
            // land at 5, 6 and 7.
            groupieAdapter.add(adapterPosition, itemThousandRecommendItem)
            adapterPosition += 1
        }
        // When nothing passes the filter, the blank space goes back into the same slot so the next
        // call can find it.
        if (itemThousandRecommendItems.isEmpty()) {
            groupieAdapter.add(adapterPosition, itemBlankSpace)
        } else {
            // By now adapterPosition points just past the last new card, so any padding closes the
            // last row: e.g. five cards from slot 10 fill 10 to 14, and the padding cell lands at
            // 15.
            when (section.displayMode) {
                "H3" -> {
                    // H3 pads with one placeholder when the count is not a multiple of three, e.g.
                    // 7 items.
                    if (itemThousandRecommendItems.size % 3 != 0) {
                        // Stored so the next call's first step removes it.
                        itemPlaceSpace = ItemPlaceSpace().also { space -> groupieAdapter.add(adapterPosition, space) }
                    }
                }

                else -> {
                    // Other modes pad to an even count, e.g. 5 items.
                    if (itemThousandRecommendItems.size % 2 != 0) {
                        itemPlaceSpace = ItemPlaceSpace().also { space -> groupieAdapter.add(adapterPosition, space) }
                    }
                }
            }
        }
    }
}
