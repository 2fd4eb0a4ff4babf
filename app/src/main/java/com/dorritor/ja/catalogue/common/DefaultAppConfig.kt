/*
 * Implements AppConfig over SharedPreferences files chosen by name. Most settings live in
 * "settings" and user data in "USER". Tokens, push flags, login state and others each have a file
 * of their own. Every accessor goes through get or put, which choose the typed SharedPreferences
 * method from the runtime type of the default or value. Nothing is held in fields, so a value
 * written through one instance is read by any other. The push token alone comes from the
 * application object. The shared instance works only after the application's onCreate has run.
 */
package com.dorritor.ja.catalogue.common

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import com.dorritor.ec.app.domain.common.AppConfig
import com.dorritor.ja.catalogue.BuildConfig
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp

/**
 * The app's settings over SharedPreferences. BuildConfig gives the defaults of the URLs and ids;
 * each can be set, so a run or a test can point the base URLs at this machine. Each generic getter
 * returns the type of the default it is given.
 */
class DefaultAppConfig(override val appContext: Context) : AppConfig {

    companion object {
        /**
         * These names, and the literal file names further down, decide where data is stored:
         * renaming one leaves earlier values unread in the old file.
         */
        private const val SETTINGS = "settings"
        private const val USER = "USER"

        /** Holds no state of its own: every value lives in the app's preferences. */
        val shared: DefaultAppConfig get() = DefaultAppConfig(AndroidKotlinCleanMVVMApp.instance())
    }

    /**
     * Within a process Android hands back the same SharedPreferences object for a name, so calling
     * this on every access does not reload the file.
     */
    private fun prefs(store: String): SharedPreferences = appContext.getSharedPreferences(store, Context.MODE_PRIVATE)

    /**
     * T must be Boolean, Int, Long, Float or String and must match the stored type. For example,
     * SharedPreferences throws ClassCastException when a Long was stored and the default is the
     * Int 0. A null default takes the String branch and reads a stored string or null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> get(store: String, key: String, default: T): T {
        val sp = prefs(store)
        // A missing key returns the default before any type dispatch. So get(store, key, 1.5)
        // returns 1.5 until a value exists; once put has stored "1.5", the same call fails the
        // String cast.
        if (!sp.contains(key)) return default
        return when (default) {
            is Boolean -> sp.getBoolean(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            else -> sp.getString(key, default as String?)
        } as T
    }

    private fun <T> put(store: String, key: String, value: T) {
        val editor = prefs(store).edit()
        when (value) {
            // A null value deletes the key, so the next get returns the caller's default.
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // straight after sees the new value; no success or failure is reported.
        editor.apply()
    }

    /**
     * For String settings only; each setter beside a getter writes the same key.
     */
    private fun setting(key: String, default: String) = get(SETTINGS, key, default)

