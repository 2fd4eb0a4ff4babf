/*
 * The object keeps process-wide CMS state in plain fields that screens set and read, and it routes
 * links through nav. drawCMSData turns one section into an item by its componentType and appends
 * it to the adapter in call order, so drawing section by section keeps the page order. Item clicks
 * come back through CMSLinkClick to nav, or through the onCMSClick and cmdyLineup callbacks to the
 * caller. The number and colour helpers fall back to the input or to black rather than throwing.
 */
package com.dorritor.ja.catalogue.utils

import android.graphics.Color
import com.google.gson.internal.LinkedTreeMap
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.datamapping.promotion.TopTickerItemDTO
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.groupie.item.ItemBlankSpace
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemThousandRecommendItem
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.view.MyRecyclerView
import com.xwray.groupie.GroupieAdapter
import java.math.BigDecimal
import java.text.DecimalFormat
import timber.log.Timber

/**
 * The CMS pages: the home page data, the CMS config, the drawing of CMS sections as Groupie items,
 * and the app's link router.
 *
 * Links: "category:CODE" or "category:CODE:LINEUP" open the product list of a category (at a
 * line-up), "bundle:SPU1,SPU2" the products of a bundle, "inbox" the mail inbox, an http(s)
 * address the web page.
 */
object CMSNavUtils {
    /** The home CMS page last loaded. */
    var homeData: CommonSectionDataBinResponse? = null

    /** The CMS config last loaded. */
    var cmsConfigBean: HttpCmsConfigBean? = null

    /** The same value as cmsConfigBean, under the name the product list sets it by. */
    var configBean: HttpCmsConfigBean?
        get() = cmsConfigBean
        set(value) {
            // Writing configBean writes cmsConfigBean, so both names always read the same value.
            cmsConfigBean = value
        }

    /** Product corner names by label, as the product list loads them. */
    var productCorner: Map<String, String>? = null

    /**
     * Adds the items of one CMS section to groupieAdapter. The image scroll, video and subcategory
     * items also go to their lists, so the caller can release them. Links open through nav; a
     * subcategory's feature button, a line-up entry and a popup button go to onCMSClick as
     * (type, link, title, code, itemLineUp, section, lineupName, isInitSelect, isFirst).
     */
    fun drawCMSData(
        section: Section,
        groupieAdapter: GroupieAdapter,
        fragment: Fragment,
        recommendViewModel: ThousandRecommedViewModel,
        browsingViewModel: BrowsingHistoryViewModel,
        itemImageScrollList: MutableList<ItemImageScroll>,
        itemVideoList: MutableList<ItemVideo>,
        itemSubCategoryList: MutableList<ItemSubCategory>,
        recyclerView: RecyclerView,
        urlLink: String = "",
        tickerSection: Section? = null,
        isHome: Boolean = false,
        isCommodityPage: Boolean = false,
        productId: String = "",
        initLineUpCode: String? = null,
        sectionList: MutableList<Section>? = null,
        productShortCode: String = "",
        cmdyLineup: (String, ItemLineUp?, Section?, String, String, String, String, Boolean, Boolean) -> Unit = { _, _, _, _, _, _, _, _, _ -> },
        onCMSClick: (String, String, String, String, ItemLineUp?, Section?, String, Boolean, Boolean) -> Unit = { _, _, _, _, _, _, _, _, _ -> }
    ) {
        // An unknown componentType is only logged and nothing is added, so the page lacks that
        // section.
        when (section.componentType) {
            "ImageScroll", "VerticalScroll" -> {
                // The grid toggle gets the adapter's item count before this item is added, which
                // is the position the item takes: with 3 items already present it gets [3].
                val item = ItemImageScroll(
                    section, section.componentType == "VerticalScroll", CMSLinkClick(fragment),
                    CMSSectionGridToggle(section, listOf(groupieAdapter.itemCount), groupieAdapter)
                )
                itemImageScrollList.add(item)
                groupieAdapter.add(item)
            }
            "Video" -> {
                // Only a MyRecyclerView also takes the video item; with any other RecyclerView
                // that step is skipped, and the item is still listed and added.
                val item = ItemVideo(section, CMSLinkClick(fragment))
                (recyclerView as? MyRecyclerView)?.videoItem = item
                itemVideoList.add(item)
                groupieAdapter.add(item)
            }
            "Subcategory" -> {
                val item = ItemSubCategory(section, fragment) { link, title ->
                    onCMSClick("Subcategory", link, title, "", null, section, "", false, false)
                }
                itemSubCategoryList.add(item)
                groupieAdapter.add(item)
            }
            "LineUp" -> {
                // lateinit lets the click lambda, built as a constructor argument, refer to the
                // item it belongs to.
                lateinit var item: ItemLineUp
                // on a product list an entry's link is its code; elsewhere it opens as a dialog
                item = ItemLineUp(section, { link, name ->
                    val isFirst = section.props?.firstOrNull()?.link == link
                    if (isCommodityPage) {
                        onCMSClick("LineUp", link, name, link, item, section, name, false, isFirst)
                    } else {
                        // Outside the product list one tap gives the caller two calls: onCMSClick
                        // as "LineUpBtn", then cmdyLineup.
                        onCMSClick("LineUpBtn", link, name, link, item, section, name, false, false)
                        cmdyLineup(link, item, section, "", "", "", name, false, false)
                    }
                }, CMSPopupButtonClick(onCMSClick))
                groupieAdapter.add(item)
                // Only line-up sections are collected, and only when the caller passes a list.
                sectionList?.add(section)
                // the page opens at the entry initLineUpCode names, else at the first
                val props = section.props.orEmpty()
                // A null code is compared as an empty string, so it matches an entry whose link is
                // null or empty. Example: with entries A and B, "B" picks B, and "Z" falls back to
                // A.
                val init = props.firstOrNull { (it.link ?: "") == (initLineUpCode ?: "") } ?: props.firstOrNull()
                // This first selection happens while drawing, with isInitSelect true; it is
                // skipped off the product list or when the section has no entries.
                if (isCommodityPage && init != null) {
                    onCMSClick("LineUp", init.link ?: "", init.name ?: "", init.link ?: "", item, section, init.name ?: "", true, init == props.first())
                }
            }
            // on the home page (isHome) the tickerSection shows as the activity's top ticker; its prop holds the text and link
            "Tickers" -> if (isHome) tickerSection?.props?.firstOrNull()?.let {
                (fragment.activity as? MainActivity)?.showTopTicker(TopTickerItemDTO("1", "1", "A_home", it.name, it.link))
            }
            "ProductRecommend" -> {
                // the blank space marks the section's place; the first tab's items replace it
                val itemBlankSpace = ItemBlankSpace()
                groupieAdapter.add(itemBlankSpace)
                // invoke(0) selects the first tab at draw time, with a new empty item list for
                // each section.
                CMSRecommendTabSelect(
                    mutableListOf<ItemThousandRecommendItem>(), groupieAdapter, itemBlankSpace, section,
                    recommendViewModel, fragment, urlLink, productId, productShortCode
                ).invoke(0)
            }
            else -> Timber.d("no item for the CMS component ${section.componentType}")
        }
    }

