/*
 * Provides the ViewBinding for the widget_photo_f_large layout, storing only its FrameLayout root.
 * The inflate paths create the view detached, attach it if asked, and call bind. bind here
 * requires three image children, with no ornament check.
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

public final class WidgetPhotoFLargeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoFLargeBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetPhotoFLargeBinding bind(@NonNull View view) {
        // The checks run background, image, template, and i records the id being tested. A missing
        // image therefore yields a message with the image's resource name. A root that is not a
        // FrameLayout throws at the cast.
        int i = R.id.photoLargeF_ivBg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeF_ivBg)) != null) {
            i = R.id.photoLargeF_ivImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeF_ivImg)) != null) {
                i = R.id.photoLargeF_ivTemplate;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeF_ivTemplate)) != null) {
                    return new WidgetPhotoFLargeBinding((FrameLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WidgetPhotoFLargeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPhotoFLargeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is deferred to addView, so bind sees the layout root. attachToParent true with
        // no parent throws.
        View inflate = layoutInflater.inflate(R.layout.widget_photo_f_large, viewGroup, false);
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
