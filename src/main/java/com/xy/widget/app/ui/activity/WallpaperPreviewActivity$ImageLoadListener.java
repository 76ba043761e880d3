package com.xy.widget.app.ui.activity;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coil.target.Target;

import loading.LoadingHelper;

/**
 * Ties image-load callbacks to the shared loading indicator. The indicator is shown on start and
 * dismissed before either callback. A null callback is simply skipped.
 */
public final class WallpaperPreviewActivity$ImageLoadListener implements Target {
   public final Function0 failCallback;
   public final Function1 successCallback;

   public WallpaperPreviewActivity$ImageLoadListener(Function0 failCallback, Function1 successCallback) {
      this.failCallback = failCallback;
      this.successCallback = successCallback;
   }

   @Override
   public final void onStart(Drawable placeholder) {
      LoadingHelper.INSTANCE.show(false);
   }

   @Override
   public final void onSuccess(Drawable drawable) {
      LoadingHelper.INSTANCE.dismiss();
      Function1 callback = this.successCallback;
      if (callback != null) {
         callback.invoke(drawable);
      }
   }

   @Override
   public final void onError(Drawable drawable) {
      LoadingHelper.INSTANCE.dismiss();
      Function0 callback = this.failCallback;
      if (callback != null) {
         callback.invoke();
      }
   }
}
