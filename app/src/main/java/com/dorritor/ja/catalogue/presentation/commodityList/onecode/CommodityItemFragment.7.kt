package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.PageInfo
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommodityItemFragment : Hilt_CommodityItemFragment() {

    private var mItemLineUpLastNoCodeSelect: ItemLineUp? = null
    private var mLineUpLastNoCodeSelectSection: CommonSectionDataBinResponse.Section? = null
    private lateinit var viewModel: ScreenViewModel

    var tplt = false

    private var pageSize = 0
    private var storageList: MutableList<LinkedTreeMap<String, Any>> = mutableListOf()

    private var rankSort: String? = null
    private var topItemCommodityList: List<ItemCommodity>? = null
    private var bottomItemCommodityList: List<ItemCommodity>? = null
    private var mLineUpSelectedCode: String? = null

    // Resets paging to the first page, applies the rank if asked and reruns the search for the current mode
    fun doScreenSearch(isChangeRank: Boolean, rank: String) {
        viewModel.page = 1
        // A missing pageInfo is created; an existing one is updated in place. Either way the body
        // asks for page 1 with the current pageSize.
        if ((viewModel.userLiveData.value as SearchBody?)?.pageInfo == null) {
            (viewModel.userLiveData.value as SearchBody?)?.let {
                it.pageInfo = PageInfo(viewModel.page, pageSize)
            }
        } else {
            (viewModel.userLiveData.value as SearchBody?)?.pageInfo?.page = viewModel.page
            (viewModel.userLiveData.value as SearchBody?)?.pageInfo?.pageSize = pageSize
        }
        if (isChangeRank) {
            // The rank is kept here as well as in the body because the noCode branch checks it
            // when deciding whether to search.
            rankSort = rank
            (viewModel.userLiveData.value as SearchBody?)?.rank = rank
        }
        if (!viewModel.jumpflag) {
            LoadingDialog.show(activity)
            // The results list is emptied because paging restarts at page 1.
            storageList.clear()
            (viewModel.userLiveData.value as SearchBody?)?.let { viewModel.doSearch(it) }
        } else {
            if (!tplt) {
                if (mLineUpSelectedCode != "noCode") {
                    if (viewModel.hasLineUpEqualsGoods) {
                        // The top and bottom searches run separately, and only for sides that
                        // already have items, so both can run in one call.
                        if (!topItemCommodityList.isNullOrEmpty()) {
                            LoadingDialog.show(activity)
                            // This branch requires the search body to be present; the non-null
                            // assertion throws otherwise.
                            viewModel.doClassifySearchTopOrBottom(
                                viewModel.userLiveData.value!! as SearchBody,
                                true
                            )
                        }
                        if (!bottomItemCommodityList.isNullOrEmpty()) {
                            LoadingDialog.show(activity)
                            viewModel.doClassifySearchTopOrBottom(
                                viewModel.userLiveData.value!! as SearchBody,
                                false
                            )
                        }
                    } else {
                        LoadingDialog.show(activity)
                        (viewModel.userLiveData.value as SearchBody?)?.let {
                            viewModel.doClassifySearch(
                                it
                            )
                        }
                    }
                } else {
                    // A null rankSort also counts as not "overall" and forces a search. Only with
                    // no filter counts and the "overall" rank is the saved noCode selection
                    // replayed instead.
                    if (viewModel.screenNum > 0 || viewModel.stockFilterNum > 0 || viewModel.classifyScreenNum > 0 || rankSort != "overall") {
                        LoadingDialog.show(activity)
                        (viewModel.userLiveData.value as SearchBody?)?.let {
                            viewModel.doClassifySearch(
                                it
                            )
                        }
                    } else {
                        // The queues are emptied before the replay.
                        viewModel.topQueue.clear()
                        viewModel.bottomQueue.clear()
                        cmsClick(
                            "LineUp",
                            "",
                            "",
                            "noCode",
                            mItemLineUpLastNoCodeSelect, mLineUpLastNoCodeSelectSection
                        )

                    }

                }

            } else {
                LoadingDialog.show(activity)
                storageList.clear()
                (viewModel.userLiveData.value as SearchBody?)?.let { viewModel.doClassifySearch(it) }
            }
        }
    }

}
