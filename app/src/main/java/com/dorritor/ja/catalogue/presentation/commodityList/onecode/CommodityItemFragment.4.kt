package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentCommodityItemBinding
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommodityItemFragment : Hilt_CommodityItemFragment() {

    private lateinit var binding: FragmentCommodityItemBinding
    private var searchCode: String? = null
    private var rankSort: String? = null
    private var screenItemLayout: ScreenItemLayout? = null
    private var mLineUpSelectedCode: String? = null
    lateinit var viewModel: ScreenViewModel
    private var preGoodsNum: Int = 0


    var mIsLineUpFirst = false

    var tplt = false


    /**
     * Decides whether the item count shows and which number it uses, and pushes the same value to
     * the view model and the filter panel so all three agree. A null count always means the label
     * is hidden.
     */
    private fun refreshGoodsNumUI(endCount: Int?) {
        // A selected line-up category that does not match the goods hides the count
        if (viewModel.getJumpflag() && !tplt && !viewModel.hasLineUpEqualsGoods
            && mLineUpSelectedCode != "noCode" && !mLineUpSelectedCode.isNullOrEmpty()
        ) {
            binding.commodityNumber.visibility = View.GONE
            viewModel.setGoodsNum(null)
            screenItemLayout?.setGoodsNum(null)
            return
        }
        if (!mIsLineUpFirst) {
            // With no line-up code, no filters and overall ranking, the stored preGoodsNum is
            // shown in place of this search's own total.
            if (
                viewModel.getJumpflag() && !tplt && (mLineUpSelectedCode == "noCode" || mLineUpSelectedCode == "")
                && viewModel.screenNum <= 0 && viewModel.stockFilterNum <= 0 && viewModel.classifyScreenNum <= 0 && rankSort == "overall"
            ){
                binding.commodityNumber.visibility = View.VISIBLE
                binding.commodityNumber.text = preGoodsNum.toString() + resources.getString(R.string.items)
                viewModel.setGoodsNum(preGoodsNum)
                screenItemLayout?.setGoodsNum(preGoodsNum)
            }else{
                viewModel.setGoodsNum(endCount)
                screenItemLayout?.setGoodsNum(endCount)
                if (endCount == null) {
                    binding.commodityNumber.visibility = View.GONE
                } else {
                    binding.commodityNumber.visibility = View.VISIBLE
                    binding.commodityNumber.text = "$endCount ${resources.getString(R.string.items)}"
                }
            }
        } else {
            // While mIsLineUpFirst is set the count is hidden, whatever endCount holds.
            binding.commodityNumber.visibility = View.GONE
            viewModel.setGoodsNum(null)
            screenItemLayout?.setGoodsNum(null)
        }
    }

    private fun refreshScreenUI(searchEntity: SearchEntity) {

        // Price bounds are taken from the search only when the user's range is still 0 to 0, so a
        // range the user picked is kept.
        if ((viewModel.userLiveData.value as SearchBody?)?.priceRange?.low == 0 && (viewModel.userLiveData.value as SearchBody?)?.priceRange?.high == 0) {
            viewModel.setMaxPrice(searchEntity.maxPrice)
            viewModel.setMinPrice(searchEntity.minPrice)
        }


        searchEntity.categoryList?.run {
            // Reset first so that, with no matching code, currentCategory stays null.
            viewModel.currentCategory = null

            loop@ for (item in this) {
                // Retrieves and assign the current ScreenViewModel's category object that matches the specified mLineUpSelectedCode (if it's not empty and non-default) or the searchCode (otherwise).

                if (mLineUpSelectedCode!!.isNotEmpty() && mLineUpSelectedCode != "noCode") {
                    if (item.categoryCode == mLineUpSelectedCode) {
                        viewModel.currentCategory = item
                        break@loop
                    }
                } else {
                    if (item.categoryCode == searchCode) {
                        viewModel.currentCategory = item
                        break@loop
                    }
                }
            }


            // Cleared before refilling so the list never carries items from an earlier search.
            viewModel.categoryList.clear()

            for (item in this) {
                item.level?.run {
                    if (this == 1) {
                        viewModel.oneLevelCategoryName = item.categoryName ?: ""
                    }
                }
                // Keeps categories no deeper than the current one; a null level counts as 0. With
                // current level 2, levels 1 and 2 are kept.
                if ((item.level ?: 0) <= (viewModel.currentCategory?.level ?: 0)) {
                    viewModel.categoryList.add(item)
                }
            }

        }


        // Starts at 0, not null, so a missing productSum shows "0" items. A value of 12.0 becomes
        // 12.
        var endCount: Int? = 0

        (searchEntity.pagesum["productSum"] as Double?)?.run {
            endCount = this.toInt()
        }
        refreshGoodsNumUI(endCount)

        screenItemLayout?.setAllScreenData(
            searchEntity,
            viewModel.colorflag,
            viewModel.styleflag,
            viewModel.sizeflag,
            viewModel.maxPrice,
            viewModel.minPrice,
            viewModel.categorySelectedList,
            viewModel.getJumpflag(),
            viewModel.specialFlag,
            viewModel.oneLevelCategoryName,
            viewModel.categoryList,
            viewModel.currentCategory,
            viewModel.classifyScreenNum,
        )

        screenItemLayout?.setPriceRange((viewModel.userLiveData.value as SearchBody?)?.priceRange)
        showScreenNumAndBtnTitle()
    }

}
