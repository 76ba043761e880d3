/*
 * Wraps the widget_photo_g_large layout's FrameLayout root as a ViewBinding. Inflation produces a
 * detached view, optionally added to a parent, which bind then validates. Unlike the other
 * layouts, it checks three children: image, ornament and template.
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

public final class WidgetPhotoGLargeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoGLargeBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetPhotoGLargeBinding bind(@NonNull View view) {
        // i starts at the image id and moves on with each passing check, so the thrown message
        // names the first missing child. A missing ornament, for example, reports the ornament's
        // resource name. A non-FrameLayout root fails at the cast.
        int i = R.id.photoLargeG_ivImg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeG_ivImg)) != null) {
            i = R.id.photoLargeG_ivOrnament;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeG_ivOrnament)) != null) {
                i = R.id.photoLargeG_ivTemplate;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeG_ivTemplate)) != null) {
                    return new WidgetPhotoGLargeBinding((FrameLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WidgetPhotoGLargeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPhotoGLargeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. A true attachToParent requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.widget_photo_g_large, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
