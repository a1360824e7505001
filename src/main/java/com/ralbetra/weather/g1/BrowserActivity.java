/*
 * Hosts a JavaScript-enabled WebView showing the bundled index.html, exposes an
 * AppJavascriptInterface to the page as "Android", and listens for connectivity broadcasts. Back
 * presses go to the page, which can call back for default handling.
 */
package com.ralbetra.weather.g1;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.webkit.WebView;

import com.ralbetra.weather.g1.network.NetworkChangeReceiver;

public class BrowserActivity extends Activity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new AppJavascriptInterface(this), "Android");
        webView.loadUrl("file:///android_asset/index.html");
        setContentView(webView);
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onBackPressed(){
        // The default back action is not run here; the page's onBackPressed() script decides, and
        // its result is ignored.
        webView.evaluateJavascript("onBackPressed()", null);
    }

    public void callDefaultOnBackPressed(){
        // runOnUiThread runs the Activity's own back handling at once on the UI thread, or posts
        // it there when called from another thread.
        runOnUiThread(super::onBackPressed);
    }
}
