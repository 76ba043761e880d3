/*
 * Binds the widget_photo_d_large layout, keeping only its FrameLayout root. Inflation always
 * creates the view detached, attaches it if asked, and routes it through bind. bind insists that
 * four image children are present and throws otherwise. The child references are looked up but not
 * stored.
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

public final class WidgetPhotoDLargeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoDLargeBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetPhotoDLargeBinding bind(@NonNull View view) {
        // The checks run in a fixed order: background, image, ornament, template. i is reassigned
        // before each one, so a failure reports that exact id. With the ornament absent, for
        // example, the ornament's resource name is reported.
        int i = R.id.photoLargeD_ivBg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeD_ivBg)) != null) {
            i = R.id.photoLargeD_ivImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeD_ivImg)) != null) {
                i = R.id.photoLargeD_ivOrnament;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeD_ivOrnament)) != null) {
                    i = R.id.photoLargeD_ivTemplate;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoLargeD_ivTemplate)) != null) {
                        return new WidgetPhotoDLargeBinding((FrameLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WidgetPhotoDLargeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPhotoDLargeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. Adding happens separately,
        // and with a null parent attachToParent must stay false.
        View inflate = layoutInflater.inflate(R.layout.widget_photo_d_large, viewGroup, false);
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
