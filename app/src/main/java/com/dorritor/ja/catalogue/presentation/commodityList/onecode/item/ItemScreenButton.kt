/*
 * Renders one filter button in a Groupie grid. Its label is a localized string chosen from the
 * title, and its background depends on that title and on whether DefaultAppConfig has a selected
 * store. bind caches the views so that setTitle, setEnabled and change can update the button
 * afterwards. Before the first bind, setTitle only stores the new title, which bind then shows.
 * The listener set in bind calls whatever onClick holds at click time, so setOnClick takes effect
 * even after binding.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode.item

import android.animation.ObjectAnimator
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.LayoutItemScreenBtnBinding
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.SCREEN_ALL
import com.dorritor.ja.catalogue.utils.AppUtils
import com.xwray.groupie.databinding.BindableItem

class ItemScreenButton(private val title: String, private var onClick: () -> Unit = {}) : BindableItem<LayoutItemScreenBtnBinding>() {


    // Keeps the constructor title even after setTitle changes the shown content, so callers can
    // identify the button by it.
    var key = title
        private set

    // Current title used for the label and background; it starts as the constructor title and is
    // replaced by setTitle.
    private var content = title

    // Cached by bind and null before it, so the ?. calls below skip view updates until the item is
    // bound.
    private var btnIcon: ImageView? = null


    private var screenBtnItemTxt: TextView? = null
    private var screenBtnItem: LinearLayout? = null

    // Updates the bound view at once and saves the title so a later rebind shows the same label
    // and background.
    fun setTitle(t: String, context: Context) {
        screenBtnItemTxt?.text = getShowText(t, context)
        content = t
        setBgRes(t)
    }

    fun setOnClick(click: () -> Unit) {
        onClick = click
    }

    override fun getLayout(): Int = R.layout.layout_item_screen_btn

    override fun bind(binding: LayoutItemScreenBtnBinding, position: Int) {
        // Both branches resolve to content, so a rebind shows the latest title from setTitle.
        val text = if (content == title) title else content
        binding.screenBtnItemTxt.text = getShowText(text, binding.root.context)
        binding.screenBtnItem.setOnClickListener {
            onClick()
        }
        btnIcon = binding.screenBtnItemIcon
        screenBtnItemTxt = binding.screenBtnItemTxt
        screenBtnItem = binding.screenBtnItem
        setBgRes(text)
    }

    // Each button takes exactly one column whatever the grid's span count.
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }

    fun setEnabled(enabled: Boolean) {
        screenBtnItem?.isEnabled = enabled
    }

    // Picks the button background from the title and the selected store
    private fun setBgRes(t: String){
        var isStore = true
        // Only the last check uses screen; the others are decided on the first pass and return
        // immediately.
        loop@ for (screen in SCREEN_ALL){
            // The two combined-stock titles get the white background only when a store is
            // selected. Without a store they fall through and end with the half-gray background,
            // unless SCREEN_ALL lists them.
            if (t == "網路 + 指定店舖庫存" || t == "網路商店+指定店舖庫存"){
                val store = DefaultAppConfig.shared.getStoreSelected("")
                if (!store.isNullOrEmpty()){
                    screenBtnItem?.setBackgroundResource(R.drawable.button_white_bk_gray_stroke)
                    return@setBgRes
                }
            }
            // Example: for SCREEN_ALL[0] with no stored store the button is white with a gray
            // stroke, and with a store it turns half-gray with a black stroke.
            if (t == SCREEN_ALL[0] && DefaultAppConfig.shared.getStoreSelected("").isNullOrEmpty()){
                screenBtnItem?.setBackgroundResource(R.drawable.button_white_bk_gray_stroke)
                return@setBgRes
            }
            if (t == SCREEN_ALL[0] && !DefaultAppConfig.shared.getStoreSelected("").isNullOrEmpty()){
                screenBtnItem?.setBackgroundResource(R.drawable.button_half_gray_bk_black_stroke)
                return@setBgRes
            }
            if (t == screen){
                isStore = false
                screenBtnItem?.setBackgroundResource(R.drawable.button_white_bk_gray_stroke)
                break@loop
            }

        }
        // isStore stays true when t matches no SCREEN_ALL entry, so unknown titles get the
        // half-gray background.
        if (isStore){
            screenBtnItem?.setBackgroundResource(R.drawable.button_half_gray_bk_black_stroke)
        }
    }

    // Rotates the icon from 0 to 180 degrees over 300 ms and bolds the label when isHide is true;
    // false reverses both.
    fun change(isHide: Boolean) {
        if(isHide) {
            val animator = ObjectAnimator.ofFloat(btnIcon, "rotation",0f,180f)
            animator.duration = 300
            animator.start()
            screenBtnItemTxt?.paint?.isFakeBoldText = true
            screenBtnItemTxt?.invalidate()
        }
        else
        {
            val animator = ObjectAnimator.ofFloat(btnIcon, "rotation",180f,0f)
            animator.duration = 300
            animator.start()
            screenBtnItemTxt?.paint?.isFakeBoldText = false
            screenBtnItemTxt?.invalidate()
        }
    }

    // Reads SCREEN_ALL at indices 0 and 2 through 5, so it needs at least six entries. Several
    // labels switch to a variant when AppUtils.isHK() is true.
    private fun getShowText(t: String, context: Context): String {
        return when (t) {
            SCREEN_ALL[0] -> {
                context.run { getString(if (AppUtils.isHK()) R.string.store_stock_hk else R.string.store_stock) }
            }
            SCREEN_ALL[2] -> {
                context.run { getString(if (AppUtils.isHK()) R.string.size_hk else R.string.size) }
            }
            SCREEN_ALL[3] -> {
                context.run { getString(R.string.color) }
            }
            SCREEN_ALL[4] -> {
                context.run { getString(R.string.price) }
            }
            SCREEN_ALL[5] -> {
                context.run { getString(if (AppUtils.isHK() && AppUtils.isGu()) R.string.other_hk_gu else R.string.other) }
            }
            "性別>分類" -> {
                context.run {
                    getString(if (AppUtils.isHK()) R.string.gender_classification_hk else R.string.gender_classification)
                }
            }
            "分類" -> {
                context.run { getString(if (AppUtils.isHK()) R.string.classification_hk else R.string.classification) }

            }
            "全部" -> {
                context.run { getString(R.string.all) }
            }
            "性別" -> {
                context.run { getString(R.string.gender) }
            }
            "網路商店+指定店舖庫存",
            "網路 + 指定店舖庫存" -> {
                context.run {
                    if (AppUtils.isHK())
                        getString(R.string.store_stock_all_hk)
                    else if (AppUtils.isGu()) {
                        getString(R.string.store_stock_all_tw_gu)
                    } else
                        getString(R.string.store_stock_all)
                }
            }
            "指定店舖庫存" -> {
                context.run { getString(if (AppUtils.isHK()) R.string.store_stock_store_hk else R.string.store_stock_store) }
            }
            else -> {
                // Titles with no mapping are shown as they are.
                t
            }
        }
    }
}
