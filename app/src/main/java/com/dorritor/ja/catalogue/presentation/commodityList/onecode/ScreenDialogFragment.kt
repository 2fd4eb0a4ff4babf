/*
 * Shows every filter in one dialog: a count row, then one row per filter title, then a reset row.
 * Tapping a filter row opens or closes its choices under it. The choices are one ScreenItemLayout
 * that borrows its pick handlers from the open popup panel. The fragment's ScreenViewModel
 * supplies the data, and refresh rebuilds all rows from a SearchEntity.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel
import com.dorritor.ja.catalogue.utils.AppUtils

/**
 * The whole filter at once: each filter's current choice and the goods count of the last result; a
 * filter's row opens its choices, picked with the filter panel's handlers; the last row clears
 * every filter and searches again.
 */
class ScreenDialogFragment(
    private val viewModel: ScreenViewModel,
    private val addressViewModel: StoreViewModel,
    private val fragment: CommodityItemFragment,
) : DialogFragment() {
    private var list: LinearLayout? = null
    private var choices: ScreenItemLayout? = null
    private var key = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // The choices share the popup panel's handlers. With no popup, or content of another kind,
        // no handlers are set and a pick does nothing.
        choices = ScreenItemLayout(requireContext()).apply {
            (fragment.screenPopupWindow?.contentView as? ScreenItemLayout)?.let { setClicks(it) }
        }
        // A result that is already loaded shows at once. Otherwise the list stays empty until
        // refresh is called.
        viewModel.dataSearchMap.value?.let { refresh(it) }
        return list!!
    }

    /** Shows the choices and count of a new result. */
    fun refresh(entity: SearchEntity) {
        // A call before onCreateView has built the list does nothing.
        val list = list ?: return
        list.removeAllViews()
        fun row(value: String) = TextView(list.context).apply {
            text = value
            val padding = AppUtils.dp2px(12)
            setPadding(padding, padding, padding, padding)
        }.also { list.addView(it) }
        // The cast expects productSum as a Double; a missing entry shows 0. For example, 12.0
        // shows as "12" followed by the items string.
        row("${(entity.pagesum?.get("productSum") as Double?)?.toInt() ?: 0} ${getString(R.string.items)}")
        // Title i is matched with SCREEN_ALL[i], so the titles must keep that order and number no
        // more than six.
        viewModel.screenBtnTitleList.forEachIndexed { i, title ->
            row(title.title).setOnClickListener {
                // Tapping the open row's title closes it, and tapping another row moves the
                // choices there. For example, with key "尺寸" open, a second tap on its row sets key
                // to "".
                key = if (key == SCREEN_ALL[i]) "" else SCREEN_ALL[i]
                refresh(entity)
            }
            // choices is a single view, so it can sit only under the one open row.
            if (key == SCREEN_ALL[i]) choices?.let { list.addView(it) }
        }
        choices?.apply {
            setStockScreens(viewModel.stockScreenList)
            setPrices(viewModel.priceList)
            setAllScreenData(
                entity, viewModel.colorflag, viewModel.styleflag, viewModel.sizeflag, viewModel.maxPrice, viewModel.minPrice,
                viewModel.categorySelectedList, viewModel.jumpflag, viewModel.specialFlag, viewModel.oneLevelCategoryName,
                viewModel.categoryList, viewModel.currentCategory, viewModel.classifyScreenNum,
            )
            // In dialog mode the panel's header and store line are hidden. An empty key draws no
            // choices.
            setType(true, key, viewModel.categorySelectedList, viewModel.jumpflag, viewModel.specialFlag, viewModel.currentCategory, entity, viewModel.classifyScreenNum)
        }
        row(getString(R.string.all)).setOnClickListener {
            // The filters are reset before the new search runs, so the search uses the cleared
            // state.
            fragment.reSetScreen()
            fragment.doScreenSearch()
            dismiss()
        }
    }
}
