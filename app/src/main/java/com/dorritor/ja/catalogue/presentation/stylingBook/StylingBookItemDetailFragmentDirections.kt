/*
 * Exposes the navigation graph's global actions from the styling book detail destination, each as
 * a NavDirections value. Every function forwards its arguments unchanged to the function of the
 * same name on NavGraphDirections, so the action ids and argument handling live there. Callers
 * pass the returned value to a NavController to navigate.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor blocks instances; every entry point is a companion function called on
 * the class name.
 */
class StylingBookItemDetailFragmentDirections private constructor() {
  companion object {
    /**
     * All three arguments are required and have no defaults here, unlike the category list and
     * styling book actions.
     */
    public fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode,
        url, text)

    public fun actionGlobalCollectFragment(): NavDirections =
        NavGraphDirections.actionGlobalCollectFragment()

    public fun actionMainCollectFragment(): NavDirections =
        NavGraphDirections.actionMainCollectFragment()

    /**
     * Takes no arguments, so no URL can be passed through it. CommonWebViewClient in
     * StylingBookItemDetailFragment instead navigates by destination id with a url Bundle.
     */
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
     * currentSelect is an empty string when omitted; the Main variant below uses the same default.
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

    public fun actionGlobalHomePage(): NavDirections =
        NavGraphDirections.actionGlobalHomePage()

    public fun actionGlobalMessageBox(): NavDirections =
        NavGraphDirections.actionGlobalMessageBox()

    public fun actionMainMessageBox(): NavDirections =
        NavGraphDirections.actionMainMessageBox()

    /**
     * isFromNotification defaults to false, so it is true only when a caller passes true.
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
