/*
 * Exposes methods that JavaScript in a WebView can call through @JavascriptInterface, each acting
 * on the BrowserActivity given to the constructor. The calls close the app, fall back to default
 * back handling, hide the soft keyboard and report the device language. getFormattedDateTime
 * returns a timestamp formatted with the device's own date and time formats, as a small JSON
 * string.
 */
package com.ralbetra.weather.g1;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppJavascriptInterface {

    private BrowserActivity mainAct;

    public AppJavascriptInterface(BrowserActivity main){
        this.mainAct = main;
    }

    @JavascriptInterface
    public void closeApp(){
        mainAct.finish();
        // finish() closes the activity, and System.exit(0) then ends the whole process as well.
        System.exit(0);
    }

    @JavascriptInterface
    public void defaultOnBackPressed(){
        this.mainAct.callDefaultOnBackPressed();
    }

    @JavascriptInterface
    public void hideKeyboard(){
        // getCurrentFocus() is null when no view holds focus, so without this check
        // getWindowToken() would be called on null.
        if(mainAct.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) mainAct.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mainAct.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @JavascriptInterface
    public String getLanguage(){
        // Gives only the language code, such as "en", with no country part.
        return Locale.getDefault().getLanguage();
    }

    @JavascriptInterface
    public String getFormattedDateTime(String dateTime){
        return this.getUserSelectedTimeFormat(dateTime);
    }

    // Formats a "yyyy-MM-dd HH:mm:ss" string with the device's date and time formats as JSON
    private String getUserSelectedTimeFormat(String dateTimeInput){

        // Input must match this pattern exactly, or parse throws and both fields stay empty.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = "";
        String time = "";
        try {
            Date cTime = sDateFormat.parse(dateTimeInput);
            // These formats follow the device's locale and its 12- or 24-hour setting.
            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(mainAct.getApplicationContext());
            DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(mainAct.getApplicationContext());
            date = dateFormat.format(cTime);
            time = timeFormat.format(cTime);
        } catch (ParseException e) {
            // unparsable input yields empty date and time
        }
        // On unparsable input this yields {"date":"", "time":""}.
        return "{\"date\":\""+date+"\", \"time\":\""+time+"\"}";
    }

}
