/*
 * Wraps a ViewPager2 with a text row of dots and is set up through chainable setters that each
 * return the view. setDataList installs an adapter for the list and starts the timer. setAutoPlay
 * must come before it, since nothing else starts the timer, and setAutoTurningTime must also come
 * before it to affect the first turn. Each turn moves one page forward and schedules the next;
 * release removes the pending turn.
 */
package com.dorritor.ja.catalogue.view.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.utils.loadImage
import com.dorritor.ja.catalogue.view.newvideo.ImgOrVideoData

/**
 * The image or video banner of item_sub_category: a pager of the images (a video shows its
 * cover), turning by itself every autoTurningTime ms when autoplay is on, with dots when asked.
 */
class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val pager = ViewPager2(context)
    private val dots = TextView(context).apply { setTextColor(Color.DKGRAY) }
    private var dataList: List<ImgOrVideoData> = emptyList()
    private var autoTurningTime = 3000L
    private var autoPlay = false
    private var onItemClick: (Int, Any?) -> Unit = { _, _ -> }
    /**
     * Reschedules after every turn, so turning goes on until release, or until autoPlay is off or
     * the list has fewer than two items at the next scheduling.
     */
    private val turn = Runnable { toNext(); scheduleTurn() }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The dots follow every page change, whether it comes from a swipe, the timer, toPre
            // or toNext.
            override fun onPageSelected(position: Int) = showDots(position)
        })
    }

    fun setOrientation(orientation: Int) = apply { pager.orientation = orientation }

    /** How many pages on each side are kept ready. */
    fun setOffset(offset: Int) = apply { pager.offscreenPageLimit = offset }

    fun setAutoTurningTime(time: Long) = apply { autoTurningTime = time }

    fun setAutoPlay(autoPlay: Boolean) = apply { this.autoPlay = autoPlay }

    fun setShowDot(showDot: Boolean) = apply { dots.visibility = if (showDot) VISIBLE else GONE }

    fun setDataList(list: List<ImgOrVideoData>) = apply {
        dataList = list
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = dataList.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setBackgroundColor(Color.LTGRAY)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                loadImage(holder.itemView as ImageView, dataList[position].url)
                // onItemClick is read at tap time, so the listener may be set before or after the
                // data.
                holder.itemView.setOnClickListener { onItemClick(position, dataList[position]) }
            }
        }
        showDots(0)
        scheduleTurn()
    }

    /** Called with the tapped page's position and data. */
    fun setOnItemClickListener(listener: (Int, Any?) -> Unit) = apply { onItemClick = listener }

    fun toPre() {
        // Adding the size before the modulo keeps the result non-negative: with 4 pages, page 0
        // goes to (0 - 1 + 4) % 4 = 3.
        if (dataList.isNotEmpty()) pager.currentItem = (pager.currentItem - 1 + dataList.size) % dataList.size
    }

    fun toNext() {
        // Wraps from last to first: with 4 pages, page 3 goes to (3 + 1) % 4 = 0, and setting
        // currentItem this way scrolls smoothly.
        if (dataList.isNotEmpty()) pager.currentItem = (pager.currentItem + 1) % dataList.size
    }

    /** Stops turning. */
    fun release() {
        removeCallbacks(turn)
    }

    private fun scheduleTurn() {
        // Any pending turn is removed first, so repeated calls never queue more than one.
        removeCallbacks(turn)
        if (autoPlay && dataList.size > 1) postDelayed(turn, autoTurningTime)
    }

    private fun showDots(selected: Int) {
        // One symbol per page, separated by spaces: e.g. 3 pages with the middle one selected give
        // ○ ● ○, and an empty list gives empty text.
        dots.text = dataList.indices.joinToString(" ") { if (it == selected) "●" else "○" }
    }
}
