/*
 * The layout is a constructor parameter, so subclasses such as SimpleWebViewFragment reuse this
 * setup with another layout, which must contain a WebView with the id web_view. The page is set up
 * in onCreateView, so every view recreation loads the url again.
 */
package com.dorritor.ja.catalogue.presentation.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorritor.ja.catalogue.R

/**
 * Shows the page at the "url" argument (a push, a message or a link of another screen) in a
 * WebView; the links on it open in the same WebView.
 */
open class WebViewFragment(private val layoutId: Int = R.layout.web_view_fragment) : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false).root
        root.findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            // Without a url argument the WebView stays blank.
            arguments?.getString("url")?.let { loadUrl(it) }
        }
        return root
    }
}
