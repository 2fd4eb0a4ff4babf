package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.toStoreString
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentCommodityItemBinding
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemLoading
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpaceHalf
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceWithHeight
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp
import com.dorritor.ja.catalogue.presentation.CategoryLoad
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListItemAdapter
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.setDrawableStart
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import timber.log.Timber

@AndroidEntryPoint
class CommodityItemFragment: AppBaseFragment() {

    // 从搜索条进来时的参数
    private var searchstring: String? = null
    private var searchCode: String? = null
    var mLineUpInitSelectCode: String? = null
    private var mLineUpSelectedCode: String? = null
    private var bundleSpuCodeList: ArrayList<String>? = null
    private var pageSize: Int = 0
    private var bmInfo: LinkedTreeMap<String, String>?=null

    private lateinit var binding: FragmentCommodityItemBinding

    private lateinit var storageList: MutableList<LinkedTreeMap<String, Any?>>
    /**
     * True when more pages of the plain list remain.
     */
    private var pageAddFlag = false
    private var preGoodsNum = 0
    /**
     * When true, the next dataSearchMap response is appended rather than replacing the list.
     */
    private var loadMoreFlag = false

    private var rankSort: String? = null

    private lateinit var browsingViewModel: BrowsingHistoryViewModel
    private lateinit var recommendViewModel: ThousandRecommedViewModel

    private var mIsInit = false

    var mIsLineUpInitSelectTop = false
    var mIsLineUpInitSelectBottom = false
    var mItemLineUpInitSelect: ItemLineUp? = null
    var mLineUpInitSelectSection: CommonSectionDataBinResponse.Section? = null

    private val cmsTopGroupieAdapter = GroupieAdapter()
    private val cmsBottomGroupieAdapter = GroupieAdapter()

    private val topSectionList: MutableList<CommonSectionDataBinResponse.Section> = mutableListOf()
    private val bottomSectionList: MutableList<CommonSectionDataBinResponse.Section> = mutableListOf()

    /**
     * Index into indexListTop of the next placeholder to fill. Responses consume placeholders in
     * queue order.
     */
    private var indexTop: Int = 0
    private lateinit var indexListTop: MutableList<ItemPlaceWithHeight>
    private lateinit var indexListBottom: MutableList<ItemPlaceWithHeight>

    private var indexBottom: Int = 0
    private lateinit var itemLoadingTop: ItemLoading
    private lateinit var itemLoadingBottom: ItemLoading
    /**
     * The last (category, page) requested by top load-more, used to block duplicate requests.
     */
    private lateinit var preCategoryLoadTop: CategoryLoad
    private lateinit var preCategoryLoadBottom: CategoryLoad

    private lateinit var topItemCommodityList: MutableList<ItemCommodity>
    private lateinit var bottomItemCommodityList: MutableList<ItemCommodity>

    private lateinit var preGoodsWithTpltCommodityList: MutableList<ItemCommodity>

    private var hasLineUp = false
    var lineupName: String? = null

    private var screenName: String? = null

    var tplt = false
    /**
     * Position where filtered top goods are re-inserted.
     */
    private var indexTopWithScreen = 0
    private var indexBottomWithScreen = 0

    lateinit var viewModel: ScreenViewModel

    private val itemImageScrollList: MutableList<ItemImageScroll> = mutableListOf()
    private val itemVideoList: MutableList<ItemVideo> = mutableListOf()
    private val itemSubCategoryList: MutableList<ItemSubCategory> = mutableListOf()

    private var screenDialogFragment: ScreenDialogFragment? = null

    private var sortPopupWindow: ListPopupWindow? = null

    private var screenItemLayout: ScreenItemLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showScreenNumAndBtnTitle()


        // Entry by searchCode shows both CMS grids and hides the search bar. A typed search or a
        // non-empty SPU list uses only the plain list.
        if (searchCode != null) {
            binding.searchInclude.wrap.visibility = View.GONE
            binding.productlistCombinationLable.visibility = View.GONE
            binding.commoditySmartLayout.visibility = View.GONE
            binding.cmsTop.visibility = View.VISIBLE
            binding.cmsBottom.visibility = View.VISIBLE
        } else {
            if (searchstring != null) { // 手动输入商品名搜索时 不需要CMS
                binding.cmsTop.visibility = View.GONE
                binding.cmsBottom.visibility = View.GONE
                binding.commoditySmartLayout.visibility = View.VISIBLE
            } else {
                if (bundleSpuCodeList != null && bundleSpuCodeList!!.isNotEmpty()) {
                    binding.cmsTop.visibility = View.GONE
                    binding.cmsBottom.visibility = View.GONE
                    binding.commoditySmartLayout.visibility = View.VISIBLE
                }
            }
        }

