/*
 * Builds a ViewBinding for the widget_photo_e_medium layout. Inflation creates the view detached,
 * attaches it on request, and passes it to bind. bind demands that four image children be present
 * before it wraps the root, which must be a FrameLayout. Only the root is stored.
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

public final class WidgetPhotoEMediumBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoEMediumBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetPhotoEMediumBinding bind(@NonNull View view) {
        // i follows the chain of checks so the exception names whichever child is absent first.
        // For example, with the ornament and template both missing, only the ornament is reported,
        // because its check runs earlier. A wrong root type fails at the cast.
        int i = R.id.photoMediumE_ivBg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoMediumE_ivBg)) != null) {
            i = R.id.photoMediumE_ivImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoMediumE_ivImg)) != null) {
                i = R.id.photoMediumE_ivOrnament;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoMediumE_ivOrnament)) != null) {
                    i = R.id.photoMediumE_ivTemplate;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoMediumE_ivTemplate)) != null) {
                        return new WidgetPhotoEMediumBinding((FrameLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WidgetPhotoEMediumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPhotoEMediumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done separately from inflating, so bind always receives the layout's own
        // root. attachToParent true requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.widget_photo_e_medium, viewGroup, false);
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
