package com.xy.widget.app.ui.activity;

import androidx.fragment.app.Fragment;

import androidx.core.os.BundleKt;

import com.xy.widget.app.data.entity.WallpaperBean;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.wallpaper.WallpaperPreviewFragment;

/**
 * Builds a new WallpaperPreviewFragment on every call. Its arguments carry this page's bean under
 * "PARAM_ENTITY".
 */
public final class WallpaperPreviewActivity$PreviewFragmentFactory extends Lambda implements Function0 {
   public final WallpaperBean bean;

   @Override
   public final Object invoke() {
      WallpaperBean bean = this.bean;
      Fragment fragment = new WallpaperPreviewFragment();
      fragment.setArguments(BundleKt.bundleOf(new Pair<>("PARAM_ENTITY", bean)));
      return fragment;
   }

   public WallpaperPreviewActivity$PreviewFragmentFactory(WallpaperBean bean) {
      super(0);
      this.bean = bean;
   }
}
