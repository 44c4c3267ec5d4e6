package ru.valvario.feedLib.common;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A page with an SSL error is not loaded; onIgnoreSsl then tells the subclass that the page is
 * given up, so that it can stop waiting for it.
 */
public class RBCWebViewClient extends WebViewClient {
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        onIgnoreSsl(view);
    }

    public void onIgnoreSsl(WebView view) {
    }
}
