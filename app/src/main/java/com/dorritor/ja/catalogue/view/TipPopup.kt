/*
 * A horizontal bubble built in code: a text view, then a close mark, on a dark see-through
 * background.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A tip bubble laid over a screen (main_activity, fragment_product_home, fragment_video_or_image): its text and a close button. */
class TipPopup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val textView = TextView(context).apply { setTextColor(Color.WHITE) }
    private val closeView = TextView(context).apply {
        text = "×"
        setTextColor(Color.WHITE)
        // Left padding, in pixels, spaces the close mark from the text.
        setPadding(24, 0, 0, 0)
    }

    /**
     * Reads and writes the inner text view directly, so no separate copy is kept.
     */
    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(24, 16, 24, 16)
        setBackgroundColor(Color.argb(204, 0, 0, 0))
        addView(textView)
        addView(closeView)
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        // The tap only calls the listener; hiding the bubble is left to it.
        closeView.setOnClickListener { listener() }
    }
}
