package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.PopupWindow

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentCommodityItemBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.utils.AppUtils

import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlin.math.min

@AndroidEntryPoint
class CommodityItemFragment : Fragment(){

    private lateinit var binding: FragmentCommodityItemBinding
    internal lateinit var screenPopupWindow: PopupWindow

    internal lateinit var viewModel: ScreenViewModel
    private lateinit var screenItemLayout: ScreenItemLayout

    private var sortPopupWindow: ListPopupWindow? = null
    private lateinit var sortList: ArrayList<SortItem>

    /**
     * The last app bar offset seen, used to detect real scroll changes.
     */
    private var mVerticalOffset = 0

    // Builds the view of the fragment: the sort list and its popup, the screen
    // panel, and the handling of the app bar offset that moves the list controls.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        restart()
        binding = FragmentCommodityItemBinding.inflate(inflater, container, false)
        // The first sort item starts out selected.
        sortList = arrayListOf(
            SortItem(
                AppUtils.isHKOrTW(
                    resources.getString(R.string.featured),
                    resources.getString(R.string.comprehensive)
                ), true
            ),
            SortItem(
                AppUtils.isHKOrTW(
                    resources.getString(R.string.new_arrivals_hk),
                    AppUtils.isGuOrUq(
                        resources.getString(R.string.new_arrivals_gu),
                        resources.getString(R.string.new_arrivals)
                    )
                ), false
            ),
            SortItem(
                resources.getString(R.string.price_low), false
            ),
            SortItem(
                resources.getString(R.string.price_high), false
            ),
            SortItem(
                AppUtils.isHKOrTW(
                    resources.getString(R.string.top_rated_hk), resources.getString(R.string.top_rated)
                ), false
            )
        )
        sortPopupWindow = ListPopupWindow(requireContext())
        val sortAdapter = SortPopAdapter(requireContext(), sortList)
        sortPopupWindow?.setAdapter(sortAdapter)
        sortPopupWindow?.anchorView = binding.commoditySort
        sortPopupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        sortPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        sortPopupWindow?.isModal = true
        sortPopupWindow?.setOnItemClickListener { _, _, position, _ ->
            sortPopupWindow?.dismiss()
            // Clears the previous selection so exactly one sort item stays selected.
            sortList.forEach {
                if (it != sortList[position] && it.isSelect) it.isSelect = false
            }
            sortList[position].isSelect = true
            sortAdapter.setData(sortList)
            // The list position picks both the search sort key and the label sent with the event.
            val sort = when (position) {
                0 -> {
                    doScreenSearch(true, "overall")
                        "order of general"//综合排序
                    }

                1 -> {
                    doScreenSearch(true, "new")
                    "order of new arrivals"//新品排序
                }

                2 -> {
                    doScreenSearch(true, "priceAsc")
                    "price high to low"//价格从低到高排序
                }

                3 -> {
                    doScreenSearch(true, "priceDesc")
                    "price low to high"//价格从高到低排序
                }

                4 -> {
                    doScreenSearch(true, "score")
                    "order of evaluation"//评价排序
                }

                else -> ""
            }
            // A null or unrecognised stock filter is reported as "0".
            val inventory = when (viewModel.userLiveData.value?.stockFilter) {
                "all" -> "1"
                "store" -> "2"
                else -> {
                    "0"
                }
            }
            // The analytics event is skipped when the fragment has no context.
            context?.let { FirebaseHelper(it).sendNewGeneralEvent("click_sort_order", sort, "search_result", inventory) }
        }
        screenItemLayout = ScreenItemLayout(requireContext())
        screenItemLayout.setStoreSelect {
            showStoreSelectDialog()
        }
        screenPopupWindow = PopupWindow(screenItemLayout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置点击外部不消失
        screenPopupWindow.isOutsideTouchable = false

        var commodityListScreenTop = 0

        // Runs on every layout pass so the stored top follows layout changes; it stays 0 until the
        // first layout.
        binding.commodityListScreen.viewTreeObserver.addOnGlobalLayoutListener {
            commodityListScreenTop = binding.commodityListScreen.top
        }

        binding.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
                if (mVerticalOffset != verticalOffset) {
                    screenPopupWindowDismiss()
                    mVerticalOffset = verticalOffset
                }
                // The list controls slide up by up to 40dp as the app bar collapses over the first
                // min(top, 100dp) of travel. For example, with top = 300px and 100dp = 300px, an
                // offset of -150 gives current 150 and ratio 0.5, so the top margin is -(120 ×
                // 0.5) = -60px.
                val current = (commodityListScreenTop + verticalOffset) * 1.0f
                val total = min(commodityListScreenTop, AppUtils.dp2px(100)).toFloat()
                if (current < total && commodityListScreenTop >= total) {
                    // Only one control is shifted: the smart layout when shown, otherwise the CMS
                    // bottom view.
                    if (binding.commoditySmartLayout.isVisible) {
                        val params = binding.commoditySmartLayout.layoutParams as LinearLayout.LayoutParams
                        params.setMargins(0, abs(AppUtils.dp2px(40) * (1.0f - current / total)).toInt() * -1, 0, 0)
                        binding.commoditySmartLayout.layoutParams = params
                    } else if (binding.cmsBottom.isVisible) {
                        val params = binding.cmsBottom.layoutParams as LinearLayout.LayoutParams
                        params.setMargins(0, abs(AppUtils.dp2px(40) * (1.0f - current / total)).toInt() * -1, 0, 0)
                        binding.cmsBottom.layoutParams = params
                    }
                }
            })

        return binding.root
    }
}
