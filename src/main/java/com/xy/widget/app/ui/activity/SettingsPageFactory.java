/*
 * A zero-argument Kotlin function whose invoke returns a SettingsFragment. The stateless INSTANCE
 * can be shared wherever such a function is expected, and super(0) gives Lambda that arity.
 */
package com.xy.widget.app.ui.activity;

import app.ui.wallpaper.SettingsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new SettingsFragment on every call. No instance is cached or reused.
 */
public final class SettingsPageFactory extends Lambda implements Function0 {
        public static final SettingsPageFactory INSTANCE = new SettingsPageFactory();

        public SettingsPageFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SettingsFragment();
        }
    }
