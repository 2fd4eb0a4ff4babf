package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceWithHeight
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommodityItemFragment : Hilt_CommodityItemFragment() {
    internal var tplt = false
    private var searchCode: String? = null
    private var mItemLineUpLastNoCodeSelect : ItemLineUp?=null
    private var mLineUpSelectedCode: String? = null
    private var mLineUpLastNoCodeSelectSection: Section? = null
    private var rankSort: String? = null
    private var cmsDialogFragment: CmsDialogFragment? = null
    private val cmsTopGroupieAdapter = GroupieAdapter()
    private val cmsBottomGroupieAdapter = GroupieAdapter()

    lateinit var viewModel: ScreenViewModel

    /**
     * cms商品列表二层商品展示
     * @param type 商品来源：Subcategory，PopupButton：cms弹窗；LineUpBtn：二层列表的btn列表；LineUp：二层列表商品列表
     * @param link 数据源
     * @param title 标题
     * @param lineUpSelectedCode 二层栏目结构：lineUpSelectedCode任意值：直接显示lineUpSelectedCode商品列表，空/noCode：展示该二层列表所有商品列表
     * @param itemLineUp 二层列表GroupAdapter中的二层列表item
     */
    internal fun cmsClick(
            type: String,
            link: String?,
            title: String?,
            lineUpSelectedCode: String?,
            itemLineUp: ItemLineUp?,
            lineUpSection: Section?
    ) {
        when (type) {
            "Subcategory", "PopupButton", "LineUpBtn" -> { //cms弹窗
                // One dialog instance is kept and reused; later clicks only pass new data to it.
                if (cmsDialogFragment == null) {
                    cmsDialogFragment = CmsDialogFragment(link, title, this)
                } else {
                    cmsDialogFragment?.setData(link, title)
                }
                showDialog(cmsDialogFragment!!, "cmsDialogFragment")
            }
            "LineUp" -> { //二层列表
                if (itemLineUp == null) return
                try {
                    //缩短recyclerView显示数据，减小页面
                    val posInTop = cmsTopGroupieAdapter.getAdapterPosition(itemLineUp)
                    val posInBottom = cmsBottomGroupieAdapter.getAdapterPosition(itemLineUp)
                    // Reset first, so that a path that doesn't compute it leaves false.
                    viewModel.hasLineUpEqualsGoods = false
                    // A null, empty or "noCode" value means showing all goods of this line-up.
                    if (!lineUpSelectedCode.isNullOrEmpty() && lineUpSelectedCode != "noCode") { //任一商品列表
                        this.mLineUpSelectedCode = lineUpSelectedCode
                        // When tplt is set, the search body, filter reset and search are skipped;
                        // only the CMS lists change.
                        if (!tplt) {
                            (viewModel.userLiveData.value as SearchBody?)?.apply { categoryCode = lineUpSelectedCode }
                            reSetScreen()//重置筛选器
                            doScreenSearch()
                        }

                        refreshGoodsNumUI(null) //刷新商品列表总数

                        showCms(true)

                        if (posInTop >= 0) {
                            if (posInTop <= cmsTopGroupieAdapter.itemCount.minus(1)) {
                                // Walks from the last position down to just below the tapped item,
                                // so each removal leaves the lower positions unchanged; the tapped
                                // line-up item stays as the last entry.
                                for (i in cmsTopGroupieAdapter.itemCount.minus(1) downTo posInTop.plus(1)) {
                                    //删除无关的Item
                                    cmsTopGroupieAdapter.removeGroupAtAdapterPosition(i)
                                }
                                // Takes only the sections after the tapped one. If lineUpSection
                                // is not in the list, indexOf gives -1 and the whole list is used.
                                val disSection =
                                        topSectionList.subList(topSectionList.indexOf(lineUpSection) + 1, topSectionList.size)
                                clearTopConfig()
                                viewModel.hasLineUpEqualsGoods = isHasLineUpEqualsGoods(disSection, lineUpSelectedCode)
                                // 吸顶以下的每个区块
                                refreshCms(getLineUpSelectedCmsList(disSection, lineUpSelectedCode), true)
                            }
                            // 清空吸底
                            cmsBottomGroupieAdapter.clear()
                            clearBottomConfig()
                            viewModel.hasLineUpEqualsGoods = isHasLineUpEqualsGoods(bottomSectionList, lineUpSelectedCode)
                            refreshCms(getLineUpSelectedCmsList(bottomSectionList, lineUpSelectedCode), false)
                        } else if (posInBottom >= 0 && posInBottom <= cmsBottomGroupieAdapter.itemCount.minus(1)) {
                            for (i in cmsBottomGroupieAdapter.itemCount.minus(1) downTo posInBottom.plus(1)) {
                                //删除无关的Item
                                cmsBottomGroupieAdapter.removeGroupAtAdapterPosition(i)
                            }
                            val disSection =
                                    bottomSectionList.subList(bottomSectionList.indexOf(lineUpSection) + 1, bottomSectionList.size)
                            clearBottomConfig()
                            viewModel.hasLineUpEqualsGoods = isHasLineUpEqualsGoods(disSection, lineUpSelectedCode)
                            refreshCms(getLineUpSelectedCmsList(disSection, lineUpSelectedCode), false)
                        }
                    } else { // cms二层列表（商品列表）
                        // Remembers the tapped item and section for the all-goods case, and stores
                        // "noCode" in place of an empty or null code.
                        this.mLineUpSelectedCode = "noCode"
                        mItemLineUpLastNoCodeSelect = itemLineUp
                        mLineUpLastNoCodeSelectSection = lineUpSection
                        if (!tplt) {
                            (viewModel.userLiveData.value as SearchBody?)?.apply { categoryCode = searchCode }
                            reSetScreen()
                            viewModel.doClassifySearch(viewModel.userLiveData.value!!)
                        }
                        // The CMS blocks are rebuilt only when no screen, stock or classify filter
                        // is set and the sort is "overall"; otherwise they are hidden.
                        if (viewModel.screenNum <= 0 && viewModel.stockFilterNum <= 0 && viewModel.classifyScreenNum <= 0 && rankSort == "overall") { //无筛选
                            showCms(true)
                            // A tap in the top area trims the top adapter and rebuilds the whole
                            // bottom area from bottomSectionList.
                            if (posInTop >= 0) {
                                if (posInTop <= cmsTopGroupieAdapter.itemCount.minus(1)) {
                                    for (i in cmsTopGroupieAdapter.itemCount.minus(1) downTo posInTop.plus(1)) {
                                        //删除无关的Item
                                        cmsTopGroupieAdapter.removeGroupAtAdapterPosition(i)
                                    }
                                    val disSection = topSectionList.subList(topSectionList.indexOf(lineUpSection) + 1, topSectionList.size)
                                    clearTopConfig()
                                    refreshCms(disSection, true)
                                }
                                // 清空吸底
                                cmsBottomGroupieAdapter.clear()
                                clearBottomConfig()
                                refreshCms(bottomSectionList, false)
                            } else if (posInBottom >= 0 && posInBottom <= cmsBottomGroupieAdapter.itemCount.minus(1)) {
                                for (i in cmsBottomGroupieAdapter.itemCount.minus(1) downTo posInBottom.plus(1)) {
                                    //删除无关的Item
                                    cmsBottomGroupieAdapter.removeGroupAtAdapterPosition(i)
                                }
                                val disSection = bottomSectionList.subList(bottomSectionList.indexOf(lineUpSection) + 1, bottomSectionList.size)
                                clearBottomConfig()
                                refreshCms(disSection, false)
                            }
                        } else {
                            showCms(false)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private var indexTop = 0
    private var indexBottom = 0

    private val topSectionList = mutableListOf<Section>()
    private val bottomSectionList = mutableListOf<Section>()
    private var indexListTop = mutableListOf<ItemPlaceWithHeight>()
    private var indexListBottom = mutableListOf<ItemPlaceWithHeight>()

    private fun isHasLineUpEqualsGoods(list: List<Section>, code: String?): Boolean {
        // True when any ProductItemList section has the given code.
        val equalsLineUp = list.filter { it.componentType == "ProductItemList" && it.subcategoryCode == code }
        return equalsLineUp.isNotEmpty()
    }

    /**
     * Returns the sections whose subcategoryCode equals code, then the non-ProductItemList
     * sections with no code, each group in list order. Example: for code "X" and [ad "X", banner
     * no code, ProductItemList "X", list "Y"], the result is [ad "X", ProductItemList "X", banner
     * no code].
     */
    private fun getLineUpSelectedCmsList(list: List<Section>, code: String?): List<Section> {
        val goodsList = ArrayList<Section>()
        // code相同的商品列表/广告/其他列表
        var lineUpSelectedCmsList = list.filter {
            it.subcategoryCode == code
                    || (it.componentType == "ProductItemList" && it.subcategoryCode == code)
                    || (it.componentType != "ProductItemList" && it.subcategoryCode.isNullOrEmpty())
        }
        // 1、code相同的商品列表
        val equalsGoodsList = lineUpSelectedCmsList.filter { it.subcategoryCode == code || (it.componentType == "ProductItemList" && it.subcategoryCode == code) }
        goodsList.addAll(equalsGoodsList)
        // 2、无code的广告/其他列表
        val notEqualsGoodsList = lineUpSelectedCmsList.filter { it.componentType != "ProductItemList" && it.subcategoryCode.isNullOrEmpty() }
        goodsList.addAll(notEqualsGoodsList)
        return goodsList
    }

    /**
     * Clears the top index tracking before the top area is refilled.
     */
    private fun clearTopConfig() {
        indexListTop.clear()
        indexTop = 0
    }

    /**
     * Clears the bottom index tracking before the bottom area is refilled.
     */
    private fun clearBottomConfig() {
        indexListBottom.clear()
        indexBottom = 0
    }

}