    /**
     * The appLanguage setting, with "zh" when none is stored; setAppLanguage changes it.
     */
    override val apiLanguage: String get() = getAppLanguage("zh")
    override var targetApp: String
        get() = setting("targetApp", BuildConfig.targetApp)
        set(value) = put(SETTINGS, "targetApp", value)
    /**
     * The app_name resource is looked up on every read, even when a stored name is returned.
     */
    override var appName: String
        get() = setting("appName", appContext.getString(R.string.app_name))
        set(value) = put(SETTINGS, "appName", value)
    override var channelKey: String
        get() = setting("channelKey", BuildConfig.channelKey)
        set(value) = put(SETTINGS, "channelKey", value)
    override var clientId: String
        get() = setting("clientId", BuildConfig.clientId)
        set(value) = put(SETTINGS, "clientId", value)
    override var apiBasePath: String
        get() = setting("apiBasePath", BuildConfig.apiBasePath)
        set(value) = put(SETTINGS, "apiBasePath", value)
    override var imgBaseUrl: String
        get() = setting("imgBaseUrl", BuildConfig.imgBaseUrl)
        set(value) = put(SETTINGS, "imgBaseUrl", value)
    override var apiBaseURL: String
        get() = setting("apiBaseURL", BuildConfig.apiBaseUrl)
        set(value) = put(SETTINGS, "apiBaseURL", value)
    override var apiStaticBaseUrl: String
        get() = setting("apiStaticBaseUrl", BuildConfig.apiStaticBaseUrl)
        set(value) = put(SETTINGS, "apiStaticBaseUrl", value)
    override var apiStylingBookUrl: String
        get() = setting("apiStylingBookUrl", BuildConfig.apiStylingBookUrl)
        set(value) = put(SETTINGS, "apiStylingBookUrl", value)
    override var apiStylingBook: String
        get() = setting("apiStylingBook", BuildConfig.apiStylingBook)
        set(value) = put(SETTINGS, "apiStylingBook", value)
    override var apiStylingBookGU: String
        get() = setting("apiStylingBookGU", BuildConfig.apiStylingBookGU)
        set(value) = put(SETTINGS, "apiStylingBookGU", value)
    override var version: String
        get() = setting("version", BuildConfig.VERSION_NAME)
        set(value) = put(SETTINGS, "version", value)
    override var certonaAppId: String
        get() = setting("certonaAppId", "")
        set(value) = put(SETTINGS, "certonaAppId", value)
    override var accountToH5BaseUrl: String
        get() = setting("accountToH5BaseUrl", BuildConfig.accountToH5BaseUrl)
        set(value) = put(SETTINGS, "accountToH5BaseUrl", value)
    override var appPushBaseURL: String
        get() = setting("appPushBaseURL", BuildConfig.appPushBaseUrl)
        set(value) = put(SETTINGS, "appPushBaseURL", value)

    /** The web pages' own path under accountToH5BaseUrl. */
    var fieldH5: String
        get() = setting("fieldH5", "")
        set(value) = put(SETTINGS, "fieldH5", value)

    /**
     * Kept in memory on the application rather than in preferences, so it starts over with each
     * new process.
     */
    override val firebaseToken: String get() = AndroidKotlinCleanMVVMApp.firebaseToken

    /**
     * Suffix tests on targetApp, so a stored targetApp override changes these too: a value ending
     * "_tw" makes isTW true.
     */
    override val isHK: Boolean get() = targetApp.endsWith("_hk")
    override val isTW: Boolean get() = targetApp.endsWith("_tw")

    /**
     * False until setWarmStartStatus has stored a value.
     */
    override fun getIsWarmStartStatus(): Boolean = get(SETTINGS, "warmStart", false)
    override fun setWarmStartStatus(isFirst: Boolean) = put(SETTINGS, "warmStart", isFirst)

    /** True until the running version has been recorded by setLastVersionName*. */
    override val isVersionUpgrade: Boolean get() = get(SETTINGS, "lastVersionName", "") != BuildConfig.VERSION_NAME
    /**
     * Home and video keep keys of their own, so each turns false only once its own setter records
     * the running version.
     */
    override val isVersionUpgradeHome: Boolean get() = get(SETTINGS, "lastVersionNameHome", "") != BuildConfig.VERSION_NAME
    override val isVersionUpgradeVideo: Boolean get() = get(SETTINGS, "lastVersionNameVideo", "") != BuildConfig.VERSION_NAME
    /**
     * Needs a String such as BuildConfig.VERSION_NAME. A Boolean, Int, Long or Float is stored by
     * its own typed method, and the String read in isVersionUpgrade then throws
     * ClassCastException.
     */
    override fun <T> setLastVersionName(value: T) = put(SETTINGS, "lastVersionName", value)
    override fun <T> setLastVersionNameForHome(value: T) = put(SETTINGS, "lastVersionNameHome", value)
    override fun <T> setLastVersionNameForVideo(value: T) = put(SETTINGS, "lastVersionNameVideo", value)

    /**
     * Read from the USER file; the caller's default must have the type the value was stored with.
     */
    override fun <T> isMemberIdUnBind(defaultValue: T): T = get(USER, "memberIdUnBind", defaultValue)
    override fun <T> setMemberIdUnBind(value: T) = put(USER, "memberIdUnBind", value)

    override fun showLimitDialog() = toast(R.string.limit_tip)
    override fun showNetTErrorToast() = toast(R.string.net_error)

