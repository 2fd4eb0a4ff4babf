/*
 * Binds a section's video row: the title and the cover of the first flagged video, with the player
 * and its error layout hidden. The cover opens the video's link through linkClick, and the play
 * button swaps the cover for the player and starts it. The binding is kept so isHidden and release
 * can reach the player after bind returns.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.ItemVideoBinding
import com.dorritor.ja.catalogue.utils.loadImage

/**
 * The first video of a CMS section: its title, its cover until the play button is tapped, then
 * the video; a tap on the cover opens its link.
 */
class ItemVideo(
    private val section: Section,
    private val linkClick: (String) -> Unit
) : ItemBase<ItemVideoBinding>() {

    /**
     * This is the last bound view, or null before the first bind, in which case isHidden and
     * release do nothing.
     */
    private var binding: ItemVideoBinding? = null

    /** Pauses the video while its page is hidden and resumes it when shown again. */
    var isHidden = false
        set(value) {
            field = value
            if (value) binding?.video?.pause() else binding?.video?.resume()
        }

    override fun getLayout(): Int = R.layout.item_video

    override fun bind(viewBinding: ItemVideoBinding, position: Int) {
        binding = viewBinding
        // Only the first prop group is searched, for its first entry with videoFlag 1. If there is
        // none, video is null, the cover loads null and play does nothing.
        val video = section.props?.firstOrNull()?.props?.firstOrNull { it.videoFlag == 1 }
        viewBinding.title.text = section.title
        // Each bind starts with the player and the error layout hidden, so only the cover shows
        // until play.
        viewBinding.video.visibility = View.GONE
        viewBinding.playErrorLayout.visibility = View.GONE
        loadImage(viewBinding.pre, video?.coverUrl)
        viewBinding.pre.setOnClickListener { linkClick(video?.link ?: "") }
        viewBinding.playBtn.setOnClickListener {
            // With no url the tap is ignored, and the cover and button stay.
            val url = video?.url ?: return@setOnClickListener
            viewBinding.playBtn.visibility = View.GONE
            viewBinding.pre.visibility = View.GONE
            viewBinding.video.visibility = View.VISIBLE
            // A url starting with "http" (https included) is used as it is. Any other url is
            // prefixed with the configured imgBaseUrl.
            viewBinding.video.setUrl(if (url.startsWith("http")) url else DefaultAppConfig.shared.imgBaseUrl + url)
            viewBinding.video.start()
        }
    }

    /**
     * Releases the player of the last bound view, if there is one.
     */
    override fun release() {
        binding?.video?.release()
    }
}
