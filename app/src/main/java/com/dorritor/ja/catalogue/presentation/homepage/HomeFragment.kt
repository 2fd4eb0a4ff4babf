/*
 * Renders the home page from the CMS section data in CMSNavUtils.homeData, either as one
 * full-screen banner or as a six-span Groupie grid. When the arguments carry a position, the
 * matching carousel entry's items feed a RecyclerBannerView that follows the parent-scoped
 * HomeViewModel's tap position. Otherwise the sections are reordered and drawn into the grid, and
 * product-list sections get placeholders whose goods arrive later through the view model's
 * topQueue, one answer at a time. Each answer fills the next placeholder and sends the next
 * request, and the item lists are released when the view is destroyed.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.databinding.HomeFragmentBinding
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemPlaceSpace
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.release
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsDialogFragment
import com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.recyclervideo.RecyclerBannerView
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {
    private var binding: HomeFragmentBinding? = null
    private var cmsDialogFragment: CmsDialogFragment? = null
    /**
     * Scoped to the parent fragment, so currentTapPosition, topQueue and searchMapTop are shared
     * with it. requireParentFragment throws IllegalStateException if this fragment is not hosted
     * inside another fragment.
     */
    private val viewModel by viewModels<HomeViewModel>(
        ownerProducer = { requireParentFragment() })

    /**
     * A value of -1 selects the grid; any other value selects the full-screen banner for that
     * carousel entry.
     */
    private var fullScreenPosition = -1
    /**
     * Index into indexListTop of the next placeholder to fill. It is advanced once for each
     * searchMapTop result.
     */
    private var indexTop = 0
    private val screenViewModel by viewModels<ScreenViewModel>()
    private val recommendViewModel by viewModels<ThousandRecommedViewModel>()
    private val browsingViewModel by viewModels<BrowsingHistoryViewModel>()

    private var recyclerBannerView: RecyclerBannerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both missing arguments and a missing "position" key give -1.
        fullScreenPosition = arguments?.getInt("position", -1) ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (fullScreenPosition != -1) {

            CMSNavUtils.homeData?.let {
                val propItemList = mutableListOf<CommonSectionDataBinResponse.Section.Prop.PropItem>()
                // Only the first FullScreenCarousel section with non-empty props is used.
                val fullScreenCarousel = it.dataList.firstOrNull { section ->
                    section.componentType == "FullScreenCarousel" && !section.props.isNullOrEmpty()
                }
                fullScreenCarousel?.props?.run {
                    // If there is no such section, or the chosen entry has null props,
                    // propItemList stays empty and the banner gets no items.
                    this[fullScreenPosition].props?.let { list ->
                        propItemList.addAll(list)
                    }
                }
                // The grid is hidden, and the banner is added to homeLayout in its place.
                binding!!.homeRv.visibilityOrGone(false)
                val recyclerBannerView = RecyclerBannerView(requireContext(), fullScreenPosition, this)
                recyclerBannerView.setDataList(propItemList)
                this.recyclerBannerView = recyclerBannerView

                binding!!.homeLayout.addView(recyclerBannerView)
                // Read through the field, which onDestroyView nulls. Observing with
                // viewLifecycleOwner stops these updates once the view is gone.
                viewModel.currentTapPosition.observe(viewLifecycleOwner) {
                    this.recyclerBannerView?.setCurrentTapPosition(it)
                }
            }
        } else {
            CMSNavUtils.homeData?.let {
                // Move the vertical scroll section to the top of the list
                val verticalScrollIndex =
                    it.dataList.indexOfFirst { section -> section.componentType == "VerticalScroll" }
                // The cast mutates the shared homeData list in place, so the new order persists
                // for later views. For example, [Banner, Tickers, VerticalScroll] becomes
                // [VerticalScroll, Banner, Tickers]. Index 0 needs no move, and -1 means there is
                // no such section.
                if (verticalScrollIndex != -1 && verticalScrollIndex != 0) {
                    val verticalScroll = it.dataList[verticalScrollIndex]
                    (it.dataList as ArrayList).remove(verticalScroll)
                    (it.dataList as ArrayList).add(0, verticalScroll)
                }

                // The ticker section is looked up once and passed to every drawCMSData call. It is
                // null when no Tickers section exists.
                val tickerDataIndex = it.dataList.indexOfFirst { section -> section.componentType == "Tickers" }
                var tickerSection: CommonSectionDataBinResponse.Section? = null
                if (tickerDataIndex != -1) {
                    tickerSection = it.dataList[tickerDataIndex]
                }

                binding!!.homeRv.visibilityOrGone(true)
                val adapter = GroupieAdapter()
                // The adapter's spanSizeLookup lets each item claim its own width out of these 6
                // spans.
                val spanCount = 6

                adapter.setSpanCount(spanCount)
                binding!!.homeRv.apply {
                    this.adapter = adapter
                    layoutManager = GridLayoutManager(context, spanCount)
                    (layoutManager as GridLayoutManager).isAutoMeasureEnabled = true
                    (layoutManager as GridLayoutManager).spanSizeLookup = adapter.spanSizeLookup
                }
                binding!!.homeRv.setItemViewCacheSize(5)

                // Fields outlive the view, so a recreated view must start with an empty
                // placeholder list, index and request queue.
                indexTop = 0
                indexListTop.clear()
                viewModel.topQueue.clear()
                // Placeholders and their requests are added in the same section order, so indexTop
                // can pair each answer with a placeholder.
                it.dataList.forEach { section ->
                    if (section.componentType == "ProductItemList"
                        && !section.subcategoryCode.isNullOrEmpty()) {
                            // Placeholder where the products of this subcategory are inserted later
                            val itemPlaceSpace = ItemPlaceSpace()
                            adapter.add(itemPlaceSpace)
                            indexListTop.add(itemPlaceSpace)
                            viewModel.topQueue.addRequest(viewModel.getTopRequest(section.subcategoryCode ?: ""))
                    } else {
                        // drawCMSData may fill the three item lists passed in. Its click callback
                        // forwards only type, link and title to cmsClick.
                        CMSNavUtils.drawCMSData(
                            section, adapter, this,
                            recommendViewModel, browsingViewModel,
                            itemImageScrollList, itemVideoList, itemSubCategoryList,
                            binding!!.homeRv, "", tickerSection, true
                        ) { type, link, title, _, _, _, _, _, _ ->
                            cmsClick(type, link, title)
                        }
                    }
                }

                // sent in the view's scope, so a request still out when the view goes gives no
                // result to the next view's placeholders
                viewModel.topQueue.processRequests(viewLifecycleOwner)
                viewModel.searchMapTop.observe(viewLifecycleOwner) {
                    // Answers that arrive after every placeholder is filled are ignored.
                    if (indexListTop.isEmpty() || indexTop >= indexListTop.size) {
                        return@observe
                    }

                    var placeSpacePosition = adapter.getAdapterPosition(indexListTop[indexTop])
                    // An odd position is moved past the placeholder, while an even one inserts
                    // before it. For example, a placeholder at 7 gets goods from 8 on, and one at
                    // 4 gets goods from 4 on, which pushes the placeholder down. Increasing the
                    // position each time keeps the goodsList order.
                    if (placeSpacePosition %2 == 1) {
                        placeSpacePosition += 1
                    }
                    it.goodsList.forEach { g ->
                        adapter.add(placeSpacePosition, ItemCommodity(g, screenViewModel, this))
                        placeSpacePosition++
                    }
                    indexTop++
                    // the queue sends one section at a time: the next after this one's answer
                    viewModel.topQueue.processRequests(viewLifecycleOwner)
                }

            }
        }
    }

    /**
     * Any fragment already holding the tag is removed in the same transaction that shows the new
     * one. This keeps a single dialog under that tag in childFragmentManager.
     */
    private fun showDialog(dFragment: DialogFragment, tag: String) {
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        dFragment.show(fragmentTransaction, tag)
    }
    private fun cmsClick(type: String, link: String, title: String) {
        // Only these three types open a dialog; any other type is ignored. The dialog is created
        // once and then reused through setData.
        if (type == "Subcategory" || type == "LineUpBtn" || type == "PopupButton"){
            if (cmsDialogFragment == null) {
                cmsDialogFragment = CmsDialogFragment(link, title, this)
            } else {
                cmsDialogFragment?.setData(link, title)
            }

            showDialog(cmsDialogFragment!!, "cmsDialogFragment")
        }
    }

    fun setHiddenChanged(hidden: Boolean) {
        // This does nothing while the fragment has no view.
        binding?.homeRv?.videoItem?.isHidden = hidden
    }

    fun load(videoPosition: Int) {
        // binding is null while the fragment has no view.
        if (binding == null) return
        recyclerBannerView?.selectViewPager(videoPosition)
    }

    fun release(): Int {
        // Returns 0 when there is no banner, which is the case in grid mode or after the view is
        // destroyed.
        return recyclerBannerView?.currentSelectPosition() ?: 0
    }

    /**
     * Nulling the binding and banner makes load, setHiddenChanged, resetVideoPosition and release
     * no-ops until a new view exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        recyclerBannerView = null
        itemImageScrollList.release()
        itemVideoList.release()
        itemSubCategoryList.release()
    }

    fun resetVideoPosition() {
        // This does nothing in grid mode or once the view is destroyed.
        recyclerBannerView?.resetVideoPosition()
    }

    /**
     * Holds the placeholders in adapter order; searchMapTop results fill them in turn through
     * indexTop.
     */
    private val indexListTop: MutableList<ItemPlaceSpace> = arrayListOf()
    /**
     * These lists are filled by drawCMSData for the current view, and release is called on each of
     * them in onDestroyView.
     */
    private val itemImageScrollList: MutableList<ItemImageScroll> = arrayListOf()
    private val itemVideoList: MutableList<ItemVideo> = arrayListOf()
    private val itemSubCategoryList: MutableList<ItemSubCategory> = arrayListOf()
}
