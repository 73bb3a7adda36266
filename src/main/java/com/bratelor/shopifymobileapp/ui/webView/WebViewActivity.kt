/*
 * Loads one URL into a WebView under a back-arrow toolbar. A progress bar shows between each
 * page's start and finish callbacks, and back presses walk the page history before closing.
 */
package com.bratelor.shopifymobileapp.ui.webView

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.databinding.ActivityWebViewBinding
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity

/**
 * Shows the page at the "webUrl" extra (store pages, external links, web checkouts, terms) under
 * the toolbar title of the optional "title" extra. Links stay in this view.
 */
class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        binding.textViewToolBarTitle.text = intent.getStringExtra("title") ?: ""

        // JavaScript and DOM storage are switched on so that scripted pages and pages using web
        // storage can run.
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.settings.domStorageEnabled = true
        // The page start and finish callbacks toggle the progress bar for every page load in the
        // view, including link taps.
        binding.mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.beVisible()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.beGone()
            }
        }
        // Without a webUrl extra nothing is loaded and the view stays blank.
        intent.getStringExtra("webUrl")?.let { binding.mWebView.loadUrl(it) }
    }

    override fun onBackPressed() {
        // This walks the page history first; only when the view can't go back does the activity
        // close. The toolbar arrow comes through here too.
        if (binding.mWebView.canGoBack()) binding.mWebView.goBack() else super.onBackPressed()
    }
}
