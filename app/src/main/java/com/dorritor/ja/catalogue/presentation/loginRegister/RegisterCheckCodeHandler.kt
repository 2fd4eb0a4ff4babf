/*
 * Handles a successful check-code result on the register screen. It closes the loading dialog,
 * stores the returned user fields in DefaultAppConfig and sets accountViewModel.userIdLiveData to
 * true. It then picks one follow-up step: binding the push token, waiting for the linkage result,
 * or calling toTop on MainActivity. The first two steps attach LiveData observers tied to the
 * fragment's view lifecycle.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

import java.util.HashMap

/**
 * Used as a plain function value that takes the response; it reads memberId and both view models
 * from the fragment it is built with.
 */
class RegisterCheckCodeHandler(private val fragment: RegisterFragment) : (GetUserDataResponse) -> Unit {
    override fun invoke(userDataResponse: GetUserDataResponse) {
        LoadingDialog.dismiss(fragment.requireContext())
        fragment.updateVideoSetting(userDataResponse)
        DefaultAppConfig.shared.saveEcMemberIdSP(userDataResponse.memberId)
        if (userDataResponse.userId != "") {
            DefaultAppConfig.shared.saveUserIdSP(userDataResponse.userId.toString())
        }
        if (userDataResponse.email != "") {
            DefaultAppConfig.shared.setEmailSp(
                "email",
                userDataResponse.email.toString()
            )
        }

        // Set to true before the linkage and push-token calls below, whatever their outcome.
        fragment.accountViewModel.userIdLiveData.value = true
        if (userDataResponse.username != "") {
            DefaultAppConfig.shared.saveUserNameSP(
                "userName",
                userDataResponse.username.toString()
            )
        }
        // True unless isHK and isGu both return true, and only when the fragment holds a non-empty
        // memberId. The same test guards the observer branch further down.
        if ((!AppUtils.isHK() || !AppUtils.isGu()) && fragment.memberId.isNotEmpty()) {
            val params = HashMap<String, String>()
            params["appMemberId"] = fragment.memberId
            if (AppUtils.isHK()) {
                params["clientId"] = "guapp-tw-Android"
            }
            // Falls back to an empty appId when nothing is stored under that key.
            params["appId"] = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appId", "")

            fragment.viewModel.bindLinkage(params)
        }
        // Only one branch runs. With a push token, the linkage result is not observed here, even
        // if bindLinkage was called above.
        if (AndroidKotlinCleanMVVMApp.firebaseToken.isNotEmpty()) {
            val param = HashMap<String, String>()
            // A null memberId is sent as an empty string.
            param["memberId"] = userDataResponse.memberId ?: ""
            param["token"] = AndroidKotlinCleanMVVMApp.firebaseToken
            param["lang"] = LanguageUtil.getLanguage()
            param["source"] = "android"
            fragment.viewModel.bindHKAppPushToken(param)
            // The observer is registered after the request is started and lives only as long as
            // the fragment's view.
            fragment.viewModel.pushLive.observe(fragment.viewLifecycleOwner, CheckCodePushObserver)
        } else if ((!AppUtils.isHK() || !AppUtils.isGu()) && fragment.memberId.isNotEmpty()) {
            fragment.viewModel.bindLinkageResultBean.observe(fragment.viewLifecycleOwner, RegisterCheckCodeBindHandler(fragment))
        } else {
            (fragment.requireActivity() as? MainActivity)?.toTop()
        }
    }
}
