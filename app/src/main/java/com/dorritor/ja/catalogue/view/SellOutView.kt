/*
 * A text view that styles itself as the sold-out label when created.
 */
package com.dorritor.ja.catalogue.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.dorritor.ja.catalogue.R

/** The sold-out mark laid over a product image: white text on a translucent dark band. */
class SellOutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        // Runs after the superclass has read the layout attributes, so it replaces any text given
        // in XML.
        setText(R.string.sell_out)
        setTextColor(Color.WHITE)
        setBackgroundColor(0x99000000.toInt())
        gravity = Gravity.CENTER
    }
}