    /**
     * Toast needs a thread with a Looper, so showLimitDialog and showNetTErrorToast must be called
     * on the main thread.
     */
    private fun toast(text: Int) = Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()

    override fun <T> setVideoTimeSetting(value: T) = put(SETTINGS, "videoTimeSetting", value)
    override fun <T> getVideoTimeSetting(default: T): T = get(SETTINGS, "videoTimeSetting", default)
    override fun <T> setVideoSetting(value: T) = put(SETTINGS, "videoSetting", value)
    override fun <T> getVideoSetting(default: T): T = get(SETTINGS, "videoSetting", default)
    override fun <T> setLangTag(value: T) = put(SETTINGS, "langTag", value)
    override fun <T> getLangTag(default: T): T = get(SETTINGS, "langTag", default)
    override fun <T> setCloseSizeTip(value: T) = put(SETTINGS, "closeSizeTip", value)
    override fun <T> isCloseSizeTip(default: T): T = get(SETTINGS, "closeSizeTip", default)
    override fun <T> setCloseHomeSearchTip(value: T) = put(SETTINGS, "closeHomeSearchTip", value)
    override fun <T> isCloseHomeSearchTip(default: T): T = get(SETTINGS, "closeHomeSearchTip", default)
    override fun <T> setCloseFullScreenVideoTip(value: T) = put(SETTINGS, "closeFullScreenVideoTip", value)
    override fun <T> isCloseFullScreenVideoTip(default: T): T = get(SETTINGS, "closeFullScreenVideoTip", default)
    override fun <T> setPhone(value: T) = put(USER, "phone", value)
    override fun <T> getPhone(default: T): T = get(USER, "phone", default)
    /**
     * The caller's key picks the entry, so each of these files can hold many cookies and times at
     * once.
     */
    override fun <T> setSMSCookie(key: String, value: T) = put("SMSCookie", key, value)
    override fun <T> getSMSCookie(key: String, default: T): T = get("SMSCookie", key, default)
    override fun <T> setSMSTime(key: String, value: T) = put("SMSTime", key, value)
    override fun <T> getSMSTime(key: String, default: T): T = get("SMSTime", key, default)

    /** A refresh token that no longer works ends the login. */
    override fun onRefreshTokenFailed() {
        // Clearing the whole token file drops every key written by the saveTokenForHead methods;
        // then the login state is written as false.
        prefs("token").edit().clear().apply()
        setLoginStateSp("loginState", false)
    }

    override fun onRefreshTokenFailed(callback: () -> Unit) {
        onRefreshTokenFailed()
        // Runs after both writes, which apply has already made visible in memory, so the callback
        // sees the logged-out state.
        callback()
    }

