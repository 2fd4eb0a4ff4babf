package com.dorritor.ja.catalogue.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The hot search words of search_fragment. */
class HotSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
