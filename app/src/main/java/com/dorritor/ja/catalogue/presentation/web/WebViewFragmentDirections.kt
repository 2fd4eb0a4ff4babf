/*
 * Supplies navigation actions for the web view screen. Two of them are local actions built here
 * from generated resource IDs, and the rest forward straight to NavGraphDirections with their
 * arguments untouched. The class holds no state, and each call returns a NavDirections value. Only
 * the two local actions refer to IDs declared for this screen, so renaming those actions in the
 * navigation resource means changing the R.id references here as well.
 */
package com.dorritor.ja.catalogue.presentation.web

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * A private constructor blocks instances, so every action is reached through the companion object.
 */
class WebViewFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action ID and an empty argument bundle, so the
         * login screen receives no arguments from this route.
         */
        fun actionWebViewFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewFragment_to_loginFragment)

        /**
         * Like the login action, this carries no arguments to the home page.
         */
        fun actionWebViewFragmentToHomePage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webViewFragment_to_homePage)

        /**
         * Matches the global maintenance action in SimpleWebViewFragmentDirections, since both
         * return what NavGraphDirections builds.
         */
        fun actionGlobalMaintenanceFragment(
            mode: MaintenanceMode,
            url: String,
            text: String
        ) = NavGraphDirections.actionGlobalMaintenanceFragment(mode, url, text)

        fun actionGlobalCollectFragment() = NavGraphDirections.actionGlobalCollectFragment()

        fun actionMainCollectFragment() = NavGraphDirections.actionMainCollectFragment()

        fun actionGlobalWebViewFragment() = NavGraphDirections.actionGlobalWebViewFragment()

        fun actionMainWebViewFragment() = NavGraphDirections.actionMainWebViewFragment()

        fun actionGlobalAccountFragment() = NavGraphDirections.actionGlobalAccountFragment()

        fun actionMainAccountFragment() = NavGraphDirections.actionMainAccountFragment()

        fun actionGlobalLoginFragment() = NavGraphDirections.actionGlobalLoginFragment()

        /**
         * An omitted selection becomes "", which is forwarded as is.
         */
        fun actionGlobalCategoryList(currentSelect: String = "") =
            NavGraphDirections.actionGlobalCategoryList(currentSelect)

        fun actionMainCategoryList(currentSelect: String = "") =
            NavGraphDirections.actionMainCategoryList(currentSelect)

        fun actionGlobalCouponFragment() = NavGraphDirections.actionGlobalCouponFragment()

        fun actionGlobalScanFragment() = NavGraphDirections.actionGlobalScanFragment()

        fun actionGlobalHomeFragment() = NavGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalHomePage() = NavGraphDirections.actionGlobalHomePage()

        fun actionGlobalMessageBox() = NavGraphDirections.actionGlobalMessageBox()

        fun actionMainMessageBox() = NavGraphDirections.actionMainMessageBox()

        /**
         * isFromNotification stays false unless the caller passes true.
         */
        fun actionMainStylingBook(isFromNotification: Boolean = false) =
            NavGraphDirections.actionMainStylingBook(isFromNotification)

        fun actionGlobalRegisterFragment() = NavGraphDirections.actionGlobalRegisterFragment()

        fun actionGlobalLoginFragmentForCollect() = NavGraphDirections.actionGlobalLoginFragmentForCollect()

        fun actionGlobalCommodityListFragment() = NavGraphDirections.actionGlobalCommodityListFragment()

        fun actionMainCommodityListFragment() = NavGraphDirections.actionMainCommodityListFragment()

        fun actionMainScanCodeFragment() = NavGraphDirections.actionMainScanCodeFragment()

        fun actionGlobalAccountToWeb() = NavGraphDirections.actionGlobalAccountToWeb()

        fun actionGlobalAccountToCouponFragment() = NavGraphDirections.actionGlobalAccountToCouponFragment()
    }
}
