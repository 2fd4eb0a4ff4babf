/*
 * Binds a list of product rows, each a Gson LinkedTreeMap keyed by field name, into grid cells
 * that show name, size range, price, limited-offer date, tag, rating, color chips and a like
 * button. Rows reach the adapter through the constructor list and setData, and onBindViewHolder
 * reads each map again on every bind. Taps on the image, text area or a color chip log a click
 * event and open product details through NavProductsDetailUtils with the same bundle. The like
 * button either opens login or sends an add or remove request on the shared ScreenViewModel, then
 * waits on its LiveData to update the icon and GoodsCodeUtils.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.internal.LinkedTreeMap
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.groupie.item.shimmer.ShimmerView
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.NumberTransformUtils
import com.dorritor.ja.catalogue.utils.ScreenUtil
import com.dorritor.ja.catalogue.utils.loadStringUrlImageWithFinishBack
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.roundingOffFloat
import com.dorritor.ja.catalogue.view.SellOutView
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

/**
 * Numbers in these maps are Doubles, as Gson stores them when parsing into untyped maps, which is
 * why prices and counts are cast to Double and compared with 0.0. The fragment is used for its
 * context, navigation, popup dismissal and view lifecycle owner.
 */
class CommodityListItemAdapter (private val list: MutableList<LinkedTreeMap<String, Any>>, private val viewModelLike : ScreenViewModel, val fragment: CommodityItemFragment): RecyclerView.Adapter<CommodityListItemAdapter.MyViewHolder>() {
    /**
     * Appends to the existing rows instead of replacing them, so paging can add results;
     * notifyDataSetChanged then rebinds every visible cell.
     */
    fun setData(data: List<LinkedTreeMap<String, Any>>) {
        list.addAll(data)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.commodity_list_recycler_fragment, parent, false)
        return MyViewHolder(view)
    }
    override fun getItemCount(): Int {
        return list.size
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        AndroidKotlinCleanMVVMApp.instance()
        val name : Any? = list[position]["name"]
        val code: Any? = list[position]["code"]
        val productCode : Any? = list[position]["productCode"]
        val sex : Any? = list[position]["sex"]
        val minSize : Any? = list[position]["minSize"]
        val maxSize : Any? = list[position]["maxSize"]
        val priceColor: Any? = list[position]["priceColor"]
        // The non-null assertion and cast throw if a row lacks originPrice or holds it as a
        // non-Double, even when the row has no label.
        val originPriceSpecial = list[position]["originPrice"]!! as Double
        holder.textViewName.text = "$name $code" //商品名前端显示exp: United T-Shirt UJ123
        var styleName = sex.toString()
        // With sex "Mens", minSize "M" and maxSize "L" the text becomes "Mens, M-L"; equal sizes
        // give "Mens, M"; an empty size leaves just "Mens".
        if (minSize.toString().isNotEmpty() && maxSize.toString().isNotEmpty()){
            styleName = if (minSize == maxSize) styleName+", $minSize" else "$styleName, $minSize-$maxSize"
        }
        holder.textViewStyleName.text = styleName //商品类似于exp: Mens, M
        val minPrice : Any = list[position]["minPrice"]!!
        val minPriceF = (minPrice as Double).toFloat()
        val maxPrice : Any = list[position]["maxPrice"]!!
        val maxPriceF = (maxPrice as Double).toFloat()

        // Equal min and max give one price; otherwise a range, e.g. 1990.0 and 2990.0 render as
        // the unit with addComma("1990.0"), a dash, then the unit with addComma("2990.0").
        if (minPriceF == maxPriceF) {
            holder.textViewPrice.text = AppUtils.priceUnit + CMSNavUtils.addComma(minPriceF.toString())
        } else {
            holder.textViewPrice.text = AppUtils.priceUnit + CMSNavUtils.addComma(minPriceF.toString()) + "-" + AppUtils.priceUnit + CMSNavUtils.addComma(maxPriceF.toString())
        }
        // The offer line needs both begin and end values present and non-empty; otherwise it is
        // hidden.
        if(list[position]["timeLimitedBegin"] != null && list[position]["timeLimitedEnd"] != null
            && list[position]["timeLimitedBegin"] != ""
            && list[position]["timeLimitedEnd"] != ""){
            // The times are passed through eToLong because the map may hold them as Doubles whose
            // string form can use exponent notation.
            val beginTime = NumberTransformUtils.eToLong(list[position]["timeLimitedBegin"].toString())
            val endTime = NumberTransformUtils.eToLong(list[position]["timeLimitedEnd"].toString())
             try{
                 val dateNow = System.currentTimeMillis().toDouble()
                 val endDateFormat = if(AppUtils.isHK()){
                     if(LanguageUtil.getLanguage() == "en_GB") {
                         SimpleDateFormat("MMM dd", Locale.ENGLISH)
                     }else{
                         SimpleDateFormat("MM月dd日")
                     }
                 } else {
                     SimpleDateFormat("MM/dd")
                 }
                 // Month and day text for the offer end: English month names for HK with the en_GB
                 // language, Chinese month and day markers for other HK languages, and MM/dd
                 // elsewhere.
                 val endDateText = endDateFormat.format(endTime)
                 // 获取当前时间
                 val today: Long? = DateUtil.getStringToDate( SimpleDateFormat("yyyy年MM月dd日").format(dateNow))
                 // 定义时始间
                 val beginDay: Long? = DateUtil.getStringToDate( SimpleDateFormat("yyyy年MM月dd日").format(beginTime))
                 // 定义结束时间
                 val endDay: Long? = DateUtil.getStringToDate( SimpleDateFormat("yyyy年MM月dd日").format(endTime))
                 // 判断是否在某段日期之内
                 holder.discount.text = String.format(holder.itemView.context.getString(if(AppUtils.isHK()){R.string.limited_offer_hk}else{R.string.limited_offer}),endDateText)
                 // Formatting to a year-month-day string and parsing it back drops the time of
                 // day, so the check compares whole days and both ends count. An offer from day 3
                 // to day 5 is shown on day 5 even late in the evening; a null begin or end day
                 // falls back to 0.
                 if (today != null && LongRange(beginDay?:0L,endDay?:0L).contains(today)) {
                     holder.discount.visibility = View.VISIBLE
                 } else {
                     holder.discount.visibility = View.GONE
                 }
            }catch (e:Exception){
                Timber.d(e)
                e.printStackTrace()
                holder.discount.visibility = View.GONE
            }
        }else{
            holder.discount.visibility = View.GONE
        }
        // The initial like state comes from GoodsCodeUtils, not from the row map; the tag and
        // selected flag are set alongside the icon so both states stay consistent.
        if (GoodsCodeUtils.changeLike(productCode as String)) {
            holder.likeImg.setImageResource(R.drawable.ic_like)
            holder.likeImg.tag = "collect"
            holder.likeImg.isSelected = true
        } else {
            holder.likeImg.setImageResource(R.drawable.heart_collect_v2)
            holder.likeImg.tag = "unCollected"
            holder.likeImg.isSelected = false
        }
        // Only the value "N" shows the sold-out overlay; a missing stock field counts as in stock.
        if(list[position]["stock"] == "N"){
            holder.selloutShow.visibility = View.VISIBLE
        }else{
            holder.selloutShow.visibility = View.GONE
        }
        var mainPic: String = list[position]["mainPic"]as String
        // A picture path without an http prefix is joined onto the configured image base URL.
        if (!mainPic.startsWith("http")) {
            mainPic = DefaultAppConfig.shared.imgBaseUrl + mainPic
        }
        val param = holder.commodityImg.layoutParams
        // Each cell image takes half the screen width, and the height is three quarters of a unit
        // bigger: integer division means width 540 gives 180*4 = 720, and width 541 also gives
        // 720.
        param.width = (ScreenUtil.getRealScreenRelatedWidth(fragment.context) / 2)
        param.height = (param.width/3)*4
        holder.commodityImg.layoutParams = param

        // The first callback shows and starts the shimmer placeholder; the second stops and hides
        // it once loading ends.
        loadStringUrlImageWithFinishBack(holder.commodityImg, mainPic, {
            holder.shimmerView.beginShimmer()
            holder.shimmerView.visibility = View.VISIBLE
        }, {
            holder.shimmerView.stopShimmer()
            holder.shimmerView.visibility = View.GONE
        })
        // Both colors are set explicitly because holders are recycled and would otherwise keep the
        // previous row's red.
        if(priceColor == "red"){
            holder.textViewPrice.setTextColor(Color.RED)
        }else{
            holder.textViewPrice.setTextColor(Color.BLACK)
        }
        // A missing label is not equal to "", so it enters this branch and getCornerName receives
        // the text "null".
        if (list[position]["label"] != ""){
            val cornerName = CMSNavUtils.getCornerName(list[position]["label"].toString())
            if(list[position]["label"].toString() == "time_doptimal"){
                // For "time_doptimal" the original price is shown; HK passes the full Double
                // string to addComma, other regions truncate it, so 2990.0 shows as "2990".
                holder.textViewOriginPrince.text = holder.itemView.context.getString(R.string.original_price)+" "+ AppUtils.priceUnit+(if(AppUtils.isHK()) CMSNavUtils.addComma(originPriceSpecial.toString()) else originPriceSpecial.toInt().toString())
                holder.textViewOriginPrince.visibility = View.VISIBLE
            }else{
                holder.textViewOriginPrince.visibility = View.GONE
            }
            // The tag is hidden when getCornerName gives an empty name, and its color comes from
            // the raw label.
            holder.textViewTag.visibility = if (cornerName.isNotEmpty()) View.VISIBLE else View.GONE
            holder.textViewTag.text = cornerName
            holder.textViewTag.setTextColor(CMSNavUtils.transformTagColor(list[position]["label"].toString()))
        } else {
            holder.textViewTag.visibility = View.GONE
            holder.textViewOriginPrince.visibility = View.GONE
        }

        // Rows without ratings, where evaluationCount is absent or 0.0, hide the whole evaluation
        // block.
        if (list[position]["evaluationCount"] != null && list[position]["evaluationCount"] != 0.0) {
            holder.evaluation.visibility = View.VISIBLE
            val evaluationCount = list[position]["evaluationCount"] as Double
            // Counts above 999 are capped in the text, so 1234.0 shows "999+".
            holder.textViewCount.text = if(evaluationCount.toInt() > 999) "999+" else evaluationCount.toInt().toString()
            val score = list[position]?.get("score")?.toString() ?: "0"
            // A zero score shows plain "0"; any other score is rounded to one decimal and
            // formatted, so "4.25" goes through roundingOffFloat(4.25f, 1) before DecimalFormat.
            val result = if (score.toFloat() == 0f) {
                "0"
            } else {
                DecimalFormat("#.0").format(roundingOffFloat(score.toFloat(), 1))
            }

            // The inner views are made visible each time because a recycled holder may carry them
            // hidden.
            holder.ivRating.visibility = View.VISIBLE
            holder.ratingNumber.visibility = View.VISIBLE
            holder.textViewCount.visibility = View.VISIBLE
            holder.textViewCountLeft.visibility = View.VISIBLE
            holder.textViewCountRight.visibility = View.VISIBLE

            holder.ratingNumber.text = result
        } else {
            holder.evaluation.visibility = View.GONE
        }
        // send data on icon click and this case in NavProductsDetailUtils(util).
        val bundle = Bundle()
        // One bundle per bind is shared by all three detail click paths, so they open the same
        // product with the comment list flag set.
        val bundleProductCode = list[position]["productCode"]as String
        bundle.putString("productCode", bundleProductCode)
        bundle.putBoolean("commentListFlag",true)
        // Listeners are set on every bind, replacing those from the row this holder showed before.
        holder.commodityImg.setOnClickListener {
            fragment.screenPopupWindowDismiss()
            setGeneralEvent(code.toString())
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }
        holder.clickAreaLayout.setOnClickListener {
            setGeneralEvent(code.toString())
            fragment.screenPopupWindowDismiss()
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }
        holder.likeImg.setOnClickListener {
            // The login flag is read at tap time; users who are not logged in are sent to the
            // login screen and no request is made.
            if(!DefaultAppConfig.shared.getLoginStateSp("loginState",false)!!){
                fragment.screenPopupWindowDismiss()
                FragmentExt.findNavController(fragment)?.navigateWithoutCrash(R.id.loginFragment)
            }else{
                // The add or remove branch is chosen from GoodsCodeUtils at tap time, not from the
                // icon's tag.
                if (!GoodsCodeUtils.changeLike(list[position]["productCode"].toString())) {
                    val insetData = hashMapOf<String, Any>()
                    val product = linkedMapOf("productCode" to list[position]["productCode"].toString())
                    insetData["productList"] = arrayListOf(product)
                    // The reply of an earlier tap, still held, comes to a new observer at once.
                    val earlier = viewModelLike.likeAbleLive.value
                    // The earlier value is captured before the request, so any new reply is a
                    // different object from it.
                    viewModelLike.doInsetLike(insetData)
                    // Removing observers first keeps one observer per LiveData; without it, every
                    // tap on any row would add another callback and older rows would react to new
                    // replies.
                    viewModelLike.likeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                    LoadingDialog.show(fragment.activity as Context)
                    viewModelLike.likeAbleLive.observe(fragment.viewLifecycleOwner, { likeInfo ->
                        if (likeInfo === earlier) return@observe
                        // A stale reply is skipped by identity, so only the reply to this request
                        // updates the icon; on success the code is also recorded locally with the
                        // max price, and on failure a message mapped from msgCode is shown.
                        if (likeInfo.success == true) {
                            LoadingDialog.dismiss(fragment.activity as Context)
                            holder.likeImg.setImageResource(R.drawable.ic_like)
                            holder.likeImg.tag = "collect"
                            holder.likeImg.isSelected = true
                            GoodsCodeUtils.addGoodsCode(
                                productCode, holder.likeImg.context, name.toString(),
                                "", "", maxPriceF, "search_result"
                            )

                        } else {
                            LoadingDialog.dismiss(fragment.activity as Context)
                            CommonToastUtils.show(MessageCodeUtils.transformContent(likeInfo.msgCode?:""))
                        }
                    })

                } else {
                    // Mirrors the add path: clear old observers, remember the current reply, send
                    // the request and wait for a new reply object before changing the icon.
                    viewModelLike.removeAbleLive.removeObservers(fragment.viewLifecycleOwner)
                    val removeData = hashMapOf<String, Any>()
                    val productCodes = arrayListOf(list[position]["productCode"].toString())
                    removeData["productList"] = productCodes
                    val earlier = viewModelLike.removeAbleLive.value
                    viewModelLike.doRemoveLike(removeData)
                    LoadingDialog.show(fragment.activity as Context)
                    viewModelLike.removeAbleLive.observe(fragment.viewLifecycleOwner, {
                        if (it === earlier) return@observe
                        if (it.success == true) {
                            LoadingDialog.dismiss(fragment.activity as Context)
                            holder.likeImg.setImageResource(R.drawable.heart_collect_v2)
                            holder.likeImg.tag = "unCollected"
                            holder.likeImg.isSelected = false
                            // The local record is dropped only after the server reports success,
                            // so a failed removal leaves the icon and stored state liked.
                            GoodsCodeUtils.removeGoodsCode(productCode)
                        } else {
                            LoadingDialog.dismiss(fragment.activity as Context)
                            CommonToastUtils.show(MessageCodeUtils.transformContent(it.msgCode?:""))
                        }
                    })
                }
            }
        }

        // A fresh four-column grid is set on every bind, matching the four chips shown at most.
        holder.colorRecyclerView.layoutManager = GridLayoutManager(holder.itemRecyclerViewContext, 4)
        val chipPicList = list[position]["chipPic"]
        if (chipPicList != null) {
            if(AppUtils.isGu()){
                holder.tvMoreColor.setImageResource(R.drawable.ic_add_gu)
            }else{
                holder.tvMoreColor.setImageResource(R.drawable.ic_add_uq)
            }
            // With six chips, only the first four are shown via subList and the more-colors icon
            // appears; with four or fewer, all are shown and the icon is hidden.
            val chipPics = chipPicList as MutableList<Any?>
            holder.tvMoreColor.visibility = if (chipPics.size > 4 ) View.VISIBLE else View.GONE
            val shownChips = if (chipPics.size > 4) chipPics.subList(0, 4) else chipPics
            // A chip tap logs the click, closes the popup and opens the same details as the image.
            val adapterColor = CommodityListItemColorAdapter(shownChips) {
                if (fragment is CommodityItemFragment) {
                    setGeneralEvent(code.toString())
                    fragment.screenPopupWindowDismiss()
                }
                NavProductsDetailUtils.navDetails(bundle, fragment)
            }
            holder.colorRecyclerView.adapter = adapterColor
        } else {
            // Clearing the adapter stops a recycled holder from showing the previous row's chips.
            holder.colorRecyclerView.adapter = null
            holder.tvMoreColor.visibility = View.GONE
        }
    }
    /**
     * A new FirebaseHelper is built per click; when the fragment has no context the event is
     * skipped.
     */
    private fun setGeneralEvent(code: String) {
        val firebaseHelper = fragment.context?.let { FirebaseHelper(it) }
        firebaseHelper?.sendNewGeneralEvent("click_product", code, "search_result","","","1","","")
    }
    /**
     * Views are looked up once when the holder is created and reused for every row bound to it.
     */
    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val textViewStyleName: TextView = itemView.findViewById(R.id.product_style_name)
        val commodityImg: ImageView = itemView.findViewById(R.id.commodity_img)
        val shimmerView : ShimmerView = itemView.findViewById(R.id.shimmer_view)
        val likeImg: ImageView = itemView.findViewById(R.id.commodity_icon_like)
        val clickAreaLayout : ConstraintLayout = itemView.findViewById(R.id.click_area)
        val textViewName: TextView = itemView.findViewById(R.id.product_name)
        val textViewPrice: TextView = itemView.findViewById(R.id.product_price)
        val textViewTag: TextView = itemView.findViewById(R.id.commodity_recyclerView_tag)
        val textViewCount: TextView = itemView.findViewById(R.id.commodity_count)
        val textViewCountLeft: TextView = itemView.findViewById(R.id.commodity_count_left)
        val textViewCountRight: TextView = itemView.findViewById(R.id.commodity_count_right)
        val textViewOriginPrince :TextView = itemView.findViewById(R.id.commodity_origin_price)
        val selloutShow : SellOutView = itemView.findViewById(R.id.selloutShow)
        val discount : TextView = itemView.findViewById(R.id.commodity_tx_discount)
        val colorRecyclerView : RecyclerView = itemView.findViewById(R.id.commodity_recyclerView_color)
        val tvMoreColor: ImageView = itemView.findViewById(R.id.tv_more_color)
        val ivRating: ImageView = itemView.findViewById(R.id.iv_rating)
        val ratingNumber: TextView = itemView.findViewById(R.id.rating_number)
        val evaluation: LinearLayout = itemView.findViewById(R.id.evaluation)
        /**
         * The item view's context is kept for building the chip grid's layout manager.
         */
        val itemRecyclerViewContext: Context = itemView.context
    }
}
