/*
 * Callback object with no arguments whose invoke runs no code.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

object RegisterOnCreateAction: ()->Unit {
    override fun invoke() {
    }
}
