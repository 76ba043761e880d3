/*
 * Wraps the root of the widget_photo_c_small layout as a ViewBinding. Both inflate paths inflate
 * the layout unattached, add it to the parent only on request, then hand it to bind, which
 * requires four image children before it stores the root alone.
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

public final class WidgetPhotoCSmallBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoCSmallBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetPhotoCSmallBinding bind(@NonNull View view) {
        // i tracks the id under check, so the exception names the first missing child. If the
        // background is found but the image is not, the message gives the image's resource name.
        // The root must also be a FrameLayout or the cast fails.
        int i = R.id.photoSmallC_ivBg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallC_ivBg)) != null) {
            i = R.id.photoSmallC_ivImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallC_ivImg)) != null) {
                i = R.id.photoSmallC_ivOrnament;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallC_ivOrnament)) != null) {
                    i = R.id.photoSmallC_ivTemplate;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallC_ivTemplate)) != null) {
                        return new WidgetPhotoCSmallBinding((FrameLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WidgetPhotoCSmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPhotoCSmallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent without attaching lets it supply layout params. A true attachToParent
        // needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.widget_photo_c_small, viewGroup, false);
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
