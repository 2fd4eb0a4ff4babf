package com.dorritor.ja.catalogue.presentation.scan

import androidx.fragment.app.Fragment
import com.dorritor.ja.catalogue.R

/**
 * Stand-in for the product-code scanner: scanning needs a device camera, which isn't here. This
 * plain screen only says so.
 */
class ScanCodeFragment : Fragment(R.layout.scan_code_fragment)
