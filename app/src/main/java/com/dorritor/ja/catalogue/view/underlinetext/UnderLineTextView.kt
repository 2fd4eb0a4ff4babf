/*
 * Turns on underlined text once, in the constructor, by OR-ing the underline flag into the paint
 * flags so that any flags already set stay.
 */
package com.dorritor.ja.catalogue.view.underlinetext

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose text is underlined (the product subtitle of fragment_product_home). */
class UnderLineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
