/*
 * Binds one product record, a Gson LinkedTreeMap, into a grid cell of a Groupie list. The cell
 * shows the name, sizes, price range, limited-offer badge, like state, stock, image, label tag,
 * rating and colour chips. Taps on the image, the click area or a colour chip open the detail
 * screen with a bundle carrying productCode, and log an event first when the host is a
 * CommodityItemFragment. The heart toggles the favourite through the shared ScreenViewModel and
 * watches its LiveData with the fragment's viewLifecycleOwner, so the fragment's view must exist
 * when the heart is tapped.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.CommodityListRecyclerFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListItemColorAdapter
import com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.loadStringUrlImageWithFinishBack
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.roundingOffFloat
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.xwray.groupie.databinding.BindableItem
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import timber.log.Timber

/**
 * One list cell over a raw product map; viewModelLike is shared by every cell of the list, and
 * lineupName feeds only the click event.
 */
class ItemCommodity(
    private val item: LinkedTreeMap<String, Any?>,
    private val viewModelLike: ScreenViewModel,
    val fragment: Fragment,
    private var lineupName: String? = null
) :
    BindableItem<CommodityListRecyclerFragmentBinding>() {

    /**
     * Views are recycled between products, so each branch below sets visibility, text or adapter
     * both ways rather than relying on the layout defaults.
     */
    override fun bind(viewBinding: CommodityListRecyclerFragmentBinding, position: Int) {
        AndroidKotlinCleanMVVMApp.instance()
        val name = item["name"]
        val code = item["code"]
        val productCode = item["productCode"]
        val sex = item["sex"]
        val minSize = item["minSize"]
        val maxSize = item["maxSize"]
        val priceColor = item["priceColor"]
        // Gson stores JSON numbers as Double, so this cast and the price casts below throw when
        // the key is absent or holds a non-number.
        val originPrice = item["originPrice"] as Double
        viewBinding.productName.text = "$name $code"
        val productStyleText = StringBuilder("$sex")
        if ("$minSize".isNotEmpty() && "$maxSize".isNotEmpty()){
            // For example, sex "Men", minSize "S" and maxSize "XL" give "Men, S-XL", while equal
            // sizes "M" give "Men, M".
            val s = if (minSize == maxSize) "$minSize" else "$minSize-$maxSize"
            productStyleText.append(", $s")
        }
        viewBinding.productStyleName.setText(productStyleText.toString())

        val minPrice = (item["minPrice"] as Double).toFloat()
        val maxPrice = (item["maxPrice"] as Double).toFloat()
        // For example, prices 1990 and 1990 show one price; 1990 and 2990 show a range with the
        // unit before each bound.
        if (minPrice == maxPrice) {
            viewBinding.productPrice.text =
                "${AppUtils.priceUnit}${CMSNavUtils.addComma("$minPrice")}"
        } else {
            viewBinding.productPrice.text =
                "${AppUtils.priceUnit}${CMSNavUtils.addComma("$minPrice")}-${AppUtils.priceUnit}${
                    CMSNavUtils.addComma("$maxPrice")
                }"
        }
        //timeLimitedOffer
        if (item["timeLimitedBegin"] == null || item["timeLimitedEnd"] == null || item["timeLimitedBegin"] == "" || item["timeLimitedEnd"] == "") {
            //timeLimitedstringIsNull
            viewBinding.commodityTxDiscount.visibility = View.GONE
        } else {
            // The timestamp values are read back as text and turned into epoch milliseconds, which
            // SimpleDateFormat.format accepts as a Number.
            val timeLimitedBegin = NumberTransformUtils.eToLong("${item["timeLimitedBegin"]}")
            val timeLimitedEnd = NumberTransformUtils.eToLong("${item["timeLimitedEnd"]}")

            try {
                val now = Calendar.getInstance().timeInMillis.toDouble()
                // The end date is shown as "MMM dd" for HK in en_GB, "MM月dd日" for other HK
                // languages, and "MM/dd" everywhere else.
                val endDateText = if (AppUtils.isHK()) {
                    if (LanguageUtil.getLanguage() == "en_GB")
                        SimpleDateFormat("MMM dd", Locale.ENGLISH).format(
                            timeLimitedEnd
                        )
                                else SimpleDateFormat("MM月dd日").format(timeLimitedEnd)
                } else SimpleDateFormat("MM/dd").format(timeLimitedEnd)
                // Today, begin and end are each formatted to year-month-day text and passed to
                // DateUtil.getStringToDate, so the comparison below works on whole days and
                // ignores the time of day.
                val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日").format(now)
                val today = DateUtil.getStringToDate(simpleDateFormat)
                val simpleDateFormatTimeBegin =
                    SimpleDateFormat("yyyy年MM月dd日").format(timeLimitedBegin)
                val simpleDateFormatTimeEnd =
                    SimpleDateFormat("yyyy年MM月dd日").format(timeLimitedEnd)
                val beginDay = DateUtil.getStringToDate(simpleDateFormatTimeBegin)
                val endDay = DateUtil.getStringToDate(simpleDateFormatTimeEnd)
                //今日优惠截止日期
                viewBinding.commodityTxDiscount.text = String.format(
                    viewBinding.root.context.getString(
                        if (AppUtils.isHK()) R.string.limited_offer_hk
                        else R.string.limited_offer
                    ), endDateText
                )
                // The range is inclusive, so the badge shows on both the first and the last offer
                // day; a null endDay falls back to 0, which leaves the range empty for any later
                // begin day.
                val offerDays = (beginDay ?: 0L)..(endDay ?: 0L)
                if (today != null && today in offerDays) {
                    viewBinding.commodityTxDiscount.visibility = View.VISIBLE
                } else {
                    viewBinding.commodityTxDiscount.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Any parse or format failure hides the badge instead of breaking the bind.
                Timber.d(e)
                e.printStackTrace()
                viewBinding.commodityTxDiscount.visibility = View.GONE
            }
        }
        //set the little heart icon depending on whether the product is already liked
        if (GoodsCodeUtils.changeLike(productCode as String)) {
            //if there is
            viewBinding.commodityIconLike.apply {
                // The icon, the tag text and isSelected move together; the click handler below
                // checks GoodsCodeUtils again rather than reading this tag.
                setImageResource(R.drawable.ic_like)
                tag = "collect"
                isSelected = true
            }
        } else {
            viewBinding.commodityIconLike.apply {
                setImageResource(R.drawable.heart_collect_v2)
                tag = "unCollected"
                isSelected = false
            }
        }
        // Only the exact value "N" shows the sold-out overlay; a missing stock hides it.
        if (item["stock"] == "N") {
            viewBinding.selloutShow.visibility = View.VISIBLE
        } else {
            viewBinding.selloutShow.visibility = View.GONE
        }
        // A relative mainPic such as "/p/1.jpg" is prefixed with imgBaseUrl, and an "http" address
        // is kept as is. A null mainPic makes the safe call yield null rather than false, so null
        // is passed through.
        val currentImageUrl =
            if ((item["mainPic"] as String?)?.startsWith("http") == false) DefaultAppConfig.shared.imgBaseUrl + item["mainPic"] else item["mainPic"] as String?
        //init commodityImg layoutParams
        val layoutParams = viewBinding.commodityImg.layoutParams
        // Integer division happens before the multiply: a width of 540 gives 540 / 3 * 4 = 720,
        // and 541 also gives 720.
        layoutParams.width = ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 2
        layoutParams.height = layoutParams.width / 3 * 4
        viewBinding.commodityImg.layoutParams = layoutParams
        // Both callbacks make the image visible, so the view shows whether loading succeeds or
        // fails.
        viewBinding.commodityImg.loadStringUrlImageWithFinishBack(
            currentImageUrl,
            { viewBinding.commodityImg.visibility = View.VISIBLE },
            { viewBinding.commodityImg.visibility = View.VISIBLE }
        )
        // Any value other than "red", including null, gives black.
        if (priceColor == "red") {
            viewBinding.productPrice.setTextColor(Color.RED)
        } else {
            viewBinding.productPrice.setTextColor(Color.BLACK)
        }
        // A null label differs from "" and so also takes this branch, passing the text "null" on.
        if (item["label"] != "") {
            val cornerName = CMSNavUtils.getCornerName("${item["label"]}")
            // Only "time_doptimal" shows the original price: HK formats it with addComma, other
            // regions truncate it, so 2990.0 shows 2990.
            if ("${item["label"]}" == "time_doptimal") {
                viewBinding.commodityOriginPrice.text =
                    viewBinding.root.context.getString(R.string.original_price) + " ${AppUtils.priceUnit}${if (AppUtils.isHK()) CMSNavUtils.addComma("$originPrice") else originPrice.toInt()}"
                viewBinding.commodityOriginPrice.visibility = View.VISIBLE
            } else {
                viewBinding.commodityOriginPrice.visibility = View.GONE
            }
            // An empty corner name from CMSNavUtils hides the tag even though a label is present.
            if (cornerName.isEmpty()){
                viewBinding.commodityRecyclerViewTag.visibility = View.GONE
            }else{
                viewBinding.commodityRecyclerViewTag.visibility = View.VISIBLE
                viewBinding.commodityRecyclerViewTag.text = cornerName
                viewBinding.commodityRecyclerViewTag.setTextColor(
                    CMSNavUtils.transformTagColor(
                        "${item["label"]}"
                    )
                )
            }
        } else {
            viewBinding.commodityRecyclerViewTag.visibility = View.GONE
            viewBinding.commodityOriginPrice.visibility = View.GONE
        }
        // The count is compared with 0.0 because Gson yields Double; null or zero hides the whole
        // rating block.
        if (item["evaluationCount"] != null && item["evaluationCount"] != 0.0) {
            viewBinding.evaluation.visibility = View.VISIBLE
            val evaluationCount = item["evaluationCount"] as Double
            // For example, 1200.0 shows "999+" and 35.0 shows "35".
            viewBinding.commodityCount.text = if (evaluationCount.toInt() > 999) {
                "999+"
            } else {
                evaluationCount.toInt().toString()
            }
            val score =
                if (item.get("score") != null) {
                    val scoreText = item.get("score")?.toString()
                    // A zero score shows "0". Other scores are rounded to one place and then
                    // formatted with "#.0", which drops a leading zero, so 0.5 shows ".5", while a
                    // missing score also shows "0".
                    if (scoreText?.toFloat() == 0.0f) {
                        "0"
                    } else {
                        val roundedScore = scoreText?.toFloat()?.roundingOffFloat(1)
                        DecimalFormat("#.0").format(roundedScore)
                    }
                } else "0"
            viewBinding.ratingNumber.text = score
            viewBinding.commodityCount.visibility = View.VISIBLE
            viewBinding.commodityCountLeft.visibility = View.VISIBLE
            viewBinding.commodityCountRight.visibility = View.VISIBLE
            viewBinding.ivRating.visibility = View.VISIBLE
            viewBinding.ratingNumber.visibility = View.VISIBLE
        } else viewBinding.evaluation.visibility = View.GONE
        // The same bundle is used by all three detail click paths, so any change to its keys
        // reaches every one of them.
        val bundle = Bundle()
        bundle.putString("productCode", productCode)
        bundle.putBoolean("commentListFlag", true)
        // The event and the popup dismissal happen only inside CommodityItemFragment; every other
        // host goes straight to the details.
        viewBinding.commodityImg.setOnClickListener {
            if (fragment is CommodityItemFragment){
                setGeneralEvent("$code")
                fragment.screenPopupWindowDismiss()
            }
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }
        viewBinding.clickArea.setOnClickListener {
            if (fragment is CommodityItemFragment){
                setGeneralEvent("$code")
                fragment.screenPopupWindowDismiss()
            }
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }
        //收藏按钮点击事件
        viewBinding.commodityIconLike.setOnClickListener {
            //未登录则跳转到登录界面
            if (!DefaultAppConfig.shared.getLoginStateSp("loginState", false)) {
                if (fragment is CommodityItemFragment){
                    fragment.screenPopupWindowDismiss()
                }
                // A guest is sent to the login screen instead of calling the API; if
                // findNavController returns null, nothing happens.
                FragmentExt.findNavController(fragment)?.navigateWithoutCrash(R.id.loginFragment)
            } else {
                //如果没有被收藏
                if (!GoodsCodeUtils.changeLike("${item["productCode"]}")) {
                    // The add request sends {"productList":[{"productCode":code}]}, while the
                    // remove request below sends a plain list of codes.
                    val addLikeBody = HashMap<String, Any>().apply {
                        put("productList", arrayListOf(linkedMapOf(Pair("productCode", "${item["productCode"]}"))))
                    }
                    // The reply of an earlier tap, still held, comes to a new observer at once.
                    val earlier = viewModelLike.likeAbleLive.value
                    //请求添加收藏
                    viewModelLike.doInsetLike(addLikeBody)
                    // Dropping the old observers first stops repeated taps from stacking
                    // observers. Because likeAbleLive is shared by all cells, this also drops an
                    // observer still waiting for another cell's tap.
                    viewModelLike.likeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                    //显示加载框并监听结果
                    LoadingDialog.show(fragment.activity)
                    viewModelLike.likeAbleLive.observe(fragment.viewLifecycleOwner) {
                        // The check compares identity, so only the exact object held before this
                        // request is skipped, and a fresh reply equal to it still gets through.
                        if (it === earlier) return@observe
                        // On success the heart switches to liked and the product is stored through
                        // GoodsCodeUtils, so later binds show it as liked.
                        if (it.success == true) {
                            LoadingDialog.dismiss(fragment.activity)
                            //成功后接口回调，点击变心状态；
                            viewBinding.commodityIconLike.apply {
                                setImageResource(R.drawable.ic_like)
                                tag = "collect"
                                isSelected = true
                            }
                            //添加收藏埋点
                            GoodsCodeUtils.addGoodsCode(
                                productCode,
                                viewBinding.commodityIconLike.context,
                                "$name",
                                "",
                                "",
                                maxPrice,
                                "search_result"
                            )
                        } else {
                            // A null msgCode is passed as an empty string to the message lookup.
                            LoadingDialog.dismiss(fragment.activity)
                            CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode.orEmpty()))
                        }
                    }
                } else {
                    // As in the add branch, earlier observers are cleared so that only this tap's
                    // handler reacts to the reply.
                    viewModelLike.removeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                    val removeLikeBody = HashMap<String, Any>().apply {
                        put("productList", arrayListOf("${item["productCode"]}"))
                    }
                    val earlier = viewModelLike.removeAbleLive.value
                    //request of REMOVE
                    viewModelLike.doRemoveLike(removeLikeBody)
                    LoadingDialog.show(fragment.activity)
                    viewModelLike.removeAbleLive.observe(fragment.viewLifecycleOwner) { result ->
                        if (result === earlier) return@observe
                        // The dialog closes on both outcomes, before the result is checked.
                        LoadingDialog.dismiss(fragment.activity)
                        if (result.success == true) {
                            viewBinding.commodityIconLike.apply {
                                setImageResource(R.drawable.heart_collect_v2)
                                tag = "unCollected"
                                isSelected = false
                            }
                            // Clearing the local record makes the next bind and the next tap treat
                            // the product as not liked.
                            GoodsCodeUtils.removeGoodsCode(productCode)
                        } else {
                            CommonToastUtils.show(MessageCodeUtils.transformContent(result.msgCode.orEmpty()))
                        }
                    }
                }
            }
        }

        // A four-column grid shows at most four chips, which is one row.
        viewBinding.commodityRecyclerViewColor.layoutManager = GridLayoutManager(viewBinding.root.context, 4)
        if (item["chipPic"] != null) {
            // The unchecked cast expects a list of image strings; any other element type fails
            // only when the adapter reads it.
            val itemColor = item["chipPic"] as List<String>
            if (AppUtils.isGu()){
                viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_gu)
            }else{
                viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_uq)
            }
            // For example, six colours show the first four chips plus the more icon; four or fewer
            // hide the icon.
            viewBinding.tvMoreColor.visibility = if (itemColor.size <= 4) View.GONE else View.VISIBLE
            // Tapping a chip behaves like tapping the image: it sends the same event and opens the
            // same details.
            val colorAdapter = CommodityListItemColorAdapter(if (itemColor.size > 4) itemColor.subList(0, 4) else itemColor){
                if (fragment is CommodityItemFragment){
                    setGeneralEvent("$code")
                    fragment.screenPopupWindowDismiss()
                }
                NavProductsDetailUtils.navDetails(bundle, fragment)
            }
            viewBinding.commodityRecyclerViewColor.adapter = colorAdapter
        } else {
            // Clearing the adapter removes chips left over from the product this recycled view
            // showed before.
            viewBinding.commodityRecyclerViewColor.adapter = null
            viewBinding.tvMoreColor.visibility = View.GONE
        }
    }

    /**
     * Sends a "click_product" event, using lineupName for both selectedLineup and lineupToBelong,
     * or "" when it is null. Nothing is sent once the fragment has no context.
     */
    private fun setGeneralEvent(code:String){
        // Nothing is sent once the fragment is detached and context is null.
        fragment.context?.let {
            FirebaseHelper(
                it
            ).sendNewGeneralEvent(
                "click_product",
                code, "search_result", "", "", "0",
                selectedLineup = lineupName ?: "",
                lineupToBelong = lineupName ?: ""
            )
        }
    }
    override fun getLayout(): Int {
        return R.layout.commodity_list_recycler_fragment
    }
    /**
     * Every cell claims three spans whatever spanCount is; in a six-span grid that places two
     * cells in each row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 3
    }
}
