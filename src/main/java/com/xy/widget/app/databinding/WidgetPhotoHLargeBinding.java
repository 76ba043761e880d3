/*
 * Wraps the root FrameLayout of the widget_photo_h_large layout. Both inflate overloads inflate
 * the layout, attach it to the parent only when asked, and pass it to bind. bind checks that the
 * image, ornament and template views exist before it wraps the root that getRoot returns.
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

public final class WidgetPhotoHLargeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoHLargeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static WidgetPhotoHLargeBinding bind(@NonNull View rootView) {
        // missingId is moved on just before each lookup, so a null result leaves it naming the
        // first absent view. With the template missing, the message names photoLargeH_ivTemplate
        // after both earlier views were found.
        int missingId = R.id.photoLargeH_ivImg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoLargeH_ivImg)) != null) {
            missingId = R.id.photoLargeH_ivOrnament;
            if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoLargeH_ivOrnament)) != null) {
                missingId = R.id.photoLargeH_ivTemplate;
                if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoLargeH_ivTemplate)) != null) {
                    return new WidgetPhotoHLargeBinding((FrameLayout) rootView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static WidgetPhotoHLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPhotoHLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false; attaching is done below, so
        // passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_photo_h_large, parent, false);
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
