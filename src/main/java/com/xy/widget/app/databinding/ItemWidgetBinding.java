/*
 * Declares the data-binding type for a widget list item, exposing its image and its name text. The
 * two non-deprecated inflate overloads forward to the deprecated ones with a null component. Every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for the item_widget layout,
 * so the library decides which concrete binding is built.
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

public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameText;

  public ItemWidgetBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView nameText) {
    super(_bindingComponent, _root);
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return ItemWidgetBinding.inflate(inflater, null);
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return ItemWidgetBinding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the new view only when attachToRoot is true; with false it still serves to
    // size the layout parameters of the inflated item.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget, null, false, component);
  }

  /**
   * Passing the item_widget layout id lets the library pick the binding for that layout; the cast
   * then narrows the result to this type.
   */
  public static ItemWidgetBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (ItemWidgetBinding) ViewDataBinding.bind(view, R.layout.item_widget);
  }
}
