/*
 * Provides navigation targets for the styling book screen as static factory functions that return
 * NavDirections. The single local action is built from its action id alone, while every other
 * function forwards its arguments unchanged to the matching NavGraphDirections action, so callers
 * can reach graph-wide destinations through this class. The class itself is never instantiated;
 * only the companion members are used, and defaulted parameters let callers omit those arguments.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor leaves the companion object as the only way to use the class.
 */
class StylingBookFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, only the action id.
     */
    fun actionStylingBookFragmentToStylingBookItemFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stylingBookFragment_to_stylingBookItemFragment)

    /**
     * All three values go to the graph action as given.
     */
    fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String,
    ): NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

    fun actionGlobalCollectFragment(): NavDirections =
        NavGraphDirections.actionGlobalCollectFragment()

    fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()

    fun actionGlobalWebViewFragment(): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment()

    fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()

    fun actionGlobalAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountFragment()

    fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    /**
     * When currentSelect is omitted, its default is forwarded unchanged.
     */
    fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionGlobalCategoryList(currentSelect)

    fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
        NavGraphDirections.actionMainCategoryList(currentSelect)

    fun actionGlobalCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalCouponFragment()

    fun actionGlobalScanFragment(): NavDirections = NavGraphDirections.actionGlobalScanFragment()

    fun actionGlobalHomeFragment(): NavDirections = NavGraphDirections.actionGlobalHomeFragment()

    fun actionGlobalHomePage(): NavDirections = NavGraphDirections.actionGlobalHomePage()

    fun actionGlobalMessageBox(): NavDirections = NavGraphDirections.actionGlobalMessageBox()

    fun actionMainMessageBox(): NavDirections = NavGraphDirections.actionMainMessageBox()

    /**
     * The parameter shares its name with the "isFromNotification" argument StylingBookFragment
     * reads, and defaults to false.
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

    fun actionMainScanCodeFragment(): NavDirections =
        NavGraphDirections.actionMainScanCodeFragment()

    /**
     * Like the rest, this delegates without adding arguments.
     */
    fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()

    fun actionGlobalAccountToCouponFragment(): NavDirections =
        NavGraphDirections.actionGlobalAccountToCouponFragment()
  }
}
