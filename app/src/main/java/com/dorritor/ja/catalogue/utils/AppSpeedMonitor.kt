/*
 * Timings are kept in two maps keyed by screen name. onPageCreate and onApiCallBegin store a start
 * time, and onApiCallEnd removes both entries and logs the differences. elapsedRealtime is used,
 * so changes to the wall clock do not skew the spans.
 */
package com.dorritor.ja.catalogue.utils

import android.os.SystemClock
import timber.log.Timber

/**
 * Times a screen, by its screen name, from its creation and from the start of its data request
 * to the data's arrival, and logs both. No performance service is served, so the records stay
 * here.
 */
object AppSpeedMonitor {
    private val pageCreated = HashMap<String, Long>()
    private val apiCallBegun = HashMap<String, Long>()

    fun onPageCreate(screenName: String) {
        pageCreated[screenName] = SystemClock.elapsedRealtime()
    }

    fun onApiCallBegin(screenName: String?) {
        // A null name is ignored, so the matching end logs nothing.
        screenName?.let { apiCallBegun[it] = SystemClock.elapsedRealtime() }
    }

    /** Logs the request's time, and the time since the page's creation; an end with no begin logs nothing. */
    fun onApiCallEnd(screenName: String?) {
        val begun = apiCallBegun.remove(screenName) ?: return
        val now = SystemClock.elapsedRealtime()
        // Example: created at 1000, begun at 1200 and ended at 1500 logs data in 300 ms and page
        // ready 500 ms; with no creation entry, "-" is logged.
        val created = pageCreated.remove(screenName)
        Timber.i("speed %s: data in %d ms, page ready %s ms after creation", screenName, now - begun, created?.let { now - it } ?: "-")
    }
}
