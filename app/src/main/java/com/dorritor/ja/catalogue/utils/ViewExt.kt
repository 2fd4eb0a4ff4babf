/*
 * Extensions that set a view's visibility from a Boolean and place an icon before a text view's
 * text.
 */
package com.dorritor.ja.catalogue.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Shows the view, or hides it keeping its place in the layout. */
fun View.visibilityOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Puts the drawable res at the start of the text. */
fun TextView.setDrawableStart(context: Context, @DrawableRes res: Int) {
    // Relative form: the icon sits on the left in left-to-right layouts and on the right in
    // right-to-left ones, and the other sides are cleared.
    setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, res), null, null, null)
}

/** Shows the view, or hides it taking no room. */
fun View.visibilityOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
