package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ja.catalogue.presentation.CategoryLoad
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.clearData
import com.dorritor.ja.catalogue.presentation.commodityList.setAll
import com.dorritor.ja.catalogue.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommodityItemFragment : BaseBindingFragment<FragmentCommodityitemBinding>() {
    lateinit var viewModel: ScreenViewModel
    private var preCategoryLoadTop: CategoryLoad? = null
    private var preCategoryLoadBottom: CategoryLoad? = null
    /**
     * viewModel must be set before calling, or access throws.
     */
    fun reSetScreen(){
        preCategoryLoadTop= CategoryLoad("",1)
        preCategoryLoadBottom= CategoryLoad("",1)

        viewModel.priceScreenAdded=false
        viewModel.screenNum=0
        viewModel.stockFilterNum=0
        viewModel.classifyScreenNum=0
        viewModel.clearScreenBtnTitle()
        // The first price entry becomes the only selected one; an empty list is left as is.
        for (i in viewModel.priceList.indices){
            if(i==0){
                viewModel.priceList[i].setBoolean(true)
            }else{
                viewModel.priceList[i].setBoolean(false)
            }
        }
        viewModel.stockReStart()
        viewModel.colorflag.clear()
        viewModel.sizeflag.clear()
        viewModel.styleflag.clear()
        // Fields are changed in place, so observers are not notified. If value is null, these
        // resets are skipped.
        viewModel.userLiveData.value?.topCategoryCode = ""
        viewModel.userLiveData.value?.levelOneCategoryCode = ""
        viewModel.userLiveData.value?.levelTwoCategoryCode = ""
        viewModel.userLiveData.value?.levelThreeCategoryCode = ""
        viewModel.userLiveData.value?.color?.clear()
        viewModel.userLiveData.value?.size?.clear()
        viewModel.userLiveData.value?.priceRange= PriceRange(0,0, AppUtils.priceUnit)
        viewModel.userLiveData.value?.identity?.clear()
        // Reset starts at the top level here, selecting all in entry 0 and clearing 1–3.
        // categorySelectedList needs at least four entries, each a LinkedTreeMap, or the casts
        // throw.
        if (viewModel.specialFlag||!viewModel.jumpflag) {
            setAll(viewModel.categorySelectedList[0] as LinkedTreeMap<Any, Any>)
            clearData(viewModel.categorySelectedList[1] as LinkedTreeMap<Any, Any>)
            clearData(viewModel.categorySelectedList[2] as LinkedTreeMap<Any, Any>)
            clearData(viewModel.categorySelectedList[3] as LinkedTreeMap<Any, Any>)
        }else{

            // Coming from a jump, levels above the current category are kept. A null or other
            // level leaves every entry untouched.
            when((viewModel.currentCategory?.level)) {
                1-> {
                    setAll(viewModel.categorySelectedList[1] as LinkedTreeMap<Any, Any>)
                    clearData(viewModel.categorySelectedList[2] as LinkedTreeMap<Any, Any>)
                    clearData(viewModel.categorySelectedList[3] as LinkedTreeMap<Any, Any>)
                }
                2-> {
                    setAll(viewModel.categorySelectedList[2] as LinkedTreeMap<Any, Any>)
                    clearData(viewModel.categorySelectedList[3] as LinkedTreeMap<Any, Any>)
                }
                3-> {
                    setAll(viewModel.categorySelectedList[3] as LinkedTreeMap<Any, Any>)

                }
            }
        }
    }
}
