package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig

/**
 * Stand-in for the sign-in screen: the shop's sign-in service is not rebuilt here. "Sign in" sets
 * the login state that the screens' gates read and goes back to the screen that sent the user;
 * "Register" opens the register screen.
 */
class LoginFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_login, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.login_btn).setOnClickListener {
            DefaultAppConfig.shared.setLoginStateSp("loginState", true)
            findNavController().popBackStack()
        }
        view.findViewById<View>(R.id.login_register_btn).setOnClickListener {
            findNavController().navigate(R.id.registerFragment)
        }
    }
}
