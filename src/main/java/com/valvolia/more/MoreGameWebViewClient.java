/*
 * Watches the more-games WebView. Each finished page closes the activity's progress dialog if it
 * is still showing, and a load error hands over to MoreGameWeb.showFallback.
 */
package com.valvolia.more;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Closes the page's progress dialog once a page has loaded, and turns to the fallback page when
 * one fails.
 */
class MoreGameWebViewClient extends WebViewClient
{
    final MoreGameWeb webActivity;

    MoreGameWebViewClient(final MoreGameWeb webActivity)
    {
        this.webActivity = webActivity;
    }

    @Override
    public void onPageFinished(final WebView view, final String url)
    {
        // The null check covers a page with no dialog ever made; isShowing avoids dismissing one
        // already closed.
        if (this.webActivity.progressDialog != null && this.webActivity.progressDialog.isShowing())
        {
            this.webActivity.progressDialog.dismiss();
        }
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl)
    {
        this.webActivity.showFallback();
    }
}
