/*
 * Exposes the root of the widget_photo_e_large layout through ViewBinding. Both inflate paths
 * inflate the layout without attaching, optionally add it to a parent, and delegate to bind. bind
 * confirms four image children exist and keeps only the cast root view.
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

public final class WidgetPhotoELargeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoELargeBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetPhotoELargeBinding bind(@NonNull View view) {
        // The lookups are ordered background, image, ornament, template, and the first null aborts
        // the chain. Because i is set to each id before its lookup, the thrown message names it; a
        // missing background reports the background id.
        int i = R.id.photoLargeE_ivBg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeE_ivBg)) != null) {
            i = R.id.photoLargeE_ivImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeE_ivImg)) != null) {
                i = R.id.photoLargeE_ivOrnament;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeE_ivOrnament)) != null) {
                    i = R.id.photoLargeE_ivTemplate;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeE_ivTemplate)) != null) {
                        return new WidgetPhotoELargeBinding((FrameLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WidgetPhotoELargeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPhotoELargeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A null parent works only with attachToParent false. A non-null parent sets layout params
        // even when the view is not added.
        View inflate = layoutInflater.inflate(R.layout.widget_photo_e_large, viewGroup, false);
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
