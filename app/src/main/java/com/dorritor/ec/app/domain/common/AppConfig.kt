/*
 * Defines the app-wide configuration contract: base URLs, app and client identifiers, region and
 * upgrade flags, and a long run of generic store-and-read pairs, many of them marked as
 * SharedPreference storage. Each reader takes a default of type T and returns T, so the type of
 * the default sets the result type at the call site. Some pairs use one fixed slot, others take a
 * key string, and the EC register pair also takes spWarehouseName. A few members are UI actions,
 * such as showLimitDialog and showNetTErrorToast, rather than stored values.
 */
package com.dorritor.ec.app.domain.common

import android.content.Context

interface AppConfig {
    /**
     * Read-only here, unlike the URL and identifier properties below, which callers may reassign.
     */
    val apiLanguage: String

    var targetApp: String

    var appName: String

    var channelKey: String

    var clientId: String

    var apiBasePath: String

    var imgBaseUrl: String

    /**
     * Gives a Context to code that holds only this interface; callers cannot replace it.
     */
    val appContext: Context

    var apiBaseURL: String

    var apiStaticBaseUrl: String

    var apiStylingBookUrl: String

    var apiStylingBook: String

    var apiStylingBookGU: String

    var version: String

    var certonaAppId: String

    /**
     * Read-only, so callers can fetch the token but cannot set it through this interface.
     */
    val firebaseToken: String

    /**
     * Paired with setWarmStartStatus; unlike the generic readers below, this getter takes no
     * default.
     */
    fun getIsWarmStartStatus(): Boolean

    fun setWarmStartStatus(isFirst: Boolean)

    var accountToH5BaseUrl: String


    /**
     * Read-only region flags; nothing in this interface sets them.
     */
    val isHK: Boolean
    val isTW: Boolean

    val isVersionUpgradeHome: Boolean

    val isVersionUpgradeVideo: Boolean

    var appPushBaseURL: String

    val isVersionUpgrade: Boolean
    /**
     * Reads the value written by setMemberIdUnBind; the type of the default decides T.
     */
    fun <T> isMemberIdUnBind(defaultValue: T): T

    fun showLimitDialog()
    fun <T> setMemberIdUnBind(value: T)
    /**
     * These three setters have no matching getters declared in this interface.
     */
    fun <T> setLastVersionName(value: T)
    fun <T> setLastVersionNameForHome(value: T)
    fun <T> setLastVersionNameForVideo(value: T)

    fun <T> setVideoTimeSetting(value: T)

    fun <T> getVideoTimeSetting(default: T): T

    fun <T> setVideoSetting(value: T)

    fun <T> getVideoSetting(default: T): T

    fun <T> setLangTag(value: T)

    fun <T> getLangTag(default: T): T

    fun <T> setCloseSizeTip(value: T)

    fun <T> isCloseSizeTip(default: T): T

    fun <T> setCloseHomeSearchTip(value: T)
    fun <T> isCloseHomeSearchTip(default: T): T

    fun <T> setCloseFullScreenVideoTip(value: T)

    fun <T> isCloseFullScreenVideoTip(default: T): T

    fun <T> setPhone(value: T)

    fun <T> getPhone(default: T): T

    /**
     * The key lets several SMS cookies and SMS times be kept side by side instead of in one slot.
     */
    fun <T> setSMSCookie(key: String, value: T)

    fun <T> getSMSCookie(key: String, default: T): T

    fun <T> setSMSTime(key: String, value: T)

    fun <T> getSMSTime(key: String, default: T): T

    fun onRefreshTokenFailed()

    /**
     * Overload that takes a callback; the no-argument form above has no such hook.
     */
    fun onRefreshTokenFailed(callback: () -> Unit)

    // 保存用户id到SharedPreference
    fun <T> saveUserIdSP(value: T)

    // 获取用户id从SharedPreference
    fun <T> getUserIdSP(defaultValue: T): T

    // 保存用户名到SharedPreference
    fun <T> saveUserNameSP(key: String, value: T)

    // 获取用户名从SharedPreference
    fun <T> getUserNameSP(key: String, defaultValue: T): T

    // 保存Emil到SharedPreference
    fun <T> setEmailSp(key: String, value: T)

