/*
 * Shows one entry of an HttpMailBinResponse in detail: a native title, plus a WebView that loads a
 * shared static HTML page and then receives the entry's content through JavaScript. onCreate reads
 * the list, position and type name that StylingBookItemAdapter put into the arguments.
 * onViewCreated configures and loads the WebView, and CommonWebViewClient.onPageFinished then
 * pushes resp[index].context into the page through escapeForJavascript. Link taps inside the page
 * become app navigation, and JavaScript confirm prompts are shown as AlertDialogs.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.NavProductsDetailUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.parseParamsToMap
import kotlin.properties.Delegates

class StylingBookItemDetailFragment : Fragment() {
    lateinit var stylingList: HttpMailBinResponse
    /**
     * Reading index before onCreate assigns it throws IllegalStateException from the notNull
     * delegate.
     */
    var index by Delegates.notNull<Int>()
    lateinit var msgTitle: String

    companion object {
        /**
         * Sets no arguments; onCreate expects stylingList, index and typeName to be present in
         * them.
         */
        fun newInstance() = StylingBookItemDetailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which indexes stylingList.resp with index. A missing
        // arguments Bundle makes both casts throw.
        stylingList = arguments?.getSerializable("stylingList") as HttpMailBinResponse
        index = arguments?.getInt("index") as Int
        msgTitle = "${arguments?.getString("typeName")}"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.styling_book_item_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webviewMessage = view?.findViewById<WebView>(R.id.item_recycler_detail_content)
        val textViewTitle = view?.findViewById<TextView>(R.id.item_recycler_detail_title)
        textViewTitle?.text = stylingList.resp[index].title

        if (webviewMessage != null) {
            val webSettings = webviewMessage.settings
            webviewMessage.webChromeClient = JsConfirmChromeClient()
            webviewMessage.webViewClient = CommonWebViewClient()
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.setSupportZoom(false)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webSettings.javaScriptEnabled = true
            webviewMessage.setInitialScale(100)
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.databaseEnabled = true
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.domStorageEnabled = true
            // Both branches load the same relative page; only the base URL differs by
            // AppUtils.isHK(). The entry's content arrives later in onPageFinished, so JavaScript
            // has to stay enabled for it to render.
            webviewMessage.loadUrl(if (AppUtils.isHK())DefaultAppConfig.shared.fieldH5+"static/html/static-desc.html" else DefaultAppConfig.shared.accountToH5BaseUrl+"static/html/static-desc.html")
            // Remote debugging of page contents is on only when the installed app carries
            // FLAG_DEBUGGABLE.
            WebView.setWebContentsDebuggingEnabled(
                (view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
        }
        val textViewMsg = view?.findViewById<TextView>(R.id.title)
        val textViewStylingMsg = view?.findViewById<TextView>(R.id.styling_tv_msg)
        // Gu layouts show the type name plus a fixed suffix as the header. Other layouts instead
        // push the title down by 48 dp, which needs the title's parent to be a LinearLayout, or
        // the cast throws.
        if (AppUtils.isGu()) {
            textViewMsg?.text = msgTitle + "詳情"
            textViewStylingMsg?.text = msgTitle + "詳情"
            textViewStylingMsg?.visibility = View.VISIBLE
        } else if (textViewTitle != null) {
            val params: LinearLayout.LayoutParams = textViewTitle.layoutParams as LinearLayout.LayoutParams
            params.topMargin = AppUtils.dp2px(48)
            textViewTitle.layoutParams = params
        }

    }

    /**
     * Prepares text for a single-quoted JavaScript string literal. Backslashes are doubled first
     * so the escapes added afterwards are not doubled again; then quotes and line breaks are
     * escaped. For example, it's becomes it\'s, and null yields an empty string.
     */
    private fun String?.escapeForJavascript(): String {
        return this?.replace("\\", "\\\\")
            ?.replace("\"", "\\\"")
            ?.replace("'", "\\'")
            ?.replace("\n", "\\n")
            ?.replace("\r", "\\r") ?: ""
    }


    /**
     * Both shouldOverrideUrlLoading variants route links the same way and always return true, so
     * the WebView itself never leaves the static page.
     */
    inner class CommonWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request turns into the string "null" through toString(), which this check
            // filters out.
            if (request?.url.toString().isNotEmpty() && request?.url.toString() != "null") {
                var mBundle = Bundle()
                // A URL that mentions productCode navigates only when its parsed query really has
                // that key; otherwise the tap does nothing. Any other URL opens in webViewFragment
                // through the main nav host.
                if (request?.url.toString().contains("productCode")) {
                    if (parseParamsToMap(request?.url.toString()).containsKey("productCode")) {
                        mBundle.putString("productCode", parseParamsToMap(request?.url.toString())["productCode"])
                        NavProductsDetailUtils.navDetails(mBundle,this@StylingBookItemDetailFragment)
                    }
                } else {
                    mBundle.putString("url", request?.url.toString())
                    MainActivity.navHostFragment()?.let {
                        FragmentExt.findNavController(it)?.navigateWithoutCrash(R.id.webViewFragment, mBundle)
                    }
                }
            }
            return true
        }


        /**
         * Older String-based callback with the same routing; an empty or null URL is swallowed.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            //加载连接地址
            if (url == null || url.isEmpty()) {
                return true
            }
            var mBundle = Bundle()
            if (url.contains("productCode")) {
                if (parseParamsToMap(url).containsKey("productCode")) {
                    mBundle.putString("productCode", parseParamsToMap(url)["productCode"])
                    NavProductsDetailUtils.navDetails(mBundle,this@StylingBookItemDetailFragment)
                }
            } else {
                mBundle.putString("url", url)
                MainActivity.navHostFragment()?.let {
                    FragmentExt.findNavController(it)?.navigateWithoutCrash(R.id.webViewFragment, mBundle)
                }
            }
            return true
        }


        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after every page load, so the content is injected again if the page reloads.
            // The page must define window.getHtmlRenderInApp.
            val js = "window.getHtmlRenderInApp('${stylingList.resp[index].context.escapeForJavascript()}')"
            view?.evaluateJavascript(js, null)
        }
    }


    inner class JsConfirmChromeClient : WebChromeClient() {
        /**
         * Returning true tells the WebView the prompt is handled here. OK confirms the JsResult,
         * Cancel or back cancels it, and it is cancelled at once when the fragment has no context.
         */
        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            val context = context
            if (context != null) {
                AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
                    .setOnCancelListener { result.cancel() }
                    .create()
                    .show()
            } else {
                result.cancel()
            }
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

    }

}
