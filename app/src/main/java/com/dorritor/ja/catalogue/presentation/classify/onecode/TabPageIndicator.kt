/*
 * Builds a scrollable row of text tabs from the titles of a ViewPager2 whose adapter must be a
 * TabViewPagerAdapter, and keeps the tab of the shown page bold. Each call to setViewPager
 * rebuilds the row from scratch. A tap moves the pager without animation, bolds that tab, and then
 * notifies the listener given to setItemClickListener. Nothing here listens to pager swipes, so
 * the bold tab follows only taps and the starting position.
 */
package com.dorritor.ja.catalogue.presentation.classify.onecode

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.utils.AppUtils

/** The category tabs above the product pages (commodity_list_fragment). */
class TabPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {

    /** Told which tab was tapped. */
    interface ItemClickCallable {
        fun itemClick(position: Int)
    }

    /**
     * A HorizontalScrollView may hold only one child, so every tab goes into this one row.
     */
    private val tabs = LinearLayout(context).also { addView(it) }
    private var listener: ItemClickCallable? = null

    fun setItemClickListener(listener: ItemClickCallable) {
        this.listener = listener
    }

    /** One tab per title of the pager's TabViewPagerAdapter; a tap shows its page. */
    fun setViewPager(pager: ViewPager2, fragment: Fragment, position: Int = 0) {
        tabs.removeAllViews()
        // The cast throws if the pager has no adapter or has another adapter type, so set the
        // adapter before calling this.
        val titles = (pager.adapter as TabViewPagerAdapter).titles
        titles.forEachIndexed { i, title ->
            tabs.addView(TextView(fragment.requireContext()).apply {
                text = title
                val padding = AppUtils.dp2px(12)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    pager.setCurrentItem(i, false)
                    select(i)
                    listener?.itemClick(i)
                }
            })
        }
        select(position)
    }

    private fun select(position: Int) {
        for (i in 0 until tabs.childCount) {
            (tabs.getChildAt(i) as TextView).typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
