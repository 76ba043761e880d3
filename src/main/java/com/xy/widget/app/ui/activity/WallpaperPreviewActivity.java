/*
 * Shows a swipeable preview of a list of wallpapers and lets the user save the one on screen or
 * set it as the wallpaper. handleIntent fills the wallpapers list and start position from the
 * bundle. initViews turns each wallpaper into a fragment factory for the ViewPager2 and jumps to
 * that position, and initListeners wires debounced back, save and set buttons. Save and set both
 * read the pager's current page, look up that wallpaper's url and hand it to loadImage. loadImage
 * fetches the image with Coil and passes the drawable to a launcher, or runs a failure action if
 * the load fails.
 */
package com.xy.widget.app.ui.activity;

import com.blankj.utilcode.util.StringUtils;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.action.SavePicLauncher;
import app.ui.action.SetWallpaperLauncher;
import app.ui.action.WallpaperSaveFailAction;
import app.ui.action.WallpaperSetFailAction;

import app.ui.base.BaseActivity;

import kotlin.collections.CollectionsKt;

import com.xy.widget.app.data.entity.WallpaperBean;
import com.xy.widget.app.databinding.ActivityWallpaperPreviewBinding;

import kotlin.Unit;

import app.view.ViewUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coil.request.ImageRequest;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.ArrayList;

import kotlin.reflect.KProperty;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarParams;

import kotlin.text.StringsKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import viewbinding.ViewBindingProperty;
import coil.target.Target;
import loading.LoadingHelper;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import app.ui.wallpaper.WallpaperPreviewFragment;

public final class WallpaperPreviewActivity extends BaseActivity {
   /**
    * Property metadata that getBinding passes to bindingProperty.getValue; entry 0 describes the
    * binding property.
    */
   public static final KProperty<Object>[] delegatedProperties =
      new KProperty[]{
         new PropertyReference1Impl(WallpaperPreviewActivity.class, "binding", "getBinding()Lcom/xy/widget/app/databinding/ActivityWallpaperPreviewBinding;", 0)
      };
   public static final WallpaperPreviewActivity.Companion Companion = new WallpaperPreviewActivity.Companion();
   /**
    * Holds WallpaperBean elements (initViews and the click handlers cast them). It stays null when
    * the bundle is null or has no PARAM_LIST, which gives a pager with no pages.
    */
   public ArrayList wallpapers;
   /**
    * Index of the page shown first. A null bundle leaves the previous value, which is 0 if it was
    * never set.
    */
   public int position;
   public final ViewBindingProperty bindingProperty = new ViewBindingProperty<>(ActivityWallpaperPreviewBinding.class, this);

