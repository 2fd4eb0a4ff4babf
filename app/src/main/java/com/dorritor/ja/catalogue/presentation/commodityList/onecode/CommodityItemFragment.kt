package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.os.Bundle
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ja.catalogue.databinding.FragmentCommodityItemBinding
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemLoading
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceWithHeight
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp
import com.dorritor.ja.catalogue.helper.FireBasePerformanceHelper
import com.dorritor.ja.catalogue.presentation.CategoryLoad
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenButton
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * The platform uses that one when it re-creates the fragment, and these four fields then hold
 * their defaults rather than the values first passed in.
 */
@AndroidEntryPoint
class CommodityItemFragment(
    var searchstring: String? = null,
    var searchCode: String? = null,
    var initLineUpCode: String = "",
    var bundleSpuCodeList: ArrayList<String>? = null,
) : Fragment() {
    private var preGoodsNum = 0
    var screenPopupWindow: PopupWindow? = null
    private var sortPopupWindow: ListPopupWindow? = null
    private var screenItemLayout: ScreenItemLayout? = null
    lateinit var viewModel: ScreenViewModel
    private lateinit var recommendViewModel: ThousandRecommedViewModel
    private lateinit var browsingViewModel: BrowsingHistoryViewModel
    /**
     * This ViewModel is shared with the host activity and its other fragments. The three
     * ViewModels made in onCreate are scoped to this fragment and are cleared with it.
     */
    private val viewModelAddress by activityViewModels<StoreViewModel>()
    private lateinit var binding: FragmentCommodityItemBinding
    private var pageSize = 16
    private var bmInfo: LinkedTreeMap<String, String>? = null
    private var storageList = mutableListOf<LinkedTreeMap<String, Any>>()
    /**
     * Initial sort key, and also the narrowName reported with screenName.
     */
    private var rankSort = "overall"//商品排序方式
    private var sortList: ArrayList<SortItem>? = null
    private var pageAddFlag = false
    private var mIsInit = true
    var tplt = false
    private var cmsDialogFragment: CmsDialogFragment? = null
    private var screenDialogFragment: ScreenDialogFragment? = null
    private var storeSelectDialogFragment: StoreSelectDialogFragment? = null
    private var hasLineUp=false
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
    var screenBtnMap = mutableMapOf<String, Boolean>()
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
    private val cmsBottomGroupieAdapter = GroupieAdapter()
    private val topSectionList = mutableListOf<Section>()
    private val bottomSectionList = mutableListOf<Section>()
    private var indexListTop: List<ItemPlaceWithHeight> = mutableListOf()//第几个位置up下面，bottom下面
    private var indexListBottom: List<ItemPlaceWithHeight> = mutableListOf()
    private var itemLoadingTop = ItemLoading()
    private var itemLoadingBottom = ItemLoading()
    private var preCategoryLoadTop = CategoryLoad("", 1)
    private var preCategoryLoadBottom = CategoryLoad("", 1)
    private var topItemCommodityList: List<ItemCommodity> = mutableListOf()
    private var bottomItemCommodityList: List<ItemCommodity> = mutableListOf()
    private var preGoodsWithTpltCommodityList: List<ItemCommodity> = mutableListOf()
    /**
     * The four indices start at 0, the first position, for both the top and bottom sections, with
     * and without a screen filter.
     */
    private var indexBottom = 0//指向第一个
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
    private var loadMoreFlag = false
    var mIsLineUpInitSelectTop = false
    var mIsLineUpInitSelectBottom = false
    var mItemLineUpInitSelect: ItemLineUp? = null
    private var mItemLineUpLastNoCodeSelect: ItemLineUp? = null
    var mLineUpInitSelectSection: Section? = null
    private var mLineUpLastNoCodeSelectSection: Section? = null
    var mLineUpInitSelectCode = ""
    var lineupName: String? = null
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
    private val itemImageScrollList = mutableListOf<ItemImageScroll>()
    private val itemVideoList = mutableListOf<ItemVideo>()
    private val itemSubCategoryList = mutableListOf<ItemSubCategory>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init ViewModel
        viewModel = ViewModelProvider(this)[ScreenViewModel::class.java]
        recommendViewModel = ViewModelProvider(this)[ThousandRecommedViewModel::class.java]
        browsingViewModel = ViewModelProvider(this)[BrowsingHistoryViewModel::class.java]
        // screenName is computed once, using rankSort as it stands at creation ("overall" unless
        // set earlier). A later sort change does not alter it. A null or empty searchCode counts
        // as a search screen, and any other code counts as a level-3 category screen.
        screenName = if (searchCode.isNullOrEmpty()) {
            // In this branch searchCode is null or empty, so name is always "".
            FireBasePerformanceHelper.getScreenName(
                FireBasePerformanceHelper.EVENT_HOME_TO_SEARCH,
                eventTitle = "",
                name = searchCode ?: "",
                path = searchstring ?: "",
                narrowName = rankSort
            )
        } else {
            // Here searchCode is non-empty, so the fallback to "" never applies to name.
            FireBasePerformanceHelper.getScreenName(
                FireBasePerformanceHelper.EVENT_HOME_TO_L3,
                eventTitle = "",
                name = searchCode ?: "",
                path = searchstring ?: "",
                narrowName = rankSort
            )
        }
    }
}
