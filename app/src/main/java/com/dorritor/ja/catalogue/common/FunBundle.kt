package com.dorritor.ja.catalogue.common

import java.io.Serializable

/** A function handed to a screen in its arguments (key "method"), to run when that screen's job is done. */
class FunBundle(val function: () -> Unit) : Serializable