    /** The analytics page of a recommend item: the product page of urlLink, or the home page. */
    fun eventPush(urlLink: String): String = urlLink.ifEmpty { "home" }

    /** Opens the screen that link names in the fragment's navigation (the inbox told whether a notification opens it); an unknown link opens nothing. */
    fun nav(link: String, fragment: Fragment, isFromNotification: Boolean = false) {
        // Any RuntimeException, such as no NavController for the fragment or a destination not
        // reachable from the current one, is logged and nothing opens.
        try {
            val navController = NavHostFragment.findNavController(fragment)
            // limit = 3 keeps any further colons in the third part: "category:A1:L2:x" gives
            // ["category", "A1", "L2:x"].
            val parts = link.split(":", limit = 3)
            when {
                link.startsWith("http://") || link.startsWith("https://") ->
                    navController.navigate(R.id.webViewFragment, bundleOf("url" to link))
                // Example: "category:A1" opens the list with searchCode A1 and a null
                // initLineUpCode, while "category:" opens it with an empty searchCode, since the
                // split still gives two parts.
                parts[0] == "category" && parts.size > 1 ->
                    navController.navigate(
                        R.id.commodityListFragment,
                        bundleOf("searchCode" to parts[1], "initLineUpCode" to parts.getOrNull(2))
                    )
                // Example: "bundle:S1,S2" passes [S1, S2] as an ArrayList, which the Bundle holds
                // as Serializable.
                parts[0] == "bundle" && parts.size > 1 ->
                    navController.navigate(
                        R.id.commodityListFragment,
                        bundleOf("bundleSpuCode" to ArrayList(parts[1].split(",")))
                    )
                // Only the exact text "inbox" matches; isFromNotification reaches the inbox as the
                // action's argument.
                link == "inbox" -> navController.navigate(NavGraphDirections.actionMainStylingBook(isFromNotification))
                else -> Timber.d("no screen for the link $link")
            }
        } catch (e: RuntimeException) {
            Timber.d(e, "cannot open $link")
        }
    }

    /** The number with thousands separators, a zero fraction dropped: "1990.0" gives "1,990". */
    fun addComma(number: String): String = try {
        // Example: "1234567.891" gives "1,234,567.89", rounded to two decimals, with the
        // separators of the default locale; text that is not a number, "" included, is returned
        // unchanged.
        DecimalFormat("#,##0.##").format(BigDecimal(number))
    } catch (e: NumberFormatException) {
        number
    }

    /** The component path of a category's CMS page: the path of its first prop. */
    fun getComponentsPath(props: List<LinkedTreeMap<String, Any>>): String = props.firstOrNull()?.get("path") as? String ?: ""

    /** The corner name of a product label, or "" when the label has none. */
    fun getCornerName(label: String): String = productCorner?.get(label) ?: ""

    /** Time-limited labels are red, the others black. */
    fun transformTagColor(label: String): Int = if (label.startsWith("time_")) Color.RED else Color.BLACK

    /** A product's price colour ("#RRGGBB" or a colour name); black when it is empty or unknown. */
    fun transformGoodsPriceColor(color: String): Int = try {
        // parseColor throws IllegalArgumentException for empty or unknown text, which lands in the
        // catch and gives black.
        Color.parseColor(color)
    } catch (e: RuntimeException) {
        Color.BLACK
    }
}
