package com.dorritor.ja.catalogue.view.recyclervideo

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The play progress of a banner video (fragment_video_or_image). */
class BannerProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
