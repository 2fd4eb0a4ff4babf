/*
 * Follows the same three steps as RegisterTwLinkageFirstHandler: dismiss the loading dialog, call
 * toTop on MainActivity, then run the fragment's optional method callback, ignoring the response.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class RegisterTwLinkageSecondHandler(private val fragment: RegisterFragment) : (BindLinkageResponse) -> Unit {
    override fun invoke(registerResponse: BindLinkageResponse) {
        LoadingDialog.dismiss(fragment.activity)
        (fragment.requireActivity() as? MainActivity)?.toTop()
        fragment.method?.function?.invoke()
    }
}
