/*
 * Holds the FrameLayout root of the widget_photo_d_small layout. The inflate overloads produce a
 * detached view, attach it to a parent when requested, and always finish in bind. bind checks four
 * image children and rejects the view if any is missing; none of them is kept.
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

public final class WidgetPhotoDSmallBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public WidgetPhotoDSmallBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetPhotoDSmallBinding bind(@NonNull View view) {
        // i is updated just before each check so that the exception can name the child that was
        // not found. For instance, if the image lookup returns null, the message carries the
        // image's resource name. The view passed in must be a FrameLayout.
        int i = R.id.photoSmallD_ivBg;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallD_ivBg)) != null) {
            i = R.id.photoSmallD_ivImg;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallD_ivImg)) != null) {
                i = R.id.photoSmallD_ivOrnament;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallD_ivOrnament)) != null) {
                    i = R.id.photoSmallD_ivTemplate;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.photoSmallD_ivTemplate)) != null) {
                        return new WidgetPhotoDSmallBinding((FrameLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WidgetPhotoDSmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetPhotoDSmallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if given, shapes the layout params at inflation. Only a true flag adds the
        // view, and it then requires a real parent.
        View inflate = layoutInflater.inflate(R.layout.widget_photo_d_small, viewGroup, false);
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
