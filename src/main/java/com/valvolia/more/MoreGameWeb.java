/*
 * Full-screen WebView activity that shows a more-games page. A host activity registers itself with
 * setContext, and show then starts this activity with the page URL in EXTRA_TEXT. onCreate
 * configures the WebView and shows a cancelable spinner. It then loads the URL through
 * MoreGameUrlLoader when the network is up, or runs FallbackRunnable when it is not. Pages can
 * call share, makeText and access through the JavaScript object named valvolia. If there is no URL
 * extra, the activity hands off to HualeFacade.showMoreGame and finishes at once.
 */
package com.valvolia.more;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.valvolia.HualeFacade;
import com.valvolia.define.PluginConfig;
import com.valvolia.utils.SysUtil;

public class MoreGameWeb extends Activity
{
    /**
     * Static and shared by every instance: setContext writes it, and show and MoreGameUrlLoader
     * read it, so show needs setContext to have run first.
     */
    static Activity appContext = null;
    WebView webView;
    ProgressDialog progressDialog;
    
    public static void setContext(Activity context)
    {
        appContext = context;
    }
    
    public static void show(String url)
    {
        appContext.startActivity(new Intent(appContext, MoreGameWeb.class).putExtra(Intent.EXTRA_TEXT, url));
    }
    
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.requestFocus();
        // Spinner dialog with no title or message; the next lines swap its body for a bare
        // ProgressBar, and in this file it is dismissed only in the no-URL branch.
        progressDialog = ProgressDialog.show(this, null, null);
        progressDialog.setCancelable(true);
        progressDialog.setContentView(new ProgressBar(this));
        WebViewClient webViewClient = new MoreGameWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        // Below API 17 a page could reach every public method through the bridge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            webView.addJavascriptInterface(this, "valvolia");
        }
        // The URL arrives in Intent.EXTRA_TEXT, the same key show puts it under; a launch without
        // that extra takes the no-URL branch below.
        String url = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        if (url == null)
        {
            HualeFacade facade = HualeFacade.Instance();
            // Started without a URL and without a host activity: initialise the SDK first
            if (appContext == null)
            {
                facade._init(this);
            }
            facade.showMoreGame();
            // The dialog is dismissed before finish so it does not outlive the activity's window.
            progressDialog.dismiss();
            finish();
        }
        else
        {
            if (SysUtil.isNetworkAvailable(this))
            {
                // onCreate already runs on the UI thread, so runOnUiThread runs the loader
                // immediately instead of queuing it.
                runOnUiThread(new MoreGameUrlLoader(this, url));
            }
            else
            {
                showFallback();
            }
        }
        setContentView(webView);
    }
    
    @JavascriptInterface
    public void share(String title, String text)
    {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // A system chooser lets the user pick which app receives the subject and text given by the
        // page.
        startActivity(Intent.createChooser(sendIntent, text));
    }
    
    @JavascriptInterface
    public void makeText(String text)
    {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
    
    @JavascriptInterface
    public void access(String packageName)
    {
        try
        {
            // The PluginConfig.GOOGLE_SCHEME form is tried first; if no activity handles it,
            // startActivity throws and the catch retries with the PluginConfig.GOOGLE_URL prefix.
            Uri uri = Uri.parse(PluginConfig.GOOGLE_SCHEME + packageName);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        }
        catch (Exception e)
        {
            Uri uri = Uri.parse(PluginConfig.GOOGLE_URL + packageName);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        }
    }

    /**
     * FallbackRunnable is run through runOnUiThread with this activity, so showFallback can be
     * called from any thread.
     */
    protected void showFallback()
    {
        runOnUiThread(new FallbackRunnable(this));
    }
}
