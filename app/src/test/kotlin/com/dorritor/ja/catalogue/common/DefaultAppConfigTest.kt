/*
 * Exercises the stored settings of the shared DefaultAppConfig under Robolectric, checking that
 * each getter reads what its setter wrote under the same key. defaultsComeBackTypedAsGiven expects
 * nothing stored, including the apiBaseURL another test sets. It therefore depends on no state
 * carrying over between tests.
 */
package com.dorritor.ja.catalogue.common

import com.dorritor.ja.catalogue.BuildConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultAppConfigTest {
    /**
     * A getter, not a stored property, so each use reads DefaultAppConfig.shared afresh.
     */
    private val config get() = DefaultAppConfig.shared

    @Test
    fun settersAndGettersShareTheirKeys() {
        config.setStoreSelected("store-12")
        assertEquals("store-12", config.getStoreSelected(""))
        assertTrue(config.saveEcMemberIdSP("m-1"))
        assertEquals("m-1", config.getEcMemberIdSP(""))
        config.setVideoSetting(2)
        val videoSetting: Int = config.getVideoSetting(0)
        assertEquals(2, videoSetting)
        config.apiBaseURL = "http://127.0.0.1:9/"
        assertEquals("http://127.0.0.1:9/", config.apiBaseURL)
        // Storing the running VERSION_NAME as the last version makes isVersionUpgrade false. With
        // none stored it is true, as the defaults test checks.
        config.setLastVersionName(BuildConfig.VERSION_NAME)
        assertFalse(config.isVersionUpgrade)
    }

    @Test
    fun keyedGettersKeepKeysAndStoresApart() {
        config.setEcRegisterSP("register", "phone", "0912")
        config.setEcRegisterSP("register", "mail", "a@b.test")
        config.setEcRegisterSP("other", "phone", "0987")
        assertEquals("0912", config.getEcRegisterSP("register", "phone", ""))
        assertEquals("a@b.test", config.getEcRegisterSP("register", "mail", ""))
        assertEquals("0987", config.getEcRegisterSP("other", "phone", ""))
        config.removeEcRegisterSp("register", "phone")
        assertEquals("none", config.getEcRegisterSP("register", "phone", "none"))
        config.setLoginStateSp("loginState", true)
        // Only loginState was set, so a different key falls back to the given default.
        assertFalse(config.getLoginStateSp("otherState", false))
    }

    @Test
    fun defaultsComeBackTypedAsGiven() {
        assertEquals(false, config.getLoginStateSp("loginState", false))
        // The explicit types check that the getter returns the same type as its default, Long or
        // Int.
        val time: Long = config.getCmsConfigUpdateTime(7L)
        val count: Int = config.getShopCartNumSp("cart", 3)
        assertEquals(7L, time)
        assertEquals(3, count)
        assertEquals("zh", config.getAppLanguage("zh"))
        assertEquals(BuildConfig.apiBaseUrl, config.apiBaseURL)
        assertTrue(config.isVersionUpgrade)
    }
}
