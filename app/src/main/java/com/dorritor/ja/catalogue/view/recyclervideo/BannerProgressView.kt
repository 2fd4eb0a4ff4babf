/*
 * Draws its own play or pause icon over a see-through circle from a single pause flag. A tap flips
 * the flag, redraws and reports the new state to the listener. pause and resume set the flag from
 * outside and redraw without calling the listener.
 */
package com.dorritor.ja.catalogue.view.recyclervideo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The play control of a banner video (fragment_video_or_image): a play icon while the video is
 * paused or not started, a pause icon while it plays; a tap toggles it and tells the listener.
 */
class BannerProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Starts true, so the play icon shows before any playback.
     */
    private var isPause = true
    private var listener: ((isPause: Boolean, view: View) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setOnClickListener {
            isPause = !isPause
            invalidate()
            // Reports the state after the flip: a tap while playing passes true.
            listener?.invoke(isPause, this)
        }
    }

    fun setOnProgressPauseOrResumeListener(listener: (isPause: Boolean, view: View) -> Unit) {
        this.listener = listener
    }

    /** Shows the play icon of a video that has not started. */
    fun changePlayIcon() = pause()

    fun pause() {
        isPause = true
        invalidate()
    }

    fun resume() {
        isPause = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        paint.color = Color.argb(128, 0, 0, 0)
        canvas.drawCircle(w / 2, h / 2, minOf(w, h) / 2, paint)
        paint.color = Color.WHITE
        if (isPause) {
            canvas.drawPath(Path().apply {
                // The points are fractions of the view size, so the icon scales with it: on a 100
                // px square the tip is at (72, 50).
                moveTo(w * 0.38f, h * 0.28f)
                lineTo(w * 0.72f, h / 2)
                lineTo(w * 0.38f, h * 0.72f)
                close()
            }, paint)
        } else {
            // Two bars, each 12% of the width, with a 10% gap between them.
            canvas.drawRect(w * 0.33f, h * 0.3f, w * 0.45f, h * 0.7f, paint)
            canvas.drawRect(w * 0.55f, h * 0.3f, w * 0.67f, h * 0.7f, paint)
        }
    }
}
