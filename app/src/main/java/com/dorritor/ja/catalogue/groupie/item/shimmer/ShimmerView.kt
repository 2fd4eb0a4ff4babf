package com.dorritor.ja.catalogue.groupie.item.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The placeholder of a product cell while it loads (commodity_list_recycler_fragment). */
class ShimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
