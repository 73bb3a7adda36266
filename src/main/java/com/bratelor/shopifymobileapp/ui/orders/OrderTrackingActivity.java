/*
 * Shows an order's tracking page in a WebView under a toolbar whose only control is a back arrow.
 * onCreate inflates the binding before setToolbar and getIntentData, because both of those use it.
 * getIntentData reads the "orderTrackUrl" extra and loads it. The nested MyBrowser client keeps
 * every followed link inside the same WebView and stores the latest address in builtUri. It also
 * hides the progress overlay when a page finishes or an error is reported. The WebView is paused
 * and resumed together with the activity.
 */
package com.bratelor.shopifymobileapp.ui.orders;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.databinding.ActivityOrderTrackingBinding;
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;

public final class OrderTrackingActivity extends BaseActivity {
    private ActivityOrderTrackingBinding binding;
    private Uri builtUri;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderTrackingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolbar();
        getIntentData();
    }


    private void getIntentData() {

        if (getIntent()!=null){
            String url = getIntent().getStringExtra("orderTrackUrl");

            // buildUpon().build() gives an equivalent Uri; its string form is what
            // loadOrderTrackUrl loads.
            builtUri = Uri.parse(url).buildUpon().build();
            loadOrderTrackUrl();
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadOrderTrackUrl() {

        // Together with overview mode and a wide viewport, a minimal initial scale makes the page
        // open fitted to the screen width rather than zoomed in.
        binding.webViewOrderTrack.setInitialScale(1);
        binding.webViewOrderTrack.getSettings().setDomStorageEnabled(true);
        binding.webViewOrderTrack.getSettings().setLoadWithOverviewMode(true);
        binding.webViewOrderTrack.getSettings().setUseWideViewPort(true);
        binding.webViewOrderTrack.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // JavaScript and DOM storage let pages that rely on scripts and web storage run.
        binding.webViewOrderTrack.getSettings().setJavaScriptEnabled(true);
        binding.webViewOrderTrack.getSettings().setLoadsImagesAutomatically(true);
        binding.webViewOrderTrack.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The client is set before loadUrl so that the first page's finish and error callbacks
        // already reach MyBrowser.
        binding.webViewOrderTrack.setWebViewClient(new MyBrowser());
        binding.webViewOrderTrack.loadUrl(String.valueOf(builtUri));
    }

    private void setToolbar() {
        // The toolbar's own title is turned off and the layout's title and logo views are hidden,
        // so imageLeftMenu, set to the back icon, is the only visible control.
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ViewExtKt.beGone(binding.textViewToolBarTitle);
        ViewExtKt.beGone(binding.imageViewToolbar);
        ViewExtKt.beVisible(binding.imageLeftMenu);
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back);
        binding.imageLeftMenu.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses what the WebView can pause, such as animations, while the activity is not in
        // front; onResume below resumes it.
        binding.webViewOrderTrack.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webViewOrderTrack.onResume();
    }
    public final class MyBrowser extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Nothing in this activity shows the overlay again, so it stays hidden for every later
            // navigation.
            ViewExtKt.beGone(binding.progressBar.linearLayoutProgressBar);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing the link to another app. builtUri follows the latest address.
            builtUri = Uri.parse(url).buildUpon().build();
            view.loadUrl(builtUri.toString());
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The overlay is also hidden on errors, so a page that never finishes does not leave
            // it showing.
            super.onReceivedError(view, request, error);
            ViewExtKt.beGone(binding.progressBar.linearLayoutProgressBar);
        }
    }
}
