/*
 * On click, launches WebViewActivity with extras carrying a fixed title under "title" and a fixed
 * https address with query parameters under "url".
 */
package com.fenrodor.mj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class SmartBankClickListener implements View.OnClickListener
{
   final SqfwActivity activity;

   SmartBankClickListener(SqfwActivity sqfwactivity)
   {
super();
activity = sqfwactivity;
   }

   @Override
   public void onClick(View view)
   {
Intent intent = new Intent(activity, WebViewActivity.class);
Bundle bundle = new Bundle();
bundle.putString("title", "\u667A\u6167\u94F6\u884C");
// The query parameters are part of the literal and are sent exactly as written.
bundle.putString("url", "https://m.rong360.com/credit/card/landing/4?code=6&utm_source=phjr&utm_medium=xyk&utm_campaign=4");
intent.putExtras(bundle);
activity.startActivity(intent);
   }
}
