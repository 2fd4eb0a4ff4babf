/*
 * Keeps at most one progress dialog for the app, replacing it when another activity asks, and
 * finds the activity behind a context that may be wrapped.
 */
package com.dorritor.ja.catalogue.view.loadDialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/** The app's one progress dialog: a spinner over the activity that shows it, until dismissed. */
object LoadingDialog {
    private var dialog: Dialog? = null

    fun show(context: Context?) {
        val activity = activityOf(context) ?: return
        // Does nothing for a finishing activity, or when this activity's dialog is already
        // showing, so repeated show calls do not stack.
        if (activity.isFinishing || isShowing() && dialog?.ownerActivity === activity) return
        // Closes a dialog owned by another activity before replacing it.
        dismiss(context)
        dialog = Dialog(activity).apply {
            ownerActivity = activity
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun dismiss(context: Context?) {
        dialog?.takeIf { it.isShowing }?.dismiss()
        // Cleared even when the dialog is not showing, so a dialog closed some other way is
        // dropped too.
        dialog = null
    }

    /** The activity under a context, which may be wrapped (as Hilt wraps a fragment's). */
    private tailrec fun activityOf(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    fun isShowing(): Boolean = dialog?.isShowing == true
}
