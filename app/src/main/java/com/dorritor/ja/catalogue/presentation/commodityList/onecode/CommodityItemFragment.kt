/*
 * Shows a product grid in one of three modes, picked by which constructor value is set: a category
 * code, typed search text, or a list of SPU codes. In category mode the page is built from CMS
 * sections in two Groupie lists, cmsTop and cmsBottom. Each product section there leaves a
 * placeholder and queues a request; the section observers fill the placeholders in queue order,
 * and scroll listeners fetch further pages behind a loading row. The other modes, and category
 * mode while a filter or non-"overall" sort is active, use a plain paged grid backed by
 * storageList. The sort popup, the six filter buttons and the dialogs all edit the shared
 * SearchBody in viewModel.userLiveData, then rerun the search through doScreenSearch. The
 * ViewModel counters screenNum, stockFilterNum and classifyScreenNum, together with rankSort,
 * decide between the CMS lists and the plain grid.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ec.app.domain.domain.entities.search.PageInfo
import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.toStoreJson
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
import com.dorritor.ja.catalogue.groupie.item.release
import com.dorritor.ja.catalogue.helper.FireBasePerformanceHelper
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.CategoryLoad
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListItemAdapter
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.clearData
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenButton
import com.dorritor.ja.catalogue.presentation.commodityList.setAll
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.setDrawableStart
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.internal.LinkedTreeMap
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.groupiex.plusAssign
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.min
import timber.log.Timber

/**
 * The constructor values only seed the mutable fields below, and setSearchText later replaces
 * them. requestData checks searchCode first, then searchstring, then bundleSpuCodeList, so the
 * first one that is set fixes the mode. If none of them is set, no request is made.
 */
