/*
 * Wraps the root FrameLayout of the widget_photo_g_small layout. Both inflate overloads inflate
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

public final class WidgetPhotoGSmallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoGSmallBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static WidgetPhotoGSmallBinding bind(@NonNull View rootView) {
        // missingId is set just before each lookup, so a null result leaves it naming the first
        // absent view. With the image missing, the message names photoSmallG_ivImg and neither of
        // the other two views is checked.
        int missingId = R.id.photoSmallG_ivImg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoSmallG_ivImg)) != null) {
            missingId = R.id.photoSmallG_ivOrnament;
            if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoSmallG_ivOrnament)) != null) {
                missingId = R.id.photoSmallG_ivTemplate;
                if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.photoSmallG_ivTemplate)) != null) {
                    return new WidgetPhotoGSmallBinding((FrameLayout) rootView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static WidgetPhotoGSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPhotoGSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false; attaching is done below, so
        // passing true needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_photo_g_small, parent, false);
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
