/*
 * Shows a long "No internet connection" toast only when ConnectivityManager reports no active
 * network; otherwise does nothing.
 */
package com.ralbetra.weather.g1.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

public class NetworkUtil {

    public static void notify(Context context){
        if(context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
