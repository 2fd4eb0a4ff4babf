package com.dorritor.ja.catalogue.view.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The image or video banner of item_sub_category. */
class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
