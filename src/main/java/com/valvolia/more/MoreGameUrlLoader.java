/*
 * Runnable that loads one URL into a MoreGameWeb activity's WebView and then sends a show event to
 * EasyTracker, using the static MoreGameWeb.appContext as the tracker's context;
 * MoreGameWeb.onCreate runs it on the UI thread.
 */
package com.valvolia.more;

import com.google.analytics.tracking.android.EasyTracker;

class MoreGameUrlLoader implements Runnable
{
    final MoreGameWeb webActivity;
    final String url;
    
    MoreGameUrlLoader(final MoreGameWeb webActivity, final String url)
    {
        this.webActivity = webActivity;
        this.url = url;
    }
    
    @Override
    public void run()
    {
        this.webActivity.webView.loadUrl(this.url);
        EasyTracker.getInstance().setContext(MoreGameWeb.appContext);
        EasyTracker.getTracker().sendEvent("MOREGAME", "show more game action",
                "show more game label", 0L);
    }
}
