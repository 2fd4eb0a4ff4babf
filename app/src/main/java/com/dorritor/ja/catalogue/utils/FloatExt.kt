package com.dorritor.ja.catalogue.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** This number rounded half up to scale decimals: 4.25f gives 4.3f for scale 1. */
fun Float.roundingOffFloat(scale: Int): Float = BigDecimal(toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()
