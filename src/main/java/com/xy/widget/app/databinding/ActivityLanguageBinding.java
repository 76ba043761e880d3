/*
 * Holds the view binding for the language screen layout, whose only field is the ConstraintLayout
 * root. inflate builds the view tree and hands it to bind, which wraps it in this class.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xy.widgetal.app.R;

import java.util.Objects;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityLanguageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that the parent only supplies layout parameters,
        // then adds the view explicitly below.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // A null rootView fails here with the message "rootView" instead of failing later on the
        // cast.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityLanguageBinding((ConstraintLayout) rootView);
    }
}
