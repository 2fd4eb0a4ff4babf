/*
 * Holds one LiveData flag, set from outside, that every screen sharing this ViewModel can observe.
 */
package com.dorritor.ja.catalogue.presentation.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the activity's screens: userIdLiveData turns true once a sign-in has stored the user.
 */
class AccountViewModel : ViewModel() {
    val userIdLiveData = MutableLiveData<Boolean>()
}
