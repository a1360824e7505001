/*
 * Robolectric tests for BrowserActivity: one checks date/time formatting by the bridge registered
 * as "Android", the other fakes an offline state and expects a connectivity broadcast to raise the
 * warning toast.
 */
package com.ralbetra.weather.g1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /**
     * Each test gets a new activity, already taken through onCreate.
     */
    private final BrowserActivity activity = Robolectric.setupActivity(BrowserActivity.class);

    @Test
    public void pageGetsDeviceDateTime(){
        AppJavascriptInterface bridge = (AppJavascriptInterface) shadowOf(activity.webView).getJavascriptInterface("Android");
        assertEquals("{\"date\":\"12/11/26\", \"time\":\"8:05 PM\"}", bridge.getFormattedDateTime("2026-12-11 20:05:00"));
    }

    @Test
    public void warnsWhenOffline(){
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the queued broadcast before the toast is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
