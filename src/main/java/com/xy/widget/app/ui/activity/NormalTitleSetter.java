/*
 * Function object that resets a given AppCompatTextView to the default regular typeface;
 * TabBarFontUpdater uses its shared INSTANCE on the previously selected tab title.
 */
package com.xy.widget.app.ui.activity;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NormalTitleSetter extends Lambda implements Function1 {
        public static final NormalTitleSetter INSTANCE = new NormalTitleSetter();

        public NormalTitleSetter() {
            super(1);
        }

        /**
         * Casts the argument, so anything other than an AppCompatTextView throws
         * ClassCastException; the result is always Unit.
         */
        @Override
        public Object invoke(Object textView) {
            this.invoke((AppCompatTextView) textView);
            return Unit.INSTANCE;
        }

        public final void invoke(AppCompatTextView titleView) {
            titleView.setTypeface(Typeface.DEFAULT);
        }
    }
