/*
 * Initializes the Utils library with the application context when this provider is created;
 * returning true reports that creation succeeded.
 */
package com.xy.widget.app.integration.utilcode;

import android.app.Application;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

public class UtilsFileProvider extends FileProvider {

    @Override
    public final boolean onCreate() {
        Utils.init((Application) getContext().getApplicationContext());
        return true;
    }
}
