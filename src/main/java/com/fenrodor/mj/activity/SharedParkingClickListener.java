/*
 * On click, opens WebViewActivity with a Bundle holding a fixed title string under "title" and a
 * fixed page address under "url".
 */
package com.fenrodor.mj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class SharedParkingClickListener implements View.OnClickListener
{
   final SqfwActivity activity;

   SharedParkingClickListener(SqfwActivity sqfwactivity)
   {
super();
activity = sqfwactivity;
   }

   @Override
   public void onClick(View view)
   {
Intent intent = new Intent(activity, WebViewActivity.class);
Bundle bundle = new Bundle();
bundle.putString("title", "\u5171\u4EAB\u505C\u8F66");
// The address is a plain-http literal with a path parameter after the semicolon, passed through
// unchanged.
bundle.putString("url", "http://parking.example/index.html;jsessionid=SESSION_ID");
intent.putExtras(bundle);
activity.startActivity(intent);
   }
}
