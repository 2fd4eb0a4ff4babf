/*
 * Opens a product's page in the in-app web view destination.
 */
package com.dorritor.ja.catalogue.utils

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig

/** Opens a product: its web page, from the bundle's "productCode", in the fragment's tab. */
object NavProductsDetailUtils {
    fun navDetails(bundle: Bundle, fragment: Fragment) {
        // The code is URL-encoded; a missing one gives an empty productCode value.
        val url = DefaultAppConfig.shared.accountToH5BaseUrl + "products?productCode=" + Uri.encode(bundle.getString("productCode").orEmpty())
        // Does nothing when the fragment has no NavController or the current screen cannot reach
        // the destination.
        FragmentExt.findNavController(fragment)?.navigateWithoutCrash(R.id.webViewFragment, bundleOf("url" to url))
    }
}
