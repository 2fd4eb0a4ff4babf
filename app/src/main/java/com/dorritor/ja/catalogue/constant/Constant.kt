/*
 * Holds string constants shared across the app.
 */
package com.dorritor.ja.catalogue.constant

object Constant {
    /** The value a view model's failure LiveData gets when a request fails. */
    const val FAILURE = "failure"
}
