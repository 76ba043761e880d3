/*
 * Wraps the root FrameLayout of the widget_photo_h_medium layout. Both inflate overloads inflate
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

public final class WidgetPhotoHMediumBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoHMediumBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static WidgetPhotoHMediumBinding bind(@NonNull View rootView) {
        // missingId is moved on just before each lookup, so a null result leaves it naming the
        // first absent view. With the ornament missing, the message names photoMediumH_ivOrnament
        // and the template is never checked.
        int missingId = R.id.photoMediumH_ivImg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoMediumH_ivImg)) != null) {
            missingId = R.id.photoMediumH_ivOrnament;
            if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoMediumH_ivOrnament)) != null) {
                missingId = R.id.photoMediumH_ivTemplate;
                if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoMediumH_ivTemplate)) != null) {
                    return new WidgetPhotoHMediumBinding((FrameLayout) rootView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static WidgetPhotoHMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPhotoHMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false; attaching is done below, so
        // passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_photo_h_medium, parent, false);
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
