/*
 * Renders one CMS section as a list row with an optional title, up to two buttons, and a banner of
 * images or videos sized from the largest ratio among its props. Each bind fills the views from
 * the section and keeps the binding, so that unbind can call release, which frees the banner. The
 * feature button hands its link and title to the featureClick callback and logs an event. The skip
 * button and the banner pages navigate through CMSNavUtils within the fragment. When no prop has a
 * url, the whole row is hidden.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.view.View
import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.ItemSubCategoryBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.newvideo.ImgOrVideoData
import com.xwray.groupie.databinding.GroupieViewHolder
import kotlin.math.max

class ItemSubCategory(
    private val section: CommonSectionDataBinResponse.Section,
    private val fragment: Fragment,
    private val featureClick: ((link: String, title: String) -> Unit),
) : ItemBase<ItemSubCategoryBinding>() {

    override fun getLayout(): Int = R.layout.item_sub_category

    /**
     * Kept from the last bind so release can reach the banner after the row is unbound; it stays
     * null until bind first runs.
     */
    private var binding: ItemSubCategoryBinding? = null

    override fun bind(viewBinding: ItemSubCategoryBinding, position: Int) {
        binding = viewBinding

        // Set visible on every bind because a recycled view may have been hidden by the
        // empty-banner branch at the end.
        viewBinding.rootLayout.visibility = View.VISIBLE

        if (section.title.isNullOrEmpty()) {
            viewBinding.title.visibility = View.GONE
        } else {
            viewBinding.title.visibility = View.VISIBLE
            viewBinding.title.text = section.title ?: ""
        }

        if (section.btn1?.name.isNullOrEmpty()) {
            viewBinding.featureBtn.visibility = View.GONE
        } else {
            viewBinding.featureBtn.visibility = View.VISIBLE
            viewBinding.featureBtn.text = section.btn1?.name

            // The callback gets empty strings for a missing link or title, and the analytics event
            // is only sent while the fragment still has a context.
            viewBinding.featureBtn.setOnClickListener {
                featureClick.invoke(section.btn1?.link ?: "", section.btn1?.title ?: "")

                fragment.context?.let {
                    val helper = FirebaseHelper(it)
                    helper.sendNewGeneralEvent(
                        "click_l3_details",
                        "${section.btn1?.linkName ?: ""}",
                        "l3"
                    )
                }
            }
        }

        if (section.btn2?.name.isNullOrEmpty()) {
            viewBinding.skipBtn.visibility = View.GONE
        } else {
            viewBinding.skipBtn.visibility = View.VISIBLE
            viewBinding.skipBtn.text = section.btn2?.name

            viewBinding.skipBtn.setOnClickListener {
                CMSNavUtils.nav(section.btn2?.link ?: "", fragment)
            }
        }

        // Props without a url still count toward this maximum, and a prop with no ratio counts as
        // 0.75.
        var maxRatio = 0f

        val list = ArrayList<ImgOrVideoData>()
        section.mainPic?.props?.forEach {
            val ratio = it.ratio?.toFloat() ?: 0.75f
            maxRatio = max(maxRatio, ratio)

            if (!it.url.isNullOrEmpty()) {
                // Relative paths get the configured image base url prepended, so "a.jpg" becomes
                // imgBaseUrl + "a.jpg", while "http…" urls pass through unchanged.
                val url =
                    if (it.url?.startsWith("http") == true) {
                        it.url
                    } else {
                        DefaultAppConfig.shared.imgBaseUrl + it.url
                    }

                // For a video, the cover url comes first and the resolved url last; an image
                // passes only its resolved url and its flag, which defaults to "N".
                if (it.videoFlag == "1" || it.videoFlag == "Y") {
                    val data = ImgOrVideoData(
                        it.coverUrl ?: "",
                        it.videoFlag ?: "N",
                        url ?: ""
                    )
                    list.add(data)
                } else {
                    val data = ImgOrVideoData(
                        url ?: "",
                        it.videoFlag ?: "N"
                    )
                    list.add(data)
                }
            }
        }
        if (list.isNotEmpty()) {
            // The previous and next arrows appear only when showBtn is 1, and they step the banner
            // one page.
            if (section.mainPic?.showBtn == 1 && section.mainPic?.props?.isNotEmpty() == true) {
                viewBinding.imgPre.visibility = View.VISIBLE
                viewBinding.imgNext.visibility = View.VISIBLE
                viewBinding.imgPre.setOnClickListener {
                    viewBinding.banner.toPre()
                }
                viewBinding.imgNext.setOnClickListener {
                    viewBinding.banner.toNext()
                }
            } else {
                viewBinding.imgPre.visibility = View.GONE
                viewBinding.imgNext.visibility = View.GONE
            }

            viewBinding.banner.visibility = View.VISIBLE

            val metric = viewBinding.root.context.resources.displayMetrics
            val bannerWidth = metric.widthPixels
            val bannerLp = viewBinding.banner.layoutParams
            bannerLp.width = bannerWidth
            // The height is the width divided by the largest ratio: a 1080 px wide screen with
            // ratio 0.75 gives 1440 px. A non-positive maximum falls back to a square.
            bannerLp.height = if (maxRatio > 0f) {
                (bannerLp.width / maxRatio).toInt()
            } else {
                bannerLp.width
            }
            viewBinding.banner.layoutParams = bannerLp

            // Autoplay runs only when a frequency is given. Without one, the 3000 ms turning time
            // is never used.
            // The banner holds only the props with a url, so its positions index these.
            val shownProps = section.mainPic?.props?.filter { !it.url.isNullOrEmpty() }
            viewBinding.banner
                .setOrientation(0)
                .setOffset(1)
                .setAutoTurningTime(section.mainPic?.frequency?.toLongOrNull() ?: 3000)
                .setAutoPlay(!section.mainPic?.frequency.isNullOrEmpty())
                .setShowDot(section.mainPic?.showDot == 1)
                .setDataList(list)
                .setOnItemClickListener { position, _ ->
                    if (position < (
                        shownProps?.size
                            ?: 0
                        )
                    ) {
                        // The guard above keeps get within the bounds of the shown props.
                        val link = shownProps?.get(position)?.link ?: ""
                        // Navigates to the link of the clicked page's prop, then logs
                        // click_product_images with that prop's linkName.
                        CMSNavUtils.nav(link, fragment)

                        fragment.context?.let {
                            val helper = FirebaseHelper(it)
                            helper.sendNewGeneralEvent(
                                "click_product_images",
                                "${shownProps?.get(position)?.linkName ?: ""}",
                                "l3"
                            )
                        }
                    }
                }
        } else {
            // No prop had a url, so the title and buttons set above are hidden along with the
            // empty banner.
            viewBinding.rootLayout.visibility = View.GONE
        }

    }

    /**
     * Releases the banner every time Groupie unbinds this row, after the base class has done its
     * own unbinding.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemSubCategoryBinding>) {
        super.unbind(viewHolder)
        release()
    }

    /**
     * Does nothing if bind has never run, because the binding is still null.
     */
    override fun release() {
        binding?.run {
            banner?.release()
        }
    }

}
