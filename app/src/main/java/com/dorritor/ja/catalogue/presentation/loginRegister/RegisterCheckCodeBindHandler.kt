/*
 * A callback object for a linkage answer, used as a LiveData observer; the response value itself
 * is ignored, and only the effects on the fragment and its activity run.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

/**
 * After the check-code step's linkage, closes the loading dialog, returns to top, then runs the
 * fragment's pending method if one is set.
 */
class RegisterCheckCodeBindHandler(private val fragment: RegisterFragment) : (BindLinkageResponse) -> Unit {
    override fun invoke(registerResponse: BindLinkageResponse) {
        LoadingDialog.dismiss(fragment.activity)
        (fragment.requireActivity() as? MainActivity)?.toTop()
        // Both levels are null-checked, so nothing runs when method is unset or its FunBundle
        // holds no function.
        fragment.method?.function?.invoke()
    }
}
