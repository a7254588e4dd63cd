/*
 * Points the more-games web view at PluginConfig.FETCH_GAME_ERROR_URL. As a Runnable it can be
 * posted to the UI thread, where WebView calls must run.
 */
package com.valvolia.more;

import com.valvolia.define.PluginConfig;

/**
 * Loads the offline page in place of a more-games page that can't be had.
 */
class FallbackRunnable implements Runnable
{
    final MoreGameWeb webActivity;

    FallbackRunnable(final MoreGameWeb webActivity)
    {
        this.webActivity = webActivity;
    }

    @Override
    public void run()
    {
        this.webActivity.webView.loadUrl(PluginConfig.FETCH_GAME_ERROR_URL);
    }
}
