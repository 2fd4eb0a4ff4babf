/*
 * Application class set up for Hilt injection. On start it records itself for the static
 * instance() lookup and plants a Timber debug tree, so logging works from then on.
 */
package com.dorritor.ja.catalogue.application

import android.app.Application
import com.dorritor.ec.app.domain.common.AppConfig
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp(Application::class)
class AndroidKotlinCleanMVVMApp : Hilt_AndroidKotlinCleanMVVMApp() {

    companion object {
        private lateinit var app: AndroidKotlinCleanMVVMApp

        /** The push token, "" until the push service hands one over. */
        var firebaseToken: String = ""

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has stored the
         * application.
         */
        fun instance(): AndroidKotlinCleanMVVMApp = app

        /** Videos are played from their own URL: there is no caching proxy in front of them. */
        fun getNetProxyUrl(url: String?, flag: Boolean = false): String = url.orEmpty()
    }

    val appConfig: AppConfig get() = DefaultAppConfig.shared

    override fun onCreate() {
        super.onCreate()
        // Stored straight after super.onCreate(), before other startup code here.
        app = this
        Timber.plant(Timber.DebugTree())
    }
}
