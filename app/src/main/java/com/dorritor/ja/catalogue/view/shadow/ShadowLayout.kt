package com.dorritor.ja.catalogue.view.shadow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame around a title bar button (main_activity). */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
