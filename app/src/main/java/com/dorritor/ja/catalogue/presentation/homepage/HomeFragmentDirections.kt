/*
 * Exposes the navigation actions available from the home screen as companion functions, and each
 * one returns the NavDirections made by the NavGraphDirections function of the same name, passing
 * its arguments through unchanged. Nothing is stored and the functions do not depend on one
 * another, so they can be called in any order. The returned NavDirections is the kind of value a
 * NavController's navigate call takes.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor stops anyone from making an instance, so the companion functions are the
 * only way to use this class.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * This is the only action here with more than one argument, and none of its three arguments
     * has a default, so every caller must give the mode, url and text.
     */
    public fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    /**
     * Global and Main variants are separate actions that call separate NavGraphDirections
     * functions, so swapping one for the other changes which action runs, not just its name.
     */
    public fun actionGlobalCollectFragment(): NavDirections =
        NavGraphDirections.actionGlobalCollectFragment()

    public fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()

    public fun actionGlobalWebViewFragment(): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment()

    public fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()

    public fun actionGlobalAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountFragment()

    public fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()

    public fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    /**
     * currentSelect defaults to an empty string, so callers may leave it out, and the value is
     * forwarded as-is in both the Global and Main variants.
     */
    public fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionGlobalCategoryList(currentSelect)

    public fun actionMainCategoryList(currentSelect: String = ""): NavDirections = NavGraphDirections.actionMainCategoryList(currentSelect)

    public fun actionGlobalCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalCouponFragment()

    public fun actionGlobalScanFragment(): NavDirections =
        NavGraphDirections.actionGlobalScanFragment()

    public fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

    public fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    public fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    public fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

    /**
     * isFromNotification defaults to false, so it only needs to be passed when it should be true.
     */
    public fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections = NavGraphDirections.actionMainStylingBook(isFromNotification)

    public fun actionGlobalRegisterFragment(): NavDirections =
        NavGraphDirections.actionGlobalRegisterFragment()

    public fun actionGlobalLoginFragmentForCollect(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragmentForCollect()

    public fun actionGlobalCommodityListFragment(): NavDirections =
        NavGraphDirections.actionGlobalCommodityListFragment()

    public fun actionMainCommodityListFragment(): NavDirections =
        NavGraphDirections.actionMainCommodityListFragment()

    public fun actionMainScanCodeFragment(): NavDirections = NavGraphDirections.actionMainScanCodeFragment()

    public fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()

    public fun actionGlobalAccountToCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountToCouponFragment()
  }
}
