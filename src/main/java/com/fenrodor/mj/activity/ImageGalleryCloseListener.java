/*
 * Finishes ImageGalleryActivity on click, closing the gallery and returning to the screen that
 * opened it.
 */
package com.fenrodor.mj.activity;

import android.view.View;

class ImageGalleryCloseListener implements View.OnClickListener
{
   final ImageGalleryActivity activity;

   ImageGalleryCloseListener(ImageGalleryActivity imagegalleryactivity)
   {
super();
activity = imagegalleryactivity;
   }

   @Override
   public void onClick(View view)
   {
activity.finish();
   }
}
