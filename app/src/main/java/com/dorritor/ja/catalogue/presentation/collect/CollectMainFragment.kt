/*
 * Hosts a two-tab collection screen: a ViewPager2 driven by CollectMainPagerAdapter, with tab
 * titles set by a TabLayoutMediator that depend on the isGu and isHK region checks. initView
 * rebuilds the adapter and mediator and runs again on view creation, resume, unhide and refresh.
 * Each run restores the last tab that the shared listener recorded in currentIndex. The listener
 * is removed on pause and on hide. The fragment stays registered with EventBus from onCreate to
 * onDestroy and moves the tab bar when a TopTickerEvent arrives.
 */
package com.dorritor.ja.catalogue.presentation.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.FunBundle
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.CollectMainFragmentBinding
import com.dorritor.ja.catalogue.utils.AppUtils.dp2px
import com.dorritor.ja.catalogue.utils.AppUtils.isGu
import com.dorritor.ja.catalogue.utils.AppUtils.isHK

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(Fragment::class)
class CollectMainFragment : Hilt_CollectMainFragment() {

    private lateinit var binding: CollectMainFragmentBinding


    /**
     * Position of the last selected tab, or -1 when none has been recorded; initView only restores
     * it when it is not -1.
     */
    private var currentIndex = -1

    private var mediator: TabLayoutMediator? = null

    var needRefresh = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the FunBundle stored under "method"; if arguments exist but that entry is missing,
        // an empty FunBundle runs and does nothing, and with no arguments at all nothing runs.
        arguments?.let {
            (it.getSerializable("method") as FunBundle? ?: FunBundle {
            }).function()
        }
        // Registration spans the fragment's lifetime rather than its view's, and is matched by
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.collect_main_fragment, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    override fun onResume() {
        super.onResume()
        initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent) {

        // Reacts to every event of type A_allPage, but to A_wishlist only when the event's
        // currentPage is also A_wishlist; all other events leave the layout unchanged.
        if (topTickerEvent.type == "A_allPage" || ((topTickerEvent.currentPage == "A_wishlist") && (topTickerEvent.type == "A_wishlist"))) {
            // The cast requires the tab layout's parent to be a RelativeLayout.
            val params = binding.collectMainTabLayout.layoutParams as RelativeLayout.LayoutParams
            if (topTickerEvent.showing) {
                params.setMargins(0, dp2px(36), 0, 0)
            } else {
                params.setMargins(0, dp2px(68), 0, 0)
            }
            // Assigning the params back applies the new top margin: 36dp while the ticker is
            // showing, 68dp when it is not.
            binding.collectMainTabLayout.layoutParams = params
        }
    }

    /**
     * Runs on view creation, on every resume, on each unhide and on refresh. Each run installs a
     * new adapter and a new mediator, detaching the one before.
     */
    private fun initView() {

        // Swiping is turned off, so pages change only through the tabs.
        binding.collectMainViewpager.isUserInputEnabled = false
        // A fresh adapter puts the pager back on its first page, which is why currentIndex is
        // reapplied further down.
        binding.collectMainViewpager.adapter =
            CollectMainPagerAdapter(this)
        if (isGu()) {
            binding.collectMainTabLayout.setSelectedTabIndicatorColor(
                resources.getColor(
                    R.color.color_selected,
                    null
                )
            )
        }

        // Detaching the previous mediator keeps it from still syncing the old adapter with the
        // same tab layout.
        mediator?.detach()
        mediator = TabLayoutMediator(
            binding.collectMainTabLayout,
            binding.collectMainViewpager
        ) { tab, position ->
            when (position) {
                0 -> {
                    // First tab: collect_goods only when isGu is true and isHK is false; in every
                    // other case collect_goods_hk.
                    tab.text = if (!isHK() && isGu()) {
                        resources.getString(R.string.collect_goods)
                    } else {
                        resources.getString(R.string.collect_goods_hk)
                    }
                }

                else -> {
                    // Every other position: collect_goods_sb when isGu is true and isHK is false,
                    // STYLING when both are true, and styling whenever isGu is false.
                    tab.text = if (!isHK() && isGu()) {
                        resources.getString(R.string.collect_goods_sb)
                    } else if (isHK() && isGu()) {
                        resources.getString(R.string.STYLING)
                    } else {
                        resources.getString(R.string.styling)
                    }

                }
            }
        }.apply { attach() }
        // Jumps straight to the saved tab without a scroll animation.
        if (currentIndex != -1) {
            binding.collectMainViewpager.setCurrentItem(
                currentIndex,
                false
            )
        }
        // Re-adds the listener that onPause and hiding remove.
        binding.collectMainTabLayout.addOnTabSelectedListener(listener)
    }

    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab records -1, so the next initView leaves the pager on its first page.
            currentIndex = tab?.position ?: -1

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    override fun onPause() {
        super.onPause()
        binding.collectMainTabLayout.removeOnTabSelectedListener(listener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible rebuilds the pager as a resume does, while hiding only stops recording
        // tab selections.
        if (!hidden) {
            initView()

        } else {
            binding.collectMainTabLayout.removeOnTabSelectedListener(listener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Public entry point that rebuilds the pager and tabs through initView and keeps the saved
     * tab.
     */
    fun refresh() {
        initView()
    }


}
