package com.dorritor.ja.catalogue.view.ratingstar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The star rating of a product (fragment_product_home). */
class RatingStarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
