/*
 * Wraps Navigation calls so that a failure is logged through Timber at debug level and becomes
 * null, false or nothing instead of an exception.
 */
package com.dorritor.ja.catalogue.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import timber.log.Timber

/** The NavController of a fragment, or null when it sits in no NavHostFragment. */
object FragmentExt {
    fun findNavController(fragment: Fragment): NavController? = try {
        NavHostFragment.findNavController(fragment)
    } catch (e: IllegalStateException) {
        Timber.d(e)
        null
    }

    /**
     * Without this name, both forms would compile to findNavController(Fragment) on the object and
     * clash.
     */
    @JvmName("findNavControllerOf")
    fun Fragment.findNavController(): NavController? = findNavController(this)
}

/** navigate(), where an id that the current screen doesn't know is logged instead of thrown. */
fun NavController.navigateWithoutCrash(@IdRes resId: Int, args: Bundle? = null) {
    try {
        navigate(resId, args)
    } catch (e: IllegalArgumentException) {
        Timber.d(e)
    }
}

/** popBackStack(), logging instead of throwing while the fragments can't be changed. */
fun NavController.popBackStackWithoutCrash(): Boolean = try {
    popBackStack()
} catch (e: IllegalStateException) {
    Timber.d(e)
    // false is also what popBackStack returns when nothing was popped, so callers handle both
    // cases alike.
    false
}
