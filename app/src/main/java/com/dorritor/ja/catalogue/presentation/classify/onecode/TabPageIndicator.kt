package com.dorritor.ja.catalogue.presentation.classify.onecode

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** The category tabs above the product pages (commodity_list_fragment). */
class TabPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs)
