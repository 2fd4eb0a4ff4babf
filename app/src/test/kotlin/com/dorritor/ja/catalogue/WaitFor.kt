/*
 * Idles before each check so that posted callbacks run first, and checks the deadline only after a
 * failed check.
 */
package com.dorritor.ja.catalogue

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done() holds, while the stub server's replies come in; fails after ten seconds. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
        Thread.sleep(20)
    }
}
