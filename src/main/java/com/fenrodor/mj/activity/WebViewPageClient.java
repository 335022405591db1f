/*
 * Keeps navigation inside the WebView and turns image loading back on once a page has finished
 * loading.
 */
package com.fenrodor.mj.activity;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewPageClient extends WebViewClient
{
   final WebViewActivity activity;

   WebViewPageClient(WebViewActivity webviewactivity)
   {
super();
activity = webviewactivity;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView webview, String s)
   {
Log.d("WebViewActivity", "shouldOverrideUrlLoading,url:" + s);
// Returning false lets the WebView load the URL itself instead of passing it elsewhere; the URL is
// only logged.
return false;
   }

   @Override
   public void onPageFinished(WebView webview, String s)
   {
super.onPageFinished(webview, s);
// Network images are unblocked after the page finishes, and automatic image loading is switched on
// only if it was off.
activity.webSettings.setBlockNetworkImage(false);
if(!activity.webSettings.getLoadsImagesAutomatically())
{
    activity.webSettings.setLoadsImagesAutomatically(true);
    return;
}
   }
}
