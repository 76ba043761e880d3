/*
 * Exposes the root of the widget_photo_f_small layout as a ViewBinding. Every route goes through
 * bind after a detached inflation and an optional attach. bind checks for three image children
 * (background, image, template) and keeps only the root.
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

public final class WidgetPhotoFSmallBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoFSmallBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetPhotoFSmallBinding bind(@NonNull View view) {
        // Each lookup is nested in the previous one's success, and i names the id in progress. So
        // a missing background stops at once and reports the background. The root must be a
        // FrameLayout.
        int i = R.id.photoSmallF_ivBg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallF_ivBg)) != null) {
            i = R.id.photoSmallF_ivImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallF_ivImg)) != null) {
                i = R.id.photoSmallF_ivTemplate;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallF_ivTemplate)) != null) {
                    return new WidgetPhotoFSmallBinding((FrameLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WidgetPhotoFSmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPhotoFSmallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating detached keeps the layout root as bind's argument. With attachToParent true,
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.widget_photo_f_small, viewGroup, false);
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
