/*
 * Updates the gallery's page indicator text as the user swipes between photos.
 */
package com.fenrodor.mj.activity;

import com.fenrodor.mj.ui.photoview.PhotoPageListener;

class ImageGalleryPageListener
   implements PhotoPageListener
{
   final ImageGalleryActivity activity;
   int count;

   ImageGalleryPageListener(ImageGalleryActivity imagegalleryactivity)
   {
super();
activity = imagegalleryactivity;
// The count is read once here, so imageUrls must be filled before construction; later size changes
// are not shown.
count = activity.imageUrls.size();
   }

   @Override
   public void onPageChanged(int i)
   {
// The zero-based index is shown one-based, so page 0 of 5 reads "1/5".
activity.pageIndicator.setText((i + 1) + "/" + count);
   }
}
