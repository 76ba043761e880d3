/*
 * Provides a ViewBinding over the widget_photo_d_medium layout. Whether the caller inflates or
 * already has a view, everything passes through bind. bind verifies the four required image
 * children by id and then wraps the root cast to FrameLayout. Only that root is held afterwards.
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

public final class WidgetPhotoDMediumBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoDMediumBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetPhotoDMediumBinding bind(@NonNull View view) {
        // Each nested lookup runs only if the previous one succeeded. i always names the id that
        // just failed, so the NullPointerException message identifies it; a missing template
        // yields the template's resource name. A non-FrameLayout root throws a ClassCastException
        // instead.
        int i = R.id.photoMediumD_ivBg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoMediumD_ivBg)) != null) {
            i = R.id.photoMediumD_ivImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoMediumD_ivImg)) != null) {
                i = R.id.photoMediumD_ivOrnament;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoMediumD_ivOrnament)) != null) {
                    i = R.id.photoMediumD_ivTemplate;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoMediumD_ivTemplate)) != null) {
                        return new WidgetPhotoDMediumBinding((FrameLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WidgetPhotoDMediumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPhotoDMediumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps bind's input as the layout root
        // itself. attachToParent true with a null parent fails.
        View inflate = layoutInflater.inflate(R.layout.widget_photo_d_medium, viewGroup, false);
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
