/*
 * Base fragment that inflates the subclass layout and, once the view exists, runs parseArguments,
 * initViews, initData and initListeners in that order. It then launches a coroutine that calls
 * loadData when the lifecycle reaches created. onResume and onPause mark the start and end of an
 * analytics page under the class's simple name, but only while AppState.analyticsEnabled is set.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.util.DeviceMediaUtils;

import com.umeng.analytics.MobclickAgent;
import app.config.AppState;

public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutRes();

    public void initViews() {
    }

    public void loadData() {
    }

    public void parseArguments(Bundle bundle) {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int layoutRes = getLayoutRes();
        // A value of zero or below returns null, so the fragment has no view and onViewCreated is
        // not called.
        if (layoutRes > 0) {
            return layoutInflater.inflate(layoutRes, viewGroup, false);
        }
        return null;
    }

    public void onResume() {
        super.onResume();
        String simpleName = getClass().getSimpleName();
        if (AppState.analyticsEnabled) {
            MobclickAgent.onPageStart(simpleName);
        }
    }

    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getArguments() is null when no arguments were set, so overrides must accept null.
        parseArguments(getArguments());
        initViews();
        initData();
        initListeners();
        DeviceMediaUtils.getLifecycleScope(this).launchWhenCreated(new BaseFragmentLoadCoroutine(this, null));
    }

    public final void onPause() {
        super.onPause();
        String simpleName = getClass().getSimpleName();
        if (AppState.analyticsEnabled) {
            MobclickAgent.onPageEnd(simpleName);
        }
    }
}
