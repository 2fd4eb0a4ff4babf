/*
 * Builds the NavDirections objects used to leave the styling book item screen. One action is
 * defined against this screen's own action id. Every other function forwards to the matching
 * function of NavGraphDirections, so the graph's global actions are reachable from here with the
 * same arguments and defaults. The class has a private constructor and no state, so all calls go
 * through its companion object, and each call returns a new value to hand to a NavController.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

class StylingBookItemFragmentDirections private constructor() {
  companion object {
    /**
     * This is the only action tied to this screen. ActionOnlyNavDirections carries just the action
     * id and an empty argument bundle, so the detail screen receives no arguments from this call.
     */
    public fun actionStylingBookItemFragmentToStylingBookItemDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stylingBookItemFragment_to_stylingBookItemDetailFragment)

    /**
     * All three arguments are passed through unchanged. Unlike the other actions that take
     * arguments, this one has no defaults, so callers must supply mode, url and text.
     */
    public fun actionGlobalMaintenanceFragment(mode: MaintenanceMode, url: String, text: String):
        NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    public fun actionGlobalCollectFragment(): NavDirections =
        NavGraphDirections.actionGlobalCollectFragment()

    public fun actionMainCollectFragment(): NavDirections =
        NavGraphDirections.actionMainCollectFragment()

    public fun actionGlobalWebViewFragment(): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment()

    public fun actionMainWebViewFragment(): NavDirections =
        NavGraphDirections.actionMainWebViewFragment()

    public fun actionGlobalAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountFragment()

    public fun actionMainAccountFragment(): NavDirections =
        NavGraphDirections.actionMainAccountFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    /**
     * When the caller gives no selection, the empty string is forwarded as currentSelect.
     * actionMainCategoryList below uses the same default.
     */
    public fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionGlobalCategoryList(currentSelect)

    public fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionMainCategoryList(currentSelect)

    public fun actionGlobalCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalCouponFragment()

    public fun actionGlobalScanFragment(): NavDirections =
        NavGraphDirections.actionGlobalScanFragment()

    public fun actionGlobalHomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeFragment()

    public fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    public fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    public fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

    /**
     * isFromNotification defaults to false, so only callers that pass true mark the navigation as
     * coming from a notification.
     */
    public fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
        NavGraphDirections.actionMainStylingBook(isFromNotification)

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    public fun actionGlobalLoginFragmentForCollect(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragmentForCollect()

    public fun actionGlobalCommodityListFragment(): NavDirections =
        NavGraphDirections.actionGlobalCommodityListFragment()

    public fun actionMainCommodityListFragment(): NavDirections =
        NavGraphDirections.actionMainCommodityListFragment()

    public fun actionMainScanCodeFragment(): NavDirections =
        NavGraphDirections.actionMainScanCodeFragment()

    public fun actionGlobalAccountToWeb(): NavDirections =
        NavGraphDirections.actionGlobalAccountToWeb()

    public fun actionGlobalAccountToCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountToCouponFragment()
  }
}
