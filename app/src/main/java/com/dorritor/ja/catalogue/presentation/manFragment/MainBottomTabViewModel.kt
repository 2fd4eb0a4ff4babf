/*
 * The dot starts hidden; only the setter changes it, and observers see the read-only LiveData.
 */
package com.dorritor.ja.catalogue.presentation.manFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by MainActivity and its tab screens: whether the message tab shows its red dot.
 */
class MainBottomTabViewModel : ViewModel() {
    private val _messageRedCircle = MutableLiveData(false)
    val messageRedCircle: LiveData<Boolean> = _messageRedCircle

    fun setMessageRedCircle(show: Boolean) {
        // Uses value, so it must be called on the main thread.
        _messageRedCircle.value = show
    }
}
