/*
 * Runs the home tab. It starts the home data requests once, when the fragment is first created.
 * Its observers then copy the answers into CMSNavUtils, BigPromotionUtils and DefaultAppConfig,
 * and build the tabs. The pager holds one HomeFragment per FullScreenCarousel prop, plus a final
 * CMS page. When the selected tab changes, the carousel page of the tab that was left is saved and
 * restored later. The HomeViewModel's currentTapPosition records the selected tab.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.homepage.HomeFragment
import com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.loadImage
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home tab: loads the home CMS page, the popup, the CMS config, the promotion and, for a
 * signed-in member, the registration info and the encrypted member id, and shows the full-screen
 * carousel tabs and the CMS page (HomeFragments, which share this fragment's HomeViewModel).
 */
@AndroidEntryPoint(Fragment::class)
class HomeMainFragment : Hilt_HomeMainFragment() {
    private val viewModel by viewModels<HomeViewModel>()
    private val homeMainViewModel by viewModels<HomeMainViewModel>()

    /** Loads once per fragment: a view made again (back from a pushed screen) shows the data held. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the fragment was created again. The view models then still hold the
        // answers, so the requests are not repeated.
        if (savedInstanceState == null) {
            viewModel.doRequestHomeData(HOME_PATH)
            viewModel.getPopupData()
            // The current time in milliseconds is the request's argument.
            viewModel.getCmsConfig(System.currentTimeMillis())
            homeMainViewModel.doPromotion()
            val memberId = DefaultAppConfig.shared.getEcMemberIdSP("")
            // An empty stored member id means no one is signed in, so the register and member-id
            // requests are skipped.
            if (memberId.isNotEmpty()) {
                homeMainViewModel.getEcRegister(mapOf("memberId" to memberId))
                homeMainViewModel.encryptMemberId()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.home_main_fragment, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers follow the view's lifecycle. A rebuilt view registers them again and receives
        // the last value, so the tabs are rebuilt from the data held.
        viewModel.homeDataResponseLive.observe(viewLifecycleOwner) {
            // The shared home data is set before the tabs are built.
            CMSNavUtils.homeData = it
            showTabs(it)
        }
        viewModel.failure.observe(viewLifecycleOwner) { DefaultAppConfig.shared.showNetTErrorToast() }
        viewModel.cmsConfigData.observe(viewLifecycleOwner) { CMSNavUtils.cmsConfigBean = it }
        // The popup shows only when its displayFlag is "1".
        viewModel.popupData.observe(viewLifecycleOwner) { popup -> popup.resp?.takeIf { it.displayFlag == "1" }?.let { showPopup(it.imageUrl, it.link) } }
        homeMainViewModel.bigPromotion.observe(viewLifecycleOwner) { BigPromotionUtils.setPromotion(it) }
        homeMainViewModel.resumeBigPromotion.observe(viewLifecycleOwner) { BigPromotionUtils.setPromotion(it) }
        // Only appMemberId and appId are stored. Each value is stored as a string, so a null value
        // is stored as "null".
        homeMainViewModel.responseListLiveData.observe(viewLifecycleOwner) { register ->
            register.resp?.forEach { (key, value) ->
                if (key == "appMemberId" || key == "appId") DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", key, "$value")
            }
        }
        homeMainViewModel.memberIdResultBean.observe(viewLifecycleOwner) {
            // A null answer is stored as an empty string.
            DefaultAppConfig.shared.setEcRegisterSP("ecRegisterMsg", "encryptMemberId", it.resp ?: "")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Every child HomeFragment is told when the tab is hidden or shown.
        childFragmentManager.fragments.filterIsInstance<HomeFragment>().forEach { it.setHiddenChanged(hidden) }
        // Showing the tab again asks for the promotion once more.
        if (!hidden) homeMainViewModel.doResumePromotion()
    }

    /**
     * One tab per prop of the first FullScreenCarousel section, each a HomeFragment of that prop's
     * full-screen pages (argument "position"), then the CMS page; the selected tab is the shared
     * currentTapPosition.
     */
    private fun showTabs(homeData: CommonSectionDataBinResponse) {
        // Only the first FullScreenCarousel section that has props counts. With none, the pager
        // holds just the CMS page and the tabs are hidden.
        val carouselTabs = homeData.dataList.firstOrNull {
            it.componentType == "FullScreenCarousel" && !it.props.isNullOrEmpty()
        }?.props.orEmpty()
        val pager = requireView().findViewById<ViewPager2>(R.id.home_main_pager)
        // the carousel pages swipe sideways, so the tabs change only by a tap
        pager.isUserInputEnabled = false
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // a tab left keeps its carousel page, to show again when it is back
                viewModel.currentTapPosition.value?.let { tabFragment(it)?.let { left -> carouselPages[it] = left.release() } }
                tabFragment(position)?.load(carouselPages[position] ?: 0)
                viewModel.currentTapPosition.value = position
            }
        })
        pager.adapter = object : FragmentStateAdapter(this) {
            // The extra last position is the CMS page.
            override fun getItemCount() = carouselTabs.size + 1

            override fun createFragment(position: Int) = HomeFragment().apply {
                // Only carousel tabs get a position argument. The last page gets none.
                if (position < carouselTabs.size) arguments = bundleOf("position" to position)
            }
        }
        val tabs = requireView().findViewById<TabLayout>(R.id.home_main_tabs)
        tabs.visibilityOrGone(carouselTabs.isNotEmpty())
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = carouselTabs.getOrNull(position)?.name ?: getString(R.string.tab_home)
        }.attach()
    }

    /** The carousel page each tab showed when it was left. */
    private val carouselPages = HashMap<Int, Int>()

    /** The HomeFragment of the tab at position, if the pager holds it (FragmentStateAdapter tags it "f" + position). */
    private fun tabFragment(position: Int) = childFragmentManager.findFragmentByTag("f$position") as? HomeFragment

    /** The popup's image; a tap on it opens its link. */
    private fun showPopup(imageUrl: String?, link: String?) {
        // a height of its own: the dialog lays out an empty image at none, and the picture then never loads
        val image = ImageView(requireContext()).apply { minimumHeight = AppUtils.dp2px(240) }
        loadImage(image, imageUrl)
        val dialog = AlertDialog.Builder(requireContext()).setView(image).create()
        image.setOnClickListener {
            dialog.dismiss()
            // A null link goes to navigation as an empty string.
            CMSNavUtils.nav(link ?: "", this)
        }
        dialog.show()
    }

    companion object {
        /** The path of the home CMS page. */
        const val HOME_PATH = "home"
    }
}
