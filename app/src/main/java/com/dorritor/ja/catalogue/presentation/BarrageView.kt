package com.dorritor.ja.catalogue.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The barrage strip of main_activity. */
class BarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
