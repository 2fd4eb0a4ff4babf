package com.dorritor.ja.catalogue.presentation.classify.onecode

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A tip bubble of main_activity. */
class BubbleTipPopup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
