/*
 * Shows a product list screen made of CommodityItemFragment pages in a non-swipeable ViewPager
 * with a tab indicator. onCreate reads the arguments, and onViewCreated uses them to pick at most
 * one of three setups: a category code (load CMS config, then the sibling categories, one tab
 * each), a search string (one page, no tabs) or a bundle SPU code list (one page, no tabs).
 * keyList, codeList and mFragmentList are parallel lists rebuilt each time, and currentIndex
 * indexes them for analytics and popup dismissal. Speed timing starts in onCreate, and the
 * EventBus registration made there is removed in onDestroy.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.CommodityListFragmentBinding
import com.dorritor.ja.catalogue.helper.FireBasePerformanceHelper
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.classify.onecode.TabPageIndicator
import com.dorritor.ja.catalogue.presentation.classify.onecode.TabViewPagerAdapter
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.utils.AppSpeedMonitor
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(Fragment::class)
class CommodityListFragment : Hilt_CommodityListFragment() {
    companion object {
        /**
         * Sets no arguments, so onCreate leaves searchstring, searchCode and bundleSpuCodeList
         * null, and onViewCreated then builds no pages.
         */
        fun newInstance(): CommodityListFragment {
            return CommodityListFragment()
        }
    }

    lateinit var binding: CommodityListFragmentBinding
    /**
     * Tab labels; entry i matches codeList[i] and mFragmentList[i] in category mode.
     */
    var keyList = ArrayList<String>()
    /**
     * Category codes for the tabs; left empty in the search and bundle setups, which only fill
     * keyList and mFragmentList.
     */
    var codeList = ArrayList<String>()
    /**
     * Title pushed to MainActivity on resume and when shown again; stays null until a setup
     * assigns it, so the activity title is left untouched until then.
     */
    var title: String? = null
    var mFragmentList = ArrayList<CommodityItemFragment>()
    private val viewModel: CommodityListViewModel by viewModels()
    private var searchstring: String? = null
    var searchCode: String? = null
    var specialEditionFlag = false
    var initLineUpCode: String? = null
    var bundleSpuCodeList: ArrayList<String>? = null
    /**
     * Selected page; picks the code sent with L3 events and whose popup is dismissed when hidden.
     */
    var currentIndex = 0

    /**
     * Key for AppSpeedMonitor timing, also set as the tag of commodityListBox.
     */
    private var screenName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            searchstring = getString("searchName", null)
            searchCode = getString("searchCode", null)
            initLineUpCode = getString("initLineUpCode", null)
            bundleSpuCodeList = getStringArrayList("bundleSpuCode")
        }

        // A non-empty code selects the home-to-L3 event; a null or empty code selects
        // home-to-search.
        screenName = if (!searchCode.isNullOrEmpty()) {
            FireBasePerformanceHelper.getScreenName(
                FireBasePerformanceHelper.EVENT_HOME_TO_L3,
                "",
                searchCode ?: "",
                searchstring ?: "",
                "overall"
            )
        } else {
            FireBasePerformanceHelper.getScreenName(
                FireBasePerformanceHelper.EVENT_HOME_TO_SEARCH,
                "",
                searchCode ?: "",
                searchstring ?: "",
                "overall"
            )
        }
        AppSpeedMonitor.onPageCreate(screenName)
        // API timing is ended only when category data arrives, so the search and bundle setups
        // never call onApiCallEnd.
        AppSpeedMonitor.onApiCallBegin(screenName)

        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.commodity_list_fragment, container, false
        )
        binding.commodityListBox.tag = screenName

        // Banner showing moves the spacer up to a 28dp top margin, hidden sets 64dp;
        // topTickerChange applies the same rule.
        viewModel.isShowingBarrage.observe(viewLifecycleOwner) {
            val lp = binding.space.layoutParams as ConstraintLayout.LayoutParams
            if (it) {
                lp.setMargins(0, resources.getDimensionPixelSize(R.dimen.dp_28), 0, 0)
            } else {
                lp.setMargins(0, resources.getDimensionPixelSize(R.dimen.dp_64), 0, 0)
            }
            binding.space.layoutParams = lp
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetches the product corner only when none is cached in CMSNavUtils; the observer does
        // nothing with the value.
        if (CMSNavUtils.productCorner == null || CMSNavUtils.productCorner.isNullOrEmpty()) {
            viewModel.getProductCorner()
            viewModel.cornerLive.observe(viewLifecycleOwner) { }
        }
        // The fragment instance outlives its view, so the lists are cleared before a recreated
        // view adds pages again.
        keyList.clear()
        codeList.clear()
        mFragmentList.clear()
        // Category mode: a code with no search string.
        if (searchstring == null && searchCode != null) {
            var currentPosition = 0
            viewModel.getCmsConfig(System.currentTimeMillis())
            // The category request is sent only after the CMS config arrives and is stored in
            // CMSNavUtils.configBean.
            viewModel.cmsConfigData.observe(viewLifecycleOwner) { response ->
                CMSNavUtils.configBean = response
                // Shown before the category request and dismissed when its reply arrives.
                LoadingDialog.show(activity)
                viewModel.getCategoryCode(searchCode ?: "")
                viewModel.categoryCodesData.observe(viewLifecycleOwner) {
                    AppSpeedMonitor.onApiCallEnd(screenName)
                    LoadingDialog.dismiss(activity)
                    // A recreated view gets the held reply and then the new one; each builds
                    // the tabs anew.
                    keyList.clear()
                    codeList.clear()
                    mFragmentList.clear()
                    // One tab per returned category, selecting the one whose code equals
                    // searchCode. Example: codes [A, B, C] with searchCode B give tabs A, B, C,
                    // currentPosition 1 and B's parentName as title.
                    if (it.resp != null && it.resp.isNotEmpty()) {
                        for (index in it.resp.indices) {
                            if (it.resp[index]?.code == searchCode) {
                                currentPosition = index
                                // A null parentName becomes "" so title is non-null and resume
                                // still resets the activity title.
                                title = if (it.resp[index]?.parentName == null) {
                                    ""
                                } else {
                                    it.resp[index]?.parentName
                                }
                                (activity as? MainActivity)?.setLeftTitle(it.resp[index]?.parentName ?: "")
                                // Only a flag value of exactly 1 marks a special edition.
                                specialEditionFlag = it.resp[index]?.specialEditionFlag == 1
                                // Special-edition categories show a single page without tabs
                                if (specialEditionFlag) {
                                    // Drops tabs added for earlier entries, and break skips later
                                    // ones. Example: [A, B(special), C] with searchCode B leaves a
                                    // single page for B at position 0.
                                    keyList.clear()
                                    codeList.clear()
                                    mFragmentList.clear()
                                    keyList.add(searchCode ?: "")
                                    codeList.add(searchCode ?: "")
                                    mFragmentList.add(
                                        CommodityItemFragment(
                                            searchName = null,
                                            code = searchCode ?: "",
                                            lineUpCode = initLineUpCode,
                                            bundleSpuCodeList = bundleSpuCodeList
                                        )
                                    )
                                    currentPosition = 0
                                    title = ""
                                    (activity as? MainActivity)?.setLeftTitle("")
                                    hideTab()
                                    break
                                } else {
                                    // A non-special match shows the tab row and divider that
                                    // hideTab would have removed.
                                    binding.layoutForTab.visibility = View.VISIBLE
                                    binding.line.visibility = View.VISIBLE
                                }
                            }
                            // Every entry gets a tab, the matched one included; toString turns a
                            // null name or code into the text "null", while the page itself
                            // receives the raw code.
                            keyList.add(it.resp[index]?.name.toString())
                            codeList.add(it.resp[index]?.code.toString())
                            mFragmentList.add(
                                CommodityItemFragment(
                                    searchName = null,
                                    code = it.resp[index]?.code,
                                    lineUpCode = initLineUpCode,
                                    bundleSpuCodeList = bundleSpuCodeList
                                )
                            )
                        }
                    } else {
                        // A null or empty reply falls back to one untabbed page for searchCode.
                        keyList.add(searchCode ?: "")
                        codeList.add(searchCode ?: "")
                        mFragmentList.add(
                            CommodityItemFragment(
                                searchName = null,
                                code = searchCode ?: "",
                                lineUpCode = initLineUpCode,
                                bundleSpuCodeList = bundleSpuCodeList
                            )
                        )
                        title = ""
                        (activity as? MainActivity)?.setLeftTitle("")
                        hideTab()
                    }
                    binding.vpCommodity.adapter = TabViewPagerAdapter(this, keyList, mFragmentList)
                    // Swiping is off, so pages change only through the tab indicator.
                    binding.vpCommodity.isUserInputEnabled = false

                    // The indicator starts on the matched tab, and the pager jumps there without
                    // animation.
                    binding.layoutForTab.setViewPager(binding.vpCommodity, this, currentPosition)
                    binding.vpCommodity.setCurrentItem(currentPosition, false)
                    currentIndex = currentPosition

                    // Reports the L3 view with the code of the selected page; in single-page cases
                    // that is codeList[0].
                    val firebaseHelper = FirebaseHelper(requireContext())
                    val bundle = Bundle()
                    bundle.putString("page_group", "L3")
                    firebaseHelper.sendDynamicEvent(
                        firebaseHelper.EVENT_PRODUCT_TO_L3,
                        gender = "", l3Class = "", q = codeList[currentIndex],
                        sort = "",
                        params = bundle
                    )

                    binding.layoutForTab.setItemClickListener(object :
                        TabPageIndicator.ItemClickCallable {
                        // A tab click updates currentIndex and sends a click event and an L3 event
                        // for that tab; nothing is sent when the fragment has no context.
                        override fun itemClick(position: Int) {
                            currentIndex = position
                            context?.let {
                                FirebaseHelper(it).sendNewGeneralEvent(
                                    "click_category",
                                    keyList[position],
                                    "l3"
                                )
                            }

                            val firebaseHelper =
                                context?.let { FirebaseHelper(it) }
                            val bundle = Bundle()
                            bundle.putString("page_group", "L3")
                            firebaseHelper?.sendDynamicEvent(
                                firebaseHelper.EVENT_PRODUCT_TO_L3,
                                gender = "", l3Class = "", q = codeList[position],
                                sort = "",
                                params = bundle
                            )
                        }
                    })
                }
            }
        } else if (searchCode == null && searchstring != null) {
            // Search mode: one untabbed page that searches by name with no code.
            title = ""
            (activity as? MainActivity)?.setLeftTitle("")
            keyList.add("")
            mFragmentList.add(
                CommodityItemFragment(
                    searchName = searchstring,
                    code = null,
                    bundleSpuCodeList = bundleSpuCodeList
                )
            )
            currentIndex = 0
            hideTab()
            binding.vpCommodity.adapter = TabViewPagerAdapter(this, keyList, mFragmentList)
            binding.vpCommodity.isUserInputEnabled = false
            binding.layoutForTab.setViewPager(binding.vpCommodity, this)

        } else if (!bundleSpuCodeList.isNullOrEmpty()) {
            // Reached when searchCode and searchstring are both null or both set; the single page
            // loads the bundle's SPU codes with an empty line-up code.
            title = ""
            (activity as? MainActivity)?.setLeftTitle("")
            keyList.add("")
            mFragmentList.add(
                CommodityItemFragment(
                    searchName = null,
                    code = null,
                    lineUpCode = "",
                    bundleSpuCodeList = bundleSpuCodeList
                )
            )
            currentIndex = 0
            hideTab()
            binding.vpCommodity.adapter = TabViewPagerAdapter(this, keyList, mFragmentList)
            binding.vpCommodity.isUserInputEnabled = false
            binding.layoutForTab.setViewPager(binding.vpCommodity, this)
        }
    }

    private fun hideTab() {
        // GONE rather than INVISIBLE, so the tab row and divider take no space and the pager's
        // 15dp top margin sits right under the spacer.
        binding.layoutForTab.visibility = View.GONE
        binding.line.visibility = View.GONE
        val lp = binding.vpCommodity.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(0, AppUtils.dp2px(15), 0, 0)
        binding.vpCommodity.layoutParams = lp
    }

    /**
     * Delivered on the main thread because the handler changes layout params.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent) {
        // && binds tighter than ||: "A_allPage" always applies; otherwise type must match
        // currentPage for l3 or search. Example: type "A_l3" with currentPage "A_search" is
        // ignored.
        if (topTickerEvent.type == "A_allPage" || topTickerEvent.currentPage == "A_l3" && topTickerEvent.type == "A_l3" || topTickerEvent.currentPage == "A_search" && topTickerEvent.type == "A_search") {
            val lp = binding.space.layoutParams as ConstraintLayout.LayoutParams
            if (topTickerEvent.showing) {
                lp.setMargins(0, resources.getDimensionPixelSize(R.dimen.dp_28), 0, 0)
            } else {
                lp.setMargins(0, resources.getDimensionPixelSize(R.dimen.dp_64), 0, 0)
            }
            binding.space.layoutParams = lp
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so events stop only when the fragment itself
        // is destroyed, not its view.
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown again: restores this screen's title in MainActivity, which other screens may have
        // changed.
        if (!hidden) {
            val title = title
            if (title != null) {
                (activity as? MainActivity)?.setLeftTitle(title)
            }
        } else {
            // Bounds check covers an empty list, as when no setup matched, so hiding never indexes
            // past the pages.
            if (currentIndex < mFragmentList.size) {
                mFragmentList[currentIndex].screenPopupWindowDismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the title on every resume; a null title, as before the category reply arrives,
        // leaves the activity title unchanged.
        val title = title
        if (title != null) {
            (activity as? MainActivity)?.setLeftTitle(title)
        }
    }
}
