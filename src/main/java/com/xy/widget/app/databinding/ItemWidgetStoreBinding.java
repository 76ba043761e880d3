/*
 * Declares the data-binding type for the widget store item, exposing its image and name text. All
 * inflate paths reach ViewDataBinding.inflateInternal with item_widget_store, and bind reaches
 * ViewDataBinding.bind with the same layout. The view tree and the binding therefore stay matched
 * through the layout id.
 */
package com.xy.widget.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy.widgetal.app.R;

public abstract class ItemWidgetStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Takes the views the concrete subclass has already resolved; the install button and delete icon
   * in the layout get no fields here, so callers reach them through getRoot.
   */
  public ItemWidgetStoreBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView nameText) {
    super(_bindingComponent, _root);
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemWidgetStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return ItemWidgetStoreBinding.inflate(inflater, null);
  }

  @NonNull
  public static ItemWidgetStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return ItemWidgetStoreBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemWidgetStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new item is added to root; either way the return value is the
    // item's own binding, not one for root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWidgetStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_store, null, false, component);
  }

  public static ItemWidgetStoreBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (ItemWidgetStoreBinding) ViewDataBinding.bind(view, R.layout.item_widget_store);
  }
}
