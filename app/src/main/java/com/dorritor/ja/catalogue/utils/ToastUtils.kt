/*
 * Shows short toasts with a custom layout centred on screen, with an optional icon above the text.
 */
package com.dorritor.ja.catalogue.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.dorritor.ja.catalogue.R

object ToastUtils {
    /** A short toast in the middle of the screen: the icon (none when 0) above the text. */
    fun showCenterToastWithIcon(context: Context, text: String, @DrawableRes icon: Int = 0) {
        // Inflated without a parent, as a toast view has none, so its root's layout parameters are
        // not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.toast_center_icon, null)
        view.findViewById<TextView>(R.id.toast_text).text = text
        view.findViewById<ImageView>(R.id.toast_icon).apply {
            visibilityOrGone(icon != 0)
            if (icon != 0) setImageResource(icon)
        }
        Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
            // Custom toast views are deprecated, and on recent Android versions a toast raised
            // from the background does not show them.
            @Suppress("DEPRECATION")
            this.view = view
            show()
        }
    }
}
