/*
 * Builds the NavDirections for the nav graph's actions, for use with a NavController's navigate.
 * Each companion function returns one of two kinds of object. One kind is a private data class
 * that packs its arguments into a Bundle. The other is an ActionOnlyNavDirections that carries
 * only the action id. The data classes are private, so these functions are the only way to build
 * them, and as data classes two directions of one type with equal arguments compare equal.
 */
package com.dorritor.ja.catalogue

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorritor.ja.catalogue.presentation.maintenance.MaintenanceMode

/**
 * The global actions of nav_graph, in the form Safe Args generates: the per-screen Directions
 * classes forward here.
 */
public class NavGraphDirections private constructor() {
  /**
   * Its three arguments have no defaults, so this is the only action here whose caller must pass
   * every value.
   */
  private data class ActionGlobalMaintenanceFragment(
    public val mode: MaintenanceMode,
    public val url: String,
    public val text: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_maintenanceFragment

    /**
     * A new Bundle is built on each read, so changing the returned Bundle leaves this object as it
     * was.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putSerializable requires MaintenanceMode to be Serializable; the key strings must match
        // the argument names the destination reads.
        result.putSerializable("mode", this.mode)
        result.putString("url", this.url)
        result.putString("text", this.text)
        return result
      }
  }

  /**
   * Even when the default is used, the Bundle still holds a currentSelect entry, so the
   * destination always finds a string under that key.
   */
  private data class ActionGlobalCategoryList(
    public val currentSelect: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_categoryList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("currentSelect", this.currentSelect)
        return result
      }
  }

  /**
   * Same argument and default as ActionGlobalCategoryList, but a different class and action id, so
   * the two never compare equal.
   */
  private data class ActionMainCategoryList(
    public val currentSelect: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_main_categoryList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("currentSelect", this.currentSelect)
        return result
      }
  }

  /**
   * isFromNotification is written even when false, so the destination reads an explicit false
   * rather than a missing key.
   */
  private data class ActionMainStylingBook(
    public val isFromNotification: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_main_stylingBook

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
      }
  }

  /**
   * Each call returns a new object, so directions hold no state shared between navigations.
   */
  public companion object {
    public fun actionGlobalMaintenanceFragment(
      mode: MaintenanceMode,
      url: String,
      text: String
    ): NavDirections = ActionGlobalMaintenanceFragment(mode, url, text)

    public fun actionGlobalCategoryList(currentSelect: String = ""): NavDirections =
        ActionGlobalCategoryList(currentSelect)

    public fun actionMainCategoryList(currentSelect: String = ""): NavDirections =
        ActionMainCategoryList(currentSelect)

    public fun actionMainStylingBook(isFromNotification: Boolean = false): NavDirections =
        ActionMainStylingBook(isFromNotification)

    /**
     * ActionOnlyNavDirections has an empty argument Bundle, so this and the other parameterless
     * actions below send only their action id.
     */
    public fun actionGlobalCollectFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_collectFragment)

    public fun actionMainCollectFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_main_collectFragment)

    public fun actionGlobalWebViewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_webViewFragment)

    public fun actionMainWebViewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_main_webViewFragment)

    public fun actionGlobalAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_accountFragment)

    public fun actionMainAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_main_accountFragment)

    public fun actionGlobalLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_loginFragment)

    public fun actionGlobalCouponFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_couponFragment)

    public fun actionGlobalScanFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_scanFragment)

    public fun actionGlobalHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeFragment)

    public fun actionGlobalHomePage(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homePage)

    public fun actionGlobalMessageBox(): NavDirections = ActionOnlyNavDirections(R.id.action_global_messageBox)

    public fun actionMainMessageBox(): NavDirections = ActionOnlyNavDirections(R.id.action_main_messageBox)

    public fun actionGlobalRegisterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_registerFragment)

    public fun actionGlobalLoginFragmentForCollect(): NavDirections = ActionOnlyNavDirections(R.id.action_global_loginFragmentForCollect)

    public fun actionGlobalCommodityListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_commodityListFragment)

    public fun actionMainCommodityListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_main_commodityListFragment)

    public fun actionMainScanCodeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_main_scanCodeFragment)

    public fun actionGlobalAccountToWeb(): NavDirections = ActionOnlyNavDirections(R.id.action_global_accountToWeb)

    public fun actionGlobalAccountToCouponFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_accountToCouponFragment)
  }
}
