/*
 * A link callback for CMS items that passes each non-empty link to CMSNavUtils.nav with the
 * fragment it was built with.
 */
package com.dorritor.ja.catalogue.utils

import androidx.fragment.app.Fragment

class CMSLinkClick(private val fragment: Fragment) : (String) -> Unit {
    override fun invoke(link: String) {
        // Empty links are ignored, so no navigation is attempted.
        if (link.isNotEmpty()) {
            CMSNavUtils.nav(link, fragment)
        }
    }
}
