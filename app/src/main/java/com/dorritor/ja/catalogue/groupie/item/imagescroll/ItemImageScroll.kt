/*
 * Builds the section's view in code on every bind. The root is emptied, and a vertical column
 * receives the optional title and then a strip of image cells from the section's first prop group.
 * The strip runs vertically when the item is vertical or the group is grid, otherwise
 * horizontally.
 */
package com.dorritor.ja.catalogue.groupie.item.imagescroll

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemImageScrollBindingImpl
import com.dorritor.ja.catalogue.groupie.item.ItemBase
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.loadImage

/**
 * The images of a CMS section in a row (a column for a vertical scroll, or when the section is
 * toggled to grid), each with its name; a tap opens its link. An "SV" section toggles on a tap of
 * its title.
 */
class ItemImageScroll(
    private val section: Section,
    private val vertical: Boolean,
    private val linkClick: (String) -> Unit,
    private val toggle: () -> Unit = {}
) : ItemBase<ItemImageScrollBindingImpl>() {

    override fun getLayout(): Int = R.layout.item_image_scroll

    override fun bind(viewBinding: ItemImageScrollBindingImpl, position: Int) {
        val root = viewBinding.root as ViewGroup
        // Emptying the root first keeps a rebind of a reused view from stacking a second copy of
        // the content.
        root.removeAllViews()
        val context = root.context
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(column)
        section.title?.let { title ->
            column.addView(TextView(context).apply {
                text = title
                // toggle does nothing by default, so a title tap has an effect only when the
                // caller passes one.
                setOnClickListener { toggle() }
            })
        }
        // A missing prop group or a null isGrid counts as not grid.
        val grid = section.props?.firstOrNull()?.isGrid == true
        val images = LinearLayout(context).apply {
            orientation = if (vertical || grid) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        }
        column.addView(images)
        // If there is no prop group or no props, the strip stays empty. Otherwise each prop
        // becomes a 64dp square image above its name.
        section.props?.firstOrNull()?.props?.forEach { prop ->
            val size = AppUtils.dp2px(64)
            images.addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(size, size)
                    // The gray background fills the square wherever the image does not.
                    setBackgroundColor(Color.LTGRAY)
                    loadImage(this, prop.url)
                })
                addView(TextView(context).apply { text = prop.name })
                // The whole cell takes the tap, and a missing link is passed on as an empty
                // string.
                setOnClickListener { linkClick(prop.link ?: "") }
            })
        }
    }
}
