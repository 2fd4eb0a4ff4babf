/*
 * Handles the push-token binding result from the check-code step. It stores whether the binding
 * succeeded, then brings the main activity back to its top screen.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.login.BindPushTokenResponse
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity

/**
 * After the check-code step's push-token binding: records whether the token is bound, then returns
 * the running activity to top, which ends the register flow.
 */
object CheckCodePushObserver : (BindPushTokenResponse) -> Unit {
    override fun invoke(response: BindPushTokenResponse) {
        // The result is stored as it comes. The move to the top screen also runs when the binding
        // failed.
        DefaultAppConfig.shared.setAppPushBindTag(response.success)
        (MainActivity.navHostFragment()?.activity as? MainActivity)?.toTop()
    }
}
