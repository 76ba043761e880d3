/*
 * Declares the data-binding type for a wallpaper list item, exposing its single image view, along
 * with the static entry points that create it. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with the item layout, and bind hands an existing view to
 * ViewDataBinding.bind. The concrete object therefore comes from the library rather than from a
 * constructor call here.
 */
package com.xy.widget.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy.widgetal.app.R;

public abstract class ItemWallpaperChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  public ItemWallpaperChildBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemWallpaperChildBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // With a single null argument this resolves to the inflate(LayoutInflater, Object) overload,
    // so it inflates without a parent and with no binding component.
    return ItemWallpaperChildBinding.inflate(inflater, null);
  }

  @NonNull
  public static ItemWallpaperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return ItemWallpaperChildBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout, adding it to root only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper_child, null, false, component);
  }

  public static ItemWallpaperChildBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (ItemWallpaperChildBinding) ViewDataBinding.bind(view, R.layout.item_wallpaper_child);
  }
}
