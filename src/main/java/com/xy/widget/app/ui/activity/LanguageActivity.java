package com.xy.widget.app.ui.activity;

import app.ui.base.BaseActivity;

import com.xy.widgetal.app.R;

/**
 * Screen whose content comes entirely from the activity_language layout.
 */
public final class LanguageActivity extends BaseActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_language;
    }
}
