package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentCommodityItemBinding
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.item.ItemScreenButton
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.groupiex.plusAssign
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommodityItemFragment :
    NewUniqloBaseXmlFragment(R.layout.fragment_commodity_item),
    CommodityProductClickListener,
    CommodityColorClickListener,
    View.OnLayoutChangeListener {
    private lateinit var binding: FragmentCommodityItemBinding
    lateinit var viewModel: ScreenViewModel

    private var commodityPage: String? = null
    private lateinit var activity: CommodityListActivity
    private val screenBtnList = mutableListOf<ItemScreenButton>()
    /**
     * Open or closed state per button key. It must be assigned by showBtnList before any read, or
     * the lateinit access throws.
     */
    lateinit var screenBtnMap: MutableMap<String, Boolean>
    /**
     * The button whose popup is open, or null when none is open.
     */
    private var currentScreenBtn: ItemScreenButton? = null
    private var screenItemLayout: ScreenItemLayout? = null
    private var screenPopupWindow: PopupWindow? = null

    /**
     * Builds the six filter buttons in SCREEN_ALL order. Each toggles its popup, and at most one
     * is marked open at a time. Each button's key also chooses which item-click handler is
     * registered on screenItemLayout.
     */
    private fun showBtnList() {
        // 初始化默认
        screenBtnMap =
            mutableMapOf(
                SCREEN_ALL[0] to false,
                SCREEN_ALL[1] to false,
                SCREEN_ALL[2] to false,
                SCREEN_ALL[3] to false,
                SCREEN_ALL[4] to false,
                SCREEN_ALL[5] to false,
            )
        // The list is rebuilt from scratch each call, so repeated calls don't duplicate buttons.
        screenBtnList.clear()
        // mutableMapOf keeps insertion order, so the buttons follow SCREEN_ALL order.
        for (key in screenBtnMap.entries) {
            screenBtnList.add(ItemScreenButton(key.key))
        }
        for (btn in screenBtnList) {
            btn.setOnClick {
                // A key missing from the map is treated as closed.
                val clicked = screenBtnMap[btn.key] ?: false
                btn.change(!clicked)
                screenBtnMap[btn.key] = !clicked
                if (!clicked) {
                    // 标记当前点击的是哪个btn
                    currentScreenBtn = btn
                    // When screenPopupWindow or screenItemLayout is null, only the button state
                    // and the map change.
                    screenPopupWindow?.let {
                        it.showAsDropDown(binding.commodityListScreen)
                    }
                    // The shared layout is reconfigured for this button's key from the current
                    // view-model state on every open.
                    screenItemLayout?.setType(
                        false,
                        btn.key,
                        viewModel.categorySelectedList,
                        viewModel.jumpflag,
                        viewModel.specialFlag,
                        viewModel.currentCategory,
                        viewModel.dataSearchMap.value as SearchEntity,
                        viewModel.classifyScreenNum,
                    )
                    // The close callback gets this fragment and the button so closing from inside
                    // the popup can reset that button.
                    screenItemLayout?.setCloseClick(
                        ScreenCloseClick(
                            this,
                            btn,
                        ),
                    )
                    // 点击新的btn时，要把旧btn状态忽略
                    for (item in screenBtnList) {
                        // Opening one button closes any other that is open, both on screen and in
                        // the map, so the next tap on it opens again.
                        if (item != btn) {
                            val itemClicked = screenBtnMap[item.key] ?: false
                            if (itemClicked) {
                                item.change(false)
                                screenBtnMap[item.key] = false
                            }
                        }
                    }
                } else {
                    // 当前btn处于非点击状态，则不需要标记
                    currentScreenBtn = null
                    screenPopupWindow?.dismiss()
                }
            }
            // stock code 漏斗
            if (btn.key == SCREEN_ALL[0]) {
                // Handlers are set on screenItemLayout while the buttons are built. If the layout
                // is null at this point, none are registered.
                screenItemLayout?.setStockScreens(viewModel.stockScreenList)
                // Labels map to filter values by position in stockScreenList: 0 is "all", 1 is
                // "warehouse", 2 is "store", and any other label is "". The list must hold as many
                // entries as comparisons reached, or indexing throws.
                screenItemLayout?.setStockItemClick {
                    (viewModel.userLiveData.value as SearchBody?)?.let { body ->
                        body.stockFilter =
                            if (it ==
                                (viewModel.stockScreenList[0] as ScreenViewModel.StockScreen).screen
                            ) {
                                "all"
                            } else if (
                                it ==
                                (viewModel.stockScreenList[1] as ScreenViewModel.StockScreen).screen
                            ) {
                                "warehouse"
                            } else if (it == (viewModel.stockScreenList[2] as ScreenViewModel.StockScreen).screen) {
                                "store"
                            } else {
                                ""
                            }
                    }
                    // The stock count is 0 whenever the chosen filter equals stockInitFilter, so
                    // going back to the initial choice no longer counts as an active filter.
                    viewModel.setStockFilterNum(
                        if (viewModel.stockInitFilter ==
                            (viewModel.userLiveData.value as SearchBody?)?.stockFilter
                        ) {
                            0
                        } else {
                            1
                        },
                    )
                    viewModel.screenBtnTitleList[0].setTitle(it)
                    // 埋点
                    sendFilterEvent()
                    // The analytics event is sent before the search, matching every other filter
                    // branch.
                    doScreenSearch()
                }
                // category 漏斗
            } else if (btn.key == SCREEN_ALL[1]) {
                screenItemLayout?.setClassifyItemClick { categories ->
                    if (categories.isNotEmpty()) {
                        viewModel.classifyScreenNum = 0
                        // The deepest level with a real entry wins: index 3 is checked first, then
                        // 2, 1 and 0. A level counts as unset when its name is empty or "全部", or
                        // its code is empty. Any non-empty list is read up to index 3, so it needs
                        // at least four maps.
                        if (categories[3]["name"].isNullOrEmpty() || categories[3]["name"] == "全部" || categories[3]["code"].isNullOrEmpty()) {
                            if (categories[2]["name"].isNullOrEmpty() || categories[2]["name"] == "全部" || categories[2]["code"].isNullOrEmpty()) {
                                if (categories[1]["name"].isNullOrEmpty() || categories[1]["name"] == "全部" || categories[1]["code"].isNullOrEmpty()) {
                                    if (categories[0]["name"].isNullOrEmpty() || categories[0]["name"] == "全部" || categories[0]["code"].isNullOrEmpty()) {
                                        // With no level chosen, all four codes are cleared, the
                                        // title falls back to the default, and the category count
                                        // is zero.
                                        viewModel.screenBtnTitleList[1].setTitle(SCREEN_ALL[1])
                                        (viewModel.userLiveData.value as SearchBody?)?.setTopCategoryCode(
                                            "",
                                        )
                                        (viewModel.userLiveData.value as SearchBody?)?.setLevelOneCategoryCode(
                                            "",
                                        )
                                        (viewModel.userLiveData.value as SearchBody?)?.setLevelTwoCategoryCode(
                                            "",
                                        )
                                        (viewModel.userLiveData.value as SearchBody?)?.setLevelThreeCategoryCode(
                                            "",
                                        )
                                        viewModel.classifyScreenNum = 0
                                    } else {
                                        // Only the top level is set; the lower codes are cleared
                                        // so a previous deeper pick does not stay in the search
                                        // body.
                                        viewModel.screenBtnTitleList[1]
                                            .setTitle(categories[0]["name"] ?: "全部")
                                        (viewModel.userLiveData.value as SearchBody?)
                                            ?.setTopCategoryCode(categories[0]["code"])
                                        (viewModel.userLiveData.value as SearchBody?)
                                            ?.setLevelOneCategoryCode("")
                                        (viewModel.userLiveData.value as SearchBody?)
                                            ?.setLevelTwoCategoryCode("")
                                        (viewModel.userLiveData.value as SearchBody?)
                                            ?.setLevelThreeCategoryCode("")
                                        viewModel.classifyScreenNum = 1
                                    }
                                } else {
                                    (viewModel.userLiveData.value as SearchBody?)
                                        ?.setTopCategoryCode(categories[0]["code"])
                                    (viewModel.userLiveData.value as SearchBody?)
                                        ?.setLevelOneCategoryCode(categories[1]["code"])
                                    (viewModel.userLiveData.value as SearchBody?)
                                        ?.setLevelTwoCategoryCode("")
                                    (viewModel.userLiveData.value as SearchBody?)
                                        ?.setLevelThreeCategoryCode("")
                                    // Under jumpflag without specialFlag the title starts with
                                    // oneLevelCategoryName instead of the level-0 name. The count
                                    // is the number of levels 0..1 whose name is non-empty and not
                                    // "全部"; codes are not checked. For example, level 0 "全部" and
                                    // level 1 named gives 1.
                                    if (!viewModel.specialFlag && viewModel.jumpflag) {
                                        for (i in 0..1) {
                                            if (!categories[i]["name"].isNullOrEmpty() && categories[i]["name"] != "全部") {
                                                viewModel.classifyScreenNum += 1
                                            }
                                        }
                                        viewModel.screenBtnTitleList[1].setTitle(
                                            viewModel.oneLevelCategoryName + ">" + categories[1]["name"],
                                        )
                                        // 埋点
                                        sendFilterEvent()
                                        doScreenSearch()
                                        // Returning here skips the shared sendFilterEvent and
                                        // doScreenSearch at the end of the lambda, so each click
                                        // searches only once.
                                        return@setClassifyItemClick
                                    } else {
                                        // Outside the jumpflag case the count is the depth of the
                                        // chosen level (2 here, 3 and 4 below), not a count of
                                        // named levels.
                                        viewModel.classifyScreenNum = 2
                                        viewModel.screenBtnTitleList[1].setTitle(
                                            categories[0]["name"] + ">" + categories[1]["name"],
                                        )
                                    }
                                }
                            } else {
                                (viewModel.userLiveData.value as SearchBody?)
                                    ?.setTopCategoryCode(categories[0]["code"])
                                (viewModel.userLiveData.value as SearchBody?)
                                    ?.setLevelOneCategoryCode(categories[1]["code"])
                                (viewModel.userLiveData.value as SearchBody?)
                                    ?.setLevelTwoCategoryCode(categories[2]["code"])
                                (viewModel.userLiveData.value as SearchBody?)
                                    ?.setLevelThreeCategoryCode("")
                                if (!viewModel.specialFlag && viewModel.jumpflag) {
                                    for (i in 0..2) {
                                        if (!categories[i]["name"].isNullOrEmpty() && categories[i]["name"] != "全部") {
                                            viewModel.classifyScreenNum += 1
                                        }
                                    }
                                    viewModel.screenBtnTitleList[1].setTitle(
                                        viewModel.oneLevelCategoryName + ">" + categories[2]["name"],
                                    )
                                    // 埋点
                                    sendFilterEvent()
                                    doScreenSearch()
                                    return@setClassifyItemClick
                                } else {
                                    viewModel.classifyScreenNum = 3
                                    viewModel.screenBtnTitleList[1].setTitle(
                                        categories[0]["name"] + ">" + categories[2]["name"],
                                    )
                                }
                            }
                        } else {
                            (viewModel.userLiveData.value as SearchBody?)
                                ?.setTopCategoryCode(categories[0]["code"])
                            (viewModel.userLiveData.value as SearchBody?)
                                ?.setLevelOneCategoryCode(categories[1]["code"])
                            (viewModel.userLiveData.value as SearchBody?)
                                ?.setLevelTwoCategoryCode(categories[2]["code"])
                            (viewModel.userLiveData.value as SearchBody?)
                                ?.setLevelThreeCategoryCode(categories[3]["code"])
                            if (!viewModel.specialFlag && viewModel.jumpflag) {
                                for (i in 0..3) {
                                    if (!categories[i]["name"].isNullOrEmpty() && categories[i]["name"] != "全部") {
                                        viewModel.classifyScreenNum += 1
                                    }
                                }
                                viewModel.screenBtnTitleList[1].setTitle(
                                    viewModel.oneLevelCategoryName + ">" + categories[3]["name"],
                                )
                                // 埋点
                                sendFilterEvent()
                                doScreenSearch()
                                return@setClassifyItemClick
                            } else {
                                viewModel.classifyScreenNum = 4
                                viewModel.screenBtnTitleList[1].setTitle(
                                    categories[0]["name"] + ">" + categories[3]["name"],
                                )
                            }
                        }
                    }
                    // 埋点
                    sendFilterEvent()
                    doScreenSearch()
                }
                // size code 漏斗
            } else if (btn.key == SCREEN_ALL[2]) {
                screenItemLayout?.setSizeItemClick { code, size ->
                    // 说明是取消
                    if (viewModel.sizeflag[code] != null && viewModel.sizeflag[code] == true) {
                        viewModel.sizeflag.remove(code)

                        // 如果没有size点击则要填充默认
                        if (viewModel.sizeflag.size == 0) {
                            viewModel.screenBtnTitleList[2].setTitle(SCREEN_ALL[2])
                        } else {
                            viewModel.screenBtnTitleList[2].removeTitle(size)
                        }
                        (viewModel.userLiveData.value as SearchBody?)?.size?.remove(code)
                        // screenNum counts size, colour and identity picks one each, plus at most
                        // one for price.
                        viewModel.screenNum--
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    } else {
                        viewModel.sizeflag[code] = true
                        // The first size replaces the default title; later ones are appended. On
                        // removal, the default returns only when the last size is gone.
                        if (viewModel.sizeflag.size == 1) {
                            viewModel.screenBtnTitleList[2].setTitle(size)
                        } else {
                            viewModel.screenBtnTitleList[2].addTitle(size)
                        }
                        (viewModel.userLiveData.value as SearchBody?)?.size?.add(code)
                        viewModel.sizeScreenCodeValue[code] = size
                        viewModel.screenNum++
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    }
                }
                // color code 漏斗
            } else if (btn.key == SCREEN_ALL[3]) {
                screenItemLayout?.setColorItemClick { colorValue ->
                    // 说明是取消
                    if (viewModel.colorflag[colorValue] != null && viewModel.colorflag[colorValue] == true) {
                        viewModel.colorflag.remove(colorValue)

                        // 如果没有color点击则要填充默认
                        if (viewModel.colorflag.size == 0) {
                            viewModel.screenBtnTitleList[3].setTitle(SCREEN_ALL[3])
                        } else {
                            viewModel.screenBtnTitleList[3]
                                .removeTitle(colorValue)
                        }
                        (viewModel.userLiveData.value as SearchBody?)?.color?.remove(
                            colorValue,
                        )
                        viewModel.screenNum--
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    } else {
                        viewModel.colorflag[colorValue] = true
                        if (viewModel.colorflag.size == 1) {
                            viewModel.screenBtnTitleList[3]
                                .setTitle(colorValue)
                        } else {
                            viewModel.screenBtnTitleList[3]
                                .addTitle(colorValue)
                        }
                        (viewModel.userLiveData.value as SearchBody?)?.color?.add(
                            colorValue,
                        )
                        viewModel.screenNum++
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    }
                }
                // price code 漏斗
            } else if (btn.key == SCREEN_ALL[4]) {
                // The layout gets the price list and the range already in the search body so it
                // can show the current choice.
                screenItemLayout?.setPrices(viewModel.priceList)
                screenItemLayout?.setPriceRange(
                    (
                        viewModel.userLiveData
                            .value as SearchBody?
                    )?.priceRange,
                )
                screenItemLayout?.setPriceItemClick { price ->
                    if (price.boolean) {
                        // "All" resets the range to 0 and 0, the same reset as deselecting below.
                        if (price.price == "All") {
                            viewModel.screenBtnTitleList[4].setTitle(SCREEN_ALL[4])
                            // isPriceScreenAdded keeps price counted at most once in screenNum.
                            // Picking range A adds 1, switching to range B adds nothing, and "All"
                            // or deselecting takes the 1 back off.
                            if (viewModel.isPriceScreenAdded) {
                                viewModel.screenNum--
                                viewModel.isPriceScreenAdded = !viewModel.isPriceScreenAdded
                            }
                            (viewModel.userLiveData.value as SearchBody?)?.setPriceRange(
                                PriceRange(
                                    0,
                                    0,
                                    AppUtils.priceUnit,
                                ),
                            )
                        } else {
                            viewModel.screenBtnTitleList[4].setTitle(price.price)
                            if (!viewModel.isPriceScreenAdded) {
                                viewModel.screenNum++
                                viewModel.isPriceScreenAdded = !viewModel.isPriceScreenAdded
                            }
                            (viewModel.userLiveData.value as SearchBody?)?.setPriceRange(
                                PriceRange(
                                    price.heightprice.toInt(),
                                    price.lowprice.toInt(),
                                    AppUtils.priceUnit,
                                ),
                            )
                        }
                    } else {
                        viewModel.screenBtnTitleList[4].setTitle(SCREEN_ALL[4])
                        if (viewModel.isPriceScreenAdded) {
                            viewModel.screenNum--
                            viewModel.isPriceScreenAdded = !viewModel.isPriceScreenAdded
                        }
                        (viewModel.userLiveData.value as SearchBody?)?.priceRange =
                            PriceRange(
                                0,
                                0,
                                AppUtils.priceUnit,
                            )
                    }
                    // 埋点
                    sendFilterEvent()
                    doScreenSearch()
                }
                // 人群特征 code 漏斗
            } else if (btn.key == SCREEN_ALL[5]) {
                screenItemLayout?.setConditionItemClick { coditionEnglish ->
                    if (viewModel.styleflag[coditionEnglish] != null && viewModel.styleflag[coditionEnglish] == true) {
                        viewModel.styleflag.remove(coditionEnglish)

                        // 如果没有style点击则要填充默认
                        if (viewModel.styleflag.size == 0) {
                            viewModel.screenBtnTitleList[5].setTitle(
                                SCREEN_ALL[5],
                            )
                        } else {
                            // Titles use getCornerName of the English key. Removal maps the key
                            // the same way, so the text removed matches the text added.
                            viewModel.screenBtnTitleList[5]
                                .removeTitle(CMSNavUtils.getCornerName(coditionEnglish))
                        }
                        (viewModel.userLiveData.value as SearchBody?)?.identity?.remove(coditionEnglish)
                        viewModel.screenNum--
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    } else {
                        viewModel.styleflag[coditionEnglish] = true
                        if (viewModel.styleflag.size == 1) {
                            viewModel.screenBtnTitleList[5].setTitle(
                                CMSNavUtils.getCornerName(coditionEnglish),
                            )
                        } else {
                            viewModel.screenBtnTitleList[5].addTitle(
                                CMSNavUtils.getCornerName(coditionEnglish),
                            )
                        }
                        (viewModel.userLiveData.value as SearchBody?)?.identity?.add(coditionEnglish)
                        viewModel.screenNum++
                        // 埋点
                        sendFilterEvent()
                        doScreenSearch()
                    }
                }
            }
        }

        // A new adapter is made on every call, so any state held by the old one is dropped.
        val adapter =
            GroupieAdapter().apply {
                spanCount = 1
            }.apply { this += screenBtnList }
        binding.screenBtnRv.adapter = adapter
        // The buttons scroll horizontally in a single row.
        binding.screenBtnRv.layoutManager =
            LinearLayoutManager(binding.screenBtnRv.context, LinearLayoutManager.HORIZONTAL, false)
        // 当漏斗弹框显示的时候，就实时刷新list
        if (screenPopupWindow?.isShowing == true) {
            (currentScreenBtn as ItemScreenButton?)?.change(true)
        }
    }

}
