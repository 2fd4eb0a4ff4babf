package com.dorritor.ja.catalogue.view.video

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.VideoView

/** The video player of the banners and video cells (DKPlayer's VideoView). */
class ExoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VideoView(context, attrs)
