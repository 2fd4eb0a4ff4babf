package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.toStoreJson
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.release
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommodityItemFragment : Hilt_CommodityItemFragment() {

    private var bmInfo: LinkedTreeMap<String, String>? = null
    private var rankSort: String? = null
    lateinit var viewModel: ScreenViewModel
    private val itemImageScrollList: MutableList<ItemImageScroll> = mutableListOf()
    private val itemVideoList: MutableList<ItemVideo> = mutableListOf()
    private val itemSubCategoryList: MutableList<ItemSubCategory> = mutableListOf()

    private var searchstring: String? = null

    // Resets every filter condition of the search body back to its default.
    fun restart() {
        // Index 0 is the default price option. It ends up as the only one selected.
        for (i in viewModel.priceList.indices) {
            (viewModel.priceList[i] as ScreenViewModel.Pricelow).setBoolean(i == 0)
        }
        // The page is reset both here and in the search body, so the next query starts from page
        // one.
        viewModel.page = 1
        (viewModel.userLiveData.value)?.pageInfo?.page = 1
        (viewModel.userLiveData.value)?.priceRange = PriceRange(
            high = 0,
            low = 0,
            priceUnit = AppUtils.priceUnit
        )

        viewModel.sizeflag.clear()
        viewModel.colorflag.clear()
        viewModel.styleflag.clear()

        (viewModel.userLiveData.value)?.topCategoryCode = ""
        (viewModel.userLiveData.value)?.levelOneCategoryCode = ""
        (viewModel.userLiveData.value)?.levelTwoCategoryCode = ""
        (viewModel.userLiveData.value)?.levelThreeCategoryCode = ""
        (viewModel.userLiveData.value)?.material?.clear()
        (viewModel.userLiveData.value)?.season?.clear()
        (viewModel.userLiveData.value)?.identity?.clear()
        (viewModel.userLiveData.value)?.color?.clear()
        (viewModel.userLiveData.value)?.size?.clear()

        val selected: HttpStorePickupBinResponse.Resp? =
            DefaultAppConfig.shared.getStoreSelected("").toStoreJson()
        // With no selected store code, the body searches warehouse stock with an empty store code.
        // With one, it searches "all" stock at that store.
        if (selected?.code.isNullOrEmpty()) {
            (viewModel.userLiveData.value)?.storeCode = ""
            (viewModel.userLiveData.value)?.stockFilter = "warehouse"
        } else {
            (viewModel.userLiveData.value)?.storeCode = selected?.code ?: ""
            (viewModel.userLiveData.value)?.stockFilter = "all"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The item lists are released when the view is destroyed, because the fragment itself can
        // outlive its view.
        release(itemImageScrollList)
        release(itemVideoList)
        release(itemSubCategoryList)
        bmInfo = null
    }

    override fun onPause() {
        super.onPause()
        // The filter popup is dismissed whenever the fragment pauses.
        screenPopupWindowDismiss()
    }

    private fun sendFilterEvent() {
        context?.let {
            // Maps the body's stock filter to the event's code. A null or unknown value reports
            // "0", the same as "warehouse".
            val stockFilter = when ((viewModel.userLiveData.value)?.stockFilter) {
                "all" -> "1"
                "warehouse" -> "0"
                "store" -> "2"
                else -> "0"
            }
            val condition1: Boolean = viewModel.classifyScreenNum != 0
            val condition2: Boolean =
                ((viewModel.userLiveData.value)?.levelOneCategoryCode?.length ?: 0) > 0
            val condition3: Boolean = viewModel.sizeflag.size != 0
            val condition4: Boolean = viewModel.colorflag.size != 0
            // Price counts as filtered when either bound is non-zero. This matches the 0/0 range
            // that restart writes.
            val condition5: Boolean =
                ((viewModel.userLiveData.value)?.priceRange?.high?.toInt() != 0 ||
                        (viewModel.userLiveData.value)?.priceRange?.low?.toInt() != 0)
            val condition6: Boolean = viewModel.styleflag.size != 0

            FirebaseHelper(it).sendFilterEvent(
                filter_status = if (condition1 || condition2 || condition3 || condition4 || condition5 || condition6) "1" else "0",
                screen = if (viewModel.jumpflag) "category" else "search",
                detail = if (condition1 && condition2 && condition3 && condition4 && condition5 && condition6) "all_filter_setting"
                else "each_filter_setting",
                stockStatus = stockFilter,
                category = if (condition1) "1" else "0",
                product = if (condition2) "1" else "0",
                size = if (condition3) "1" else "0",
                color = if (condition4) "1" else "0",
                price = if (condition5) "1" else "0",
                style = if (condition6) "1" else "0",
                searchProductWords = searchstring ?: "",
                sorting = rankSort
            )
        }
    }
}
