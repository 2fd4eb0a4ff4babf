/*
 * Helpers for the search screen: reversing the stored history for display and putting an icon
 * above a label.
 */
package com.dorritor.ja.catalogue.utils

import android.content.Context
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** A reversed copy of list: the stored history (oldest first) shown newest first, and back. */
fun overTurn(list: List<String>): MutableList<String> = list.reversed().toMutableList()

/** Puts the drawable res above the text of view. */
fun setDrawableTop(view: TextView, context: Context, @DrawableRes res: Int) {
    // The icon keeps its own size, and the other three sides are cleared.
    view.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, res), null, null)
}
