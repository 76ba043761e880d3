/*
 * Shows the activity_language layout; initListeners finds language_titleBar and makes its back
 * click run BackPressAction.INSTANCE.
 */
package com.xy.widget.app.ui.activity;

import app.ui.base.BaseActivity;
import titlebar.BackPressAction;

import com.xy.widget.app.ui.view.HostTitleBar;
import com.xy.widgetal.app.R;

public final class LanguageActivity extends BaseActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initListeners() {
        HostTitleBar titleBar = findViewById(R.id.language_titleBar);
        titleBar.setOnBackClickListener(BackPressAction.INSTANCE);
    }
}
