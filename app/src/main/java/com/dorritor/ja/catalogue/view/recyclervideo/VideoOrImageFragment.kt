/*
 * Shows one page of a looping carousel, either a still image or a video with a cover image, with
 * text and logo overlays taken from the item's mediaBanner. The carousel slot index is held in
 * position, where 0 and contentData.size + 1 are wrap-around slots, and toRealPosition maps it to
 * an index in contentData. In onResume, the host's saved playback offset and pause flag are read
 * through resumeListener before load binds the page. In onPause, the player is paused and its
 * offset is handed back through pauseListener. Autoplay is skipped when the app's video setting
 * forbids playback on the current network, and the progress control then acts as a start button.
 */
package com.dorritor.ja.catalogue.view.recyclervideo

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.utils.NetUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.databinding.FragmentVideoOrImageBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.loadImage
import com.dorritor.ja.catalogue.utils.visibilityOrGone

import java.util.Locale

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class VideoOrImageFragment : Fragment {

    /**
     * Holds only the real items, with no wrap-around duplicates; the no-argument constructor
     * leaves it empty, and load then returns at once.
     */
    private lateinit var contentData: ArrayList<CommonSectionDataBinResponse.Section.Prop.PropItem>
    /**
     * Carousel slot index, where 0 and contentData.size + 1 are wrap-around copies of the last and
     * first items.
     */
    private var position: Int = 0
    /**
     * Compared with the currentTapPositionListener result in onResume to decide whether a "read"
     * event is sent.
     */
    private var fullScreenPosition = 0
    lateinit var binding: FragmentVideoOrImageBinding

    /**
     * Offset the player seeks to each time it reaches STATE_PLAYING; it is updated by onPause,
     * onHiddenChanged, the pause control and resumeListener.
     */
    var videoPosition = 0L
    var videoIsPause = false
    private var isMobileConnected = false
    private var videoSetting: String? = ""
    /**
     * True when the video setting is "NO", or "WIFI" while on a mobile connection; it is
     * recomputed in load and onHiddenChanged because the network can change after construction.
     */
    var networkFlagForNotPlay = false
    private var pauseListener: ((videoPosition: Long, videoIsPause: Boolean) -> Unit)? = null
    private var resumeListener: (() -> Pair<Long, Boolean>)? = null
    private var currentTapPositionListener: (() -> Int)? = null

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment; the tip runnables run there.
     */
    private val mHandler: Handler = Handler()

    /**
     * Runs before either constructor body, so both constructors get the network flag computed.
     */
    init {
        isMobileConnected =
            NetUtils.isMobileConnected(AndroidKotlinCleanMVVMApp.instance())
        videoSetting = AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
        networkFlagForNotPlay =
            videoSetting == "NO" || (videoSetting == "WIFI" && isMobileConnected)
    }

    constructor() {
        contentData = ArrayList()
    }

    constructor(
        contentData: ArrayList<CommonSectionDataBinResponse.Section.Prop.PropItem>,
        position: Int,
        fullScreenPosition: Int
    ) {
        this.contentData = contentData
        this.position = position
        this.fullScreenPosition = fullScreenPosition
    }

    fun setMyPauseListener(pauseListener: ((videoPosition: Long, videoIsPause: Boolean) -> Unit)) {
        this.pauseListener = pauseListener
    }

    fun setMyResumeListener(resumeListener: (() -> Pair<Long, Boolean>)) {
        this.resumeListener = resumeListener
    }

    fun setCurrentTapPositionListener(currentTapPositionListener: (() -> Int)) {
        this.currentTapPositionListener = currentTapPositionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_video_or_image,
            container,
            false
        )
        // When AppUtils.isHK() is true and AppUtils.isGu() is false, the error text is replaced
        // with the video_play_error_hk string.
        if (AppUtils.isHK() && !AppUtils.isGu()) {
            binding.tvError.text = resources.getString(R.string.video_play_error_hk)
        }

        val hotHomeBannerPic = requireContext().resources.getDimensionPixelOffset(R.dimen.dp_65)
        val oneSpacing = requireContext().resources.getDimensionPixelOffset(R.dimen.dp_4)
        val twoSpacing = requireContext().resources.getDimensionPixelOffset(R.dimen.dp_3)
        // Top margin = (n − 1) × dp_3 + n × dp_4 + dp_65 for n items; with 3 items and pixel sizes
        // 3, 4 and 65, that is 6 + 12 + 65 = 83 px.
        val progressTopMargin = (contentData.size - 1) * twoSpacing + contentData.size * oneSpacing + hotHomeBannerPic
        val progress = binding.videoProgress
        val marginLP = progress.layoutParams as ConstraintLayout.LayoutParams
        marginLP.topMargin = progressTopMargin
        progress.layoutParams = marginLP
        return binding.root
    }

    fun load() {
        // Guards against calls before onCreateView and against the empty list from the no-argument
        // constructor.
        if (!this::binding.isInitialized || contentData.isEmpty()) {
            return
        }
        val hData = contentData[toRealPosition()]
        // Banner text is bound when a URL exists, or for a video item that has only a cover URL.
        if (hData.url.isNullOrEmpty()) {
            if (hData.videoFlag == 1 && !hData.coverUrl.isNullOrEmpty()) {
                loadMediaBanner(hData)
            }
        } else {
            loadMediaBanner(hData)
        }
        // Items with videoFlag 1 are videos; any other value is shown as a still image from url.
        if (hData.videoFlag != 1) {
            loadImg(binding, hData)
        } else {
            isMobileConnected =
                NetUtils.isMobileConnected(AndroidKotlinCleanMVVMApp.instance())
            videoSetting = AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
            networkFlagForNotPlay =
                videoSetting == "NO" || (videoSetting == "WIFI" && isMobileConnected)

            val url = AndroidKotlinCleanMVVMApp.getNetProxyUrl(hData.url)

            // The trailing wrap-around slot only shows the first frame of the video; no player URL
            // is set there.
            if (contentData.size + 1 == position) {
                binding.image.visibilityOrGone(true)
                Glide.with(binding.root.context).setDefaultRequestOptions(
                    RequestOptions().frame(0)
                ).load(url).into(binding.image)
            } else {
                binding.image.visibilityOrGone(true)
                // With no cover URL, Glide's frame(0) option decodes the video's first frame as
                // the placeholder still.
                if (hData.coverUrl.isNullOrEmpty()) {
                    Glide.with(binding.root.context)
                        .setDefaultRequestOptions(RequestOptions().frame(0)).load(url)
                        .into(binding.image)
                } else {
                    loadImage(binding.image, hData.coverUrl)
                }
                binding.video.setUrl(url)
                // Autoplay happens only when the network setting allows it.
                if (!networkFlagForNotPlay) {
                    binding.video.start()
                } else {
                    val videoProgress = binding.videoProgress
                    // When playback is blocked, it still starts if the progress control is already
                    // visible; otherwise the control is switched to a play icon and shown.
                    if (videoProgress.visibility == View.VISIBLE) {
                        binding.video.start()
                    } else {
                        videoProgress.changePlayIcon()
                        videoProgress.visibilityOrGone(true)
                        // Waits until the control actually has an on-screen rectangle before
                        // showing the tip, then removes itself so the tip is requested only once.
                        videoProgress.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                if (videoProgress.getGlobalVisibleRect(Rect())) {
                                    showVideoTips()
                                    videoProgress.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            }
                        })
                        // A tap sets the URL from getNetProxyUrl(url, true) and clears
                        // videoIsPause, so the STATE_PLAYING handler does not pause the player
                        // straight away.
                        val path = AndroidKotlinCleanMVVMApp.getNetProxyUrl(hData.url, true)
                        videoProgress.setOnProgressPauseOrResumeListener { isPause, _ ->
                            binding.video.setUrl(path)
                            videoIsPause = false
                            binding.video.start()
                        }
                    }
                }
                binding.video.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                    override fun onPlayerStateChanged(playerState: Int) {
                    }

                    override fun onPlayStateChanged(playState: Int) {
                        // The progress control and the tip appear once the player has prepared,
                        // before playback has actually begun.
                        if (playState == VideoView.STATE_PREPARED) {
                            binding.videoProgress.visibilityOrGone(true)
                            showVideoTips()
                        }
                        when (playState) {
                            VideoView.STATE_ERROR -> {
                                // The error layout replaces the page only when the cover image is
                                // not showing; if the cover is visible, it stays and the error is
                                // not shown.
                                if (binding.image.visibility != View.VISIBLE) {
                                    binding.playErrorLayout.visibilityOrGone(true)
                                    binding.image.visibilityOrGone(false)
                                    binding.videoProgress.visibilityOrGone(false)
                                }
                            }
                            // Restores the position and pause state saved by onPause or the pause
                            // control, or supplied by the host on resume. Once playing, the progress
                            // control is rewired from "start" to pause/resume of the same player.
                            VideoView.STATE_PLAYING -> {
                                binding.video.seekTo(videoPosition)
                                binding.videoProgress.visibilityOrGone(true)
                                binding.videoProgress.resume()
                                if (videoIsPause) {
                                    binding.video.pause()
                                    binding.videoProgress.pause()
                                }
                                // The cover is hidden only once frames are playing, so no blank
                                // area shows while the video prepares.
                                binding.image.visibilityOrGone(false)
                                binding.videoProgress.setOnProgressPauseOrResumeListener { isPause, _ ->
                                    videoIsPause = isPause
                                    if (isPause) {
                                        // kept, so playing again seeks back to here
                                        videoPosition = binding.video.currentPosition
                                        binding.video.pause()
                                    } else {
                                        binding.video.resume()
                                    }
                                }
                            }
                        }
                    }
                })
                // Tapping the video sends an analytics event when linkName is set, and navigates
                // only when link is set, the host is a MainActivity and it has a current nav host;
                // otherwise the tap does nothing.
                binding.video.setOnClickListener {
                    if (hData.linkName != null) {
                        FirebaseHelper(binding.root.context).sendHomeGAEvent(
                            "L1",
                            "${hData.linkName}",
                            true
                        )
                    }
                    hData.link?.let { link ->
                        (activity as? MainActivity)?.let { activity ->
                            activity.currentNavHostFragment?.let { navHost ->
                                CMSNavUtils.nav(link, navHost)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each overlay view is filled only when its text is non-empty. Because the helpers skip views
     * that are already visible, repeated load calls do not rewrite text that is already shown.
     */
    private fun loadMediaBanner(hData: CommonSectionDataBinResponse.Section.Prop.PropItem) {
        loadStringBannerText(
            binding.bannerModelName,
            hData.mediaBanner?.modelName,
            hData.mediaBanner?.modelNameColor
        )
        loadStringArrayBannerText(
            binding.bannerCopyright,
            hData.mediaBanner?.copyright,
            hData.mediaBanner?.copyrightColor
        )
        loadStringArrayBannerText(
            binding.bannerPromotionText,
            hData.mediaBanner?.promotionText,
            hData.mediaBanner?.promotionTextColor
        )
        // On AppUtils.isGu(), font padding is removed from the dual price view.
        if (AppUtils.isGu()) {
            binding.bannerDualPrice.includeFontPadding = false
        }
        loadStringBannerText(
            binding.bannerDualPrice,
            hData.mediaBanner?.dualPrice,
            hData.mediaBanner?.dualPriceColor
        )
        // The strike-through flag is set whether or not the dual price text was shown.
        with(binding.bannerDualPrice) {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        loadStringBannerText(
            binding.bannerDiscount,
            hData.mediaBanner?.discount,
            hData.mediaBanner?.discountColor
        )
        loadStringBannerText(
            binding.bannerPrefixPriceText,
            hData.mediaBanner?.prefixPriceText,
            hData.mediaBanner?.priceColor
        )

        if (AppUtils.isGu()) {
            binding.bannerPrice.includeFontPadding = false
        }
        // Uppercasing with Locale.ROOT gives the same result on every device locale; for example,
        // a Turkish locale would otherwise change how "i" is mapped.
        loadStringBannerText(
            binding.bannerPrice,
            hData.mediaBanner?.price?.uppercase(Locale.ROOT),
            hData.mediaBanner?.priceColor
        )

        loadStringArrayBannerText(
            binding.bannerDescription,
            hData.mediaBanner?.description,
            hData.mediaBanner?.textColor
        )
        loadStringArrayBannerText(
            binding.bannerTitle,
            hData.mediaBanner?.title,
            hData.mediaBanner?.textColor
        )

        // Runs only for a non-empty logo list. The first logo is always loaded, the second only
        // when there are at least two, and any further logos are ignored.
        hData.mediaBanner?.logo?.takeIf {
            it.isNotEmpty()
        }?.let {
            val count = hData.mediaBanner?.logo?.size ?: 0
            val logo1 = hData.mediaBanner?.logo?.get(0)
            with(binding.bannerLogo1) {
                loadImage(hData.mediaBanner?.logo?.get(0)?.urlPath)

                // The width is derived from the layout height, for example height 60 with ratio
                // 2.5 gives width 150; a null, 0 or 1 ratio leaves the layout width as declared.
                if (logo1?.ratio != null && logo1.ratio != 0f && logo1.ratio != 1f) {
                    val ratio1 =
                        hData.mediaBanner?.logo?.get(0)?.ratio ?: 0.0f
                    layoutParams.width = (layoutParams.height * ratio1).toInt()
                }
            }
            if (count > 1) {
                val logo2 = hData.mediaBanner?.logo?.get(1)
                with(binding.bannerLogo2) {
                    loadImage(hData.mediaBanner?.logo?.get(1)?.urlPath)
                    if (logo2?.ratio != null && logo2.ratio != 0f && logo2.ratio != 1f) {
                        val ratio2 =
                            hData.mediaBanner?.logo?.get(1)?.ratio ?: 0.0f

                        layoutParams.width = (layoutParams.height * ratio2).toInt()
                    }
                }
            }
        }
    }

    /**
     * Joins the lines with "\n" and no trailing newline, so ["A", "B"] becomes "A\nB". A colour
     * string that Color.parseColor rejects is logged, and the view keeps its current colour.
     */
    private fun loadStringArrayBannerText(
        textView: TextView, showText: List<String>?,
        colorText: String?
    ) {
        // An already-visible view is left untouched, so the first bind wins.
        if (textView.visibility == View.VISIBLE) {
            return
        }
        if (!showText.isNullOrEmpty()) {
            var tmp = ""
            showText.forEachIndexed { index, it ->
                if (index == showText.size - 1) {
                    tmp += it
                } else {
                    tmp += it + "\n"
                }
            }
            textView.text = tmp
            colorText?.let {
                try {
                    textView.setTextColor(Color.parseColor(it))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            textView.visibilityOrGone(true)
        }

    }

    /**
     * Single-string version of the helper above, with the same skip-if-visible rule and the same
     * colour handling.
     */
    private fun loadStringBannerText(
        textView: TextView,
        showText: String?,
        colorText: String?
    ) {
        if (textView.visibility == View.VISIBLE) {
            return
        }
        if (!showText.isNullOrEmpty()) {

            textView.text = showText
            colorText?.let {
                try {
                    textView.setTextColor(Color.parseColor(it))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            textView.visibilityOrGone(true)
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On hide, the player is paused only when the network setting blocks playback; otherwise
        // it keeps running, and only its offset is recorded.
        if (hidden) {
            isMobileConnected =
                NetUtils.isMobileConnected(AndroidKotlinCleanMVVMApp.instance())
            videoSetting =
                AndroidKotlinCleanMVVMApp.instance().appConfig.getVideoSetting("")
            networkFlagForNotPlay =
                videoSetting == "NO" || (videoSetting == "WIFI" && isMobileConnected)
            if (networkFlagForNotPlay) {
                binding.video.pause()
                binding.videoProgress.pause()
            }
            videoPosition = binding.video.currentPosition
            hideVideoTip()
        } else {
            // The "read" event is sent on re-show only while the fragment is resumed, so a hide or
            // show during setup does not report a view.
            if (isResumed) {
                FirebaseHelper(requireContext()).sendNewGeneralEvent(
                    "read",
                    contentData[toRealPosition()].linkName ?: "",
                    "L1"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Host state is read before load so that the next STATE_PLAYING seeks to the host's offset
        // and pause flag.
        resumeListener?.let {
            videoPosition = it().first
            videoIsPause = it().second
        }
        currentTapPositionListener?.let {
            // The "read" event is sent only when the host's current tab position equals this
            // page's fullScreenPosition.
            if (it() == fullScreenPosition) {
                FirebaseHelper(requireContext()).sendNewGeneralEvent(
                    "read",
                    contentData[toRealPosition()].linkName ?: "",
                    "L1"
                )
            }
        }
        load()
    }


    override fun onPause() {
        super.onPause()
        binding.video.pause()
        binding.videoProgress.pause()
        // A current position of 0, such as when the player never started, does not overwrite an
        // offset saved earlier.
        if (binding.video.currentPosition > 0){
            videoPosition = binding.video.currentPosition
        }
        // Hands the offset and pause flag to the host, which can return them through
        // resumeListener on the next onResume.
        pauseListener?.let { it(videoPosition, videoIsPause) }
        binding.videoProgress.visibilityOrGone(false)
        if (this.isVisible) {
            hideVideoTip()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player together with the view; a new view from onCreateView gets a fresh
        // binding.
        binding.video.release()
    }

    /**
     * Image pages show url directly and use the same analytics and navigation on tap as video
     * pages.
     */
    private fun loadImg(
        binding: FragmentVideoOrImageBinding,
        hData: CommonSectionDataBinResponse.Section.Prop.PropItem,
    ) {
        binding.image.visibilityOrGone(true)
        loadImage(binding.image, hData.url)
        binding.image.setOnClickListener {
            if (hData.linkName != null) {
                FirebaseHelper(binding.root.context).sendHomeGAEvent(
                    "L1",
                    "${hData.linkName}",
                    true
                )
            }
            hData.link?.let { link ->
                (activity as? MainActivity)?.let { activity ->
                    activity.currentNavHostFragment?.let { navHost ->
                        CMSNavUtils.nav(
                            link,
                            navHost
                        )
                    }
                }
            }
        }
    }

    // 将轮播位置转换为真实数据下标
    private fun toRealPosition(): Int {
        // With 3 items, slot 0 maps to 2, slots 1 to 3 map to 0 to 2, slot 4 maps to 0, and any
        // other slot maps to 2.
        return when (position) {
            0 -> contentData.size - 1 //当播放第一张是，拿到现实中的最后一张
            in 1..contentData.size -> position - 1
            contentData.size + 1 -> 0 //当计算的下标超过了真实的大小时，那么实际我们的列表中应该显示的第一张图。
            else -> contentData.size - 1
        }
    }

    /**
     * The same Runnable instance is posted and removed, so hideVideoTip can cancel a pending
     * auto-hide.
     */
    private val tipRenderTask = Runnable { binding.fullScreenVideoTip.visibilityOrGone(false) }

    /**
     * show video tips
     */
    internal fun showVideoTips() {
        // After a 100 ms delay, the tip is shown only if the host is not a MainActivity or its
        // isShowVideoTips flag is false, and only if the promotion has non-empty tip text. Setting
        // that flag means other pages of the same activity skip the tip. The tip hides itself
        // after 6000 ms, or earlier through its close button.
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                val mainActivity = (activity as? MainActivity)
                if (mainActivity == null || !mainActivity.isShowVideoTips) {
                    val balloonTipsForVideo =
                        BigPromotionUtils.getPromotion()?.balloonTipsForVideo ?: ""
                    if (balloonTipsForVideo.isNotEmpty()) {
                        binding.fullScreenVideoTip.text = BigPromotionUtils.getPromotion()
                            ?.balloonTipsForVideo ?: ""
                        (activity as? MainActivity)?.isShowVideoTips = true
                        val delay = 6000L
                        binding.fullScreenVideoTip.visibilityOrGone(true)
                        binding.fullScreenVideoTip.setOnCloseClickListener {
                            hideVideoTip()
                        }
                        mHandler.postDelayed(tipRenderTask, delay)
                    }
                }
            }
        }, 100)
    }

    /**
     * hide video tip
     */
    internal fun hideVideoTip() {
        // The pending auto-hide is cancelled only when the tip is visible; a hidden tip leaves any
        // queued runnable in place.
        if (binding.fullScreenVideoTip.visibility == View.VISIBLE) {
            binding.fullScreenVideoTip.visibilityOrGone(false)
            mHandler.removeCallbacks(tipRenderTask)
        }
    }
}
