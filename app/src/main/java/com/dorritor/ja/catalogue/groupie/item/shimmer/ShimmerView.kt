/*
 * A gray placeholder view. Once beginShimmer runs, its alpha fades from 1 to 0.4 and back every
 * 600 ms, repeating until stopShimmer.
 */
package com.dorritor.ja.catalogue.groupie.item.shimmer

import android.content.Context
import android.util.AttributeSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View

/** The placeholder of a product cell while it loads (commodity_list_recycler_fragment). */
class ShimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f).apply {
        duration = 600
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    init {
        setBackgroundColor(Color.LTGRAY)
    }

    fun beginShimmer() = pulse.start()

    /**
     * cancel stops the pulse and leaves alpha wherever it was at that moment.
     */
    fun stopShimmer() = pulse.cancel()
}
