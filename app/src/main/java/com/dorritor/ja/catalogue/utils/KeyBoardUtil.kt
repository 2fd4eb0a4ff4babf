/*
 * Hides the soft keyboard for an activity.
 */
package com.dorritor.ja.catalogue.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyBoardUtil {
    /** Hides the soft keyboard of the activity's focused view (or its window). */
    fun closeKeyboard(activity: Activity) {
        // Falls back to the decor view when nothing has focus, so a window token is still at hand.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
