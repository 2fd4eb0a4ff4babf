/*
 * Draws a filter panel: a header with the goods count, the choices of the current key and a store
 * line. The page first sets the handlers, then gives data with setStockScreens, setPrices and
 * setAllScreenData. setType then picks the key and whether the view sits in a popup or in the
 * dialog. Every setter that changes data calls draw, which rebuilds only the choices. Each tap
 * goes to the handler set for that key, and a handler that is not set makes the tap do nothing.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.utils.AppUtils

/**
 * The drop-down panel of a filter button: the choices of the button's key (SCREEN_ALL), picked ones
 * bold; the goods count and the store line. Each pick goes to the handler the page set for it.
 */
class ScreenItemLayout(context: Context) : LinearLayout(context) {
    private val header = text("")
    private val options = LinearLayout(context).apply { orientation = VERTICAL }
    private val storeLine = text("")
    /**
     * One of the SCREEN_ALL strings. Any other value, such as "", draws no choices.
     */
    private var key = ""
    private var entity: SearchEntity? = null
    /**
     * The picked maps for size, colour and other, keyed by the SCREEN_ALL strings. Stock, category
     * and price keep their picked state in their own items.
     */
    private var flags: Map<String, Map<String, Boolean>> = emptyMap()
    private var stockScreens: List<ScreenViewModel.StockScreen> = emptyList()
    private var prices: List<ScreenViewModel.Pricelow> = emptyList()
    private var categoryList: List<SearchEntity.CategoryItem> = emptyList()
    private var currentCategory: SearchEntity.CategoryItem? = null
    private var closeClick: (() -> Unit)? = null
    private var storeSelect: (() -> Unit)? = null
    private var stockItemClick: ((String) -> Unit)? = null
    private var classifyItemClick: ((List<Map<String, String?>>) -> Unit)? = null
    private var sizeItemClick: ((String, String) -> Unit)? = null
    private var colorItemClick: ((String) -> Unit)? = null
    private var priceItemClick: ((ScreenViewModel.Pricelow) -> Unit)? = null
    private var conditionItemClick: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(header)
        addView(options)
        addView(storeLine)
        // The store line selects a store and the header closes the panel. Both are hidden in
        // dialog mode.
        storeLine.setOnClickListener { storeSelect?.invoke() }
        header.setOnClickListener { closeClick?.invoke() }
    }

    /**
     * A picked choice is drawn bold and the others plain.
     */
    private fun text(value: String, picked: Boolean = false) = TextView(context).apply {
        text = value
        typeface = if (picked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        val padding = AppUtils.dp2px(10)
        setPadding(padding, padding, padding, padding)
    }

    fun setStoreSelect(click: () -> Unit) { storeSelect = click }
    fun setCloseClick(click: () -> Unit) { closeClick = click }
    fun setStockItemClick(click: (String) -> Unit) { stockItemClick = click }
    fun setClassifyItemClick(click: (List<Map<String, String?>>) -> Unit) { classifyItemClick = click }
    fun setSizeItemClick(click: (String, String) -> Unit) { sizeItemClick = click }
    fun setColorItemClick(click: (String) -> Unit) { colorItemClick = click }
    fun setPriceItemClick(click: (ScreenViewModel.Pricelow) -> Unit) { priceItemClick = click }
    fun setConditionItemClick(click: (String) -> Unit) { conditionItemClick = click }

    /** The same pick handlers as panel's (the filter dialog's choices). */
    fun setClicks(panel: ScreenItemLayout) {
        // closeClick is not copied, because the dialog copy has no header to close.
        storeSelect = panel.storeSelect
        stockItemClick = panel.stockItemClick
        classifyItemClick = panel.classifyItemClick
        sizeItemClick = panel.sizeItemClick
        colorItemClick = panel.colorItemClick
        priceItemClick = panel.priceItemClick
        conditionItemClick = panel.conditionItemClick
    }

    fun setStockScreens(list: List<ScreenViewModel.StockScreen>) { stockScreens = list }
    fun setPrices(list: List<ScreenViewModel.Pricelow>) { prices = list }
    /**
     * Both only redraw the current key's choices from the data already held.
     */
    fun setPriceRange(range: PriceRange?) = draw()
    fun setStockScreenData() = draw()

    fun setGoodsNum(num: Int?) {
        // A null count shows only the close mark. For example, 25 shows "25", the items string,
        // then "×".
        header.text = if (num == null) "×" else "$num ${context.getString(R.string.items)}  ×"
    }

    fun setStore(name: String) {
        // An empty name shows the select-store prompt instead.
        storeLine.text = name.ifEmpty { context.getString(R.string.select_store) }
    }

    fun setAllScreenData(
        entity: SearchEntity, colorflag: Map<String, Boolean>, styleflag: Map<String, Boolean>, sizeflag: Map<String, Boolean>,
        maxPrice: Int?, minPrice: Int?, categorySelectedList: List<*>, jumpflag: Boolean, specialFlag: Boolean,
        oneLevelCategoryName: String, categoryList: List<SearchEntity.CategoryItem>, currentCategory: SearchEntity.CategoryItem?,
        classifyScreenNum: Int,
    ) {
        this.entity = entity
        // Only the size, colour and style flags are kept, under keys [2], [3] and [5]. This is how
        // draw finds the picked items.
        flags = mapOf(SCREEN_ALL[2] to sizeflag, SCREEN_ALL[3] to colorflag, SCREEN_ALL[5] to styleflag)
        this.categoryList = categoryList
        this.currentCategory = currentCategory
        draw()
    }

    fun setType(
        isDialog: Boolean, key: String, categorySelectedList: List<*>, jumpflag: Boolean, specialFlag: Boolean,
        currentCategory: SearchEntity.CategoryItem?, entity: SearchEntity?, classifyScreenNum: Int,
    ) {
        this.key = key
        this.entity = entity
        this.currentCategory = currentCategory
        // The header and store line show only outside the dialog.
        header.visibility = if (isDialog) GONE else VISIBLE
        storeLine.visibility = header.visibility
        draw()
    }

    /** The choices of the current key. */
    private fun draw() {
        options.removeAllViews()
        // Keys without flags get an empty map, so nothing is drawn bold.
        val picked = flags[key] ?: emptyMap()
        when (key) {
            // Only options that can be clicked are shown. A tap marks just that option, hidden
            // ones included, so stock is single-choice. The bold look updates only on the next
            // draw.
            SCREEN_ALL[0] -> stockScreens.filter { it.canClick }.forEach { option ->
                options.addView(text(option.screen, option.boolean).apply {
                    setOnClickListener { stockScreens.forEach { it.setBoolean(it == option) }; stockItemClick?.invoke(option.screen) }
                })
            }
            // the categories up to the current one (all of the result's when none is current), the current marked
            SCREEN_ALL[1] -> categoryList.ifEmpty { entity?.categoryList.orEmpty() }.forEach { category ->
                options.addView(text(category.categoryName ?: "", category.categoryCode == currentCategory?.categoryCode).apply {
                    setOnClickListener {
                        // Builds four level slots with empty name and code, and puts the category
                        // at its level. A null level counts as 1, and values out of range are
                        // clamped to 0..3. For example, level 2 fills slot 2, and level 7 fills
                        // slot 3.
                        val levels = List(4) { mapOf("name" to "", "code" to "") }.toMutableList()
                        levels[(category.level ?: 1).coerceIn(0, 3)] = mapOf("name" to category.categoryName, "code" to category.categoryCode)
                        classifyItemClick?.invoke(levels)
                    }
                })
            }
            // The size is passed as both arguments.
            SCREEN_ALL[2] -> entity?.sizeList?.forEach { size ->
                options.addView(text(size, picked[size] == true).apply { setOnClickListener { sizeItemClick?.invoke(size, size) } })
            }
            SCREEN_ALL[3] -> entity?.colorList?.forEach { color ->
                options.addView(text(color, picked[color] == true).apply { setOnClickListener { colorItemClick?.invoke(color) } })
            }
            SCREEN_ALL[4] -> prices.forEach { price ->
                options.addView(text(price.price, price.boolean).apply {
                    setOnClickListener {
                        // The new state is read before all prices are cleared, so tapping the
                        // picked price unpicks it. At most one price is ever picked. For example,
                        // with B picked, a tap on A picks A and clears B, and a second tap on A
                        // leaves none.
                        val pick = !price.boolean
                        prices.forEach { it.setBoolean(false) }
                        price.setBoolean(pick)
                        priceItemClick?.invoke(price)
                    }
                })
            }
            SCREEN_ALL[5] -> entity?.identityList?.forEach { identity ->
                options.addView(text(identity, picked[identity] == true).apply { setOnClickListener { conditionItemClick?.invoke(identity) } })
            }
        }
    }
}