        if (AppUtils.isHK()) {
            binding.noGoods.text = resources.getString(R.string.no_stock_product_hk)
            binding.store.hint = resources.getString(R.string.select_store_stock_gu)
        }

        // The adapter's span count must equal the GridLayoutManager's count of 6, or Groupie's
        // spanSizeLookup gives sizes for a different grid.
        cmsTopGroupieAdapter.spanCount = 6
        binding.cmsTop.adapter = cmsTopGroupieAdapter
        binding.cmsTop.layoutManager = GridLayoutManager(binding.cmsTop.context, 6)
        (binding.cmsTop.layoutManager as GridLayoutManager).isAutoMeasureEnabled = true
        (binding.cmsTop.layoutManager as GridLayoutManager).spanSizeLookup =
            cmsTopGroupieAdapter.spanSizeLookup

        binding.cmsTop.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition() >= 0) {
                    if (recyclerView.adapter?.getItemViewType(gridLayoutManager.findLastCompletelyVisibleItemPosition()) == R.layout.item_loading) {

                        // onScrolled fires many times while the loading cell stays fully visible.
                        // This (category, page) snapshot lets only one request go out per page;
                        // later callbacks for the same page return here until the response moves
                        // categoryLoadTop on.
                        if (preCategoryLoadTop.categoryCode == viewModel.categoryLoadTop.categoryCode && preCategoryLoadTop.pageNum == viewModel.categoryLoadTop.pageNum) {
                            return
                        }

                        Log.e(
                            "tag--top",
                            viewModel.categoryLoadTop.categoryCode + "==" + viewModel.categoryLoadTop.pageNum + "==" + recyclerView.adapter?.getItemViewType(
                                gridLayoutManager.findLastCompletelyVisibleItemPosition()
                            ) + "==2131493158==2131493029"
                        )
                        // The snapshot is taken before the request is sent, so scroll events that
                        // arrive before the response are already blocked by the guard above.
                        preCategoryLoadTop.categoryCode = viewModel.categoryLoadTop.categoryCode
                        preCategoryLoadTop.pageNum = viewModel.categoryLoadTop.pageNum

                        viewModel.doClassifySearchTopOrBottomLoadMore(viewModel.categoryLoadTop, true)
                        binding.cmsTop.stopScroll()
                        binding.cmsTop.stopNestedScroll()
                    }
                }
            }
        })

        cmsBottomGroupieAdapter.spanCount = 6
        binding.cmsBottom.adapter = cmsBottomGroupieAdapter
        binding.cmsBottom.layoutManager = GridLayoutManager(binding.cmsBottom.context, 6)
        (binding.cmsBottom.layoutManager as GridLayoutManager).isAutoMeasureEnabled = true
        (binding.cmsBottom.layoutManager as GridLayoutManager).spanSizeLookup =
            cmsBottomGroupieAdapter.spanSizeLookup

        binding.cmsBottom.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition() >= 0) {
                    if (recyclerView.adapter?.getItemViewType(gridLayoutManager.findLastCompletelyVisibleItemPosition()) == R.layout.item_loading) {
                        if (preCategoryLoadBottom.categoryCode == viewModel.categoryLoadBottom.categoryCode && preCategoryLoadBottom.pageNum == viewModel.categoryLoadBottom.pageNum) {
                            return
                        }
                        Log.e(
                            "tag--bot",
                            viewModel.categoryLoadBottom.categoryCode + "==" + viewModel.categoryLoadBottom.pageNum + "==" + recyclerView.adapter?.getItemViewType(
                                gridLayoutManager.findLastCompletelyVisibleItemPosition()
                            ) + "==2131493158==2131493029"
                        )
                        preCategoryLoadBottom.categoryCode = viewModel.categoryLoadBottom.categoryCode
                        preCategoryLoadBottom.pageNum = viewModel.categoryLoadBottom.pageNum

                        Log.e(
                            "tag--req--more",
                            viewModel.categoryLoadBottom.categoryCode + ", " + viewModel.categoryLoadBottom.pageNum
                        )
                        viewModel.doClassifySearchTopOrBottomLoadMore(viewModel.categoryLoadBottom, false)
                        binding.cmsBottom.stopScroll()
                        binding.cmsBottom.stopNestedScroll()
                    }
                }
            }
        })

        viewModel.searchMapTopWithLoadMore.observe(viewLifecycleOwner) {

            // The loading cell is the anchor for inserting the next page. -1 means it is no longer
            // in the adapter, so this response is dropped. Outside tplt mode the queue still moves
            // to the next section.
            var index = cmsTopGroupieAdapter.getAdapterPosition(itemLoadingTop)
            if (index == -1) {
                if (!tplt) {
                    viewModel.topQueue.processRequests(this)
                }
                return@observe
            }

            // 清除加载项
            cmsTopGroupieAdapter.remove(itemLoadingTop)

            // 追加后续数据
            for (item in it.goodsList) {
                val loadTopItemCommodity = ItemCommodity(item, viewModel, this, lineupName)
                cmsTopGroupieAdapter.add(index, loadTopItemCommodity)
                index++

                if (it.categoryCode == mLineUpSelectedCode) {
                    // The goods of the selected lineup section are tracked so filtered results can
                    // replace them later.
                    topItemCommodityList.add(loadTopItemCommodity)
                }
            }

            // A null productSum counts as 0 goods. A non-null value that is not a Double throws at
            // this cast.
            val productSum = it.pagesum["productSum"] as Double?
            val goodsNum = productSum?.toInt() ?: 0

            // 还有后续页时，追加加载项
            if (goodsNum > pageSize * viewModel.categoryLoadTop.pageNum) {
                viewModel.categoryLoadTop.pageNum++
                viewModel.categoryLoadTop.categoryCode = it.categoryCode

                // The loading cell is re-inserted right after the appended goods so it stays the
                // load-more trigger.
                cmsTopGroupieAdapter.add(index, itemLoadingTop)
            } else {
                if (!tplt) { // 非tplt数据，数据项为奇数时，添加占位
                    // A half-width placeholder fills the row when this page has an odd number of
                    // goods.
                    if (it.goodsList.size % 2 == 1) {
                        cmsTopGroupieAdapter.add(index, ItemPlaceSpaceHalf())
                    }
                    // Section requests run one at a time. The next queued section is fetched only
                    // after this section has no pages left. Skipping this call would leave the
                    // remaining placeholders empty.
                    viewModel.topQueue.processRequests(this)
                }
            }
        }

        viewModel.searchMapBottomWithLoadMore.observe(viewLifecycleOwner) {

            var index = cmsBottomGroupieAdapter.getAdapterPosition(itemLoadingBottom)
            if (index == -1) {
                if (!tplt) {
                    viewModel.bottomQueue.processRequests(this)
                }
                return@observe
            }

            // 清除加载项
            cmsBottomGroupieAdapter.remove(itemLoadingBottom)
            for (item in it.goodsList) {
                val loadBottomItemCommodity = ItemCommodity(item, viewModel, this, lineupName)
                cmsBottomGroupieAdapter.add(index, loadBottomItemCommodity)
                index++

                if (tplt) { // 适用于tplt数据
                    // In tplt mode, bottom goods are collected separately and the selected-section
                    // list is not touched.
                    preGoodsWithTpltCommodityList.add(loadBottomItemCommodity)
                } else { // 适用于非tplt数据
                    if (it.categoryCode == mLineUpSelectedCode) {
                        bottomItemCommodityList.add(loadBottomItemCommodity)
                    }
                }
            }

            val productSum = it.pagesum["productSum"] as Double?
            val goodsNum = productSum?.toInt() ?: 0

            if (goodsNum > pageSize * viewModel.categoryLoadBottom.pageNum) {
                viewModel.categoryLoadBottom.pageNum++
                viewModel.categoryLoadBottom.categoryCode = it.categoryCode

                cmsBottomGroupieAdapter.add(index, itemLoadingBottom)
            } else {
                if (!tplt) { // 非tplt数据，数据项为奇数时，添加占位
                    if (it.goodsList.size % 2 == 1) {
                        cmsBottomGroupieAdapter.add(index, ItemPlaceSpaceHalf())
                    }
                    viewModel.bottomQueue.processRequests(this)
                }
            }
        }

        // 初始化排序下拉框
        if (AppUtils.isGu()) {
            context?.let { binding.commoditySort.setDrawableStart(it, R.drawable.ic_sort_gu) }
        }

        binding.commoditySort.setOnClickListener {
            sortPopupWindow?.show()
        }

        loadMore()

        // The search body holder is created only once, before the first request is made.
        if (viewModel.userLiveData == null) {
            viewModel.userLiveData = MutableLiveData<SearchBody>()
        }
        // 初始化搜索数据
        requestData(false)

        // 绑定商品列表
        val adapter = CommodityListItemAdapter(storageList, viewModel, this)
        binding.commoditeListRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.commoditeListRecyclerView.adapter = adapter

        viewModel.dataSearchMap.observe(viewLifecycleOwner) {
            // The loading dialog is dismissed and API timing ended on each response. Failures end
            // the timing in the failure observer.
            LoadingDialog.dismiss(activity)

            AppSpeedMonitor.onApiCallEnd(screenName)
            val productSum = it.pagesum["productSum"] as Double?
            val goodsNum = productSum?.toInt() ?: 0
            // 把获取得到的商品数保存起来
            preGoodsNum = goodsNum

            // Only the exact value "Y" enables the special flag.
            viewModel.specialFlag = it.specialEditionFlag == "Y"
            // One-shot setup: the filter button title and store name are taken only from the first
            // response.
            if (mIsInit) {
                mIsInit = false
                if (viewModel.jumpflag) { // 不需要考虑用户和分类的选择项
                    if (!viewModel.specialFlag) {
                        // Index 1 of SCREEN_ALL matches index 1 of screenBtnTitleList, which is
                        // updated just below.
                        SCREEN_ALL[1] = "分類"
                    } else {
                        SCREEN_ALL[1] = "性別>分類"
                    }
                } else {
                    SCREEN_ALL[1] = "性別>分類"
                }

                (viewModel.screenBtnTitleList[1] as ScreenViewModel.ScreenBtnTitle).title =
                    SCREEN_ALL[1]

                binding.store.text = it.storeName
                screenItemLayout?.setStore(it.storeName?: "")

                (viewModel.storeData.value as? HttpStorePickupBinResponse.Resp)?.displayName = it.storeName
            }

            showBtnList()
            refreshScreenUI(it)

            // Set when more pages remain. For example, storageList holds 20, this page has 20 and
            // goodsNum is 45: 40 < 45 gives true.
            pageAddFlag = storageList.size + it.goodsList!!.size < goodsNum

            Timber.i("L3 search data num: storageList:${storageList.size}--it.goodsList:${it.goodsList!!.size}--goodsNum:$goodsNum--loadMoreFlag:$loadMoreFlag")
            // 加载列表
            if (loadMoreFlag) {
                loadMoreFlag = false
                // Appending passes the number of added rows as the payload of a change on the last
                // row that existed before the append.
                val playpos = storageList.size - 1
                val addcount = storageList.size
                storageList.addAll(it.goodsList!!)
                val dis = storageList.size - addcount
                binding.commoditeListRecyclerView.adapter?.notifyItemChanged(playpos, dis)
                binding.commoditySmartLayout.finishLoadMore()

            } else {
                // Any response other than load-more replaces the whole list.
                storageList.clear()
                if (viewModel.jumpflag) { // 不需要考虑用户选择项
                    if (AppUtils.isHK()) {
                        binding.noGoods.text = resources.getString(R.string.no_stock_product_tplt_hk)
                    } else {
                        binding.noGoods.text = resources.getString(R.string.no_stock_product_tplt_tw)
                    }
                    if (!tplt) { // 非tplt数据直接处理
                        // "noCode" means no lineup section is selected.
                        if (!(mLineUpSelectedCode == "noCode") && hasLineUp) {
                            if (viewModel.commonSectionData.value?.dataList?.isNotEmpty() == true) {
                                showCms(true)
                            } else {
                                if (goodsNum <= 0) {
                                    binding.commoditySmartLayout.visibility = View.GONE
                                    binding.noGoods.visibility = View.VISIBLE
                                } else {
                                    binding.commoditySmartLayout.visibility = View.VISIBLE
                                    binding.noGoods.visibility = View.GONE
                                    storageList.addAll(it.goodsList!!)
                                    binding.commoditeListRecyclerView.adapter?.notifyDataSetChanged()
                                }
                            }
                        } else {
                            // Any active filter, stock filter, classify filter or a sort other
                            // than "overall" hides the CMS and shows the plain list.
                            if (viewModel.screenNum > 0
                                || viewModel.stockFilterNum > 0
                                || viewModel.classifyScreenNum > 0
                                || rankSort != "overall") {

                                    showCms(false)
                                if (goodsNum <= 0) {
                                    binding.commoditySmartLayout.visibility = View.GONE
                                    binding.noGoods.visibility = View.VISIBLE
                                } else {
                                    binding.commoditySmartLayout.visibility = View.VISIBLE
                                    binding.noGoods.visibility = View.GONE
                                    storageList.addAll(it.goodsList!!)
                                    binding.commoditeListRecyclerView.adapter?.notifyDataSetChanged()
                                }

                            } else {
                                if (viewModel.commonSectionData.value?.dataList?.isNotEmpty() == true) {
                                    showCms(true)
                                } else {
                                    if (goodsNum <= 0) {
                                        binding.commoditySmartLayout.visibility = View.GONE
                                        binding.noGoods.visibility = View.VISIBLE
                                    } else {
                                        binding.commoditySmartLayout.visibility = View.VISIBLE
                                        binding.noGoods.visibility = View.GONE
                                        storageList.addAll(it.goodsList!!)
                                        binding.commoditeListRecyclerView.adapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    } else { // 如果是tplt数据，直接加入
                        if (goodsNum <= 0 ) {
                            binding.commoditySmartLayout.visibility = View.GONE
                            binding.noGoods.visibility = View.VISIBLE
                        } else {
                            binding.commoditySmartLayout.visibility = View.VISIBLE
                            binding.noGoods.visibility = View.GONE
                            storageList.addAll(it.goodsList!!)
                            binding.commoditeListRecyclerView.adapter?.notifyDataSetChanged()
                        }
                        showCms(false)
                    }
                } else { // 需要考虑用户选择项的分支，如 性别分类、门店等
                    if (goodsNum <= 0) {
                        binding.commoditySmartLayout.visibility = View.GONE
                        binding.noGoods.visibility = View.VISIBLE
                    } else {
                        binding.commoditySmartLayout.visibility = View.VISIBLE
                        binding.noGoods.visibility = View.GONE
                        storageList.addAll(it.goodsList!!)
                        binding.commoditeListRecyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }

            // bmInfo keeps the last non-empty combination info, so later pages without it still
            // show the combination label.
            if (getSearchstring().isNullOrEmpty().not()) {
                if (it.bmList != null && it.bmList!!.isNotEmpty()) {// 这一次有组合情报，展示组合购买，
                    binding.searchInclude.wrap.visibility = View.GONE
                    binding.productlistCombinationLable.visibility = View.VISIBLE
                    bmInfo = it.bmList
                    setCombinationPurchaseLable(it)
                } else {
                    // 组合信息，上一次有，这一次没有（下一页加载），也要展示组合购买
                    if ((it.bmList == null || it.bmList!!.isEmpty()) && (bmInfo != null && !bmInfo!!.isEmpty())) {
                        binding.searchInclude.wrap.visibility = View.GONE
                        binding.productlistCombinationLable.visibility = View.VISIBLE
                        setCombinationPurchaseLable(it)
                    } else {
                        binding.searchInclude.wrap.visibility = View.VISIBLE
                        binding.productlistCombinationLable.visibility = View.GONE
                    }
                }

                // Certona 接口调用
                if (goodsNum <= 0) { // 搜索无结果
                    // The recommendation call uses a different tag for empty and non-empty search
                    // results.
                    viewModel.getCertonaProductId("APPSEARCH/" + getSearchstring(), "nosearch1_rr")
                } else { // 搜索有结果
                    viewModel.getCertonaProductId("APPSEARCH/" + getSearchstring(), "search1_rr")
                }
            }

            // 刷新筛选arg数据 通知弹窗更新筛选的数据
            screenDialogFragment?.refresh(it)
        }

        viewModel.commonSectionData.observe(viewLifecycleOwner) {
            // The CMS grids are rebuilt only for non-empty data outside tplt mode. Everything is
            // reset first because this observer can fire again with new data.
            if (it.dataList?.isNotEmpty() == true && !tplt) {
                binding.commoditySmartLayout.visibility = View.GONE
                binding.cmsTop.visibility = View.VISIBLE
                binding.cmsBottom.visibility = View.VISIBLE

                topSectionList.clear()
                bottomSectionList.clear()
                clearTopConfig()
                clearBottomConfig()

                cmsTopGroupieAdapter.clear()
                cmsBottomGroupieAdapter.clear()

                itemSubCategoryList.clear()
                itemVideoList.clear()


                for (section in it.dataList!!) {
                    if (section.componentType == ("LineUp")) {
                        lineupName = section.props?.get(0)?.categoryTitle
                        hasLineUp = true
                    }

                    // Elvis binds tighter than '>', so a null sectionId counts as 0 and the
                    // section goes to the top grid. Only ids above 10 go to the bottom grid.
                    if (section.sectionId ?: 0 > 10) {
                        if (section.componentType == ("LineUp")) {
                            lineupName = section.props?.get(0)?.categoryTitle
                            hasLineUp = true
                        }
                        // A ProductItemList with a subcategory code gets an empty placeholder now
                        // and a request queued in the same order. searchMapBottom fills the
                        // placeholders in that order through indexBottom, so the placeholder list
                        // and the queue must stay aligned one to one.
                        if (section.componentType == ("ProductItemList") && !section.subcategoryCode.isNullOrEmpty()) {
                            bottomSectionList.add(section)
                            val placeholder = ItemPlaceWithHeight()
                            cmsBottomGroupieAdapter.add(placeholder)

                            indexListBottom.add(placeholder)

                            viewModel.bottomQueue.addRequest(viewModel.getBottomRequest(section.subcategoryCode ?: ""))
                        } else {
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
                                getInitLineUpCode(),
                                bottomSectionList,
                                cmdyLineup = { code, itemLineup, lineupSection, _, _, _, _, _, _ ->
                                    cmsClick("LineUp", "", "", code, itemLineup, lineupSection)
                                }
                            )
                        }
                    } else {
                        if (section.componentType == ("ProductItemList") && !section.subcategoryCode.isNullOrEmpty()) {

                            topSectionList.add(section)
                            val placeholder = ItemPlaceWithHeight()
                            cmsTopGroupieAdapter.add(placeholder)

                            indexListTop.add(placeholder)

                            viewModel.topQueue.addRequest(viewModel.getTopRequest(section.subcategoryCode ?: ""))
                        } else {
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
                                getInitLineUpCode(),
                                topSectionList,
                                cmdyLineup = { code, itemLineup, lineupSection, _, _, _, _, _, _ ->
                                    cmsClick(
                                        "LineUp",
                                        "",
                                        "",
                                        code,
                                        itemLineup,
                                        lineupSection
                                    )
                                }
                            )
                        }
                    }
                }

                // With a LineUp present the queues are not started here. The initial lineup
                // selection in the layout listeners below clears them and loads the chosen section
                // instead.
                if (!tplt && !hasLineUp) {
                    viewModel.topQueue.processRequests(this)
                    viewModel.bottomQueue.processRequests(this)
                }

                val viewTreeObserverTop = binding.cmsTop.viewTreeObserver
                // The global layout listener fires on every layout pass, and each
                // commonSectionData emission adds another one. The flag is cleared first so the
                // initial lineup click runs only once.
                viewTreeObserverTop.addOnGlobalLayoutListener {
                    if (mIsLineUpInitSelectTop && !tplt) {
                        mIsLineUpInitSelectTop = false
                        // Pending section requests are dropped so they cannot fill placeholders
                        // after the lineup selection has changed the content.
                        viewModel.topQueue.clear()
                        cmsClick(
                            "LineUp",
                            "",
                            "",
                            mLineUpInitSelectCode,
                            mItemLineUpInitSelect,
                            mLineUpInitSelectSection
                        )
                    }
                }

                val viewTreeObserver = binding.cmsBottom.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener {
                    if (mIsLineUpInitSelectBottom && !tplt) {
                        mIsLineUpInitSelectBottom = false
                        viewModel.bottomQueue.clear()
                        cmsClick(
                            "LineUp",
                            "",
                            "",
                            mLineUpInitSelectCode,
                            mItemLineUpInitSelect,
                            mLineUpInitSelectSection
                        )
                    }
                }
            } else {
                binding.commoditySmartLayout.visibility = View.VISIBLE
                binding.cmsTop.visibility = View.GONE
                binding.cmsBottom.visibility = View.GONE
            }
        }

        // Top With Screen
        viewModel.searchMapTopWithScreen.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            refreshScreenUI(it)

            // This resets the load-more snapshot to page 1. Page 2, set below, then passes the
            // duplicate guard in the scroll listener.
            preCategoryLoadTop = CategoryLoad(it.categoryCode, 1)

            // Filtered results only replace the goods of the selected lineup section. If none are
            // shown, there is nothing to swap and the response is ignored.
            if (topItemCommodityList.isEmpty()) return@observe

            // 这里需要先把原先置顶的商品删掉后添加新的数据
            val index = cmsTopGroupieAdapter.getAdapterPosition(topItemCommodityList[0])

            if (index >= 0) {
                // The insertion start is remembered in a field. If the old goods are no longer in
                // the adapter, the previous start position is reused.
                indexTopWithScreen = cmsTopGroupieAdapter.getAdapterPosition(topItemCommodityList[0])

                cmsTopGroupieAdapter.removeAll(topItemCommodityList)
            }

            for (item in it.goodsList!!) {
                val commodity = ItemCommodity(item, viewModel, this, lineupName)
                cmsTopGroupieAdapter.add(indexTopWithScreen, commodity)
                indexTopWithScreen++

                if (it.categoryCode == mLineUpSelectedCode) {
                    // The first item of the response empties the list, so afterwards it holds
                    // exactly this response's goods for the next replacement.
                    if (it.goodsList!!.indexOf(item) == 0) topItemCommodityList.clear()
                    topItemCommodityList.add(commodity)
                }
            }

            val productSum = it.pagesum["productSum"] as Double?
            val goodsNum = productSum?.toInt() ?: 0

            // After a filtered first page the next page is always 2. This is measured against one
            // page of pageSize goods.
            if (goodsNum > pageSize) {
                viewModel.categoryLoadTop.pageNum = 2
                viewModel.categoryLoadTop.categoryCode = it.categoryCode

                cmsTopGroupieAdapter.add(indexTopWithScreen, itemLoadingTop)
            }

            binding.cmsTop.scrollToPosition(0)

            // 刷新筛选弹窗的数据
            screenDialogFragment?.refresh(it)
        }

        // Bottom With Screen
        viewModel.searchMapBottomWithScreen.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)
            refreshScreenUI(it)

            preCategoryLoadBottom = CategoryLoad(it.categoryCode, 1)

            if (bottomItemCommodityList.isEmpty()) return@observe

            // 这里需要先把原先置顶的商品删掉后添加新的数据
            val index = cmsBottomGroupieAdapter.getAdapterPosition(bottomItemCommodityList[0])

            if (index >= 0) {
                indexBottomWithScreen = cmsBottomGroupieAdapter.getAdapterPosition(bottomItemCommodityList[0])

                cmsBottomGroupieAdapter.removeAll(bottomItemCommodityList)
            }

            for (item in it.goodsList!!) {
                val commodity = ItemCommodity(item, viewModel, this, lineupName)
                cmsBottomGroupieAdapter.add(indexBottomWithScreen, commodity)
                indexBottomWithScreen++

                if (it.categoryCode == mLineUpSelectedCode) {
                    if (it.goodsList!!.indexOf(item) == 0) bottomItemCommodityList.clear()
                    bottomItemCommodityList.add(commodity)
                }
            }

            val productSum = it.pagesum["productSum"] as Double?
            val goodsNum = productSum?.toInt() ?: 0

            if (goodsNum > pageSize) {
                viewModel.categoryLoadBottom.pageNum = 2
                viewModel.categoryLoadBottom.categoryCode = it.categoryCode

                // The loading cell is removed before being re-added so it appears only once, at
                // the end of the new goods.
                if (cmsBottomGroupieAdapter.getAdapterPosition(itemLoadingBottom) > -1) {
                    cmsBottomGroupieAdapter.remove(itemLoadingBottom)
                }
                cmsBottomGroupieAdapter.add(indexBottomWithScreen, itemLoadingBottom)
            }

            binding.cmsBottom.scrollToPosition(0)

            // 刷新筛选弹窗的数据
            screenDialogFragment?.refresh(it)
        }

        viewModel.searchMapTop.observe(viewLifecycleOwner) {
            if (viewModel.jumpflag && !tplt) { // 不需要考虑用户选择项
                // When no lineup is selected, only the overall goods count is refreshed. Otherwise
                // the filter UI follows this section's response.
                if (mLineUpSelectedCode == "noCode" || mLineUpSelectedCode == "") {
                    val productSum = it.pagesum["productSum"] as Double?
                    val goodsNum = productSum?.toInt() ?: 0
                    refreshGoodsNumUI(goodsNum)
                } else {
                    refreshScreenUI(it)
                }
            }

            if (indexListTop.isNotEmpty()) {
                if (indexTop < indexListTop.size) {

                    // The goods are inserted in order at the placeholder's position, which pushes
                    // the placeholder down. It is removed only after all goods are added.
                    var index = cmsTopGroupieAdapter.getAdapterPosition(indexListTop[indexTop])

                    for (item in it.goodsList!!) {
                        val commodity = ItemCommodity(item, viewModel, this, lineupName)
                        cmsTopGroupieAdapter.add(index, commodity)
                        index++

                        if (it.categoryCode == mLineUpSelectedCode) {
                            if (it.goodsList!!.indexOf(item) == 0) topItemCommodityList.clear()
                            topItemCommodityList.add(commodity)
                        }
                    }

                    val productSum = it.pagesum["productSum"] as Double?
                    val goodsNum = productSum?.toInt() ?: 0

                    // When the section has more pages, its placeholder is swapped for the loading
                    // cell and the queue is not advanced. The load-more observer advances it once
                    // the last page has arrived.
                    if (goodsNum > pageSize) {
                        cmsTopGroupieAdapter.remove(indexListTop[indexTop])

                        indexTop++
                        viewModel.categoryLoadTop.pageNum = 2
                        viewModel.categoryLoadTop.categoryCode = it.categoryCode

                        cmsTopGroupieAdapter.add(index, itemLoadingTop)
                    } else {
                        if (it.goodsList!!.size % 2 == 1) { // 数据项为奇数时，添加占位
                            cmsTopGroupieAdapter.add(index, ItemPlaceSpaceHalf())
                        }
                        cmsTopGroupieAdapter.remove(indexListTop[indexTop])

                        indexTop++

                        viewModel.topQueue.processRequests(this)
                    }
                }
            }
        }

        viewModel.searchMapBottom.observe(viewLifecycleOwner) {
            if (viewModel.jumpflag && !tplt) { // 不需要考虑用户选择项
                if (mLineUpSelectedCode == "noCode" || mLineUpSelectedCode == "") {
                    val productSum = it.pagesum["productSum"] as Double?
                    val goodsNum = productSum?.toInt() ?: 0
                    refreshGoodsNumUI(goodsNum)
                } else {
                    refreshScreenUI(it)
                }
            }

            if (indexListBottom.isNotEmpty()) {

                if (indexBottom < indexListBottom.size) {
                    var index = cmsBottomGroupieAdapter.getAdapterPosition(indexListBottom[indexBottom])
                    Log.e("tag--req", it.categoryCode + ", index:" + index)
                    for (item in it.goodsList!!) {
                        val commodity = ItemCommodity(item, viewModel, this, lineupName)
                        cmsBottomGroupieAdapter.add(index, commodity)
                        index++

                        if (it.categoryCode == mLineUpSelectedCode) {
                            if (it.goodsList!!.indexOf(item) == 0) bottomItemCommodityList.clear()
                            bottomItemCommodityList.add(commodity)
                        }
                    }

                    val productSum = it.pagesum["productSum"] as Double?
                    val goodsNum = productSum?.toInt() ?: 0

                    if (goodsNum > pageSize) {
                        cmsBottomGroupieAdapter.remove(indexListBottom[indexBottom])

                        indexBottom++
                        viewModel.categoryLoadBottom.pageNum = 2
                        viewModel.categoryLoadBottom.categoryCode = it.categoryCode
                        cmsBottomGroupieAdapter.add(index, itemLoadingBottom)
                    } else {
                        if (it.goodsList!!.size % 2 == 1) { // 数据项为奇数时，添加占位
                            cmsBottomGroupieAdapter.add(index, ItemPlaceSpaceHalf())
                        }
                        cmsBottomGroupieAdapter.remove(indexListBottom[indexBottom])

                        indexBottom++
                        viewModel.bottomQueue.processRequests(this)
                    }
                }
            }
        }

        // 初始化筛选下拉框
        if (AppUtils.isGu()) {
            context?.let { binding.store.setDrawableStart(it, R.drawable.ic_store_gu) }
        }
        if (AppUtils.isGu()) {
            binding.headerIconFilter.setImageResource(R.drawable.ic_screen_gu)
        }
        binding.headerFilterBtn.setOnClickListener {
            if (screenDialogFragment == null) {
                // The dialog is created once and reused, so the refresh calls in the observers
                // reach the instance that is open.
                screenDialogFragment = ScreenDialogFragment(viewModel, getViewModelAddress(), this)
            }
            showDialog(screenDialogFragment!!, "screenDialogFragment")
        }

        binding.headerFilterStockBtn.setOnClickListener {
            showStoreSelectDialog()
        }
        // Tapping the search box reopens search with the current text. The delete button reopens
        // it empty.
        binding.searchInclude.dialogEdtxt.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("searchText", searchstring)
            findNavController()?.navigateWithoutCrash(R.id.searchFragment, bundle)
        }
        binding.searchInclude.dialogDelete.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("searchText", "")
            findNavController()?.navigateWithoutCrash(R.id.searchFragment, bundle)
        }

        viewModel.failure.observe(viewLifecycleOwner) {
            AppSpeedMonitor.onApiCallEnd(screenName)
        }

        // 门店选择
        viewModel.storeData.observe(viewLifecycleOwner) {
            // A non-empty displayName means a store was chosen. The stock filter is reset to "all"
            // and only the first stock option is marked selected.
            if (it?.displayName.isNullOrEmpty().not()) { // 选择
                viewModel.setStockInitFilter("all")

                (viewModel.userLiveData.value as SearchBody?)?.stockFilter = "all"

                (viewModel.screenBtnTitleList[0] as ScreenViewModel.ScreenBtnTitle).title =
                    (viewModel.stockScreenList[0] as ScreenViewModel.StockScreen).screen

                viewModel.stockScreenList.forEach { itScreen ->
                    itScreen.canClick = true
                    // Options are matched by their screen text, so only entries equal to the first
                    // option's text are selected.
                    itScreen.setBoolean(itScreen.screen == (viewModel.stockScreenList[0] as ScreenViewModel.StockScreen).screen)
                }

                (viewModel.userLiveData.value as SearchBody?)?.apply {
                    storeCode = it?.code ?: ""
                }
                binding.store.text = it?.displayName ?: ""
                screenItemLayout?.setStore(it?.displayName ?: "")
                screenItemLayout?.setStockScreenData()

                context?.let { itContext ->
                    binding.storeSelect.text = itContext.getText(
                        if (AppUtils.isHK()) R.string.change_store_p_hk else R.string.change_store
                    )
                }

                // The selected store is persisted. It is cleared with an empty string when no
                // store is chosen.
                DefaultAppConfig.shared.setStoreSelected(it?.toStoreString())
            } else { // 空
                binding.store.text = ""
                context?.let { itContext ->
                    binding.storeSelect.text = itContext.getText(
                        if (AppUtils.isHK()) R.string.select_store_p_hk else R.string.select_store
                    )
                }
                screenItemLayout?.setStore("")
                screenItemLayout?.setStockScreenData()

                DefaultAppConfig.shared.setStoreSelected("")
            }
        }
    }
}
