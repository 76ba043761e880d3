/*
 * Binds the widget_photo_f_medium layout and keeps its root as a FrameLayout. Inflation happens
 * without attaching, the view is added to a parent on request, and bind validates it. Three image
 * children must exist, and none is retained.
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

public final class WidgetPhotoFMediumBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoFMediumBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetPhotoFMediumBinding bind(@NonNull View view) {
        // i is assigned before each lookup, so the exception reports the first absent child. Were
        // the background present and the template absent, the template's resource name would be
        // reported. The view must be a FrameLayout or the cast fails.
        int i = R.id.photoMediumF_ivBg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoMediumF_ivBg)) != null) {
            i = R.id.photoMediumF_ivImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoMediumF_ivImg)) != null) {
                i = R.id.photoMediumF_ivTemplate;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoMediumF_ivTemplate)) != null) {
                    return new WidgetPhotoFMediumBinding((FrameLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WidgetPhotoFMediumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPhotoFMediumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent lends layout params during inflation. Adding is optional, but a true flag
        // needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.widget_photo_f_medium, viewGroup, false);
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
