/*
 * Renders one product card in a ranking grid as a Groupie data-binding item. bind fills the card
 * from a PropItem: it sizes the card and image to half the screen width and loads the picture with
 * Glide. It then fills in the name, sex and size range, price, tag, rating and time-limited
 * banner, and wires taps to the product detail screen and to like toggling through
 * DailyRankingViewModel LiveData. The click listeners and observers share mBinding and isLiked
 * with bind. The initial liked state is read from GoodsCodeUtils at bind time, and later view
 * model responses update it.
 */
package com.dorritor.ja.catalogue.certona.adapter

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.utils.DateUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.certona.viewmodel.DailyRankingViewModel
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.PersonalRecommendItemGuBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendColorAdapter
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.roundingOffFloat
import com.xwray.groupie.databinding.BindableItem

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

/**
 * index is zero-based and only feeds the displayed rank number; mGender only feeds the analytics
 * event category.
 */
class ItemDailyRankPersonalRecommend(
    var fragment: Fragment,
    val prop: NewCertonaProductListResponse.PropItem,
    val viewModel: DailyRankingViewModel,
    private val index: Int,
    private var mGender: String? = null,

    ) : BindableItem<PersonalRecommendItemGuBinding>() {

    /**
     * Holds the most recently bound view so listeners and LiveData observers can update it after
     * bind returns; each bind overwrites it.
     */
    var mBinding: PersonalRecommendItemGuBinding? = null
    private var maxHeight: Int = 0
    var isLiked: Boolean = false
    override fun bind(viewBinding: PersonalRecommendItemGuBinding, position: Int) {
        mBinding = viewBinding
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        //Set width to half of the total screen width
        val width = mBinding?.root?.context?.resources?.displayMetrics?.widthPixels
        // If the display metrics cannot be reached, width is null and the card keeps MATCH_PARENT.
        width?.let {
            // On a 1080 px wide screen the card gets 540 px, so two cards fit per row.
            params.width = width / 2
        }
        mBinding?.personalRecommendLayout?.layoutParams = params
        // The zero-based index 0 is shown as "1".
        mBinding?.personalRecommendNum?.text = (index + 1).toString()

        val imageLayoutParams = mBinding?.personalRecommendImage?.layoutParams
        if (imageLayoutParams != null && width != null) {
            imageLayoutParams.width = width / 2
            // Gives a 3:4 image box, with integer division applied before multiplying, so 540
            // becomes 720 and 541 also becomes 720.
            imageLayoutParams.height = imageLayoutParams.width / 3 * 4
            mBinding?.personalRecommendImage?.layoutParams = imageLayoutParams
        }
        // getImagePath yields an empty string when mainFirstPic is null.
        mBinding?.root?.context?.let { context ->
            Glide.with(context).load(
                getImagePath(colorPic = prop.mainFirstPic))
                .into(mBinding?.personalRecommendImage!!)
        }
        // With a name the label reads "name code"; without one it falls back to fullName.
        prop.name?.let {
            mBinding?.personalRecommendName?.text = it + " " + prop.code
        } ?: run {
            mBinding?.personalRecommendName?.text = prop.fullName
        }
        var sexString = prop.sex.toString()
        // Appends the size span, for example min "S" and max "XL" give ", S-XL"; equal sizes or
        // only one non-empty size append just that one.
        if (prop.minSize != null && (prop.minSize?.length ?: 0) > 0 && prop.maxSize != null && (prop.maxSize?.length ?: 0) > 0 && prop.minSize != prop.maxSize) {
            sexString += ", " + prop.minSize + "-" + prop.maxSize
        } else if (prop.minSize != null && (prop.minSize?.length ?: 0) > 0) {
            sexString += ", " + prop.minSize
        } else if (prop.maxSize != null && (prop.maxSize?.length ?: 0) > 0) {
            sexString += ", " + prop.maxSize
        }

        mBinding?.personalRecommendSex?.text = sexString
        // Equal bounds show one price; otherwise a range, with each bound prefixed by
        // AppUtils.priceUnit and passed through CMSNavUtils.addComma.
        if (prop.minPrice == prop.maxPrice) {
            mBinding?.personalRecommendPrice?.text = AppUtils.priceUnit + CMSNavUtils.addComma(
                prop.minPrice.toString())
        } else {
            mBinding?.personalRecommendPrice?.text = AppUtils.priceUnit + CMSNavUtils.addComma(
                prop.minPrice.toString()) + "-" + AppUtils.priceUnit + CMSNavUtils.addComma(
                prop.maxPrice.toString())
        }
        mBinding?.personalRecommendPrice?.setTextColor(
            CMSNavUtils.transformGoodsPriceColor(prop.priceColor ?: ""))
        // The original price appears only for the "time_doptimal" label; outside HK the value is
        // cut to an Int, so 1990.0 shows as 1990.
        if (prop.label == "time_doptimal") {
            mBinding?.personalRecommendOriginPrice?.apply {
                text = "${mBinding?.root?.context?.getString(R.string.original_price)} ${AppUtils.priceUnit}${if (AppUtils.isHK()) CMSNavUtils.addComma(
                    prop.originPrice.toString()) else prop.originPrice?.toInt()}"
            }
            mBinding?.personalRecommendOriginPrice?.visibility = View.VISIBLE
            // Queues a layout request after the visibility change so the newly shown text gets
            // measured.
            mBinding?.personalRecommendOriginPrice?.post {
                mBinding?.personalRecommendOriginPrice?.requestLayout()
            }
        } else {
            mBinding?.personalRecommendOriginPrice?.visibility = View.GONE
        }
        // productCode must be non-null here, otherwise bind throws.
        val goodsCode = prop.productCode!!
        if (GoodsCodeUtils.changeLike(goodsCode)) {
            // isLiked mirrors the liked state and decides whether a tap on the heart adds or removes
            // the like.
            isLiked = true
            mBinding?.personalRecommendCollectIcon?.setImageResource(R.drawable.ic_like)
        } else {
            isLiked = false
            mBinding?.personalRecommendCollectIcon?.setImageResource(R.drawable.ic_like_unable)
        }
        if (AppUtils.isGu()) {
            viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_gu)
        } else {
            viewBinding.tvMoreColor.setImageResource(R.drawable.ic_add_uq)
        }
        val colorList = prop.colorList
        // The more-colours icon appears only when there are more than four colours.
        viewBinding.tvMoreColor.visibility = if (colorList?.size ?: 0 > 4) View.VISIBLE else View.GONE

        mBinding?.personalRecommendColorList?.apply {
            layoutManager = GridLayoutManager(context, 4)
            // The adapter receives at most the first four colours; tapping any of them opens
            // product detail with commentListFlag false.
            adapter = PersonalRecommendColorAdapter(if ((colorList?.size
                    ?: 0) > 4) prop.colorList?.subList(0,
                4) else prop.colorList) {
                val bundle = Bundle()
                bundle.putString("productCode", prop.productCode!!)
                bundle.putBoolean("commentListFlag", false)
                NavProductsDetailUtils.navDetails(bundle, fragment)
            }
        }
        val label = prop.label
        // The tag stays hidden when the label is null or empty, or when CMSNavUtils.getCornerName
        // maps it to an empty string.
        if (!label.isNullOrEmpty()) {
            mBinding?.productTag?.visibility =
                if (CMSNavUtils.getCornerName(label).isEmpty()) View.GONE else View.VISIBLE
            mBinding?.productTag?.text = CMSNavUtils.getCornerName(label)
            mBinding?.productTag?.setTextColor(CMSNavUtils.transformTagColor(label))
        } else {
            mBinding?.productTag?.visibility = View.GONE
        }
        val evaluationCountNum = prop.evaluationCount ?: 0

        // The rating block appears only when there is at least one evaluation; counts above 999
        // read "(999+)", so 1500 shows "(999+)".
        if (evaluationCountNum > 0) {
            viewBinding.evaluation.visibility = View.VISIBLE
            viewBinding.commodityCount.text = "(${if (evaluationCountNum > 999) "999+" else evaluationCountNum.toString()})"
            // A null or zero score shows "0"; any other score is rounded to one decimal by
            // roundingOffFloat and formatted with "#.0", so 4 shows "4.0".
            val score = prop.score?.let {
                if (it.toFloat() == 0f) "0" else {
                    DecimalFormat("#.0").format(roundingOffFloat(it.toFloat(), 1))
                }
            } ?: "0"
            viewBinding.ratingNumber.text = score
            viewBinding.commodityCount.visibility = View.VISIBLE
            viewBinding.ivRating.visibility = View.VISIBLE
            viewBinding.ratingNumber.visibility = View.VISIBLE
        } else {
            viewBinding.evaluation.visibility = View.GONE
        }
        // position is the adapter position captured at bind time and is sent with the analytics
        // event before navigating.
        mBinding?.personalRecommendImage?.setOnClickListener {
            fragment.context?.let {
                FirebaseHelper(it).sendPDPGeneralEvent(
                    eventAction = "click_product",
                    eventLabel = "ranking",
                    eventCategory = "Ranking_${FirebaseHelper.getGender(mGender)}_All",
                    productId = prop.productCode ?: "",
                    position = position.toString(),
                    itemId = "null"
                )
            }
            val bundle = Bundle()
            bundle.putString("productCode", prop.productCode)
            bundle.putBoolean("isCertonaProduct", true)
            NavProductsDetailUtils.navDetails(bundle, fragment)
        }

        // The banner needs both a begin and an end time; otherwise it stays hidden.
        if (prop.timeLimitedBegin != null && prop.timeLimitedEnd != null) {
            val startTime = prop.timeLimitedBegin
            val endTime = prop.timeLimitedEnd
            try {
                val currentTime = System.currentTimeMillis()
                // The end-date label is "MMM dd" for HK English, "MM月dd日" for other HK languages,
                // and "MM/dd" elsewhere. SimpleDateFormat.format accepts a Date or a Number of
                // epoch millis; anything else throws IllegalArgumentException, which the catch
                // below handles.
                val date = if (AppUtils.isHK()) {
                    if (LanguageUtil.getLanguage() == "en_GB") {
                        SimpleDateFormat("MMM dd", Locale.ENGLISH).format(endTime)
                    } else {
                        SimpleDateFormat("MM月dd日").format(endTime)
                    }
                } else {
                    SimpleDateFormat("MM/dd").format(endTime)
                }
                // Each time is formatted as a day-only string and passed to
                // DateUtil.getStringToDate, so the range check below compares those day values
                // rather than raw times.
                val currentDate = DateUtil.getStringToDate(
                    SimpleDateFormat(
                        "yyyy年MM月dd日"
                    ).format(currentTime))
                val startDate = DateUtil.getStringToDate(
                    SimpleDateFormat(
                        "yyyy年MM月dd日"
                    ).format(startTime))
                val endDate = DateUtil.getStringToDate(
                    SimpleDateFormat(
                        "yyyy年MM月dd日"
                    ).format(endTime))
                mBinding?.personalRecommendDiscount?.text = String.format(
                    mBinding?.root?.context?.getString(
                        if (AppUtils.isHK()) R.string.limited_offer_hk else R.string.limited_offer)
                        ?: "", date)
                // The range is inclusive: a start on the 1st and an end on the 3rd show the banner
                // on the 1st through the 3rd. A null start becomes 0 and a null end becomes 0,
                // which makes the range empty whenever the start is positive.
                if (currentDate != null && ((startDate ?: 0L)..(endDate ?: 0L)).contains(currentDate)) {
                    mBinding?.personalRecommendDiscount?.visibility = View.VISIBLE
                    mBinding?.personalRecommendDiscount?.post {
                        mBinding?.personalRecommendDiscount?.requestLayout()
                    }

                } else {
                    mBinding?.personalRecommendDiscount?.visibility = View.GONE
                }
            } catch (e: Exception) {
                Timber.d(e)
                e.printStackTrace()
                mBinding?.personalRecommendDiscount?.visibility = View.GONE
            }
        } else {
            mBinding?.personalRecommendDiscount?.visibility = View.GONE
        }
        mBinding?.personalRecommendCollectIcon?.setOnClickListener {
            // isLiked decides the direction: add a like when false, remove it when true.
            if (!isLiked) {
                val params: MutableMap<String, Any> = java.util.HashMap()
                val propItem = linkedMapOf("productCode" to (prop.productCode ?: ""))
                val list = arrayListOf<Any>()
                list.add(propItem)
                params["productList"] = list
                // Clears every observer this lifecycle owner has on the shared LiveData, including
                // ones that other cards registered. Repeated taps therefore do not stack
                // observers, and only this card reacts to the next response.
                viewModel.insetCollectResponseListLive.removeObservers(
                    fragment.viewLifecycleOwner)
                viewModel.doInsetLike(params)
                viewModel.insetCollectResponseListLive.observe(
                    fragment.viewLifecycleOwner
                ) { response ->
                    if (response?.success == true && viewModel.collectFlag) {
                        GoodsCodeUtils.addGoodsCode(
                            productCode = prop.productCode ?: "",
                            context = mBinding?.root?.context!!,
                            productName = prop.fullName.toString(),
                            imgUrl = "",
                            color = "",
                            price = prop.maxPrice ?: 0.0f,
                            type = "product_detail")
                        isLiked = true
                        mBinding?.personalRecommendCollectIcon?.setImageResource(R.drawable.ic_like)
                    } else if (response?.success == false && viewModel.collectFlag) {
                        // On failure the card stays unliked and shows a toast built from the
                        // server message code.
                        isLiked = false
                        Toast.makeText(fragment.context,
                            MessageCodeUtils.transformContent(response.msgCode ?: ""),
                            Toast.LENGTH_SHORT).show()
                    }
                }

            } else {
                // The remove path mirrors the add path: it clears old observers, sends the
                // request, then listens for the result.
                viewModel.removeCollectResponseListLive.removeObservers(
                    fragment.viewLifecycleOwner)
                viewModel.doRemoveLike(goodsCode = prop.productCode ?: "")
                viewModel.removeCollectResponseListLive.observe(
                    fragment.viewLifecycleOwner
                ) { response ->
                    if (response?.success == true && viewModel.collectFlag) {
                        // Only a successful removal flips isLiked back to false; on failure it
                        // keeps the liked state and shows a toast.
                        isLiked = false
                        mBinding?.personalRecommendCollectIcon?.setImageResource(R.drawable.ic_like_unable)
                    } else if (response?.success == false && viewModel.collectFlag) {
                        Toast.makeText(fragment.context,
                            MessageCodeUtils.transformContent(response.msgCode ?: ""),
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
    }

    override fun getLayout(): Int = R.layout.personal_recommend_item_gu
    /**
     * A path containing "http" is used as is; any other path is prefixed with the configured image
     * base URL, so "/a.jpg" becomes that base plus "/a.jpg".
     */
    private fun getImagePath(colorPic: String?): String =
        if (colorPic != null) {
            var image = colorPic
            if (image.contains("http")) {
                image
            } else {
                image = DefaultAppConfig.shared.imgBaseUrl + image
                image
            }
        } else {
            ""
        }

    /**
     * Each card takes one span, so the grid's column count sets how many cards sit per row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }
}
