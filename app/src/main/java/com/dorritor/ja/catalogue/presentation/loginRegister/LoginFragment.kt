/*
 * A two-button entry screen where both buttons open the register screen, but the sign-in button
 * first subscribes memberStored to the activity-wide AccountViewModel's userIdLiveData. The
 * observer is attached with observeForever rather than to a lifecycle, so it keeps listening while
 * this screen is off the back stack.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel

/**
 * Stand-in for the sign-in screen: the shop's sign-in service is not rebuilt here. "Sign in" goes
 * through the register screen's check-code step and sets the login state that the screens' gates
 * read once that step has stored the member (its end returns to the top); "Register" opens the
 * register screen.
 */
class LoginFragment : Fragment() {

    private val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Writes the login flag only for true; a false value leaves the stored flag as it was.
     */
    private val memberStored = Observer<Boolean> { stored ->
        if (stored) DefaultAppConfig.shared.setLoginStateSp("loginState", true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_login, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.login_btn).setOnClickListener {
            // Subscribed before navigating so that a value set during the register step is seen; a
            // second tap passes the same observer instance, which LiveData does not add twice.
            accountViewModel.userIdLiveData.observeForever(memberStored)
            findNavController().navigate(R.id.registerFragment)
        }
        view.findViewById<View>(R.id.login_register_btn).setOnClickListener {
            findNavController().navigate(R.id.registerFragment)
        }
    }

    override fun onDestroy() {
        // Removed only when the fragment itself is destroyed, not when its view is, because the
        // observer is bound to no lifecycle.
        accountViewModel.userIdLiveData.removeObserver(memberStored)
        super.onDestroy()
    }
}
