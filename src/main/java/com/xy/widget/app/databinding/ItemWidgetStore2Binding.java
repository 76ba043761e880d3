/*
 * Declares the data-binding type for the second widget store item layout, with an image and a name
 * text. Instances are created only through the static inflate and bind methods. The overloads
 * without a component pass null, so all four inflate paths end in ViewDataBinding.inflateInternal
 * with item_widget_store2.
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

public abstract class ItemWidgetStore2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameText;

  public ItemWidgetStore2Binding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView nameText) {
    // The constructor only stores views the subclass has already looked up; it does not search the
    // layout itself.
    super(_bindingComponent, _root);
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemWidgetStore2Binding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The lone null selects the inflate(LayoutInflater, Object) overload, giving an unattached
    // view with no binding component.
    return ItemWidgetStore2Binding.inflate(inflater, null);
  }

  @NonNull
  public static ItemWidgetStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return ItemWidgetStore2Binding.inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemWidgetStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_store2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWidgetStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_store2, null, false, component);
  }

  public static ItemWidgetStore2Binding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The cast narrows whatever the library returns for item_widget_store2 to this type; a binding
    // of another type would throw ClassCastException here.
    return (ItemWidgetStore2Binding) ViewDataBinding.bind(view, R.layout.item_widget_store2);
  }
}
