package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.view.View
import androidx.fragment.app.DialogFragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.databinding.FragmentCommodityItemBinding
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceWithHeight
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommodityItemFragment : Hilt_CommodityItemFragment() {
    private lateinit var binding: FragmentCommodityItemBinding
    private var loadMoreFlag = false
    private var pageAddFlag = false
    private var storeSelectDialogFragment: StoreSelectDialogFragment? = null
    lateinit var viewModel: ScreenViewModel
    private var initLineUpCode: String? = null
    private val cmsTopGroupieAdapter = GroupieAdapter()
    private val cmsBottomGroupieAdapter = GroupieAdapter()
    private var indexListTop: MutableList<ItemPlaceWithHeight> = mutableListOf()
    private var indexListBottom: MutableList<ItemPlaceWithHeight> = mutableListOf()
    private val itemImageScrollList: MutableList<ItemImageScroll> = mutableListOf()
    private val itemSubCategoryList: MutableList<ItemSubCategory> = mutableListOf()


    private lateinit var recommendViewModel: ThousandRecommedViewModel
    private lateinit var browsingViewModel: BrowsingHistoryViewModel
    private val itemVideoList: MutableList<ItemVideo> = mutableListOf()

    /**
     * Each section goes to the top or bottom area by sectionId, and a null id counts as 0, so it
     * goes to the top. Queued product requests start only after the loop, so every placeholder is
     * in place before any request runs.
     */
    private fun refreshCms(sections: List<CommonSectionDataBinResponse.Section>, isTop: Boolean) {
        for (section in sections){
            // Sections with an id up to 10 belong to the top area, the rest to the bottom area
            if ((section.sectionId ?: 0) <= 10){
                if ( section.componentType == "ProductItemList"){
                    // This placeholder holds the section's position in the adapter. indexListTop
                    // keeps the placeholders in the same order their requests enter topQueue.
                    val itemPlaceWithHeight = ItemPlaceWithHeight()
                    cmsTopGroupieAdapter.add(itemPlaceWithHeight)
                    indexListTop.add(itemPlaceWithHeight)
                    // A null subcategoryCode is sent as an empty string rather than skipped, so
                    // every placeholder still has a request.
                    viewModel.topQueue.addRequest(viewModel.getTopRequest(section.subcategoryCode ?: ""))
                }else{
                    CMSNavUtils.drawCMSData(
                        section,
                        cmsTopGroupieAdapter,
                        this,
                        recommendViewModel,
                        browsingViewModel,
                        itemImageScrollList,
                        itemVideoList,
                        itemSubCategoryList,
                        binding.cmsTop,
                        "",
                        null,
                        false,
                        true,
                        "",
                        initLineUpCode,
                        null,
                        onCMSClick = { type, link, title, code, itemLineUp, lineUpSection, _, _, _ ->
                            if (type != "LineUp") {
                                cmsClick(
                                    type,
                                    link,
                                    title,
                                    code,
                                    itemLineUp,
                                    lineUpSection
                                )
                            }
                        }
                    )
                }
            }else{
                if ( section.componentType == "ProductItemList"){
                    // Same pairing as the top area: indexListBottom keeps the same order as
                    // requests in bottomQueue.
                    val itemPlaceWithHeight = ItemPlaceWithHeight()
                    cmsBottomGroupieAdapter.add(itemPlaceWithHeight)
                    indexListBottom.add(itemPlaceWithHeight)
                    viewModel.bottomQueue.addRequest(viewModel.getBottomRequest(section.subcategoryCode ?: ""))
                }else{
                    CMSNavUtils.drawCMSData(
                        section,
                        cmsBottomGroupieAdapter,
                        this,
                        recommendViewModel,
                        browsingViewModel,
                        itemImageScrollList,
                        itemVideoList,
                        itemSubCategoryList,
                        binding.cmsBottom,
                        "",
                        null,
                        false,
                        true,
                        "",
                        initLineUpCode,
                        null,
                        onCMSClick = { type, link, title, code, itemLineUp, lineUpSection, _, _, _ ->
                            if (type != "LineUp") {
                                cmsClick(
                                    type,
                                    link,
                                    title,
                                    code,
                                    itemLineUp,
                                    lineUpSection
                                )
                            }
                        }
                    )
                }
            }
        }

        // Only the queue matching isTop is processed. Requests added to the other queue in this
        // call stay pending until a call with the opposite flag.
        if (isTop){
            viewModel.topQueue.processRequests(this)
        }else{
            viewModel.bottomQueue.processRequests(this)
        }
    }

    private fun showCms(isShow: Boolean) {
        if (isShow) {
            binding.cmsTop.visibility = View.VISIBLE
            binding.cmsBottom.visibility = View.VISIBLE
            binding.commoditySmartLayout.visibility = View.GONE
            binding.noGoods.visibility = View.GONE
        } else {
            binding.cmsTop.visibility = View.GONE
            binding.cmsBottom.visibility = View.GONE
            binding.commoditySmartLayout.visibility = View.VISIBLE
        }
    }

    private fun showStoreSelectDialog() {
        // The dialog is built once and reused. Its callback stores the chosen store and runs the
        // search again.
        if (storeSelectDialogFragment == null) {
            val addressViewModel = getViewModelAddress()
            storeSelectDialogFragment = StoreSelectDialogFragment(viewModel, addressViewModel, this) { storeResp ->
                viewModel.storeData.value = storeResp
                doScreenSearch()
            }
        }
        showDialog(storeSelectDialogFragment!!, "storeSelectDialogFragment")
    }

    private fun showDialog(dFragment: DialogFragment, tag: String) {
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(tag)
        // Removing any fragment under the same tag in the same transaction keeps two copies of the
        // dialog from being added.
        if (prev != null) {
            ft.remove(prev)
        }
        dFragment.show(ft, tag)
        screenPopupWindowDismiss()
    }

    private fun loadMore() {
        // Load-more starts again from page 1, and pull-to-refresh is turned off while it is
        // active.
        viewModel.page = 1
        pageAddFlag = true
        binding.commoditySmartLayout.apply {
            setEnableRefresh(false)
            setOnLoadMoreListener {
                // Once pageAddFlag is false, a load-more gesture only stops the indicator and
                // makes no request.
                if (pageAddFlag) {
                    loadMoreFlag = true
                    requestData(true)
                } else {
                    finishLoadMore()
                }
            }
        }
    }

}