    override fun <T> saveUserIdSP(value: T) = put(USER, "userId", value)
    override fun <T> getUserIdSP(defaultValue: T): T = get(USER, "userId", defaultValue)
    /**
     * The key comes from the caller, so each name field is kept beside userId in the USER file.
     */
    override fun <T> saveUserNameSP(key: String, value: T) = put(USER, key, value)
    override fun <T> getUserNameSP(key: String, defaultValue: T): T = get(USER, key, defaultValue)
    override fun <T> setEmailSp(key: String, value: T) = put("email", key, value)
    override fun <T> getEmailSp(key: String, defaultValue: T): T = get("email", key, defaultValue)
    override fun <T> setStoreSelected(value: T) = put(SETTINGS, "storeSelected", value)
    override fun <T> getStoreSelected(defaultValue: T): T = get(SETTINGS, "storeSelected", defaultValue)
    override fun <T> setHomeTabSelected(value: T) = put(SETTINGS, "homeTabSelected", value)
    override fun <T> getHomeTabSelected(defaultValue: T): T = get(SETTINGS, "homeTabSelected", defaultValue)
    /**
     * Both token getters read the same file, so only the caller's key decides which entry comes
     * back.
     */
    override fun <T> getRefreshTokenSP(key: String, defaultValue: T): T = get("token", key, defaultValue)
    override fun <T> getTokenSP(key: String, defaultValue: T): T = get("token", key, defaultValue)
    override fun <T> saveTokenForHeadRefreshTokenSP(key: String, value: T) = put("token", key, value)
    override fun <T> saveTokenForHeadTokenSP(key: String, value: T) = put("token", key, value)
    override fun <T> saveUUIdSP(value: T) = put(SETTINGS, "uuid", value)
    override fun <T> getUUIdSP(defaultValue: T): T = get(SETTINGS, "uuid", defaultValue)
    override fun <T> setAppLanguage(value: T) = put(SETTINGS, "appLanguage", value)
    override fun <T> getAppLanguage(defaultValue: T): T = get(SETTINGS, "appLanguage", defaultValue)
    override fun <T> setFirstStateSp(key: String, value: T) = put("firstState", key, value)
    override fun <T> getFirstStateSp(key: String, default: T): T = get("firstState", key, default)
    override fun <T> setShopCartNumSp(key: String, value: T) = put("shopCart", key, value)
    override fun <T> getShopCartNumSp(key: String, default: T): T = get("shopCart", key, default)
    /**
     * The caller names the file; removeEcRegisterSp deletes one key from it and leaves the rest.
     */
    override fun <T> setEcRegisterSP(spWarehouseName: String, key: String, value: T) = put(spWarehouseName, key, value)
    override fun <T> getEcRegisterSP(spWarehouseName: String, key: String, defaultValue: T): T =
        get(spWarehouseName, key, defaultValue)
    override fun removeEcRegisterSp(spWarehouseName: String, key: String) = prefs(spWarehouseName).edit().remove(key).apply()

    override fun <T> saveEcMemberIdSP(value: T): Boolean {
        put(USER, "ecMemberId", value)
        // Checked straight after apply's in-memory update: true for any stored value, false when
        // value is null, because put then removed the key.
        return prefs(USER).contains("ecMemberId")
    }

    override fun <T> getEcMemberIdSP(defaultValue: T): T = get(USER, "ecMemberId", defaultValue)
    override fun <T> getEnvSp(key: String, default: T): T = get("env", key, default)
    override fun <T> setEnvSp(key: String, value: T) = put("env", key, value)
    /**
     * onRefreshTokenFailed calls this with key "loginState", so file and key share that name.
     */
    override fun <T> setLoginStateSp(key: String, value: T) = put("loginState", key, value)
    override fun <T> getLoginStateSp(key: String, default: T): T = get("loginState", key, default)
    override fun <T> setCmsConfigUpdateTime(loadTime: T) = put(SETTINGS, "cmsConfigUpdateTime", loadTime)
    override fun <T> getCmsConfigUpdateTime(default: T): T = get(SETTINGS, "cmsConfigUpdateTime", default)
    override fun <T> getPopularProductRedSp(key: String, default: T): T = get("popularProductRed", key, default)
    override fun <T> setPopularProductRedSp(key: String, value: T) = put("popularProductRed", key, value)
    /**
     * Push state lives in its own "push" file, so clearing the token file leaves it.
     */
    override fun <T> setAppPushBindTag(value: T) = put("push", "bindTag", value)
    override fun <T> getAppPushBindTag(default: T): T = get("push", "bindTag", default)
    override fun <T> setUqHKPushTagTime(value: T) = put("push", "tagTime", value)
    override fun <T> getUqHKPushTagTime(default: T): T = get("push", "tagTime", default)
    override fun <T> setEcAndAppBindStatus(value: T) = put("push", "ecAndAppBind", value)
    override fun <T> getEcAndAppBindStatus(default: T): T = get("push", "ecAndAppBind", default)
    override fun <T> getOneYearLaterTime(default: T): T = get(SETTINGS, "oneYearLaterTime", default)
    override fun <T> setOneYearLaterTime(value: T) = put(SETTINGS, "oneYearLaterTime", value)
    override fun <T> setImageAndVideoCleanTime(value: T) = put(SETTINGS, "imageAndVideoCleanTime", value)
    /**
     * As with the other time settings, the default's type must match what
     * setImageAndVideoCleanTime stored.
     */
    override fun <T> getImageAndVideoCleanTime(default: T): T = get(SETTINGS, "imageAndVideoCleanTime", default)
}
