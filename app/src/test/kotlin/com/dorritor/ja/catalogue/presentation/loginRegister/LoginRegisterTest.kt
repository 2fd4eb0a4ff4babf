/*
 * Exercises the register screen's check-code step, and the sign-in path that leads to it, with
 * MainActivity running under Robolectric and a fresh stub server for each test. open builds the
 * activity, navigates straight to a destination with optional arguments, and runs pending
 * transactions so the fragment exists before it is used. submit types a code and taps the
 * check-code button. The tests then wait for the return to homePage and check what the shared
 * config stored and what the register view models hold. tearDown resets the static push token
 * before stopping the stub.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.FunBundle
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.service.AppFirebaseMessagingService
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.dorritor.ja.catalogue.waitFor
import com.dorritor.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in and the register screen's check-code step in the running app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterTest {
    private lateinit var stub: StubServer
    private lateinit var activity: MainActivity
    /**
     * A getter, so each use reads the current shared config instance.
     */
    private val config get() = DefaultAppConfig.shared

    @Before
    fun setUp() {
        stub = StubServer.start(0)
        config.apiBaseURL = stub.baseUrl()
    }

    @After
    fun tearDown() {
        // The push token is static and outlives a single test, so it is reset here.
        AndroidKotlinCleanMVVMApp.firebaseToken = ""
        stub.stop()
    }

    private val navController get() = (activity.currentNavHostFragment as NavHostFragment).navController

    /**
     * navigate goes through the nav host's child manager. executePendingTransactions makes the new
     * fragment primary at once, so it can be returned.
     */
    private fun open(destination: Int, args: Bundle? = null): androidx.fragment.app.Fragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        navController.navigate(destination, args)
        val fragments = activity.currentNavHostFragment!!.childFragmentManager
        fragments.executePendingTransactions()
        return fragments.primaryNavigationFragment!!
    }

    private fun submit(fragment: RegisterFragment, code: String) {
        fragment.requireView().findViewById<EditText>(R.id.register_check_code).setText(code)
        fragment.requireView().findViewById<TextView>(R.id.register_check_code_btn).performClick()
    }

    private fun atTop() = navController.currentDestination?.id == R.id.homePage

    @Test
    fun checkCodeStoresTheUserAndReturnsToTopWithoutLinkage() {
        val fragment = open(R.id.registerFragment) as RegisterFragment
        submit(fragment, "CHECK-1001")
        // The loading dialog shows while the check-code request runs and must be gone afterwards.
        assertTrue(LoadingDialog.isShowing())
        // the device takes the member's video setting from the server
        waitFor { atTop() && config.getVideoSetting("") == "ALL" }
        assertEquals("M1001", config.getEcMemberIdSP(""))
        assertEquals("U1001", config.getUserIdSP(""))
        assertEquals("ann@shop.test", config.getEmailSp("email", ""))
        assertEquals("Ann", config.getUserNameSP("userName", ""))
        assertEquals(true, fragment.accountViewModel.userIdLiveData.value)
        assertFalse(LoadingDialog.isShowing())
        // no member id of the app: no linkage is asked for
        assertFalse(stub.served.contains("POST /linkage/bind"))
    }

    @Test
    fun withAPushTokenTheTokenIsBoundInstead() {
        // the push service hands the token over
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        val fragment = open(R.id.registerFragment) as RegisterFragment
        submit(fragment, "CHECK-1001")
        // pushLive holds the bind response. The wait also requires the return to homePage.
        waitFor { fragment.viewModel.pushLive.value != null && atTop() }
        val bound = fragment.viewModel.pushLive.value!!.resp!!
        // The bound record carries the member id from the check code, the token handed over, and
        // the source android.
        assertEquals(listOf("M1001", "token-1", "android"), listOf(bound["memberId"], bound["token"], bound["source"]))
        assertTrue(config.getAppPushBindTag(false))
    }

    @Test
    fun withAMemberIdTheLinkageIsBoundThenThePendingMethodRuns() {
        // A stored app member id and app id lead to the linkage bind being made.
        config.setEcRegisterSP("ecRegisterMsg", "appMemberId", "APP-7")
        config.setEcRegisterSP("ecRegisterMsg", "appId", "app-1")
        var ran = false
        // A FunBundle under the method key is the pending action. ran becomes true only when it
        // runs, which is after the linkage is bound.
        val fragment = open(R.id.registerFragment, bundleOf("method" to FunBundle { ran = true })) as RegisterFragment
        submit(fragment, "CHECK-1001")
        waitFor { ran }
        assertTrue(atTop())
        val linkage = fragment.viewModel.bindLinkageResultBean.value!!.resp!!
        assertEquals("APP-7", linkage["appMemberId"])
        assertEquals("app-1", linkage["appId"])
        // No client id was stored, so none is sent with the linkage.
        assertNull(linkage["clientId"])
    }

    @Test
    fun emptyUserFieldsAreNotStored() {
        // Old values are stored first. A code whose user fields are empty must leave them
        // unchanged while the member id is replaced.
        config.saveUserIdSP("U-old")
        config.setEmailSp("email", "old@shop.test")
        config.saveUserNameSP("userName", "Old")
        val fragment = open(R.id.registerFragment) as RegisterFragment
        submit(fragment, "CHECK-1002")
        waitFor { atTop() }
        assertEquals("M1002", config.getEcMemberIdSP(""))
        assertEquals(listOf("U-old", "old@shop.test", "Old"),
            listOf(config.getUserIdSP(""), config.getEmailSp("email", ""), config.getUserNameSP("userName", "")))
    }

    @Test
    fun anUnknownCodeIsShownAndLeavesTheStoredUserUnchanged() {
        // An unknown code shows register_failed, stays on the register screen and changes nothing
        // that was stored.
        config.saveEcMemberIdSP("M-old")
        val fragment = open(R.id.registerFragment) as RegisterFragment
        submit(fragment, "CHECK-9999")
        val error = fragment.requireView().findViewById<TextView>(R.id.register_error)
        waitFor { error.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.register_failed), error.text.toString())
        assertFalse(LoadingDialog.isShowing())
        assertEquals(R.id.registerFragment, navController.currentDestination?.id)
        assertEquals("M-old", config.getEcMemberIdSP(""))
        assertNull(fragment.accountViewModel.userIdLiveData.value)
    }

    @Test
    fun aSignedInTwUserIsLinkedOnOpeningThenReturnsToTop() {
        // With login state set and an app member id stored, opening the register screen binds the
        // linkage and runs the pending method without any code being submitted.
        config.setLoginStateSp("loginState", true)
        config.setEcRegisterSP("ecRegisterMsg", "appMemberId", "APP-8")
        var ran = false
        val fragment = open(R.id.registerFragment, bundleOf("method" to FunBundle { ran = true })) as RegisterFragment
        waitFor { ran }
        assertTrue(atTop())
        assertEquals("APP-8", fragment.viewModel.bindLinkageResultBean.value!!.resp!!["appMemberId"])
        assertFalse(LoadingDialog.isShowing())
    }

    @Test
    fun signingInGoesThroughTheCheckCodeStepAndSetsTheLoginStateOnceTheMemberIsStored() {
        val login = open(R.id.loginFragment)
        login.requireView().findViewById<TextView>(R.id.login_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val register = activity.currentNavHostFragment!!.childFragmentManager.primaryNavigationFragment as RegisterFragment
        submit(register, "CHECK-9999")
        waitFor { register.requireView().findViewById<TextView>(R.id.register_error).text.isNotEmpty() }
        // The failed code leaves login state false. Only the second code, which stores a member,
        // sets it.
        assertFalse(config.getLoginStateSp("loginState", false))
        submit(register, "CHECK-1002")
        waitFor { atTop() }
        assertTrue(config.getLoginStateSp("loginState", false))
        assertEquals("M1002", config.getEcMemberIdSP(""))
    }
}
