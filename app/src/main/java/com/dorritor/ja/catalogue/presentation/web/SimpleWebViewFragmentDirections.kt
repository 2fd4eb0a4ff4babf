/*
 * Exposes navigation actions for the simple web view screen by forwarding each call to the
 * matching NavGraphDirections function. It holds no state and call order does not matter. Every
 * function is a one-line delegation, so its result and arguments come unchanged from
 * NavGraphDirections.
 */
package com.dorritor.ja.catalogue.presentation.web

import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class SimpleWebViewFragmentDirections private constructor() {
    companion object {
        /**
         * Mode, url and text are passed through as given, and any checking of them happens in
         * NavGraphDirections.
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
         * Calling with no argument passes an empty string as the current selection. For example,
         * actionGlobalCategoryList() forwards "" to NavGraphDirections.actionGlobalCategoryList.
         */
        fun actionGlobalCategoryList(currentSelect: String = "") =
            NavGraphDirections.actionGlobalCategoryList(currentSelect)

        /**
         * Uses the same empty-string default as the global variant, but forwards it to the Main
         * action instead.
         */
        fun actionMainCategoryList(currentSelect: String = "") =
            NavGraphDirections.actionMainCategoryList(currentSelect)

        fun actionGlobalCouponFragment() = NavGraphDirections.actionGlobalCouponFragment()

        fun actionGlobalScanFragment() = NavGraphDirections.actionGlobalScanFragment()

        fun actionGlobalHomeFragment() = NavGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalHomePage() = NavGraphDirections.actionGlobalHomePage()

        fun actionGlobalMessageBox() = NavGraphDirections.actionGlobalMessageBox()

        fun actionMainMessageBox() = NavGraphDirections.actionMainMessageBox()

        /**
         * isFromNotification stays false unless a caller passes true.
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
