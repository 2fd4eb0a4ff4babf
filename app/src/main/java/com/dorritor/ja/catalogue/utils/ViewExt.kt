package com.dorritor.ja.catalogue.utils

import android.view.View

/** Shows the view, or hides it keeping its place in the layout. */
fun View.visibilityOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Shows the view, or hides it taking no room. */
fun View.visibilityOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
