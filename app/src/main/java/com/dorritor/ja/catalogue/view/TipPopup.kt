package com.dorritor.ja.catalogue.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A tip bubble laid over a screen (main_activity, fragment_product_home, fragment_video_or_image). */
class TipPopup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
