/*
 * Entry screen that waits for privacy consent before continuing. initData reads the
 * AGREE_PRIVACY_POLICY flag from MMKV and shows a privacy dialog with agree and disagree actions
 * when consent is not yet recorded. Otherwise it calls enterMain. enterMain starts analytics and
 * opens MainActivity only when no MainActivity is already running, and it then always finishes
 * this screen.
 */
package com.xy.widget.app.ui.activity;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.action.PrivacyAgreeAction;
import action.PrivacyDisagreeAction;

import app.config.AppState;
import app.ui.base.BaseActivity;
import app.ui.base.BaseDialogFragment;

import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.widget.photo.MmkvStorage;
import app.widget.photo.PrivacyPolicyDialog;
import app.widget.photo.VersionHolder;

import java.util.Iterator;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public final class WelcomeActivity extends BaseActivity {
   public static final int DEFAULT_FLAGS = 0;

   @Override
   public final void initData() {
      MMKV mmkv = MmkvStorage.mmkv;
      // If the MMKV storage is null, consent is treated as not given and the dialog is shown.
      if (mmkv == null || !mmkv.getBoolean("AGREE_PRIVACY_POLICY", false)) {
         PrivacyAgreeAction onAgree = new PrivacyAgreeAction(this);
         PrivacyDisagreeAction onDisagree = PrivacyDisagreeAction.INSTANCE;
         BaseDialogFragment dialogFragment = new BaseDialogFragment();
         FragmentActivity activity;
         if ((Object) this instanceof Fragment) {
            activity = ((Fragment) (Object) this).requireActivity();
         } else {
            activity = this;
         }
         dialogFragment.bindContext(activity, new PrivacyPolicyDialog(onAgree, onDisagree));
         BaseDialogFragment.postShow(dialogFragment, null, 1, null);
      } else {
         enterMain();
      }
   }

   // Initializes analytics and opens the main screen unless it is already open.
   public final void enterMain() {
      // Scans the running activities for one whose class is exactly MainActivity; a subclass would
      // not count as a match.
      Iterator<Activity> iterator = ActivityUtils.getActivityList().iterator();
      boolean mainOpened;
      while (true) {
         if (!iterator.hasNext()) {
            mainOpened = false;
            break;
         }
         if (iterator.next().getClass().equals(MainActivity.class)) {
            mainOpened = true;
            break;
         }
      }
      // Analytics setup and the MainActivity launch are skipped when MainActivity is already
      // running, so coming back to this screen starts neither a second time.
      if (!mainOpened) {
         AppState.analyticsEnabled = true;
         UMConfigure.setLogEnabled(false);
         UMConfigure.init(Utils.getApp(), "YOUR_UMENG_APP_KEY", VersionHolder.INSTANCE.getChannel(), 1, null);
         MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
         MainActivity.Companion.start(false);
      }
      // Runs in both cases; the false argument skips the finish animation.
      ActivityUtils.finishActivity(this, false);
   }

   @Override
   public final int getLayoutId() {
      return 0;
   }
}
