/*
 * Shows a web page, given by the "web_url" intent extra, in a WebView. A progress bar shows while
 * a page loads and hides when the page finishes or fails. onCreate binds ACWebViewModel, starts
 * loading and observes the view model's manualEvent, so a "Close" value acts like a back press.
 * Links on the app's own host stay in the WebView, and any other link goes to whatever activity
 * handles ACTION_VIEW. onDestroy stops a load that is still running.
 */
package com.fenvitix.single.ui.activity.manual

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityWebBinding
import com.fenvitix.single.ui.base.STBaseActivity

class ACWebActivity : STBaseActivity<ACWebViewModel, ActivityWebBinding?>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.colorPrimaryT90)
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance()!!.addActivity(this)
        dataBinding!!.viewModel = viewModel
        // Callers must supply this extra, because startWebView applies !! to it and a missing
        // value throws there.
        val webUrl = intent.getStringExtra("web_url")
        startWebView(webUrl)

        // Only the exact string "Close", sent by onCloseButtonClicked, closes the screen, and any
        // other value is ignored.
        viewModel!!.manualEvent!!.observe(this, Observer { data ->
            if (data != null) {
                if (data == "Close") {
                    this!!.onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    override fun onDestroy() {
        // Stops any load still in progress before the base class tears the activity down.
        dataBinding!!.includedLayout!!.webView!!.stopLoading()
        super.onDestroy()
    }

    private fun startWebView(url: String?) {
        //Show a progress bar while a page is loading

        dataBinding!!.includedLayout!!.webView!!.setWebViewClient(object : WebViewClient() {
            //Urls on the app's own host stay in this webview, others open in a browser
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Only the host is compared, so any scheme or path on app-host.example counts as
                // internal. A URL without a host gives null and takes the external branch.
                val hostName = Uri.parse(url).host
                val targetHost = "app-host.example"
                if (hostName == targetHost) {
                    view.loadUrl(url)
                    return false
                }
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url)) //Create new Intent if url doesn't belongs to current host
                // If no installed app can open the link, the exception is caught and the tap
                // simply does nothing.
                try {
                    this@ACWebActivity.startActivity(i) //Opening link in new browser
                } catch (e: ActivityNotFoundException) {
                }
                return true //Do not allow WebView to load URL
            }

            //Show loader on url load
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                dataBinding!!.includedLayout!!.progressBar!!.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The progress bar is hidden here and on both error callbacks, so a finished load,
                // a load error or an HTTP error each ends the loader.
                dataBinding!!.includedLayout!!.progressBar!!.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                dataBinding!!.includedLayout!!.progressBar!!.visibility = View.GONE
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                dataBinding!!.includedLayout!!.progressBar!!.visibility = View.GONE
            }
        })
        dataBinding!!.includedLayout!!.webView.getSettings().setJavaScriptEnabled(true) //Enable Javascript
        // Cached content is used whenever it exists, even if stale, and the network is used only
        // on a cache miss.
        dataBinding!!.includedLayout!!.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)

        //Load url in webview
        dataBinding!!.includedLayout!!.webView.loadUrl(url!!)
    }

    override fun getViewModel(): Class<ACWebViewModel>? {
        return ACWebViewModel::class.java
    }

}
