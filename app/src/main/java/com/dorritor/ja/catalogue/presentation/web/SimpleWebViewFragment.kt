package com.dorritor.ja.catalogue.presentation.web

import com.dorritor.ja.catalogue.R

/** The web page screen of the account and register links (destination webView), on its own layout. */
class SimpleWebViewFragment : WebViewFragment(R.layout.simple_web_view_fragment)
