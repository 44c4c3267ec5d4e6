/*
 * A WebViewClient that keeps the page hidden behind a progress bar while it loads and sends every
 * link tap to an outside activity. onPageStarted shows the bar and removes the WebView from
 * layout. Whichever comes first of page commit, page finish, an HTTP error or the base client's
 * SSL-ignore callback hides the bar and shows the page again, and later calls repeat the same
 * settings harmlessly.
 */
package ru.valvario.feedLib.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;

import ru.valvario.feedLib.utils.IntentUtilsKt;

/**
 * Показывает прогресс-бар, пока страница загружается, и скрывает WebView до окончания загрузки
 */

public class WebViewClientWithProgress2 extends RBCWebViewClient {
    private ProgressBar mProgressBar;

    /**
     * The bar is made visible at once, so it shows even before the first onPageStarted call.
     */
    public WebViewClientWithProgress2(ProgressBar progressBar) {
        mProgressBar = progressBar;
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true stops the WebView from loading the link itself; the URL goes to an
        // implicit ACTION_VIEW intent instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
        IntentUtilsKt.startActivityWithImplicitIntent(view.getContext(), intent);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mProgressBar.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mProgressBar.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onIgnoreSsl(WebView view) {
        super.onIgnoreSsl(view);
        mProgressBar.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        mProgressBar.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        mProgressBar.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }
}