    // 获取Emil从SharedPreference
    fun <T> getEmailSp(key: String, defaultValue: T): T

    // 保存店铺id到SharedPreference
    fun <T> setStoreSelected(value:T)
    // 获取店铺id从SharedPreference
    fun <T> getStoreSelected(defaultValue: T): T

    // 保存Tab到SharedPreference
    fun <T> setHomeTabSelected(value:T)
    // 获取Tab从SharedPreference
    fun <T> getHomeTabSelected(defaultValue: T): T

    // 获取刷新Token从SharedPreference
    fun <T> getRefreshTokenSP(key: String, defaultValue: T): T

    // 获取Token从SharedPreference
    fun <T> getTokenSP(key: String, defaultValue: T): T

    // 保存刷新Token从SharedPreference,针对http头部
    fun <T> saveTokenForHeadRefreshTokenSP(key: String, value: T)

    // 保存Token从SharedPreference，针对http头部
    fun <T> saveTokenForHeadTokenSP(key: String, value: T)

    // 保存UUID到SharedPreference
    fun <T> saveUUIdSP(value: T)

    // 获取UUID从SharedPreference
    fun <T> getUUIdSP(defaultValue: T): T

    // 保存应用语言到SharedPreference
    fun <T> setAppLanguage(value: T)

    // 获取应用语言到SharedPreference
    fun <T> getAppLanguage(defaultValue: T): T

    //首先状态
    fun <T> setFirstStateSp(key: String, value: T)

    // 获取首次状态
    fun <T> getFirstStateSp(key: String, default: T): T

    //存储购物车数字
    fun <T> setShopCartNumSp(key: String, value: T)

    fun <T> getShopCartNumSp(key: String, default: T): T

    //存储EC注册状态
    fun <T> setEcRegisterSP(spWarehouseName: String, key: String, value: T)

    //获取EC注册状态
    fun <T> getEcRegisterSP(spWarehouseName: String, key: String, defaultValue: T): T

    /**
     * The only writer in this interface that returns a result: a Boolean the caller can check.
     */
    fun <T> saveEcMemberIdSP(value: T):Boolean

    fun <T> getEcMemberIdSP(defaultValue: T): T

    /**
     * 获取环境
     */
    fun <T> getEnvSp(key: String, default: T): T

    /**
     * 保存环境
     */
    fun <T> setEnvSp(key: String, value: T)

    //登录状态
    fun <T> setLoginStateSp(key: String, value: T)
    fun <T> getLoginStateSp(key: String, default: T): T

    /*读取配置文件时间*/
    fun <T> setCmsConfigUpdateTime(loadTime: T)

    /**
     * Reads back the value written by setCmsConfigUpdateTime; the default passed in sets the
     * returned type.
     */
    fun <T> getCmsConfigUpdateTime(default: T): T

    // 获取人气商品红点状态
    fun <T> getPopularProductRedSp(key: String, default: T): T

    //判断是否有人气商品红点
    fun <T> setPopularProductRedSp(key: String, value: T)

    //修改push被绑定的标签值
    fun <T> setAppPushBindTag(value: T)

    fun <T> getAppPushBindTag(default: T): T

    //修改push标签的过期时间
    fun <T> setUqHKPushTagTime(value: T)

    //获取push标签的过期时间
    fun <T> getUqHKPushTagTime(default: T): T

    //修改Ec与app是否已绑定的状态
    fun <T> setEcAndAppBindStatus(value: T)

    //获取Ec与app是否已绑定的状态
    fun <T> getEcAndAppBindStatus(default: T): T

    //获取一年后的时间戳
    fun <T> getOneYearLaterTime(default: T): T

    //设置一年后的时间戳
    fun <T> setOneYearLaterTime(value: T)

    //修改清理图片时间
    fun <T> setImageAndVideoCleanTime(value: T)

    //获取清理图片时间
    fun <T> getImageAndVideoCleanTime(default: T): T

    /**
     * Takes no message argument, so the text shown comes from the implementation.
     */
    fun showNetTErrorToast()

    /**
     * Uses the same spWarehouseName and key pair as setEcRegisterSP and getEcRegisterSP.
     */
    fun removeEcRegisterSp(spWarehouseName: String, key: String)
}