@AndroidEntryPoint(Fragment::class)
class CommodityItemFragment(
    searchName: String? = null,
    code: String? = null,
    lineUpCode: String? = null,
    var bundleSpuCodeList: ArrayList<String>? = null,
) : Hilt_CommodityItemFragment() {
    /**
     * A non-null value with a null searchCode means typed-text search mode. The text is also shown
     * in the search box, used to build the Certona scheme and sent as the search term with filter
     * analytics.
     */
    var searchstring: String? = searchName
    /**
     * A non-null value switches to category mode. requestData sets jumpflag to true, and the value
     * is used to find the matching CMS page and as the category code of the search body.
     */
    var searchCode: String? = code
    /**
     * Passed unchanged to every drawCMSData call, for both the first draw and the redraw after a
     * line-up click.
     */
    var initLineUpCode: String? = lineUpCode
    /**
     * Holds the product total from the latest full-list response. refreshGoodsNumUI shows it
     * instead of the section count while no line-up category, filter or non-default sort is
     * active.
     */
    private var preGoodsNum = 0
    /**
     * Hosts screenItemLayout as a drop-down under the filter buttons. It is dismissed on any app
     * bar offset change, whenever a dialog opens, and in onPause.
     */
    var screenPopupWindow: PopupWindow? = null
    private var sortPopupWindow: ListPopupWindow? = null
    private var screenItemLayout: ScreenItemLayout? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), so filter state and queues outlive
     * a view recreation but not the fragment itself.
     */
    lateinit var viewModel: ScreenViewModel
    private lateinit var recommendViewModel: ThousandRecommedViewModel
    private lateinit var browsingViewModel: BrowsingHistoryViewModel
    /**
     * Scoped to the activity, so the store state is shared with the filter and store dialogs that
     * receive it.
     */
    private val viewModelAddress by activityViewModels<StoreViewModel>()
    private lateinit var binding: FragmentCommodityItemBinding
    /**
     * Page size for every request. It is also the threshold for a second page in the section
     * observers: a section reporting 20 products is over 16, so a loading row is added and page 2
     * becomes the next page to load.
     */
    private var pageSize = 16
    /**
     * Keeps the last non-empty combination-purchase map. A later page without bmList can then
     * still show the label. It is cleared in onDestroyView.
     */
    private var bmInfo: LinkedTreeMap<String, String>? = null
    /**
     * The same list instance is handed to CommodityListItemAdapter. It is only cleared or appended
     * in place, and each change is followed by an adapter notification.
     */
    private var storageList = mutableListOf<LinkedTreeMap<String, Any>>()
    /**
     * Holds one of "overall", "new", "priceAsc", "priceDesc" or "score" from the sort popup.
     * Anything but "overall" counts as an active filter in the CMS-versus-grid checks and in
     * refreshGoodsNumUI.
     */
    private var rankSort = "overall"//商品排序方式
    private lateinit var sortList: ArrayList<SortItem>
    /**
     * Tells the load-more listener whether the plain grid has another page. It is recomputed from
     * every full-list response.
     */
    private var pageAddFlag = false
    /**
     * Cleared by the first full-list response, so the category button title and the store name are
     * set only once per view.
     */
    private var mIsInit = true
    /**
     * Set in requestData when the matching CMS page's first prop has tplt "ProductListTemplate3".
     * While true, the CMS lists are not built, queues are not advanced, and searches always fill
     * the plain grid.
     */
    var tplt = false
    private var cmsDialogFragment: CmsDialogFragment? = null
    private var screenDialogFragment: ScreenDialogFragment? = null
    private var storeSelectDialogFragment: StoreSelectDialogFragment? = null
    /**
     * Set when any section is a LineUp component. Once true, the commonSectionData observer no
     * longer starts the section queues on its own.
     */
    private var hasLineUp=false
    /**
     * When true, refreshGoodsNumUI hides the product count and reports null to the ViewModel and
     * the filter layout.
     */
    var mIsLineUpFirst=false
    /**
     * <!--**********************************-->
     * 顶部导航栏
     * <!--**********************************-->
     * currentScreenBtn: 当前顶部导航栏中点击的筛选按钮
     * screenBtnMap: TOP NEW，TOP HOT，促销等
     * screenBtnList: 顶部导航按钮列表
     */
    private var currentScreenBtn: ItemScreenButton? = null
    /**
     * Rebuilt by showBtnList with the six SCREEN_ALL keys. Each value records whether that
     * button's popup is currently open.
     */
    var screenBtnMap = mutableMapOf<String, Boolean>()
    /**
     * Built in the same order as the map entries, so index i lines up with
     * viewModel.screenBtnTitleList[i] when titles are refreshed.
     */
    private val screenBtnList = mutableListOf<ItemScreenButton>()

    /**
     * <!--**********************************-->
     *  CMS部分
     *  指定位置的SpuCodeList  indexList: cms中商品栏位置
     *  商品列表内容数据  itemCommodityList: cms中商品栏展示内容，如名称，详情，价格
     *  商品列表加载动画  itemLoading: 页面最底部白色旋转圈圈吗，仅决定显示否
     *  topSectionList: 过滤掉商品栏CommoditySection部分，其他cms内容的展示数据
     *  cmsTopGroupieAdapter: 页面中Groupie的列表适配器，第一部分除去商品叶的内容
     *  cmsBottomGroupieAdapter: 页面中Groupie的列表适配器，商品叶的内容
     *  preCategoryLoad:初始化实例,spuCodeList为“”
     */
    private val cmsTopGroupieAdapter = GroupieAdapter()
    /**
     * The bottom list shows sections whose sectionId is over 10. The top list shows the rest,
     * including sections without an id.
     */
    private val cmsBottomGroupieAdapter = GroupieAdapter()
    /**
     * Collects the top ProductItemList sections with a subcategory code, in page order. A line-up
     * click takes the sublist after the clicked section to redraw the list.
     */
    private val topSectionList = mutableListOf<Section>()
    /**
     * The bottom-list counterpart of topSectionList, filled from sections with sectionId over 10.
     */
    private val bottomSectionList = mutableListOf<Section>()
    /**
     * One placeholder per queued top section, in request order. indexTop points to the placeholder
     * the next searchMapTop response fills, so responses must arrive in the order the queue sends
     * them.
     */
    private var indexListTop: MutableList<ItemPlaceWithHeight> = mutableListOf()//第几个位置up下面，bottom下面
    /**
     * The bottom-list placeholders, consumed through indexBottom in the same way.
     */
    private var indexListBottom: MutableList<ItemPlaceWithHeight> = mutableListOf()
    /**
     * A single instance, so its adapter position marks where the next page of the paging section
     * goes. A position of -1 means no page is pending in that list.
     */
    private var itemLoadingTop = ItemLoading()
    private var itemLoadingBottom = ItemLoading()
    /**
     * Records the categoryCode and pageNum last requested by scrolling. The scroll listener skips
     * a repeat request while the loading row stays visible.
     */
    private var preCategoryLoadTop = CategoryLoad("", 1)
    private var preCategoryLoadBottom = CategoryLoad("", 1)
    /**
     * Holds the top items whose category equals the selected line-up code. A filtered result
     * removes these items and inserts its own at the first one's position.
     */
    private var topItemCommodityList: MutableList<ItemCommodity> = mutableListOf()
    private var bottomItemCommodityList: MutableList<ItemCommodity> = mutableListOf()
    /**
     * Bottom items added by paging in tplt mode. They are only ever appended here.
     */
    private var preGoodsWithTpltCommodityList: MutableList<ItemCommodity> = mutableListOf()
    /**
     * Position in indexListBottom of the placeholder the next searchMapBottom response fills.
     */
    private var indexBottom = 0//指向第一个
    /**
     * Adapter position where filtered bottom results are inserted. If the tracked items are no
     * longer in the adapter, it keeps its previous value.
     */
    private var indexBottomWithScreen = 0//指向第一个
    private var indexTop = 0//指向第一个
    private var indexTopWithScreen = 0//指向第一个

    /**
     * <!--**********************************-->
     *  上拉加载更多部分
     *  mVerticalOffset: 监听页面滑动的标记值
     *  loadMoreFlag: 向上滑动标记，防止一直向上滑导致重复调用
     *  mIsLineUpInitSelectTop:mItemLineUpInitSelect这个线字筛选选项在顶部还是底部
     *  mItemLineUpInitSelect:进入页面参数要求的lineup选项
     *  mItemLineUpLastNoCodeSelect:进入页面默认选择项的前值，默认是ALL
     *  mLineUpInitSelectSection:mItemLineUpInitSelect这个选项所于section（涉及到初始参数部分所在栏位到顶部的位置）
     *  mLineUpLastNoCodeSelectSection:mItemLineUpLastNoCodeSelect这个选项所于section（涉及到初始参数部分所在栏位到顶部的位置）
     */

    private var mVerticalOffset = 0
    /**
     * Set by the load-more listener just before requesting. The full-list observer reads it to
     * append rather than replace, then clears it.
     */
    private var loadMoreFlag = false
    /**
     * Set from outside. The cmsTop layout listener checks it once, clears it and replays the
     * initial line-up selection.
     */
    var mIsLineUpInitSelectTop = false
    var mIsLineUpInitSelectBottom = false
    var mItemLineUpInitSelect: ItemLineUp? = null
    private var mItemLineUpLastNoCodeSelect: ItemLineUp? = null
    var mLineUpInitSelectSection: Section? = null
    private var mLineUpLastNoCodeSelectSection: Section? = null
    /**
     * The line-up category code replayed by the layout listeners, together with
     * mItemLineUpInitSelect and mLineUpInitSelectSection.
     */
    var mLineUpInitSelectCode = ""
    /**
     * Taken from the first prop of a LineUp section and passed to every ItemCommodity. It stays
     * null when the page has no line-up.
     */
    var lineupName: String? = null
    /**
     * Is "" before any line-up click, "noCode" after the all option, and otherwise a category
     * code. Only a code equal to a response's categoryCode makes its items tracked for later
     * replacement.
     */
    private var mLineUpSelectedCode = ""

    /**
     * <!--**********************************-->
     *  5000卡位
     *  screenName: 返回，点击button反馈
     *  itemImageScrollList: 轮播图Banner说明
     *  itemVideoList: 视频组件
     *  itemSubCategoryList: 三级目录按钮
     *  browsingViewModel: 浏览至此
     */
    private var screenName = ""
    /**
     * These lists are filled by CMSNavUtils.drawCMSData and handed to release in onDestroyView.
     */
    private val itemImageScrollList = mutableListOf<ItemImageScroll>()
    private val itemVideoList = mutableListOf<ItemVideo>()
    private val itemSubCategoryList = mutableListOf<ItemSubCategory>()

    /**
     * Creates the ViewModels and derives the trace name before any view exists. onCreateView and
     * onViewCreated both depend on viewModel being set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init ViewModel
        viewModel = ViewModelProvider(this)[ScreenViewModel::class.java]
        recommendViewModel = ViewModelProvider(this)[ThousandRecommedViewModel::class.java]
        browsingViewModel = ViewModelProvider(this)[BrowsingHistoryViewModel::class.java]
        // A null or empty searchCode selects the home-to-search event, and anything else selects
        // the home-to-L3 event. rankSort is still "overall" at this point, so that is always the
        // narrow name passed.
        screenName = if (searchCode.isNullOrEmpty()) {
            FireBasePerformanceHelper.getScreenName(
                FireBasePerformanceHelper.EVENT_HOME_TO_SEARCH,
                eventTitle = "",
                name = searchCode ?: "",
                path = searchstring ?: "",
                narrowName = rankSort
            )
        } else {
            FireBasePerformanceHelper.getScreenName(
                FireBasePerformanceHelper.EVENT_HOME_TO_L3,
                eventTitle = "",
                name = searchCode ?: "",
                path = searchstring ?: "",
                narrowName = rankSort
            )
        }
    }

    // Builds the view of the fragment: the sort list and its popup, the screen
    // panel, and the handling of the app bar offset that moves the list controls.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the binding exists. restart only touches ViewModel state and the persisted
        // store, so each new view starts from default filters.
        restart()
        binding = FragmentCommodityItemBinding.inflate(inflater, container, false)
        // The order must match the position switch in the click listener: 0 overall, 1 new, 2
        // priceAsc, 3 priceDesc, 4 score. Only the first entry starts out selected.
        sortList = arrayListOf(
            SortItem(
                AppUtils.isHKOrTW(
                    resources.getString(R.string.featured),
                    resources.getString(R.string.comprehensive)
                ), true
            ),
            SortItem(
                AppUtils.isHKOrTW(
                    resources.getString(R.string.new_arrivals_hk),
                    AppUtils.isGuOrUq(
                        resources.getString(R.string.new_arrivals_gu),
                        resources.getString(R.string.new_arrivals)
                    )
                ), false
            ),
            SortItem(
                resources.getString(R.string.price_low), false
            ),
            SortItem(
                resources.getString(R.string.price_high), false
            ),
            SortItem(
                AppUtils.isHKOrTW(
                    resources.getString(R.string.top_rated_hk), resources.getString(R.string.top_rated)
                ), false
            )
        )
        // A modal list popup anchored to the sort button and as wide as the screen.
        sortPopupWindow = ListPopupWindow(requireContext())
        val sortAdapter = SortPopAdapter(requireContext(), sortList)
        sortPopupWindow?.setAdapter(sortAdapter)
        sortPopupWindow?.anchorView = binding.commoditySort
        sortPopupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        sortPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        sortPopupWindow?.isModal = true
        // A pick dismisses the popup, keeps exactly one entry selected, reruns the search with the
        // new rank, then logs the sort and the stock filter.
        sortPopupWindow?.setOnItemClickListener { _, _, position, _ ->
            sortPopupWindow?.dismiss()
            sortList.forEach {
                if (it != sortList[position] && it.isSelect) it.isSelect = false
            }
            sortList[position].isSelect = true
            sortAdapter.setData(sortList)
            // The when branches trigger the search as a side effect and yield the English label
            // for analytics. Position 3, for example, searches with "priceDesc" and logs "price
            // high to low".
            val sort = when (position) {
                0 -> {
                    doScreenSearch(true, "overall")
                        "order of general"//综合排序
                    }

                1 -> {
                    doScreenSearch(true, "new")
                    "order of new arrivals"//新品排序
                }

                2 -> {
                    doScreenSearch(true, "priceAsc")
                    "price low to high"//价格从低到高排序
                }

                3 -> {
                    doScreenSearch(true, "priceDesc")
                    "price high to low"//价格从高到低排序
                }

                4 -> {
                    doScreenSearch(true, "score")
                    "order of evaluation"//评价排序
                }

                else -> ""
            }
            // "all" maps to "1" and "store" to "2". "warehouse", a missing body and any other
            // value all map to "0".
            val inventory = when (viewModel.userLiveData.value?.stockFilter) {
                "all" -> "1"
                "store" -> "2"
                else -> {
                    "0"
                }
            }
            context?.let { FirebaseHelper(it).sendNewGeneralEvent("click_sort_order", sort, "search_result", inventory) }
        }
        // The store row inside the filter panel opens the same store dialog as the stock button.
        screenItemLayout = ScreenItemLayout(requireContext())
        screenItemLayout?.setStoreSelect {
            showStoreSelectDialog()
        }
        // The popup wraps the panel's height.
        screenPopupWindow = PopupWindow(screenItemLayout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置点击外部不消失
        screenPopupWindow?.isOutsideTouchable = false

        // Captured by both listeners below. Each global layout pass refreshes it, so the offset
        // math uses the filter bar's current top.
        var commodityListScreenTop = 0

        binding.commodityListScreen.viewTreeObserver.addOnGlobalLayoutListener {
            commodityListScreenTop = binding.commodityListScreen.top
        }

        // Handles the app bar collapsing as the page scrolls.
        binding.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
                if (mVerticalOffset != verticalOffset) {
                    screenPopupWindowDismiss()
                    mVerticalOffset = verticalOffset
                }
                // With a bar top of 300px and 100dp equal to 300px, total is 300. An offset of
                // -150 gives current 150, a ratio of 0.5, and a top margin of minus half of 40dp.
                val current = (commodityListScreenTop + verticalOffset) * 1.0f
                val total = min(commodityListScreenTop, AppUtils.dp2px(100)).toFloat()
                // Only the visible list is shifted, so it slides up by up to 40dp as the bar
                // approaches the top. Once current reaches total the margin is no longer changed.
                if (current < total && commodityListScreenTop >= total) {
                    if (binding.commoditySmartLayout.isVisible) {
                        val params = binding.commoditySmartLayout.layoutParams as LinearLayout.LayoutParams
                        params.setMargins(0, abs(AppUtils.dp2px(40) * (1.0f - current / total)).toInt() * -1, 0, 0)
                        binding.commoditySmartLayout.layoutParams = params
                    } else if (binding.cmsBottom.isVisible) {
                        val params = binding.cmsBottom.layoutParams as LinearLayout.LayoutParams
                        params.setMargins(0, abs(AppUtils.dp2px(40) * (1.0f - current / total)).toInt() * -1, 0, 0)
                        binding.cmsBottom.layoutParams = params
                    }
                }
            })

        return binding.root
    }

    /**
     * Sets up the mode-dependent views, the CMS grids and their paging, registers every observer,
     * and then issues the first request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before showBtnList has built any buttons, so only the filter-count badge can change
        // at this point.
        showScreenNumAndBtnTitle()


        // Category mode shows both CMS lists and hides the search bar and the combination label.
        // Text search and a non-empty bundle list show the plain grid. With none of these set, the
        // layout's default visibility stays.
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

        // Hong Kong builds swap in their own empty-stock text and store hint.
        if (AppUtils.isHK()) {
            binding.noGoods.text = resources.getString(R.string.no_stock_product_hk)
            binding.store.hint = resources.getString(R.string.select_store_stock_gu)
        }

        // Both CMS grids use 6 spans, and each Groupie item reports its own span size through the
        // adapter's lookup.
        cmsTopGroupieAdapter.spanCount = 6
        binding.cmsTop.adapter = cmsTopGroupieAdapter
        binding.cmsTop.layoutManager = GridLayoutManager(binding.cmsTop.context, 6)
        (binding.cmsTop.layoutManager as GridLayoutManager).isAutoMeasureEnabled = true
        (binding.cmsTop.layoutManager as GridLayoutManager).spanSizeLookup =
            cmsTopGroupieAdapter.spanSizeLookup

        // Pages the section that currently ends the top list. The request fires when the loading
        // row becomes the last fully visible item.
        binding.cmsTop.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                // The position is -1 when no item is fully visible.
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition() >= 0) {
                    // The loading row's view type is its layout id, item_loading, so this checks
                    // that the spinner is the last fully visible item.
                    if (recyclerView.adapter?.getItemViewType(gridLayoutManager.findLastCompletelyVisibleItemPosition()) == R.layout.item_loading) {

                        // The same category and page were already requested, so further scroll
                        // events during that request do nothing.
                        if (preCategoryLoadTop.categoryCode == viewModel.categoryLoadTop.categoryCode && preCategoryLoadTop.pageNum == viewModel.categoryLoadTop.pageNum) {
                            return
                        }

                        Log.e(
                            "tag--top",
                            viewModel.categoryLoadTop.categoryCode + "==" + viewModel.categoryLoadTop.pageNum + "==" + recyclerView.adapter?.getItemViewType(
                                gridLayoutManager.findLastCompletelyVisibleItemPosition()
                            ) + "==2131493158==2131493029"
                        )
                        // Recorded before the call, so every scroll event after this one hits the
                        // guard above until the observer advances pageNum.
                        preCategoryLoadTop.categoryCode = viewModel.categoryLoadTop.categoryCode
                        preCategoryLoadTop.pageNum = viewModel.categoryLoadTop.pageNum

                        // Passing true routes the response to searchMapTopWithLoadMore.
                        viewModel.doClassifySearchTopOrBottomLoadMore(viewModel.categoryLoadTop, true)
                        // Stops the fling so the list does not keep scrolling past the spinner
                        // while the page loads.
                        binding.cmsTop.stopScroll()
                        binding.cmsTop.stopNestedScroll()
                    }
                }
            }
        })

        // The bottom grid gets the same 6-span setup as the top grid.
        cmsBottomGroupieAdapter.spanCount = 6
        binding.cmsBottom.adapter = cmsBottomGroupieAdapter
        binding.cmsBottom.layoutManager = GridLayoutManager(binding.cmsBottom.context, 6)
        (binding.cmsBottom.layoutManager as GridLayoutManager).isAutoMeasureEnabled = true
        (binding.cmsBottom.layoutManager as GridLayoutManager).spanSizeLookup =
            cmsBottomGroupieAdapter.spanSizeLookup

        // The bottom-list twin of the top paging listener, using categoryLoadBottom and
        // preCategoryLoadBottom.
        binding.cmsBottom.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition() >= 0) {
                    if (recyclerView.adapter?.getItemViewType(gridLayoutManager.findLastCompletelyVisibleItemPosition()) == R.layout.item_loading) {
                        // Skips the request if this category and page were already requested.
                        if (preCategoryLoadBottom.categoryCode == viewModel.categoryLoadBottom.categoryCode && preCategoryLoadBottom.pageNum == viewModel.categoryLoadBottom.pageNum) {
                            return
                        }
                        Log.e(
                            "tag--bot",
                            viewModel.categoryLoadBottom.categoryCode + "==" + viewModel.categoryLoadBottom.pageNum + "==" + recyclerView.adapter?.getItemViewType(
                                gridLayoutManager.findLastCompletelyVisibleItemPosition()
                            ) + "==2131493158==2131493029"
                        )
                        // Recorded before the call so later scroll events are ignored until the
                        // observer advances the page.
                        preCategoryLoadBottom.categoryCode = viewModel.categoryLoadBottom.categoryCode
                        preCategoryLoadBottom.pageNum = viewModel.categoryLoadBottom.pageNum

                        Log.e(
                            "tag--req--more",
                            viewModel.categoryLoadBottom.categoryCode + ", " + viewModel.categoryLoadBottom.pageNum
                        )
                        // Passing false routes the response to searchMapBottomWithLoadMore.
                        viewModel.doClassifySearchTopOrBottomLoadMore(viewModel.categoryLoadBottom, false)
                        binding.cmsBottom.stopScroll()
                        binding.cmsBottom.stopNestedScroll()
                    }
                }
            }
        })

        // Inserts a further page of the top list's paging section in place of the loading row.
        viewModel.searchMapTopWithLoadMore.observe(viewLifecycleOwner) {

            var index = cmsTopGroupieAdapter.getAdapterPosition(itemLoadingTop)
            // Without a loading row there is nowhere to insert, so the page is dropped. Outside
            // tplt mode the queue still advances so the remaining sections can load.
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
                // Each item goes in at the loading row's old position, and the index is
                // incremented so the page keeps its order.
                val loadTopItemCommodity = ItemCommodity(item, viewModel, this, lineupName)
                cmsTopGroupieAdapter.add(index, loadTopItemCommodity)
                index++

                if (it.categoryCode == mLineUpSelectedCode) {
                    // Tracked only for the selected line-up category, so a later filtered result
                    // can remove and replace these items.
                    topItemCommodityList.add(loadTopItemCommodity)
                }
            }

            // Gson number values arrive as Double. A missing sum counts as 0, which means no
            // further page.
            val productSum = it.pagesum["productSum"] as Double?
            val goodsNum = productSum?.toInt() ?: 0

            // 还有后续页时，追加加载项
            if (goodsNum > pageSize * viewModel.categoryLoadTop.pageNum) {
                viewModel.categoryLoadTop.pageNum++
                viewModel.categoryLoadTop.categoryCode = it.categoryCode

                cmsTopGroupieAdapter.add(index, itemLoadingTop)
            } else {
                // When a section ends, an odd-sized last page gets a half-width placeholder. The
                // next queued request starts only now, so sections load one after another.
                if (!tplt) { // 非tplt数据，数据项为奇数时，添加占位
                    if (it.goodsList.size % 2 == 1) {
                        cmsTopGroupieAdapter.add(index, ItemPlaceSpaceHalf())
                    }
                    viewModel.topQueue.processRequests(this)
                }
            }
        }

        // Inserts a further page of the bottom list's paging section, following the same steps as
        // the top observer.
        viewModel.searchMapBottomWithLoadMore.observe(viewLifecycleOwner) {

            var index = cmsBottomGroupieAdapter.getAdapterPosition(itemLoadingBottom)
            // Without a loading row the page is dropped, but outside tplt mode the bottom queue
            // still advances.
            if (index == -1) {
                if (!tplt) {
                    viewModel.bottomQueue.processRequests(this)
                }
                return@observe
            }

            // 清除加载项
            cmsBottomGroupieAdapter.remove(itemLoadingBottom)
            // Each item is inserted where the loading row was, and the index advances to keep the
            // page's order.
            for (item in it.goodsList) {
                val loadBottomItemCommodity = ItemCommodity(item, viewModel, this, lineupName)
                cmsBottomGroupieAdapter.add(index, loadBottomItemCommodity)
                index++

                if (tplt) { // 适用于tplt数据
                    // In tplt mode the items are only collected. Otherwise only items of the
                    // selected line-up category are tracked for replacement.
                    preGoodsWithTpltCommodityList.add(loadBottomItemCommodity)
                } else { // 适用于非tplt数据
                    if (it.categoryCode == mLineUpSelectedCode) {
                        bottomItemCommodityList.add(loadBottomItemCommodity)
                    }
                }
            }

            // A missing productSum counts as 0 products.
            val productSum = it.pagesum["productSum"] as Double?
            val goodsNum = productSum?.toInt() ?: 0

            // Adds another loading row and advances pageNum while more products remain than the
            // pages loaded so far hold.
            if (goodsNum > pageSize * viewModel.categoryLoadBottom.pageNum) {
                viewModel.categoryLoadBottom.pageNum++
                viewModel.categoryLoadBottom.categoryCode = it.categoryCode

                cmsBottomGroupieAdapter.add(index, itemLoadingBottom)
            } else {
                // A section that ended gets half-width padding for an odd page, then the bottom
                // queue moves on.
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
            // GU builds show their own sort icon.
            context?.let { binding.commoditySort.setDrawableStart(it, R.drawable.ic_sort_gu) }
        }

        // Opens the sort popup built in onCreateView.
        binding.commoditySort.setOnClickListener {
            sortPopupWindow?.show()
        }

        // Must run before the first request, because it resets the page to 1 and allows load-more.
        loadMore()

        // Creates an empty LiveData if none exists. Its value is not set here.
        if (viewModel.userLiveData == null) {
            viewModel.userLiveData = MutableLiveData<SearchBody>()
        }
        // 初始化搜索数据
        requestData(false)

        // 绑定商品列表
        val adapter = CommodityListItemAdapter(storageList, viewModel, this)
        // The plain grid shows two products per row.
        binding.commoditeListRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.commoditeListRecyclerView.adapter = adapter

        // Handles full-list responses: updates the count and filter panel, then appends or
        // replaces the grid, or hands over to the CMS lists.
        viewModel.dataSearchMap.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(activity)

            // Ends the timing that requestData started.
            AppSpeedMonitor.onApiCallEnd(screenName)
            val productSum = it.pagesum["productSum"] as Double?
            val goodsNum = productSum?.toInt() ?: 0
            // 把获取得到的商品数保存起来
            preGoodsNum = goodsNum

            // The flag is true only when the response's specialEditionFlag is "Y".
            viewModel.specialFlag = it.specialEditionFlag == "Y"
            // Sets the category button title once. SCREEN_ALL is written here, so every later
            // showBtnList uses the new key.
            if (mIsInit) {
                mIsInit = false
                if (viewModel.jumpflag) { // 不需要考虑用户和分类的选择项
                    if (!viewModel.specialFlag) {
                        SCREEN_ALL[1] = "分類"
                    } else {
                        SCREEN_ALL[1] = "性別>分類"
                    }
                } else {
                    SCREEN_ALL[1] = "性別>分類"
                }

                // Copies the new key into the button's title entry.
                viewModel.screenBtnTitleList[1].title =
                    SCREEN_ALL[1]

                // Shows the store name from the first response in the store field and in the
                // filter panel.
                binding.store.text = it.storeName
                screenItemLayout?.setStore(it.storeName?: "")

                viewModel.storeData.value?.displayName = it.storeName
            }

            // Rebuilds the filter buttons on every response, which resets every entry in
            // screenBtnMap to false.
            showBtnList()
            refreshScreenUI(it)

            // Set when more pages remain. For example, storageList holds 20, this page has 20 and
            // goodsNum is 45: 40 < 45 gives true. A response that replaces the list counts alone.
            pageAddFlag = (if (loadMoreFlag) storageList.size else 0) + it.goodsList!!.size < goodsNum

            Timber.i("L3 search data num: storageList:${storageList.size}--it.goodsList:${it.goodsList!!.size}--goodsNum:$goodsNum--loadMoreFlag:$loadMoreFlag")
            // 加载列表
            if (loadMoreFlag) {
                loadMoreFlag = false
                // The value is -1 when the grid was empty.
                val lastOldPosition = storageList.size - 1
                val oldSize = storageList.size
                storageList.addAll(it.goodsList!!)
                val addedCount = storageList.size - oldSize
                // Notifies the adapter through a change on the last old row, with the added count
                // as the payload.
                binding.commoditeListRecyclerView.adapter?.notifyItemChanged(lastOldPosition, addedCount)
                binding.commoditySmartLayout.finishLoadMore()

            } else {
                // Any response that is not load-more replaces the grid. Which view shows next
                // depends on the mode and the filters.
                storageList.clear()
                // Category mode: the empty-state text switches to the template variant for the
                // region.
                if (viewModel.jumpflag) { // 不需要考虑用户选择项
                    if (AppUtils.isHK()) {
                        binding.noGoods.text = resources.getString(R.string.no_stock_product_tplt_hk)
                    } else {
                        binding.noGoods.text = resources.getString(R.string.no_stock_product_tplt_tw)
                    }
                    if (!tplt) { // 非tplt数据直接处理
                        // A selected line-up code, including the initial "", shows the CMS lists
                        // when sections exist. Otherwise the plain grid shows this response's
                        // products.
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
                            // With "noCode" or no line-up on the page, an active filter or sort
                            // shows this response in the plain grid. With no filter, the CMS lists
                            // return when sections exist.
                            if (viewModel.screenNum > 0
                                || viewModel.stockFilterNum > 0
                                || viewModel.classifyScreenNum > 0
                                || rankSort != "overall") {

                                    showCms(false)
                                // Zero products shows the empty text in place of the grid.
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
                        // Template pages always list the products in the plain grid and keep the
                        // CMS lists hidden.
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
                    // Text and bundle modes always use the plain grid, or the empty text when
                    // nothing matches.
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

            // Runs only in text search mode: the combination-purchase label and the Certona call
            // depend on the search text.
            if (searchstring.isNullOrEmpty().not()) {
                // This response has combination data, so it is stored and the label replaces the
                // search bar.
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
                        // With no combination data at all, the search bar is shown again.
                        binding.searchInclude.wrap.visibility = View.VISIBLE
                        binding.productlistCombinationLable.visibility = View.GONE
                    }
                }

                // Certona 接口调用
                if (goodsNum <= 0) { // 搜索无结果
                    // The Certona page id is the search text prefixed with "APPSEARCH/". The
                    // scheme depends on whether the search found anything.
                    viewModel.getCertonaProductId("APPSEARCH/" + searchstring, "nosearch1_rr")
                } else { // 搜索有结果
                    viewModel.getCertonaProductId("APPSEARCH/" + searchstring, "search1_rr")
                }
            }

            // 刷新筛选arg数据 通知弹窗更新筛选的数据
            screenDialogFragment?.refresh(it)
        }

        // Builds the CMS page from section data, unless the page is a template page.
        viewModel.commonSectionData.observe(viewLifecycleOwner) {
            // Only non-empty section data outside tplt mode builds the CMS lists. Anything else
            // falls back to the plain grid.
            if (it.dataList?.isNotEmpty() == true && !tplt) {
                binding.commoditySmartLayout.visibility = View.GONE
                binding.cmsTop.visibility = View.VISIBLE
                binding.cmsBottom.visibility = View.VISIBLE

                // Clears the section lists, the placeholder cursors, both adapters and two of the
                // collected item lists before the redraw.
                topSectionList.clear()
                bottomSectionList.clear()
                clearTopConfig()
                clearBottomConfig()

                cmsTopGroupieAdapter.clear()
                cmsBottomGroupieAdapter.clear()

                itemSubCategoryList.clear()
                itemVideoList.clear()


                // Sections with an id over 10 go to the bottom list. Sections with a null id count
                // as 0 and go to the top list.
                for (section in it.dataList!!) {
                    // A LineUp section anywhere on the page records the line-up title and turns
                    // off the automatic queue start.
                    if (section.componentType == ("LineUp")) {
                        lineupName = section.props?.get(0)?.categoryTitle
                        hasLineUp = true
                    }

                    if (section.sectionId ?: 0 > 10) {
                        if (section.componentType == ("LineUp")) {
                            lineupName = section.props?.get(0)?.categoryTitle
                            hasLineUp = true
                        }
                        // A product section with a subcategory gets a placeholder and a queued
                        // request. Any other section is drawn at once, and its line-up clicks are
                        // routed to cmsClick as "LineUp".
                        if (section.componentType == ("ProductItemList") && !section.subcategoryCode.isNullOrEmpty()) {
                            bottomSectionList.add(section)
                            val placeholder = ItemPlaceWithHeight()
                            cmsBottomGroupieAdapter.add(placeholder)

                            indexListBottom.add(placeholder)

                            // Only queued here. Nothing is sent until processRequests runs for the
                            // bottom queue.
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
                                initLineUpCode,
                                bottomSectionList,
                                cmdyLineup = { code, itemLineup, lineupSection, _, _, _, _, _, _ ->
                                    cmsClick("LineUp", "", "", code, itemLineup, lineupSection)
                                },
                                onCMSClick = BottomLineUpCmsClick(this)
                            )
                        }
                    } else {
                        if (section.componentType == ("ProductItemList") && !section.subcategoryCode.isNullOrEmpty()) {

                            topSectionList.add(section)
                            val placeholder = ItemPlaceWithHeight()
                            cmsTopGroupieAdapter.add(placeholder)

                            indexListTop.add(placeholder)

                            // Queued for the top list, to be filled in at this placeholder's
                            // position.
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
                                initLineUpCode,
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
                                },
                                onCMSClick = TopLineUpCmsClick(this)
                            )
                        }
                    }
                }

                // With no line-up, both queues start now. With a line-up, the queued requests wait
                // for the line-up handling.
                if (!tplt && !hasLineUp) {
                    viewModel.topQueue.processRequests(this)
                    viewModel.bottomQueue.processRequests(this)
                }

                // This listener fires on every layout pass. The flag is cleared first, so the
                // initial line-up selection is replayed only once.
                val viewTreeObserverTop = binding.cmsTop.viewTreeObserver
                viewTreeObserverTop.addOnGlobalLayoutListener {
                    if (mIsLineUpInitSelectTop && !tplt) {
                        mIsLineUpInitSelectTop = false
                        // The pending requests are dropped first, because the line-up click
                        // redraws the sections and queues its own requests.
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
                // The bottom counterpart: replays the initial line-up selection once, after
                // clearing the bottom queue.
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
                // Template pages and empty section data show the plain grid.
                binding.commoditySmartLayout.visibility = View.VISIBLE
                binding.cmsTop.visibility = View.GONE
                binding.cmsBottom.visibility = View.GONE
            }
        }

        // Top With Screen
        viewModel.searchMapTopWithScreen.observe(viewLifecycleOwner) {
            // Handles a filtered result for the selected line-up section in the top list.
            LoadingDialog.dismiss(activity)
            refreshScreenUI(it)

            // Resets the paging guard so page 2 of the new result can be requested.
            preCategoryLoadTop = CategoryLoad(it.categoryCode, 1)

            // With no tracked items there is no position to insert at, so only the filter panel is
            // updated.
            if (topItemCommodityList.isEmpty()) return@observe

            // 这里需要先把原先置顶的商品删掉后添加新的数据
            val index = cmsTopGroupieAdapter.getAdapterPosition(topItemCommodityList[0])

            // A position of -1 means the tracked items were already removed. The insertion point
            // then stays where the last filtered result left it.
            if (index >= 0) {
                indexTopWithScreen = cmsTopGroupieAdapter.getAdapterPosition(topItemCommodityList[0])

                cmsTopGroupieAdapter.removeAll(topItemCommodityList)
            }

            // New items go in at the old first position, in the response's order.
            for (item in it.goodsList!!) {
                val commodity = ItemCommodity(item, viewModel, this, lineupName)
                cmsTopGroupieAdapter.add(indexTopWithScreen, commodity)
                indexTopWithScreen++

                if (it.categoryCode == mLineUpSelectedCode) {
                    // On the first item the tracked list is emptied, so it holds only the newly
                    // inserted items.
                    if (it.goodsList!!.indexOf(item) == 0) topItemCommodityList.clear()
                    topItemCommodityList.add(commodity)
                }
            }

            val productSum = it.pagesum["productSum"] as Double?
            val goodsNum = productSum?.toInt() ?: 0

            // More than one page: page 2 is next, and the single loading row moves to just after
            // the new items.
            if (goodsNum > pageSize) {
                viewModel.categoryLoadTop.pageNum = 2
                viewModel.categoryLoadTop.categoryCode = it.categoryCode

                if (cmsTopGroupieAdapter.getAdapterPosition(itemLoadingTop) > -1) {
                    cmsTopGroupieAdapter.remove(itemLoadingTop)
                }
                cmsTopGroupieAdapter.add(indexTopWithScreen, itemLoadingTop)
            }

            // Scrolls back to the top so the new result is in view.
            binding.cmsTop.scrollToPosition(0)

            // 刷新筛选弹窗的数据
            screenDialogFragment?.refresh(it)
        }

        // Bottom With Screen
        viewModel.searchMapBottomWithScreen.observe(viewLifecycleOwner) {
            // The bottom-list twin of the filtered top result handler.
            LoadingDialog.dismiss(activity)
            refreshScreenUI(it)

            // Resets the bottom paging guard for the new result.
            preCategoryLoadBottom = CategoryLoad(it.categoryCode, 1)

            // Without tracked bottom items there is nothing to replace.
            if (bottomItemCommodityList.isEmpty()) return@observe

            // 这里需要先把原先置顶的商品删掉后添加新的数据
            val index = cmsBottomGroupieAdapter.getAdapterPosition(bottomItemCommodityList[0])

            // The insertion point is taken from the first tracked item while it is still in the
            // list.
            if (index >= 0) {
                indexBottomWithScreen = cmsBottomGroupieAdapter.getAdapterPosition(bottomItemCommodityList[0])

                cmsBottomGroupieAdapter.removeAll(bottomItemCommodityList)
            }

            // Inserts the filtered items at that point, in order.
            for (item in it.goodsList!!) {
                val commodity = ItemCommodity(item, viewModel, this, lineupName)
                cmsBottomGroupieAdapter.add(indexBottomWithScreen, commodity)
                indexBottomWithScreen++

                if (it.categoryCode == mLineUpSelectedCode) {
                    // On the first item the tracked list is emptied, so it holds only the new
                    // items.
                    if (it.goodsList!!.indexOf(item) == 0) bottomItemCommodityList.clear()
                    bottomItemCommodityList.add(commodity)
                }
            }

            val productSum = it.pagesum["productSum"] as Double?
            val goodsNum = productSum?.toInt() ?: 0

            // More than one page moves the loading row after the new items, and page 2 becomes
            // next.
            if (goodsNum > pageSize) {
                viewModel.categoryLoadBottom.pageNum = 2
                viewModel.categoryLoadBottom.categoryCode = it.categoryCode

                if (cmsBottomGroupieAdapter.getAdapterPosition(itemLoadingBottom) > -1) {
                    cmsBottomGroupieAdapter.remove(itemLoadingBottom)
                }
                cmsBottomGroupieAdapter.add(indexBottomWithScreen, itemLoadingBottom)
            }

            // Scrolls back to the top so the new result is in view.
            binding.cmsBottom.scrollToPosition(0)

            // 刷新筛选弹窗的数据
            screenDialogFragment?.refresh(it)
        }

        // Handles responses to queued top requests, one per placeholder, in queue order.
        viewModel.searchMapTop.observe(viewLifecycleOwner) {
            // Category mode outside tplt: with no line-up selection only the count is refreshed.
            // Otherwise the whole filter panel is refreshed from this section.
            if (viewModel.jumpflag && !tplt) { // 不需要考虑用户选择项
                if (mLineUpSelectedCode == "noCode" || mLineUpSelectedCode == "") {
                    val productSum = it.pagesum["productSum"] as Double?
                    val goodsNum = productSum?.toInt() ?: 0
                    refreshGoodsNumUI(goodsNum)
                } else {
                    refreshScreenUI(it)
                }
            }

            // Skips the response if every placeholder is already filled.
            if (indexListTop.isNotEmpty()) {
                if (indexTop < indexListTop.size) {

                    // Items are inserted before the placeholder, and the placeholder is removed
                    // afterwards.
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

                    // A section with several pages keeps the queue paused. The load-more observer
                    // advances it once the last page arrives.
                    if (goodsNum > pageSize) {
                        cmsTopGroupieAdapter.remove(indexListTop[indexTop])

                        indexTop++
                        viewModel.categoryLoadTop.pageNum = 2
                        viewModel.categoryLoadTop.categoryCode = it.categoryCode

                        cmsTopGroupieAdapter.add(index, itemLoadingTop)
                    } else {
                        // A single-page section of 7 products gets 7 items plus a half
                        // placeholder, and then the next queued section is requested.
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

        // Handles responses to queued bottom requests, one per placeholder, in queue order.
        viewModel.searchMapBottom.observe(viewLifecycleOwner) {
            // Category mode outside tplt refreshes the count, or the whole filter panel when a
            // line-up category is selected.
            if (viewModel.jumpflag && !tplt) { // 不需要考虑用户选择项
                if (mLineUpSelectedCode == "noCode" || mLineUpSelectedCode == "") {
                    val productSum = it.pagesum["productSum"] as Double?
                    val goodsNum = productSum?.toInt() ?: 0
                    refreshGoodsNumUI(goodsNum)
                } else {
                    refreshScreenUI(it)
                }
            }

            // Fills the placeholder that indexBottom points to, if any remain.
            if (indexListBottom.isNotEmpty()) {

                if (indexBottom < indexListBottom.size) {
                    var index = cmsBottomGroupieAdapter.getAdapterPosition(indexListBottom[indexBottom])
                    Log.e("tag--req", it.categoryCode + ", index:" + index)
                    // Each product is inserted before the placeholder, keeping the response's
                    // order.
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

                    // A section with several pages replaces its placeholder with the loading row
                    // and leaves the queue paused until its last page.
                    if (goodsNum > pageSize) {
                        cmsBottomGroupieAdapter.remove(indexListBottom[indexBottom])

                        indexBottom++
                        viewModel.categoryLoadBottom.pageNum = 2
                        viewModel.categoryLoadBottom.categoryCode = it.categoryCode
                        cmsBottomGroupieAdapter.add(index, itemLoadingBottom)
                    } else {
                        // A single-page section gets half-width padding for an odd count, drops
                        // its placeholder and lets the queue continue.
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
            // GU builds show their own store and filter icons.
            context?.let { binding.store.setDrawableStart(it, R.drawable.ic_store_gu) }
        }
        if (AppUtils.isGu()) {
            binding.headerIconFilter.setImageResource(R.drawable.ic_screen_gu)
        }
        // The filter dialog is created on the first tap and reused afterwards, so its state is
        // kept between openings.
        binding.headerFilterBtn.setOnClickListener {
            if (screenDialogFragment == null) {
                screenDialogFragment = ScreenDialogFragment(viewModel, viewModelAddress, this)
            }
            showDialog(screenDialogFragment!!, "screenDialogFragment")
        }

        // Opens the store dialog, the same one the filter panel's store row opens.
        binding.headerFilterStockBtn.setOnClickListener {
            showStoreSelectDialog()
        }
        // Opens the search page prefilled with the current text. The delete button opens it with
        // empty text.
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

        // Ends the request timing on a failure as well.
        viewModel.failure.observe(viewLifecycleOwner) {
            AppSpeedMonitor.onApiCallEnd(screenName)
        }

        // 门店选择
        viewModel.storeData.observe(viewLifecycleOwner) {
            // A store with a name resets the stock filter to "all", selects the first stock option
            // and stores the store code in the search body.
            if (it?.displayName.isNullOrEmpty().not()) { // 选择
                viewModel.setStockInitFilter("all")

                viewModel.userLiveData.value?.stockFilter = "all"

                viewModel.screenBtnTitleList[0].title =
                    viewModel.stockScreenList[0].screen

                // Every stock option becomes clickable, and only the first one is marked.
                viewModel.stockScreenList.forEach { itScreen ->
                    itScreen.canClick = true
                    itScreen.setBoolean(itScreen.screen == viewModel.stockScreenList[0].screen)
                }

                viewModel.userLiveData.value?.apply {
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

                // Saves the store as a string. restart later reads it back through toStoreJson to
                // choose storeCode and stockFilter.
                DefaultAppConfig.shared.setStoreSelected(it?.toStoreString())
            } else { // 空
                // With no store, the labels return to the select-store text and the saved store is
                // cleared.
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

    /**
     * Shows the product count and reports it to the ViewModel and the filter panel. Null hides the
     * count everywhere.
     */
    private fun refreshGoodsNumUI(endCount: Int?) {
        // A selected line-up category that does not match the goods hides the count
        if (viewModel.getJumpflag() && !tplt && !viewModel.hasLineUpEqualsGoods
            && mLineUpSelectedCode != "noCode" && !mLineUpSelectedCode.isNullOrEmpty()
        ) {
            // Hides the count in this case.
            binding.commodityNumber.visibility = View.GONE
            viewModel.setGoodsNum(null)
            screenItemLayout?.setGoodsNum(null)
            return
        }
        // While mIsLineUpFirst is set, the count is always hidden.
        if (!mIsLineUpFirst) {
            if (
                viewModel.getJumpflag() && !tplt && (mLineUpSelectedCode == "noCode" || mLineUpSelectedCode == "")
                && viewModel.screenNum <= 0 && viewModel.stockFilterNum <= 0 && viewModel.classifyScreenNum <= 0 && rankSort == "overall"
            ){
                // With no line-up category and no filter or sort, the full-page total from the
                // last full-list response is shown instead of endCount.
                binding.commodityNumber.visibility = View.VISIBLE
                binding.commodityNumber.text = preGoodsNum.toString() + resources.getString(R.string.items)
                viewModel.setGoodsNum(preGoodsNum)
                screenItemLayout?.setGoodsNum(preGoodsNum)
            }else{
                // Otherwise the caller's count is used, so 12 shows as "12" followed by the items
                // text.
                viewModel.setGoodsNum(endCount)
                screenItemLayout?.setGoodsNum(endCount)
                if (endCount == null) {
                    binding.commodityNumber.visibility = View.GONE
                } else {
                    binding.commodityNumber.visibility = View.VISIBLE
                    binding.commodityNumber.text = "$endCount ${resources.getString(R.string.items)}"
                }
            }
        } else {
            binding.commodityNumber.visibility = View.GONE
            viewModel.setGoodsNum(null)
            screenItemLayout?.setGoodsNum(null)
        }
    }

    /**
     * Refreshes the price bounds, the category chain, the count and the filter panel from one
     * response.
     */
    private fun refreshScreenUI(searchEntity: SearchEntity) {

        // Both bounds at 0 mean no price filter, so the response's price bounds are adopted. An
        // active price filter keeps the previous bounds.
        if (viewModel.userLiveData.value?.priceRange?.low == 0 && viewModel.userLiveData.value?.priceRange?.high == 0) {
            viewModel.setMaxPrice(searchEntity.maxPrice)
            viewModel.setMinPrice(searchEntity.minPrice)
        }


        searchEntity.categoryList?.run {
            // Cleared first, so a list with no matching code leaves it null.
            viewModel.currentCategory = null

            loop@ for (item in this) {
                // Retrieves and assign the current ScreenViewModel's category object that matches the specified mLineUpSelectedCode (if it's not empty and non-default) or the searchCode (otherwise).

                if (mLineUpSelectedCode.isNotEmpty() && mLineUpSelectedCode != "noCode") {
                    if (item.categoryCode == mLineUpSelectedCode) {
                        viewModel.currentCategory = item
                        break@loop
                    }
                } else {
                    if (item.categoryCode == searchCode) {
                        viewModel.currentCategory = item
                        break@loop
                    }
                }
            }


            // Keeps categories whose level is at most the current one. Level 2 keeps levels 1 and
            // 2. With no current category only level 0 or null is kept.
            viewModel.categoryList.clear()

            for (item in this) {
                item.level?.run {
                    if (this == 1) {
                        viewModel.oneLevelCategoryName = item.categoryName ?: ""
                    }
                }
                if ((item.level ?: 0) <= (viewModel.currentCategory?.level ?: 0)) {
                    viewModel.categoryList.add(item)
                }
            }

        }


        // Starts at 0, so a response without productSum shows a count of 0 rather than hiding it.
        var endCount: Int? = 0

        (searchEntity.pagesum["productSum"] as Double?)?.run {
            endCount = this.toInt()
        }
        refreshGoodsNumUI(endCount)

        // Hands the filter panel the response and every current selection, so its options and
        // marks match the search body.
        screenItemLayout?.setAllScreenData(
            searchEntity,
            viewModel.colorflag,
            viewModel.styleflag,
            viewModel.sizeflag,
            viewModel.maxPrice,
            viewModel.minPrice,
            viewModel.categorySelectedList,
            viewModel.getJumpflag(),
            viewModel.specialFlag,
            viewModel.oneLevelCategoryName,
            viewModel.categoryList,
            viewModel.currentCategory,
            viewModel.classifyScreenNum,
        )

        // Shows the current price range in the panel.
        screenItemLayout?.setPriceRange(viewModel.userLiveData.value?.priceRange)
        // Refreshes the badge and button titles last, after the counters above may have changed.
        showScreenNumAndBtnTitle()
    }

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
        // Subcategory, PopupButton and LineUpBtn open a single reused CMS dialog. LineUp narrows
        // the CMS lists to the chosen category or restores them all. Any other type does nothing.
        when (type) {
            "Subcategory", "PopupButton", "LineUpBtn" -> { //cms弹窗
                // Created once, then updated with the new link and title.
                if (cmsDialogFragment == null) {
                    cmsDialogFragment = CmsDialogFragment(link, title, this)
                } else {
                    cmsDialogFragment?.setData(link, title)
                }
                showDialog(cmsDialogFragment!!, "cmsDialogFragment")
            }
            "LineUp" -> { //二层列表
                // A LineUp click needs the line-up item to find its place in the lists.
                if (itemLineUp == null) return
                // Any exception while rebuilding the lists is printed and ignored, leaving the
                // lists as far as the rebuild got.
                try {
                    //缩短recyclerView显示数据，减小页面
                    val posInTop = cmsTopGroupieAdapter.getAdapterPosition(itemLineUp)
                    val posInBottom = cmsBottomGroupieAdapter.getAdapterPosition(itemLineUp)
                    // Cleared before the search, so the doScreenSearch below takes the full
                    // classify search path.
                    viewModel.hasLineUpEqualsGoods = false
                    // A specific category: the lists keep only sections for that code and sections
                    // with no code.
                    if (!lineUpSelectedCode.isNullOrEmpty() && lineUpSelectedCode != "noCode") { //任一商品列表
                        this.mLineUpSelectedCode = lineUpSelectedCode
                        // Outside tplt mode the body's category becomes the chosen code, and the
                        // filters are reset before searching.
                        if (!tplt) {
                            viewModel.userLiveData.value?.apply { categoryCode = lineUpSelectedCode }
                            reSetScreen()//重置筛选器
                            doScreenSearch()
                        }

                        // With a chosen code and the flag still false, refreshGoodsNumUI hides the
                        // count.
                        refreshGoodsNumUI(null) //刷新商品列表总数

                        showCms(true)

                        // The line-up is in the top list: everything after it is removed from the
                        // end backwards, so the positions still to be removed stay valid.
                        if (posInTop >= 0) {
                            if (posInTop <= cmsTopGroupieAdapter.itemCount.minus(1)) {
                                for (i in cmsTopGroupieAdapter.itemCount.minus(1) downTo posInTop.plus(1)) {
                                    //删除无关的Item
                                    cmsTopGroupieAdapter.removeGroupAtAdapterPosition(i)
                                }
                                // If the section is not in the list, indexOf gives -1 and the
                                // sublist starts at 0, so every section is redrawn.
                                val disSection =
                                        topSectionList.subList(topSectionList.indexOf(lineUpSection) + 1, topSectionList.size)
                                clearTopConfig()
                                // The bottom-list check below then overwrites this flag.
                                viewModel.hasLineUpEqualsGoods = isHasLineUpEqualsGoods(disSection, lineUpSelectedCode)
                                // 吸顶以下的每个区块
                                refreshCms(getLineUpSelectedCmsList(disSection, lineUpSelectedCode), true)
                            }
                            // 清空吸底
                            cmsBottomGroupieAdapter.clear()
                            // The bottom list is emptied together with its cursor and queue, then
                            // redrawn from all bottom sections that match the code.
                            clearBottomConfig()
                            viewModel.bottomQueue.clear()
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
                        // The all option: the item and section are remembered so doScreenSearch
                        // can replay this click after filters are cleared.
                        this.mLineUpSelectedCode = "noCode"
                        mItemLineUpLastNoCodeSelect = itemLineUp
                        mLineUpLastNoCodeSelectSection = lineUpSection
                        // The body's category goes back to the page's own code before the full
                        // search.
                        if (!tplt) {
                            viewModel.userLiveData.value?.apply { categoryCode = searchCode }
                            reSetScreen()
                            viewModel.doClassifySearch(viewModel.userLiveData.value!!)
                        }
                        // With no filter or sort, the CMS lists are restored with every section
                        // after the line-up. Otherwise the plain grid shows the search result.
                        if (viewModel.screenNum <= 0 && viewModel.stockFilterNum <= 0 && viewModel.classifyScreenNum <= 0 && rankSort == "overall") { //无筛选
                            showCms(true)
                            // The top-list line-up trims its tail and redraws every following top
                            // section, then rebuilds the bottom list from scratch.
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
                                viewModel.bottomQueue.clear()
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



    /**
     * Returns true when some product section in the list has exactly this subcategory code. A null
     * code only matches sections with a null code.
     */
    private fun isHasLineUpEqualsGoods(list: List<Section>, code: String?): Boolean {
        return list.filter { it.componentType == "ProductItemList" && it.subcategoryCode == code }.isNotEmpty()
    }

    /**
     * Builds the redraw list: sections with the chosen code come first, then code-less non-product
     * sections, each group in original order. Sections with another code are dropped.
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
     * Resets only the placeholder list and cursor, and leaves the adapter's items alone.
     */
    private fun clearTopConfig() {
        indexListTop.clear()
        indexTop = 0
    }

    private fun clearBottomConfig() {
        indexListBottom.clear()
        indexBottom = 0
    }

    /**
     * Redraws sections into the list their sectionId selects. isTop only chooses which queue is
     * started at the end.
     */
    private fun refreshCms(sections: List<CommonSectionDataBinResponse.Section>, isTop: Boolean) {
        for (section in sections){
            // Sections with an id up to 10 belong to the top area, the rest to the bottom area
            if ((section.sectionId ?: 0) <= 10){
                // A product section gets a placeholder and a queued request. If its code is null,
                // an empty code is queued.
                if ( section.componentType == "ProductItemList"){
                    val itemPlaceWithHeight = ItemPlaceWithHeight()
                    cmsTopGroupieAdapter.add(itemPlaceWithHeight)
                    indexListTop.add(itemPlaceWithHeight)
                    viewModel.topQueue.addRequest(viewModel.getTopRequest(section.subcategoryCode ?: ""))
                }else{
                    // The section list is null and LineUp clicks are ignored, so redrawn sections
                    // cannot start another line-up rebuild.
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
                // Product sections with an id over 10 get a bottom placeholder and a queued bottom
                // request.
                if ( section.componentType == "ProductItemList"){
                    val itemPlaceWithHeight = ItemPlaceWithHeight()
                    cmsBottomGroupieAdapter.add(itemPlaceWithHeight)
                    indexListBottom.add(itemPlaceWithHeight)
                    viewModel.bottomQueue.addRequest(viewModel.getBottomRequest(section.subcategoryCode ?: ""))
                }else{
                    // Draws other bottom sections directly and passes on every click except
                    // LineUp.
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

        // Starts only one queue. Requests added to the other queue wait until that queue is
        // processed.
        if (isTop){
            viewModel.topQueue.processRequests(this)
        }else{
            viewModel.bottomQueue.processRequests(this)
        }
    }

    /**
     * Hiding the CMS lists leaves the empty-state text as it was. The caller decides on it.
     */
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

    /**
     * Created once. Its callback sets storeData, whose observer runs at once and sets the stock
     * filter and store code before the search starts.
     */
    private fun showStoreSelectDialog() {
        if (storeSelectDialogFragment == null) {
            storeSelectDialogFragment = StoreSelectDialogFragment(viewModel, viewModelAddress, this) { storeResp ->
                viewModel.storeData.value = storeResp
                doScreenSearch()
            }
        }
        showDialog(storeSelectDialogFragment!!, "storeSelectDialogFragment")
    }

    /**
     * Removes any fragment already shown under this tag in the same transaction, so the same
     * dialog is never added twice. Then it closes the filter popup.
     */
    private fun showDialog(dFragment: DialogFragment, tag: String) {
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        dFragment.show(ft, tag)
        screenPopupWindowDismiss()
    }

    /**
     * Only the plain grid pages through this listener. The CMS lists page through their scroll
     * listeners.
     */
    private fun loadMore() {
        viewModel.page = 1
        pageAddFlag = true
        binding.commoditySmartLayout.apply {
            setEnableRefresh(false)
            setOnLoadMoreListener {
                // When no page remains, the spinner is finished without a request.
                if (pageAddFlag) {
                    loadMoreFlag = true
                    requestData(true)
                } else {
                    finishLoadMore()
                }
            }
        }
    }

    // Resets paging to the first page, applies the rank if asked and reruns the search for the current mode
    fun doScreenSearch(isChangeRank: Boolean = false, rank: String = "") {
        // Always returns to page 1 and keeps the body's pageInfo in step with pageSize.
        viewModel.page = 1
        if (viewModel.userLiveData.value?.pageInfo == null) {
            viewModel.userLiveData.value?.let {
                it.pageInfo = PageInfo(viewModel.page, pageSize)
            }
        } else {
            viewModel.userLiveData.value?.pageInfo?.page = viewModel.page
            viewModel.userLiveData.value?.pageInfo?.pageSize = pageSize
        }
        // Only sort changes pass a rank, which is stored in both rankSort and the body.
        if (isChangeRank) {
            rankSort = rank
            viewModel.userLiveData.value?.rank = rank
        }
        // Text and bundle modes clear the grid and run a plain search.
        if (!viewModel.jumpflag) {
            LoadingDialog.show(activity)
            storageList.clear()
            viewModel.userLiveData.value?.let { viewModel.doSearch(it) }
        } else {
            if (!tplt) {
                // A specific line-up category: if that code has its own product section, only its
                // tracked items are refiltered. Otherwise a full classify search fills the plain
                // grid.
                if (mLineUpSelectedCode != "noCode") {
                    if (viewModel.hasLineUpEqualsGoods) {
                        // Each list is refiltered only if it holds tracked items, and its result
                        // arrives on the matching WithScreen observer.
                        if (!topItemCommodityList.isNullOrEmpty()) {
                            LoadingDialog.show(activity)
                            viewModel.doClassifySearchTopOrBottom(
                                viewModel.userLiveData.value!!,
                                true
                            )
                        }
                        if (!bottomItemCommodityList.isNullOrEmpty()) {
                            LoadingDialog.show(activity)
                            viewModel.doClassifySearchTopOrBottom(
                                viewModel.userLiveData.value!!,
                                false
                            )
                        }
                    } else {
                        LoadingDialog.show(activity)
                        viewModel.userLiveData.value?.let {
                            viewModel.doClassifySearch(
                                it
                            )
                        }
                    }
                } else {
                    // The all option with any filter or sort runs a full classify search, which
                    // shows in the plain grid.
                    if (viewModel.screenNum > 0 || viewModel.stockFilterNum > 0 || viewModel.classifyScreenNum > 0 || rankSort != "overall") {
                        LoadingDialog.show(activity)
                        viewModel.userLiveData.value?.let {
                            viewModel.doClassifySearch(
                                it
                            )
                        }
                    } else {
                        // With no filter left, the pending sections are dropped and the last
                        // all-option click is replayed to rebuild the CMS lists.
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
                // Template pages always search the full list into the plain grid.
                LoadingDialog.show(activity)
                storageList.clear()
                viewModel.userLiveData.value?.let { viewModel.doClassifySearch(it) }
            }
        }
    }

    /**
     * Sends the request for the current mode. Load-more first moves to the next page.
     */
    private fun requestData(loadMore: Boolean) {
        if (loadMore) {
            viewModel.page = viewModel.page + 1
        }
        // The matching onApiCallEnd runs in the full-list and failure observers.
        AppSpeedMonitor.onApiCallBegin(screenName);
        if (viewModel.userLiveData.value?.pageInfo != null) {
            viewModel.userLiveData.value?.pageInfo?.page =
                viewModel.page
            viewModel.userLiveData.value?.pageInfo?.pageSize =
                pageSize
        } else {
            viewModel.userLiveData.value?.pageInfo = PageInfo(viewModel.page, pageSize)
        }
        // Category mode: asks for Certona products for this code, then looks up the CMS page for
        // the code.
        if (searchCode != null) {
            viewModel.getCertonaProductId(searchCode ?: "")
            var compPath = ""
            // Use the first CMS page whose code matches the category code
            run loop@{
                // return@loop leaves the run block, so only the first page whose code matches is
                // used.
                CMSNavUtils.cmsConfigBean?.pages?.entries?.forEach {
                    if (it.value?.get("code") == searchCode) {
                        it.value?.get("props")?.apply {
                            val props = this as List<LinkedTreeMap<String, Any>>
                            compPath = CMSNavUtils.getComponentsPath(props)
                            // tplt is decided here, before any response arrives that reads it.
                            tplt = props[0]["tplt"] == "ProductListTemplate3"
                        }
                        return@loop
                    }
                }
            }
            viewModel.jumpflag = true
            viewModel.userLiveData.value?.categoryCode = searchCode
            LoadingDialog.show(activity)
            // The first load with a component path asks for sections and data together. Load-more
            // or a missing path only searches products.
            if (compPath.isNotEmpty() && !loadMore) {
                viewModel.getDataWithCategory(compPath, viewModel.userLiveData.value!!)
            } else {
                viewModel.doClassifySearch(viewModel.userLiveData.value!!)
            }
        } else if (searchstring != null) {
            // Text mode: logs the search event, then puts the text in the search box and in both
            // description fields of the body.
            val bundle = Bundle()
            bundle.putString("page_group", "search")
            context?.apply {
                FirebaseHelper(this).sendDynamicEvent(
                    FirebaseHelper(this).EVENT_SEARCH_TO_L3,
                    "",
                    "",
                    searchstring ?: "",
                    rankSort,
                    bundle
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


    /**
     * Switches to text search: clears the category code, resets filters and paging, then requests
     * page 1.
     */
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
        // The description comes from this response's bmList, or from the stored bmInfo when this
        // response has none.
        val bundleDes =
            if (it.bmList!= null) it.bmList!!["bmDescription"]
            else null
        val description = if (bundleDes.isNullOrEmpty()) bmInfo?.get("bmDescription") else bundleDes
        if (!TextUtils.isEmpty(description)) {
            // For a description of length 2, the red span covers index 2 to the end, so only the
            // appended note is red.
            val content = "$description\n(合購優惠將於購物車勾選商品後計算)"
            val ss = SpannableString(content)
            val redSpan = ForegroundColorSpan(Color.RED)
            ss.setSpan(
                redSpan,
                description!!.toString().length,
                content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding?.produclistDescribe?.text = ss
        } else {
            // With no description at all, the description line is hidden.
            binding?.produclistDescribe?.visibility = View.GONE
        }
        // Shows the sex list as one string, with each entry followed by two spaces.
        val tag = it.sexList
        if (!tag.isNullOrEmpty()) {
            val tagS = StringBuilder("")
            tag.forEach {
                tagS.append("$it  ")
            }
            binding?.productlistTag?.text = "$tagS"
        }
    }

    /**
     * The badge shows the sum of all three filter counters, so two sizes plus a changed stock
     * filter shows 3. A sum of 0 hides it but keeps its space.
     */
    private fun showScreenNumAndBtnTitle() {
        val selectNum =
            viewModel.screenNum + viewModel.classifyScreenNum + viewModel.stockFilterNum
        if (selectNum > 0) {
            binding.headerNumFilter.visibility = View.VISIBLE
            binding.headerNumFilter.text = selectNum.toString()
        } else {
            binding.headerNumFilter.visibility = View.INVISIBLE
        }
        //筛选功能
        for (i in screenBtnList.indices) {
            // Copies each title into the button at the same index. The loop needs a context, so
            // nothing is copied while detached.
            context?.apply {
                screenBtnList[i].setTitle(viewModel.screenBtnTitleList[i].title, this)
            }
        }
    }

    /**
     * Closing the popup also unmarks its button, so the button's look and the map stay in sync.
     */
    fun screenPopupWindowDismiss() {
        if (screenPopupWindow?.isShowing == true) {
            screenPopupWindow?.dismiss()
            currentScreenBtn?.change(false)
            screenBtnMap[currentScreenBtn?.key ?: ""] = false
        }
    }

    /**
     * Rebuilds the six filter buttons and their panel handlers. mutableMapOf keeps insertion
     * order, so button i matches SCREEN_ALL[i].
     */
    private fun showBtnList() {
        // 初始化默认
        screenBtnMap =
            mutableMapOf(
                SCREEN_ALL[0] to false,
                SCREEN_ALL[1] to false,
                SCREEN_ALL[2] to false,
                SCREEN_ALL[3] to false,
                SCREEN_ALL[4] to false,
                SCREEN_ALL[5] to false,
            )
        screenBtnList.clear()
        for (key in screenBtnMap.entries) {
            screenBtnList.add(ItemScreenButton(key.key))
        }
        for (btn in screenBtnList) {
            // A tap toggles this button. Opening one closes the others and loads its options into
            // the shared panel.
            btn.setOnClick {
                val clicked = screenBtnMap[btn.key] ?: false
                btn.change(!clicked)
                screenBtnMap[btn.key] = !clicked
                if (!clicked) {
                    // 标记当前点击的是哪个btn
                    currentScreenBtn = btn
                    screenPopupWindow?.let {
                        it.showAsDropDown(binding.commodityListScreen)
                    }
                    // Reconfigures the single panel for the tapped button, using the last
                    // full-list response.
                    screenItemLayout?.setType(
                        false,
                        btn.key,
                        viewModel.categorySelectedList,
                        viewModel.jumpflag,
                        viewModel.specialFlag,
                        viewModel.currentCategory,
                        viewModel.dataSearchMap.value as SearchEntity,
                        viewModel.classifyScreenNum,
                    )
                    // The panel's close action is tied to the button that opened it.
                    screenItemLayout?.setCloseClick(
                        ScreenCloseClick(
                            this,
                            btn,
                        ),
                    )
                    // 点击新的btn时，要把旧btn状态忽略
                    for (item in screenBtnList) {
                        // Only one button can be open at a time, so every other open button is
                        // unmarked.
                        if (item != btn) {
                            val itemClicked = screenBtnMap[item.key] ?: false
                            if (itemClicked) {
                                item.change(false)
                                screenBtnMap[item.key] = false
                            }
                        }
                    }
                } else {
                    // 当前btn处于非点击状态，则不需要标记
                    currentScreenBtn = null
                    // Tapping the open button closes the popup and clears the remembered button.
                    screenPopupWindow?.dismiss()
                }
            }
            // stock code 漏斗
            if (btn.key == SCREEN_ALL[0]) {
                // Stock options map by label: entry 0 to "all", 1 to "warehouse", 2 to "store",
                // and anything else to "".
                screenItemLayout?.setStockScreens(viewModel.stockScreenList)
                screenItemLayout?.setStockItemClick {
                    viewModel.userLiveData.value?.let { body ->
                        body.stockFilter =
                            if (it ==
                                viewModel.stockScreenList[0].screen
                            ) {
                                "all"
                            } else if (
                                it ==
                                viewModel.stockScreenList[1].screen
                            ) {
                                "warehouse"
                            } else if (it == viewModel.stockScreenList[2].screen) {
                                "store"
                            } else {
                                ""
                            }
                    }
                    // The stock filter counts as 1 only while it differs from the initial filter.
                    viewModel.setStockFilterNum(
                        if (viewModel.stockInitFilter ==
                            viewModel.userLiveData.value?.stockFilter
                        ) {
                            0
                        } else {
                            1
                        },
                    )
                    viewModel.screenBtnTitleList[0].setTitle(it)
                    // 埋点
                    sendFilterEvent()
                    doScreenSearch()
                }
                // category 漏斗
            } else if (btn.key == SCREEN_ALL[1]) {
                // categories holds four levels of choices. The deepest level with a name that is
                // not "全部" and a code decides the codes, the title and the count.
                screenItemLayout?.setClassifyItemClick { categories ->
                    if (categories.isNotEmpty()) {
                        viewModel.classifyScreenNum = 0
                        // Each level with an empty name, the name "全部" or an empty code counts as
                        // unselected, and the check falls back to the level above.
                        if (categories[3]["name"].isNullOrEmpty() || categories[3]["name"] == "全部" || categories[3]["code"].isNullOrEmpty()) {
                            if (categories[2]["name"].isNullOrEmpty() || categories[2]["name"] == "全部" || categories[2]["code"].isNullOrEmpty()) {
                                if (categories[1]["name"].isNullOrEmpty() || categories[1]["name"] == "全部" || categories[1]["code"].isNullOrEmpty()) {
                                    if (categories[0]["name"].isNullOrEmpty() || categories[0]["name"] == "全部" || categories[0]["code"].isNullOrEmpty()) {
                                        // No level chosen: the title returns to its key and all
                                        // four codes are cleared.
                                        viewModel.screenBtnTitleList[1].setTitle(SCREEN_ALL[1])
                                        viewModel.userLiveData.value?.setTopCategoryCode(
                                            "",
                                        )
                                        viewModel.userLiveData.value?.setLevelOneCategoryCode(
                                            "",
                                        )
                                        viewModel.userLiveData.value?.setLevelTwoCategoryCode(
                                            "",
                                        )
                                        viewModel.userLiveData.value?.setLevelThreeCategoryCode(
                                            "",
                                        )
                                        viewModel.classifyScreenNum = 0
                                    } else {
                                        // Only level 0 chosen: it becomes the top category code
                                        // and the count is 1.
                                        viewModel.screenBtnTitleList[1]
                                            .setTitle(categories[0]["name"] ?: "全部")
                                        viewModel.userLiveData.value
                                            ?.setTopCategoryCode(categories[0]["code"])
                                        viewModel.userLiveData.value
                                            ?.setLevelOneCategoryCode("")
                                        viewModel.userLiveData.value
                                            ?.setLevelTwoCategoryCode("")
                                        viewModel.userLiveData.value
                                            ?.setLevelThreeCategoryCode("")
                                        viewModel.classifyScreenNum = 1
                                    }
                                } else {
                                    // Levels 0 and 1 chosen: their codes are set and the deeper
                                    // codes are cleared.
                                    viewModel.userLiveData.value
                                        ?.setTopCategoryCode(categories[0]["code"])
                                    viewModel.userLiveData.value
                                        ?.setLevelOneCategoryCode(categories[1]["code"])
                                    viewModel.userLiveData.value
                                        ?.setLevelTwoCategoryCode("")
                                    viewModel.userLiveData.value
                                        ?.setLevelThreeCategoryCode("")
                                    // For example, names "Women" and "Tops" give a count of 2 and
                                    // a title of the level-one name, then ">Tops". The early
                                    // return avoids a second event and search.
                                    if (!viewModel.specialFlag && viewModel.jumpflag) {
                                        for (i in 0..1) {
                                            if (!categories[i]["name"].isNullOrEmpty() && categories[i]["name"] != "全部") {
                                                viewModel.classifyScreenNum += 1
                                            }
                                        }
                                        viewModel.screenBtnTitleList[1].setTitle(
                                            viewModel.oneLevelCategoryName + ">" + categories[1]["name"],
                                        )
                                        // 埋点
                                        sendFilterEvent()
                                        doScreenSearch()
                                        return@setClassifyItemClick
                                    } else {
                                        viewModel.classifyScreenNum = 2
                                        viewModel.screenBtnTitleList[1].setTitle(
                                            categories[0]["name"] + ">" + categories[1]["name"],
                                        )
                                    }
                                }
                            } else {
                                // Levels 0 to 2 chosen: three codes are set and the level-three
                                // code is cleared.
                                viewModel.userLiveData.value
                                    ?.setTopCategoryCode(categories[0]["code"])
                                viewModel.userLiveData.value
                                    ?.setLevelOneCategoryCode(categories[1]["code"])
                                viewModel.userLiveData.value
                                    ?.setLevelTwoCategoryCode(categories[2]["code"])
                                viewModel.userLiveData.value
                                    ?.setLevelThreeCategoryCode("")
                                // Category mode outside special edition counts the named levels
                                // itself and titles the button with the level-one name and the
                                // level-2 name.
                                if (!viewModel.specialFlag && viewModel.jumpflag) {
                                    for (i in 0..2) {
                                        if (!categories[i]["name"].isNullOrEmpty() && categories[i]["name"] != "全部") {
                                            viewModel.classifyScreenNum += 1
                                        }
                                    }
                                    viewModel.screenBtnTitleList[1].setTitle(
                                        viewModel.oneLevelCategoryName + ">" + categories[2]["name"],
                                    )
                                    // 埋点
                                    sendFilterEvent()
                                    doScreenSearch()
                                    return@setClassifyItemClick
                                } else {
                                    viewModel.classifyScreenNum = 3
                                    viewModel.screenBtnTitleList[1].setTitle(
                                        categories[0]["name"] + ">" + categories[2]["name"],
                                    )
                                }
                            }
                        } else {
                            // All four levels chosen: every code is set from its level.
                            viewModel.userLiveData.value
                                ?.setTopCategoryCode(categories[0]["code"])
                            viewModel.userLiveData.value
                                ?.setLevelOneCategoryCode(categories[1]["code"])
                            viewModel.userLiveData.value
                                ?.setLevelTwoCategoryCode(categories[2]["code"])
                            viewModel.userLiveData.value
                                ?.setLevelThreeCategoryCode(categories[3]["code"])
                            // The same counting and titling as above, using the level-3 name, then
                            // an early return after the search.
                            if (!viewModel.specialFlag && viewModel.jumpflag) {
                                for (i in 0..3) {
                                    if (!categories[i]["name"].isNullOrEmpty() && categories[i]["name"] != "全部") {
                                        viewModel.classifyScreenNum += 1
                                    }
                                }
                                viewModel.screenBtnTitleList[1].setTitle(
                                    viewModel.oneLevelCategoryName + ">" + categories[3]["name"],
                                )
                                // 埋点
                                sendFilterEvent()
                                doScreenSearch()
                                return@setClassifyItemClick
                            } else {
                                viewModel.classifyScreenNum = 4
                                viewModel.screenBtnTitleList[1].setTitle(
                                    categories[0]["name"] + ">" + categories[3]["name"],
                                )
                            }
                        }
                    }
                    // 埋点
                    sendFilterEvent()
                    doScreenSearch()
                }
                // size code 漏斗
            } else if (btn.key == SCREEN_ALL[2]) {
                // A size already in sizeflag is removed, and any other size is added. Each size
                // adds or removes 1 from screenNum.
                screenItemLayout?.setSizeItemClick { code, size ->
                    // 说明是取消
                    if (viewModel.sizeflag[code] != null && viewModel.sizeflag[code] == true) {
                        // With the last size removed, the title goes back to its key. Otherwise
                        // only this size's label is taken out of the title.
                        viewModel.sizeflag.remove(code)

                        // 如果没有size点击则要填充默认
                        if (viewModel.sizeflag.size == 0) {
                            viewModel.screenBtnTitleList[2].setTitle(SCREEN_ALL[2])
                        } else {
                            viewModel.screenBtnTitleList[2].removeTitle(size)
                        }
                        viewModel.userLiveData.value?.size?.remove(code)
                        viewModel.screenNum--
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    } else {
                        // The first size replaces the title, and later sizes are appended to it.
                        viewModel.sizeflag[code] = true
                        if (viewModel.sizeflag.size == 1) {
                            viewModel.screenBtnTitleList[2].setTitle(size)
                        } else {
                            viewModel.screenBtnTitleList[2].addTitle(size)
                        }
                        viewModel.userLiveData.value?.size?.add(code)
                        viewModel.sizeScreenCodeValue[code] = size
                        viewModel.screenNum++
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    }
                }
                // color code 漏斗
            } else if (btn.key == SCREEN_ALL[3]) {
                // Colors toggle the same way as sizes, keyed by the color value.
                screenItemLayout?.setColorItemClick { colorValue ->
                    // 说明是取消
                    if (viewModel.colorflag[colorValue] != null && viewModel.colorflag[colorValue] == true) {
                        // With the last color removed, the title goes back to its key.
                        viewModel.colorflag.remove(colorValue)

                        // 如果没有color点击则要填充默认
                        if (viewModel.colorflag.size == 0) {
                            viewModel.screenBtnTitleList[3].setTitle(SCREEN_ALL[3])
                        } else {
                            viewModel.screenBtnTitleList[3]
                                .removeTitle(colorValue)
                        }
                        viewModel.userLiveData.value?.color?.remove(
                            colorValue,
                        )
                        viewModel.screenNum--
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    } else {
                        // Marks the color as selected, adds it to the title and the body, and
                        // counts it once in screenNum.
                        viewModel.colorflag[colorValue] = true
                        if (viewModel.colorflag.size == 1) {
                            viewModel.screenBtnTitleList[3]
                                .setTitle(colorValue)
                        } else {
                            viewModel.screenBtnTitleList[3]
                                .addTitle(colorValue)
                        }
                        viewModel.userLiveData.value?.color?.add(
                            colorValue,
                        )
                        viewModel.screenNum++
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    }
                }
                // price code 漏斗
            } else if (btn.key == SCREEN_ALL[4]) {
                // Loads the price options and the body's current range into the panel.
                screenItemLayout?.setPrices(viewModel.priceList)
                screenItemLayout?.setPriceRange(
                    viewModel.userLiveData.value?.priceRange,
                )
                screenItemLayout?.setPriceItemClick { price ->
                    if (price.boolean) {
                        // "All" clears the price filter with a range of 0 to 0, which
                        // refreshScreenUI reads as no price filter.
                        if (price.price == "All") {
                            viewModel.screenBtnTitleList[4].setTitle(SCREEN_ALL[4])
                            // isPriceScreenAdded makes the price filter count at most once in
                            // screenNum, whichever option is chosen.
                            if (viewModel.isPriceScreenAdded) {
                                viewModel.screenNum--
                                viewModel.isPriceScreenAdded = !viewModel.isPriceScreenAdded
                            }
                            viewModel.userLiveData.value?.setPriceRange(
                                PriceRange(
                                    0,
                                    0,
                                    AppUtils.priceUnit,
                                ),
                            )
                        } else {
                            // A specific price sets the title and the body's range from that
                            // option.
                            viewModel.screenBtnTitleList[4].setTitle(price.price)
                            if (!viewModel.isPriceScreenAdded) {
                                viewModel.screenNum++
                                viewModel.isPriceScreenAdded = !viewModel.isPriceScreenAdded
                            }
                            viewModel.userLiveData.value?.setPriceRange(
                                PriceRange(
                                    price.heightprice.toInt(),
                                    price.lowprice.toInt(),
                                    AppUtils.priceUnit,
                                ),
                            )
                        }
                    } else {
                        // Deselecting a price is handled like "All".
                        viewModel.screenBtnTitleList[4].setTitle(SCREEN_ALL[4])
                        if (viewModel.isPriceScreenAdded) {
                            viewModel.screenNum--
                            viewModel.isPriceScreenAdded = !viewModel.isPriceScreenAdded
                        }
                        viewModel.userLiveData.value?.priceRange =
                            PriceRange(
                                0,
                                0,
                                AppUtils.priceUnit,
                            )
                    }
                    // 埋点
                    sendFilterEvent()
                    doScreenSearch()
                }
                // 人群特征 code 漏斗
            } else if (btn.key == SCREEN_ALL[5]) {
                // Audience options toggle the same way as sizes, using the display name from
                // getCornerName.
                screenItemLayout?.setConditionItemClick { conditionEnglish ->
                    if (viewModel.styleflag[conditionEnglish] != null && viewModel.styleflag[conditionEnglish] == true) {
                        // Removing the last option restores the title key. Otherwise only this
                        // option's name is taken out of the title.
                        viewModel.styleflag.remove(conditionEnglish)

                        // 如果没有style点击则要填充默认
                        if (viewModel.styleflag.size == 0) {
                            viewModel.screenBtnTitleList[5].setTitle(
                                SCREEN_ALL[5],
                            )
                        } else {
                            viewModel.screenBtnTitleList[5]
                                .removeTitle(CMSNavUtils.getCornerName(conditionEnglish))
                        }
                        viewModel.userLiveData.value?.identity?.remove(conditionEnglish)
                        viewModel.screenNum--
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    } else {
                        // Marks the option, adds its name to the title and its value to the body's
                        // identity list, and counts it once.
                        viewModel.styleflag[conditionEnglish] = true
                        if (viewModel.styleflag.size == 1) {
                            viewModel.screenBtnTitleList[5].setTitle(
                                CMSNavUtils.getCornerName(conditionEnglish),
                            )
                        } else {
                            viewModel.screenBtnTitleList[5].addTitle(
                                CMSNavUtils.getCornerName(conditionEnglish),
                            )
                        }
                        viewModel.userLiveData.value?.identity?.add(conditionEnglish)
                        viewModel.screenNum++
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    }
                }
            }
        }

        // A new horizontal adapter of one span is created on every rebuild.
        val adapter =
            GroupieAdapter().apply {
                spanCount = 1
            }.apply { this += screenBtnList }
        binding.screenBtnRv.adapter = adapter
        binding.screenBtnRv.layoutManager =
            LinearLayoutManager(binding.screenBtnRv.context, LinearLayoutManager.HORIZONTAL, false)
        // 当漏斗弹框显示的时候，就实时刷新list
        if (screenPopupWindow?.isShowing == true) {
            // If the popup is still showing, change(true) is called on the remembered button.
            currentScreenBtn?.change(true)
        }
    }

    /**
     * Clears every filter, counter and title, and resets the category choices. Unlike restart, it
     * leaves the page and the store untouched.
     */
    fun reSetScreen(){
        // Resets the paging guards so the first paging request of the new search is not skipped.
        preCategoryLoadTop= CategoryLoad("",1)
        preCategoryLoadBottom= CategoryLoad("",1)

        viewModel.isPriceScreenAdded=false
        viewModel.screenNum=0
        viewModel.stockFilterNum=0
        viewModel.classifyScreenNum=0
        viewModel.clearScreenBtnTitle()
        // Selects only the first price option.
        for (i in viewModel.priceList.indices){
            if(i==0){
                viewModel.priceList[i].setBoolean(true)
            }else{
                viewModel.priceList[i].setBoolean(false)
            }
        }
        // Resets the stock state in the ViewModel, and the lines below clear the body's filter
        // fields.
        viewModel.stockReStart()
        viewModel.colorflag.clear()
        viewModel.sizeflag.clear()
        viewModel.styleflag.clear()
        viewModel.userLiveData.value?.topCategoryCode = ""
        viewModel.userLiveData.value?.levelOneCategoryCode = ""
        viewModel.userLiveData.value?.levelTwoCategoryCode = ""
        viewModel.userLiveData.value?.levelThreeCategoryCode = ""
        viewModel.userLiveData.value?.color?.clear()
        viewModel.userLiveData.value?.size?.clear()
        viewModel.userLiveData.value?.priceRange= PriceRange(0,0, AppUtils.priceUnit)
        viewModel.userLiveData.value?.identity?.clear()
        // Reset starts at the top level here, selecting all in entry 0 and clearing 1–3.
        // categorySelectedList needs at least four entries.
        if (viewModel.specialFlag||!viewModel.jumpflag) {
            setAll(viewModel.categorySelectedList[0])
            clearData(viewModel.categorySelectedList[1])
            clearData(viewModel.categorySelectedList[2])
            clearData(viewModel.categorySelectedList[3])
        }else{

            // Category mode outside special edition resets from the current category's level
            // downward. Level 2 selects all at entry 2, clears entry 3 and keeps entries 0 and 1.
            when((viewModel.currentCategory?.level)) {
                1-> {
                    setAll(viewModel.categorySelectedList[1])
                    clearData(viewModel.categorySelectedList[2])
                    clearData(viewModel.categorySelectedList[3])
                }
                2-> {
                    setAll(viewModel.categorySelectedList[2])
                    clearData(viewModel.categorySelectedList[3])
                }
                3-> {
                    setAll(viewModel.categorySelectedList[3])

                }
            }
        }
    }

    // Resets every filter condition of the search body back to its default.
    fun restart() {
        // Selects only the first price option.
        for (i in viewModel.priceList.indices) {
            viewModel.priceList[i].setBoolean(i == 0)
        }
        // Goes back to the first page, both in the ViewModel and in the body's pageInfo.
        viewModel.page = 1
        (viewModel.userLiveData.value)?.pageInfo?.page = 1
        (viewModel.userLiveData.value)?.priceRange = PriceRange(
            high = 0,
            low = 0,
            priceUnit = AppUtils.priceUnit
        )

        // Clears the size, color and audience selections.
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

        // Reads the saved store. With none saved, the body searches "warehouse" stock with no
        // store code. With a store saved, it searches "all" with that code.
        val selected: HttpStorePickupBinResponse.Resp? =
            DefaultAppConfig.shared.getStoreSelected("").toStoreJson()
        if (selected?.code.isNullOrEmpty()) {
            (viewModel.userLiveData.value)?.storeCode = ""
            (viewModel.userLiveData.value)?.stockFilter = "warehouse"
        } else {
            (viewModel.userLiveData.value)?.storeCode = selected?.code ?: ""
            (viewModel.userLiveData.value)?.stockFilter = "all"
        }
    }

    /**
     * Releases the CMS items collected while drawing and forgets the combination data once the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        release(itemImageScrollList)
        release(itemVideoList)
        release(itemSubCategoryList)
        bmInfo = null
    }

    /**
     * Closes the filter popup when the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        screenPopupWindowDismiss()
    }

    /**
     * Sends the filter state as "1"/"0" flags. The label is "1" if any filter is set.
     * "all_filter_setting" is sent only when all six are set.
     */
    private fun sendFilterEvent() {
        context?.let {
            // "all" maps to "1", "store" to "2", and "warehouse" or anything else to "0".
            val stockFilter = when ((viewModel.userLiveData.value)?.stockFilter) {
                "all" -> "1"
                "warehouse" -> "0"
                "store" -> "2"
                else -> "0"
            }
            // A nonzero classifyScreenNum counts as the gender filter, and a non-empty level-one
            // code counts as the category filter.
            val hasGenderFilter: Boolean = viewModel.classifyScreenNum != 0
            val hasCategoryFilter: Boolean =
                ((viewModel.userLiveData.value)?.levelOneCategoryCode?.length ?: 0) > 0
            val hasSizeFilter: Boolean = viewModel.sizeflag.size != 0
            val hasColorFilter: Boolean = viewModel.colorflag.size != 0
            // Any price bound other than 0 counts as a price filter.
            val hasPriceFilter: Boolean =
                ((viewModel.userLiveData.value)?.priceRange?.high?.toInt() != 0 ||
                        (viewModel.userLiveData.value)?.priceRange?.low?.toInt() != 0)
            val hasOtherFilter: Boolean = viewModel.styleflag.size != 0

            FirebaseHelper(it).sendFilterEvent(
                label = if (hasGenderFilter || hasCategoryFilter || hasSizeFilter || hasColorFilter || hasPriceFilter || hasOtherFilter) "1" else "0",
                contentType = if (viewModel.jumpflag) "category" else "search",
                filterType = if (hasGenderFilter && hasCategoryFilter && hasSizeFilter && hasColorFilter && hasPriceFilter && hasOtherFilter) "all_filter_setting"
                else "each_filter_setting",
                inventoryFilter = stockFilter,
                genderFilter = if (hasGenderFilter) "1" else "0",
                categoryFilter = if (hasCategoryFilter) "1" else "0",
                sizeFilter = if (hasSizeFilter) "1" else "0",
                colorFilter = if (hasColorFilter) "1" else "0",
                priceFilter = if (hasPriceFilter) "1" else "0",
                otherFilter = if (hasOtherFilter) "1" else "0",
                searchTerm = searchstring ?: "",
                sortAction = rankSort
            )
        }
    }
}
