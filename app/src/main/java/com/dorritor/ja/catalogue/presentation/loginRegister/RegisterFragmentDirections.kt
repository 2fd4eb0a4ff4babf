/*
 * Exposes NavDirections factories for the register screen: one action of its own plus the shared
 * actions that forward to NavGraphDirections. The methods hold no state and only build direction
 * objects; the caller passes them to a NavController. Arguments are handed on unchanged, and the
 * defaults below apply when a caller omits them.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor means the class is never instantiated, so its members are reached only
 * through the companion object.
 */
class RegisterFragmentDirections private constructor() {
  companion object {
    /**
     * The only action here that is not forwarded to NavGraphDirections. It is built from this
     * screen's own action id and carries no arguments, so the web view receives no bundle through
     * it.
     */
    fun actionRegisterFragmentToWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_webView)

    /**
     * Forwards mode, url and text unchanged and in the same order; none has a default.
     */
    fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String,
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    fun actionGlobalCollectFragment(): NavDirections = NavGraphDirections.actionGlobalCollectFragment()

    fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()

    fun actionGlobalWebViewFragment(): NavDirections = NavGraphDirections.actionGlobalWebViewFragment()

    fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()

    fun actionGlobalAccountFragment(): NavDirections = NavGraphDirections.actionGlobalAccountFragment()

    fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    /**
     * An omitted currentSelect is sent as an empty string, never null.
     */
    fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionGlobalCategoryList(currentSelect)

    fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionMainCategoryList(currentSelect)

    fun actionGlobalCouponFragment(): NavDirections = NavGraphDirections.actionGlobalCouponFragment()

    fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

    fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

    /**
     * isFromNotification defaults to false, so only callers that pass true mark the navigation as
     * coming from a notification.
     */
    fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionMainStylingBook(isFromNotification)

    fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    fun actionGlobalLoginFragmentForCollect(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragmentForCollect()

    fun actionGlobalCommodityListFragment(): NavDirections =
        NavGraphDirections.actionGlobalCommodityListFragment()

    fun actionMainCommodityListFragment(): NavDirections =
        NavGraphDirections.actionMainCommodityListFragment()

    fun actionMainScanCodeFragment(): NavDirections = NavGraphDirections.actionMainScanCodeFragment()

    fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()

    fun actionGlobalAccountToCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountToCouponFragment()
  }
}
