package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.PopupWindow
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.search.PageInfo
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.databinding.FragmentCommodityItemBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenButton
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommodityItemFragment : Hilt_CommodityItemFragment() {

    private lateinit var binding: FragmentCommodityItemBinding
    lateinit var viewModel: ScreenViewModel

    private var bmInfo: LinkedTreeMap<String, String>? = null

    private var currentScreenBtn: ItemScreenButton? = null

    private var screenName: String? = null
    var screenPopupWindow: PopupWindow? = null

    var tplt = false

    private var searchstring: String? = null
    private var searchCode: String? = null
    private var bundleSpuCodeList: ArrayList<String>? = null
    private var pageSize: Int = 0
    private var rankSort: String? = null

    var screenBtnMap: MutableMap<String, Boolean> = HashMap()
    private val screenBtnList: MutableList<ItemScreenButton> = ArrayList()

    private fun requestData(loadMore: Boolean) {
        if (loadMore) {
            // Advance the page before it is copied into pageInfo, so a load-more request asks for
            // the next page and a fresh request keeps the current one.
            viewModel.page = viewModel.page + 1
        }
        AppSpeedMonitor.onApiCallBegin(screenName);
        // Reuse the existing pageInfo when there is one; otherwise create it from the current page
        // and size.
        if (viewModel.userLiveData.value?.pageInfo != null) {
            viewModel.userLiveData.value?.pageInfo?.page =
                viewModel.page
            viewModel.userLiveData.value?.pageInfo?.pageSize =
                pageSize
        } else {
            viewModel.userLiveData.value?.pageInfo = PageInfo(viewModel.page, pageSize)
        }
        // A category code takes precedence over search text and bundle codes, so setSearchText
        // clears searchCode before calling this.
        if (searchCode != null) {
            viewModel.getCertonaProductId(searchCode ?: "")
            var compPath = ""
            // Use the first CMS page whose code matches the category code
            run loop@{
                CMSNavUtils.cmsConfigBean?.pages?.entries?.forEach {
                    if (it.value?.get("code") == searchCode) {
                        it.value?.get("props")?.apply {
                            val props = this as List<LinkedTreeMap<String, Any>>
                            compPath = CMSNavUtils.getComponentsPath(props)
                            // Expects at least one props entry; the first one decides whether the
                            // list uses ProductListTemplate3.
                            tplt = props[0]["tplt"] == "ProductListTemplate3"
                        }
                        // Stops at the first match. With no match, compPath stays empty and the
                        // classify search is used instead.
                        return@loop
                    }
                }
            }
            viewModel.jumpflag = true
            viewModel.userLiveData.value?.categoryCode = searchCode
            LoadingDialog.show(activity)
            // The CMS component path is only used for the first page; load-more requests always go
            // through doClassifySearch.
            if (compPath.isNotEmpty() && !loadMore) {
                // Throws if userLiveData has no value.
                viewModel.getDataWithCategory(compPath, viewModel.userLiveData.value!!)
            } else {
                viewModel.doClassifySearch(viewModel.userLiveData.value!!)
            }
        } else if (searchstring != null) {
            val b = Bundle()
            b.putString("page_group", "search")
            context?.apply {
                FirebaseHelper(this).sendDynamicEvent(
                    FirebaseHelper(this).EVENT_SEARCH_TO_L3,
                    "",
                    "",
                    searchstring ?: "",
                    rankSort,
                    b
                )
            }
            viewModel.jumpflag =
                false
            binding.searchInclude?.dialogEdtxt?.setText(searchstring)
            viewModel.userLiveData.value?.description = searchstring
            viewModel.userLiveData.value?.insiteDescription = searchstring
            LoadingDialog.show(activity)
            viewModel.doSearch(viewModel.userLiveData.value!!)
        } else if (bundleSpuCodeList != null && bundleSpuCodeList?.isEmpty() == false) {
            viewModel.jumpflag =
                false
            viewModel.userLiveData.value?.productCodeList = bundleSpuCodeList
            LoadingDialog.show(activity)
            viewModel.getBundleList(viewModel.userLiveData.value!!)
        }

    }


    fun setSearchText(searchText: String) {
        searchstring = searchText
        searchCode = null
        reSetScreen()
        restart()
        requestData(false)
    }


    /**
     * 商品列表大标题下面的小字
     */
    private fun setCombinationPurchaseLable(it: SearchEntity) {
        val bundleDes =
            if (it.bmList!= null) it.bmList!!["bmDescription"]
            else null
        // Falls back to bmInfo when the response's bmDescription is null or empty.
        val description = if (bundleDes.isNullOrEmpty()) bmInfo?.get("bmDescription") else bundleDes
        if (!TextUtils.isEmpty(description)) {
            val content = "$description\n(合購優惠將於購物車勾選商品後計算)"
            val ss = SpannableString(content)
            val redSpan = ForegroundColorSpan(Color.RED)
            // The red span starts right after the description, so it covers the newline and the
            // note. For a 3-character description it runs from 3 to 22.
            ss.setSpan(
                redSpan,
                description!!.toString().length,
                content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding?.produclistDescribe?.text = ss
        } else {
            // With no description the line is hidden.
            binding?.produclistDescribe?.visibility = View.GONE
        }
        val tag = it.sexList
        if (!tag.isNullOrEmpty()) {
            val tagS = StringBuilder("")
            tag.forEach {
                // Tags are joined with two spaces, and a trailing pair is left after the last tag.
                tagS.append("$it  ")
            }
            binding?.productlistTag?.text = "$tagS"
        }
    }

    private fun showScreenNumAndBtnTitle() {
        val selectNum =
            viewModel.screenNum + viewModel.classifyScreenNum + viewModel.stockFilterNum
        if (selectNum > 0) {
            binding.headerNumFilter.visibility = View.VISIBLE
            binding.headerNumFilter.text = selectNum.toString()
        } else {
            // INVISIBLE keeps the badge's layout space, so the header does not shift.
            binding.headerNumFilter.visibility = View.INVISIBLE
        }
        //筛选功能
        for (i in screenBtnList.indices) {
            context?.apply {
                // Titles are matched by index, so screenBtnTitleList needs at least as many
                // entries as screenBtnList.
                screenBtnList[i].setTitle(viewModel.screenBtnTitleList[i].title, this)
            }
        }
    }

    fun screenPopupWindowDismiss() {
        if (screenPopupWindow?.isShowing == true) {
            screenPopupWindow?.dismiss()
            currentScreenBtn?.change(false)
            // With no current button, the flag is stored under the empty key.
            screenBtnMap[currentScreenBtn?.key ?: ""] = false
        }
    }


}