   @Override
   public final void configStatusBar(ImmersionBar config) {
      config.statusBarDarkFont(false);
      // Dark status bar icons are turned off for every screen. Only screens whose smallest width
      // is at least 600dp also hide the status bar and go full screen.
      if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
         BarParams barParams = config.getBarParams();
         barParams.barHide = BarHide.FLAG_HIDE_STATUS_BAR;
         barParams.fullScreen = true;
      }
   }

   @Override
   public final void initListeners() {
      ActivityWallpaperPreviewBinding binding = getBinding();
      if (binding != null) {
         AppCompatImageView ivBack = binding.ivBack;
         if (ivBack != null) {
            // The back, save and set buttons all use the same 1000L debounce value, so a quick
            // double tap is handled as one action.
            ViewUtilsKt.setOnDebounceClickListener(ivBack, 1000L, new BackClick());
         }
      }
      ActivityWallpaperPreviewBinding saveBinding = getBinding();
      if (saveBinding != null) {
         View btnSave = saveBinding.viewSavePic;
         if (btnSave != null) {
            ViewUtilsKt.setOnDebounceClickListener(btnSave, 1000L, new SaveClick());
         }
      }
      ActivityWallpaperPreviewBinding applyBinding = getBinding();
      if (applyBinding != null) {
         View btnSetWallpaper = applyBinding.viewApply;
         if (btnSetWallpaper != null) {
            ViewUtilsKt.setOnDebounceClickListener(btnSetWallpaper, 1000L, new SetClick());
         }
      }
   }

   // Loads the image at the url, then passes the drawable to onSuccess or runs onError on failure.
   public final void loadImage(String url, Function0<Unit> onError, Function1<? super Drawable, Unit> onSuccess) {
      // This class is an activity, so the Fragment branch is not taken here: both the request
      // context and the image loader come from the activity itself.
      boolean isFragment = (Object) this instanceof Fragment;
      FragmentActivity activity;
      if (isFragment) {
         activity = ((Fragment) (Object) this).requireActivity();
      } else {
         activity = this;
      }
      ImageRequest.Builder builder = new ImageRequest.Builder(activity);
      builder.data(url);
      // The listener shows the loading indicator when the request starts and dismisses it before
      // calling onSuccess or onError.
      builder.target(new ImageLoadListener(onError, onSuccess));
      ImageRequest request = builder.build();
      FragmentActivity loaderActivity;
      if (isFragment) {
         loaderActivity = ((Fragment) (Object) this).requireActivity();
      } else {
         loaderActivity = this;
      }
      // The request is queued and runs asynchronously, so loadImage returns before the image
      // arrives; results reach the caller only through the callbacks.
      coil.Coil.imageLoader(loaderActivity).enqueue(request);
   }

   public final ActivityWallpaperPreviewBinding getBinding() {
      return (ActivityWallpaperPreviewBinding) bindingProperty.getValue(this, delegatedProperties[0]);
   }

   @Override
   public final int getLayoutId() {
      return com.xy.widgetal.app.R.layout.activity_wallpaper_preview;
   }

   @Override
   public final void handleIntent(Bundle bundle, boolean isNewIntent) {
      // initViews and the click handlers both index into this list by pager position, so the page
      // order must match the list order.
      wallpapers = bundle != null ? bundle.getParcelableArrayList("PARAM_LIST") : null;
      // getInt returns 0 for a missing PARAM_POSITION key, so the pager then opens on the first
      // page.
      position = bundle != null ? bundle.getInt("PARAM_POSITION") : position;
   }

   @Override
   public final void initViews() {
      // Each factory builds its fragment only when invoked, and wallpapers that are absent produce
      // an empty factory list.
      ArrayList fragmentFactories = new ArrayList<>();
      Iterable wallpapers = this.wallpapers;
      if (wallpapers != null) {
         for (WallpaperBean bean : (Iterable<WallpaperBean>) wallpapers) {
            fragmentFactories.add(new PreviewFragmentFactory(bean));
         }
      }
      ActivityWallpaperPreviewBinding binding = getBinding();
      if (binding != null) {
         ViewPager2 viewPager = binding.previewPager;
         if (viewPager != null) {
            ViewUtilsKt.setupViewPager(viewPager, this, fragmentFactories, true, 5);
         }
      }
      ActivityWallpaperPreviewBinding positionBinding = getBinding();
      if (positionBinding != null) {
         ViewPager2 viewPager = positionBinding.previewPager;
         if (viewPager != null) {
            // This runs after setupViewPager so the pages exist. Passing false jumps straight to
            // the page without a scroll animation.
            viewPager.setCurrentItem(position, false);
         }
      }
   }

   public static final class Companion {
   }

   private final class BackClick extends Lambda implements Function1 {
      BackClick() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         // The true argument asks ActivityUtils to play the finish animation.
         ActivityUtils.finishActivity(WallpaperPreviewActivity.this, true);
         return Unit.INSTANCE;
      }
   }

   private final class SaveClick extends Lambda implements Function1 {
      SaveClick() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         WallpaperPreviewActivity activity = WallpaperPreviewActivity.this;
         ActivityWallpaperPreviewBinding binding = activity.getBinding();
         ViewPager2 viewPager;
         int currentItem;
         // With no binding or pager the index becomes -1, and getOrNull(-1) returns null, so the
         // failure toast is shown. Example: with three wallpapers and current item 2 the third url
         // is used; an out-of-range index such as 5 also yields null.
         if (binding != null && (viewPager = binding.previewPager) != null) {
            currentItem = viewPager.getCurrentItem();
         } else {
            currentItem = -1;
         }
         ArrayList wallpapers = activity.wallpapers;
         String url = null;
         if (wallpapers != null) {
            WallpaperBean bean = (WallpaperBean) CollectionsKt.getOrNull(wallpapers, currentItem);
            if (bean != null) {
               url = bean.getUrl();
            }
         }
         // Null, empty or whitespace-only urls show the save failure toast right away and start no
         // image request.
         if (url == null || StringsKt.isBlank(url)) {
            ToastUtils.showShort(StringUtils.getString(com.xy.widgetal.app.R.string.wallpaper_save_fail, new Object[0]));
         } else {
            // On success the decoded drawable goes to SavePicLauncher; if the load fails,
            // WallpaperSaveFailAction runs.
            activity.loadImage(url, WallpaperSaveFailAction.INSTANCE, new SavePicLauncher(activity));
         }
         return Unit.INSTANCE;
      }
   }

   /**
    * Same lookup as SaveClick, but it uses the set-wallpaper failure string,
    * WallpaperSetFailAction and SetWallpaperLauncher.
    */
   private final class SetClick extends Lambda implements Function1 {
      SetClick() {
         super(1);
      }

      @Override
      public final Object invoke(Object view) {
         WallpaperPreviewActivity activity = WallpaperPreviewActivity.this;
         ActivityWallpaperPreviewBinding binding = activity.getBinding();
         ViewPager2 viewPager;
         int currentItem;
         if (binding != null && (viewPager = binding.previewPager) != null) {
            currentItem = viewPager.getCurrentItem();
         } else {
            currentItem = -1;
         }
         ArrayList wallpapers = activity.wallpapers;
         String url = null;
         if (wallpapers != null) {
            WallpaperBean bean = (WallpaperBean) CollectionsKt.getOrNull(wallpapers, currentItem);
            if (bean != null) {
               url = bean.getUrl();
            }
         }
         if (url == null || StringsKt.isBlank(url)) {
            ToastUtils.showShort(StringUtils.getString(com.xy.widgetal.app.R.string.wallpaper_set_fail, new Object[0]));
         } else {
            activity.loadImage(url, WallpaperSetFailAction.INSTANCE, new SetWallpaperLauncher(activity));
         }
         return Unit.INSTANCE;
      }
   }

   /**
    * A Coil target that adds the loading indicator around a request and forwards the outcome to
    * two optional callbacks; a null callback is skipped.
    */
   public static final class ImageLoadListener implements Target {
      public final Function0 failCallback;
      public final Function1 successCallback;

      public ImageLoadListener(Function0 failCallback, Function1 successCallback) {
         this.failCallback = failCallback;
         this.successCallback = successCallback;
      }

      @Override
      public final void onStart(Drawable placeholder) {
         LoadingHelper.INSTANCE.show(false);
      }

      @Override
      public final void onSuccess(Drawable drawable) {
         // The indicator is dismissed before the callback runs, so it is gone even if the callback
         // opens another screen or throws.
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

   /**
    * Each invoke creates a fresh WallpaperPreviewFragment whose arguments carry this bean under
    * PARAM_ENTITY, so the pager can rebuild a page whenever it needs to.
    */
   public static final class PreviewFragmentFactory extends Lambda implements Function0 {
      public final WallpaperBean bean;

      @Override
      public final Object invoke() {
         Fragment fragment = new WallpaperPreviewFragment();
         fragment.setArguments(BundleKt.bundleOf(new Pair<>("PARAM_ENTITY", this.bean)));
         return fragment;
      }

      public PreviewFragmentFactory(WallpaperBean bean) {
         super(0);
         this.bean = bean;
      }
   }
}
