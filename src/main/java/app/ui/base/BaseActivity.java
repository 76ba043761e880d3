/*
 * Base activity that fixes the order of setup for every screen. onCreate inflates the layout,
 * styles the status and navigation bars, passes the launch intent's extras to handleIntent, and
 * runs initData, initViews and initListeners in that order. It then starts a coroutine for when
 * the lifecycle reaches created. Subclasses supply the layout and override the empty hooks, and
 * the lifecycle overrides are final so that order can't be bypassed. Resources are rescaled on
 * every lookup, and the base context is wrapped before it is attached.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import app.config.AppState;
import app.context.ContextWrapperFactory;
import com.gyf.immersionbar.ImmersionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.util.DeviceMediaUtils;

import com.xy.widgetal.app.R;

import kotlin.Lazy;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void handleIntent(Bundle extras, boolean isNewIntent) {
    }

    public void initListeners() {
    }

    public void configStatusBar(ImmersionBar styler) {
    }

    public void initData() {
    }

    /**
     * Rescaling runs on each call, so every resource lookup sees metrics adapted to the
     * application's current orientation rather than to this activity's own configuration.
     */
    public final Resources getResources() {
        Resources resources = super.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "super.getResources()");
        Lazy holder = AppState.holder;
        // Scale against a 375 wide design in portrait and an 812 high one otherwise
        if (Utils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            AdaptScreenUtils.adaptWidth(resources, 375);
        } else {
            AdaptScreenUtils.adaptHeight(resources, 812);
        }
        return resources;
    }

    public final void onCreate(Bundle bundle) {
        Object extras;
        super.onCreate(bundle);
        int layoutId = getLayoutId();
        // A layout id of zero or less skips setContentView, so no layout is set here.
        if (layoutId > 0) {
            setContentView(layoutId);
        }
        ImmersionBar styler = ImmersionBar.with(this);
        styler.transparentStatusBar();
        styler.statusBarDarkFont(true);
        if (ImmersionBar.hasNavigationBar(this)) {
            styler.navigationBarColor(R.color.white);
            styler.navigationBarDarkIcon(true);
        }
        // Subclasses adjust the shared styler before init() applies it, so their settings override
        // the defaults set just above.
        configStatusBar(styler);
        styler.init();
        // A failure while reading extras becomes a failure marker instead of propagating, and
        // handleIntent then receives null.
        try {
            extras = getIntent().getExtras();
        } catch (Throwable th) {
            extras = ResultKt.createFailure(th);
        }
        handleIntent((Bundle) (!(extras instanceof Result.Failure) ? extras : null), false);
        initData();
        initViews();
        initListeners();
        DeviceMediaUtils.getLifecycleScope(this).launchWhenCreated(new BaseActivityInitCoroutine(this, null));
    }

    public final void onNewIntent(Intent intent) {
        Object extras;
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return the new intent, and the true flag tells
        // handleIntent that the intent arrived after creation.
        setIntent(intent);
        if (intent != null) {
            try {
                extras = intent.getExtras();
            } catch (Throwable th) {
                extras = ResultKt.createFailure(th);
            }
        } else {
            extras = null;
        }
        handleIntent((Bundle) (!(extras instanceof Result.Failure) ? extras : null), true);
    }

    public final void attachBaseContext(Context context) {
        try {
            // A null context is passed to super unwrapped.
            super.attachBaseContext(context != null ? ContextWrapperFactory.wrap(context) : null);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
