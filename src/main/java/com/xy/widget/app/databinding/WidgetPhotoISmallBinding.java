/*
 * Wraps the root FrameLayout of the widget_photo_i_small layout. Both inflate overloads inflate
 * the layout, attach it to the parent only when asked, and pass it to bind. bind checks for the
 * background, image, ornament and template views in that order, then wraps the root that getRoot
 * returns.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.xy.widgetal.app.R;

public final class WidgetPhotoISmallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoISmallBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static WidgetPhotoISmallBinding bind(@NonNull View rootView) {
        // missingId is set just before each lookup, so a null result leaves it naming the first
        // absent view. With the image missing, the message names photoSmallI_ivImg after the
        // background was found, and the last two views are not checked.
        int missingId = R.id.photoSmallI_ivBg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoSmallI_ivBg)) != null) {
            missingId = R.id.photoSmallI_ivImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoSmallI_ivImg)) != null) {
                missingId = R.id.photoSmallI_ivOrnament;
                if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoSmallI_ivOrnament)) != null) {
                    missingId = R.id.photoSmallI_ivTemplate;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoSmallI_ivTemplate)) != null) {
                        return new WidgetPhotoISmallBinding((FrameLayout) rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static WidgetPhotoISmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPhotoISmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false; attaching is done below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_photo_i_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
