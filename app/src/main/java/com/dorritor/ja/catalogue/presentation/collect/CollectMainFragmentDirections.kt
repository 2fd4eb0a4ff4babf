/*
 * Collects, as companion functions, the navigation directions that can be used from the collect
 * screen. Only actionCollectFragmentToWebViewFragment builds its NavDirections here, from a single
 * action id with no arguments. Every other function delegates to the NavGraphDirections function
 * of the same name and passes its arguments through unchanged. The private constructor means the
 * class is never instantiated and is used only through its companion.
 */
package com.dorritor.ja.catalogue.presentation.collect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

class CollectMainFragmentDirections private constructor() {
    companion object {
        /**
         * This local action to the web view carries no arguments, so ActionOnlyNavDirections with
         * just the action id is enough.
         */
        fun actionCollectFragmentToWebViewFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_collectFragment_to_webViewFragment)

        /**
         * Mode, url and text are forwarded exactly as given; this function adds no defaults or
         * checks.
         */
        fun actionGlobalMaintenanceFragment(mode: MaintenanceMode, url: String, text: String):
                NavDirections = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

        fun actionGlobalCollectFragment(): NavDirections =
                NavGraphDirections.actionGlobalCollectFragment()

        /**
         * The Main variants call a different NavGraphDirections function from their Global
         * counterparts, so each pair maps to two separate actions.
         */
        fun actionMainCollectFragment(): NavDirections = NavGraphDirections.actionMainCollectFragment()

        fun actionGlobalWebViewFragment(): NavDirections =
                NavGraphDirections.actionGlobalWebViewFragment()

        fun actionMainWebViewFragment(): NavDirections = NavGraphDirections.actionMainWebViewFragment()

        fun actionGlobalAccountFragment(): NavDirections =
                NavGraphDirections.actionGlobalAccountFragment()

        fun actionMainAccountFragment(): NavDirections = NavGraphDirections.actionMainAccountFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

        /**
         * currentSelect defaults to an empty string when callers omit it, and the Main variant
         * below keeps the same default.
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
         * isFromNotification defaults to false, so callers that omit it navigate with false.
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

        fun actionGlobalAccountToWeb(): NavDirections = NavGraphDirections.actionGlobalAccountToWeb()

        fun actionGlobalAccountToCouponFragment(): NavDirections =
                NavGraphDirections.actionGlobalAccountToCouponFragment()
    }
}
