/*
 * Wraps the FrameLayout root of the widget_photo_e_small layout. Each way in, whether inflating or
 * binding an existing view, ends in bind. bind verifies four image children by id and throws if
 * one is missing, then stores just the root. The child references are discarded.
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

public final class WidgetPhotoESmallBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoESmallBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetPhotoESmallBinding bind(@NonNull View view) {
        // i is reset to each id before its lookup, so the NullPointerException message always
        // names the failing child. A layout lacking only the template passes three checks and
        // reports the template's resource name. A non-FrameLayout root fails at the cast.
        int i = R.id.photoSmallE_ivBg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallE_ivBg)) != null) {
            i = R.id.photoSmallE_ivImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallE_ivImg)) != null) {
                i = R.id.photoSmallE_ivOrnament;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallE_ivOrnament)) != null) {
                    i = R.id.photoSmallE_ivTemplate;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallE_ivTemplate)) != null) {
                        return new WidgetPhotoESmallBinding((FrameLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WidgetPhotoESmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPhotoESmallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent provides layout params. A true flag then adds the view, and with a null
        // parent this throws.
        View inflate = layoutInflater.inflate(R.layout.widget_photo_e_small, viewGroup, false);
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
