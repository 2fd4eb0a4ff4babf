/*
 * Shows a short toast through the application context, so no Activity is needed.
 */
package com.dorritor.ec.app.domain.utils.toast.itoast

import android.widget.Toast
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp

object CommonToastUtils {
    /** Shows msg in a short toast. */
    fun show(msg: String) = Toast.makeText(AndroidKotlinCleanMVVMApp.instance(), msg, Toast.LENGTH_SHORT).show()
}
