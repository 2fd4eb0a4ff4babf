/*
 * Binds one product: its name, its comma-formatted price and its image. A tap on the cell logs a
 * click_product event tagged with eventPush, then navigates to the product's link through
 * CMSNavUtils within fragment.
 */
package com.dorritor.ja.catalogue.groupie.item

import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.Prop.PropItem
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ThousandRecommedItemBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.loadImage

/** One product of a recommend section: three to a row in display mode "H3", else two. */
class ItemThousandRecommendItem(
    private val item: PropItem,
    private val recommedViewModel: ThousandRecommedViewModel,
    private val displayMode: String?,
    private val fragment: Fragment,
    private val eventPush: String,
    private val itemProductId: String,
    private val itemShortCode: String,
    private val sectionName: String
) : ItemBase<ThousandRecommedItemBinding>() {

    override fun getLayout(): Int = R.layout.thousand_recommed_item

    override fun bind(viewBinding: ThousandRecommedItemBinding, position: Int) {
        viewBinding.thousandRecommedName.text = item.name
        // A null price leaves the text null, so the cell shows no price rather than a formatted
        // zero.
        viewBinding.thousandRecommedPrice.text = item.price?.let { CMSNavUtils.addComma(it) }
        loadImage(viewBinding.thousandRecommedImage, item.url)
        viewBinding.root.setOnClickListener {
            // The event is sent before navigating. A missing product code or link is passed on as
            // an empty string.
            FirebaseHelper(it.context).sendNewGeneralEvent("click_product", item.productCode ?: "", eventPush)
            CMSNavUtils.nav(item.link ?: "", fragment)
        }
    }

    /**
     * With 6 spans, "H3" takes 2 (three a row) and any other mode, null included, takes 3 (two a
     * row). A span count that does not divide evenly is rounded down.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int =
        if (displayMode == "H3") spanCount / 3 else spanCount / 2
}
