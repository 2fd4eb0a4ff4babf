/*
 * Two flows meet in RegisterViewModel here. Entering a check code calls getUserData, whose answer
 * goes to RegisterCheckCodeHandler. Separately, onResume may start a linkage request whose answer
 * goes to the first-time or the second-time handler. A failure of any request in the view model
 * closes the loading dialog and shows one error text. memberId and method are filled in onCreate,
 * before any of these can start.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.FunBundle
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The register screen's check-code step: a check code gives the user's data, which
 * RegisterCheckCodeHandler stores before it binds the push token or the linkage, or returns to the
 * top. On the TW app a signed-in user's app member is linked to the account once, when the screen
 * opens (first) or when it shows again (second).
 */
@AndroidEntryPoint(Fragment::class)
class RegisterFragment : Hilt_RegisterFragment() {

    /**
     * Scoped to this fragment, so each new fragment instance starts with empty user-data and
     * linkage LiveData.
     */
    val viewModel: RegisterViewModel by viewModels()
    /**
     * Scoped to the activity: the same instance whose userIdLiveData LoginFragment observes.
     */
    val accountViewModel: AccountViewModel by activityViewModels()

    /** The app's member id, which the linkage joins to the account. */
    var memberId: String = ""

    /** Runs once the linkage is done: the "method" argument, RegisterOnCreateAction without one. */
    var method: FunBundle? = null

    /**
     * Limits the TW linkage to one request per fragment instance; the flag is not saved, so a
     * recreated fragment may request again.
     */
    private var twLinkageRequested = false
    /**
     * False only until the first onResume finishes, which is how the first handler is told from
     * the second.
     */
    private var shownBefore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Empty when no member id is stored, and an empty id disables the TW linkage in onResume.
        memberId = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
        // Only a missing "method" argument (null) falls back to a FunBundle of
        // RegisterOnCreateAction.
        method = arguments?.getSerializable("method") as FunBundle? ?: FunBundle(RegisterOnCreateAction)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_register, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val checkCode = view.findViewById<EditText>(R.id.register_check_code)
        val error = view.findViewById<TextView>(R.id.register_error)
        // Bound to the view lifecycle, so a recreated view registers a new handler, and LiveData
        // hands it the last user data again at once.
        viewModel.userDataLiveData.observe(viewLifecycleOwner, RegisterCheckCodeHandler(this))
        // Any failed request of the view model lands here, a failed linkage included, so the
        // dialog shown by either path is closed.
        viewModel.failureLive.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(requireContext())
            error.setText(R.string.register_failed)
        }
        view.findViewById<View>(R.id.register_check_code_btn).setOnClickListener {
            val code = checkCode.text.toString().trim()
            // A blank or whitespace-only code sends nothing and leaves any previous error text in
            // place.
            if (code.isNotEmpty()) {
                error.text = ""
                // Closed again by the failure observer above, or by an answer's observer such as
                // RegisterCheckCodeBindHandler.
                LoadingDialog.show(requireContext())
                viewModel.getUserData(code)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val config = DefaultAppConfig.shared
        // All four must hold: a TW build, no earlier request from this instance, a stored member
        // id, and the login flag that LoginFragment sets.
        if (config.isTW && !twLinkageRequested && memberId.isNotEmpty() && config.getLoginStateSp("loginState", false)) {
            twLinkageRequested = true
            // Example: if the user is already signed in when the screen opens, the first onResume
            // picks the first handler; if the flag is set later, a later onResume picks the
            // second.
            requestTwLinkage(if (shownBefore) RegisterTwLinkageSecondHandler(this) else RegisterTwLinkageFirstHandler(this))
        }
        // Set on every resume, even when no request is made, so any later request counts as a
        // second showing.
        shownBefore = true
    }

    private fun requestTwLinkage(handler: (BindLinkageResponse) -> Unit) {
        LoadingDialog.show(requireContext())
        viewModel.bindLinkage(hashMapOf(
            "appMemberId" to memberId,
            "appId" to DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appId", "")
        ))
        // The observer is added after the request is sent; the answer is posted to the main
        // thread, so it arrives after this line and is not missed.
        viewModel.bindLinkageResultBean.observe(viewLifecycleOwner, handler)
    }

    /** The device takes the video setting that the server holds for the signed-in member. */
    fun updateVideoSetting(userData: GetUserDataResponse) {
        // A null member id is sent as an empty string rather than being left out.
        viewModel.updateVideoSetting(mapOf("memberId" to (userData.memberId ?: "")))
    }
}
