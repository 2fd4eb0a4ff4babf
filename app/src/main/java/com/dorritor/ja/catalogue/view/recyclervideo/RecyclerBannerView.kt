/*
 * Maps between pager pages and data indexes through dataIndex. It also keeps, per data index,
 * where each page's video stopped: a page's pause listener saves this and its resume listener
 * reads it back. The state therefore outlives the page fragments, which the adapter may destroy
 * and recreate. Pages read the selected tab through a callback, so they always see its current
 * value.
 */
package com.dorritor.ja.catalogue.view.recyclervideo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.Prop.PropItem

/**
 * The full-screen carousel of a home tab: a horizontal pager of VideoOrImageFragment pages, with
 * one padding page at each end (a copy of the last page before the first, and of the first after
 * the last). A swipe that ends on a padding page moves, without animation, to the page it copies.
 * Positions outside this class are indexes into the data list.
 */
class RecyclerBannerView(context: Context, private val fullScreenPosition: Int, private val fragment: Fragment) : FrameLayout(context) {
    private val viewPager = ViewPager2(context)
    private var dataList = ArrayList<PropItem>()
    /**
     * -1 until setCurrentTapPosition is first called.
     */
    private var currentTapPosition = -1

    /** The video position and pause state each page's video had when it last paused, by data index. */
    private val videoStates = HashMap<Int, Pair<Long, Boolean>>()

    init {
        layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        viewPager.id = View.generateViewId()
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Acts only once scrolling has settled, so the copy is not swapped out during the
                // swipe animation.
                if (state != ViewPager2.SCROLL_STATE_IDLE) return
                when (viewPager.currentItem) {
                    // Page 0 copies the last item, so with 3 items it jumps to page 3; page 4
                    // copies the first item and jumps to page 1.
                    0 -> viewPager.setCurrentItem(dataList.size, false)
                    dataList.size + 1 -> viewPager.setCurrentItem(1, false)
                }
            }
        })
    }

    fun setDataList(list: List<PropItem>) {
        dataList = ArrayList(list)
        viewPager.adapter = object : FragmentStateAdapter(fragment) {
            // No pages at all for an empty list, rather than two padding pages that copy nothing.
            override fun getItemCount() = if (dataList.isEmpty()) 0 else dataList.size + 2

            override fun createFragment(position: Int) =
                VideoOrImageFragment(dataList, position, fullScreenPosition).apply {
                    // A padding page maps to the item it copies, so it shares that item's saved
                    // video state.
                    val index = dataIndex(position)
                    setMyPauseListener { videoPosition, videoIsPause -> videoStates[index] = videoPosition to videoIsPause }
                    setMyResumeListener { videoStates[index] ?: (0L to false) }
                    setCurrentTapPositionListener { currentTapPosition }
                }
        }
        // Opens on the first real item, past the leading padding page.
        viewPager.setCurrentItem(1, false)
    }

    /** The home tab now selected; a page counts as read only while it is its own tab. */
    fun setCurrentTapPosition(position: Int) {
        currentTapPosition = position
    }

    /** Shows the page of data index position. */
    fun selectViewPager(position: Int) {
        // Adding one skips the leading padding page: data index 0 is page 1.
        viewPager.setCurrentItem(position + 1, false)
    }

    /** The data index of the page shown. */
    fun currentSelectPosition(): Int = if (dataList.isEmpty()) 0 else dataIndex(viewPager.currentItem)

    /** Forgets where each video stopped, so that each starts again from its beginning. */
    fun resetVideoPosition() {
        videoStates.clear()
    }

    /**
     * For 3 items, page 0 gives 2, pages 1 to 3 give 0 to 2, and page 4 gives 0. An empty list
     * would divide by zero, which currentSelectPosition checks for first.
     */
    private fun dataIndex(position: Int) = (position - 1 + dataList.size) % dataList.size
}
