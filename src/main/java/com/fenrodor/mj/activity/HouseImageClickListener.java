/*
 * Opens ImageGalleryActivity for a tapped house image. It passes the activity's imageUrls under
 * "images" and the tapped index under "position", so the gallery can start on that image.
 */
package com.fenrodor.mj.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class HouseImageClickListener implements View.OnClickListener
{
   final HouseImagePagerAdapter adapter;
   final int position;

   HouseImageClickListener(HouseImagePagerAdapter houseimagepageradapter, int i)
   {
super();
adapter = houseimagepageradapter;
position = i;
   }

   @Override
   public void onClick(View view)
   {
Intent intent = new Intent(adapter.activity, ImageGalleryActivity.class);
// putStringArrayListExtra accepts only an ArrayList, so imageUrls must be one at runtime or this
// cast throws.
intent.putStringArrayListExtra("images", (ArrayList)adapter.activity.imageUrls);
intent.putExtra("position", position);
adapter.activity.startActivity(intent);
   }
}
