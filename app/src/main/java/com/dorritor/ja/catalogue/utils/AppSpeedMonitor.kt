package com.dorritor.ja.catalogue.utils

import android.os.SystemClock
import timber.log.Timber

/**
 * Page and API timing by screen name (a stand-in for the performance traces, which go to a service
 * that can't be had here): each end logs the time since its begin.
 */
object AppSpeedMonitor {
    private val begins = mutableMapOf<String, Long>()

    fun onPageCreate(name: String) {
        begins["page:$name"] = SystemClock.elapsedRealtime()
    }

    fun onApiCallBegin(name: String) {
        begins["api:$name"] = SystemClock.elapsedRealtime()
    }

    fun onApiCallEnd(name: String) {
        begins.remove("api:$name")?.let { Timber.d("API of $name: ${SystemClock.elapsedRealtime() - it} ms") }
    }
}
