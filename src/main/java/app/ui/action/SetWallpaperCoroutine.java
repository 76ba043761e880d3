/*
 * Turns a drawable into a screen-sized bitmap and applies it as wallpaper, reporting through the
 * toasts of SetWallpaperResultAction. If the bitmap cannot be drawn, failure is reported at once.
 * On API 24 and later it shows a WallpaperSetDialog offering WallpaperSetAttempt (home screen) and
 * WallpaperSaveAttempt (lock screen), and both report to the same result action. Below API 24 the
 * bitmap is set directly through the WallpaperManager, and any Throwable counts as failure.
 */
package app.ui.action;

import kotlin.ResultKt;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.ScreenUtils;
import app.ui.base.BaseDialogFragment;
import app.util.WallpaperHelper;
import app.widget.photo.WallpaperSetCancelAction;
import app.widget.photo.WallpaperSetDialog;

import com.xy.widget.app.ui.activity.WallpaperPreviewActivity;

import kotlin.coroutines.Continuation;

import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Coroutine body for one activity and drawable. As in SavePicCoroutine, invoke runs the body,
 * which never suspends, on a fresh instance.
 */
@DebugMetadata(c = "com.xy.widget.app.ui.activity.WallpaperPreviewActivity$setWallpaper$2$1", f = "WallpaperPreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class SetWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperPreviewActivity activity;
    public final Drawable drawable;

    public SetWallpaperCoroutine(WallpaperPreviewActivity wallpaperPreviewActivity, Drawable drawable, Continuation<? super SetWallpaperCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = wallpaperPreviewActivity;
        this.drawable = drawable;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetWallpaperCoroutine(this.activity, this.drawable, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        SetWallpaperCoroutine coroutine = new SetWallpaperCoroutine(this.activity, this.drawable, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Drawable source = this.drawable;
        Object bitmapResult;
        try {
            // Drawing at the intrinsic size can throw. The Throwable becomes a null bitmap, which
            // the code below treats as failure.
            bitmapResult = androidx.core.graphics.drawable.DrawableKt.toBitmap(source, source.getIntrinsicWidth(), source.getIntrinsicHeight(), null);
        } catch (Throwable th) {
            bitmapResult = ResultKt.createFailure(th);
        }
        Bitmap bitmap = (Bitmap) (bitmapResult instanceof Result.Failure ? null : bitmapResult);
        if (bitmap != null) {
            // Scaled to exactly the screen width by the real height; for example, 800x600 becomes
            // 1080x2400 on a 1080x2400 screen.
            bitmap = ImageUtils.scale(bitmap, ScreenUtils.getScreenWidth(), ((Number) ScreenUtils.realHeightLazy.getValue()).intValue());
        }
        FragmentActivity host = this.activity;
        SetWallpaperResultAction setWallpaperResultAction = SetWallpaperResultAction.INSTANCE;
        Boolean success;
        if (bitmap == null) {
            success = Boolean.FALSE;
            setWallpaperResultAction.invoke(success);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Let the user choose between home and lock screen
            WallpaperSetAttempt wallpaperSetAttempt = new WallpaperSetAttempt(bitmap, setWallpaperResultAction);
            WallpaperSaveAttempt wallpaperSaveAttempt = new WallpaperSaveAttempt(bitmap, setWallpaperResultAction);
            WallpaperSetCancelAction cancelAction = WallpaperSetCancelAction.INSTANCE;
            BaseDialogFragment baseDialogFragment = new BaseDialogFragment();
            if ((Object) host instanceof Fragment) {
                host = ((Fragment) (Object) host).requireActivity();
            }
            baseDialogFragment.bindContext(host, new WallpaperSetDialog(wallpaperSetAttempt, wallpaperSaveAttempt, cancelAction));
            // Nothing is reported from this branch itself; the result arrives later through
            // whichever dialog action runs.
            BaseDialogFragment.postShow(baseDialogFragment, null, 1, null);
        } else {
            WallpaperHelper wallpaperHelper = WallpaperHelper.INSTANCE;
            Object setResult;
            try {
                // Any Throwable from setBitmap, such as a SecurityException when the wallpaper
                // permission is missing, is reported as failure.
                wallpaperHelper.getWallpaperManager().setBitmap(bitmap);
                setResult = Unit.INSTANCE;
            } catch (Throwable th) {
                setResult = ResultKt.createFailure(th);
            }
            success = !(setResult instanceof Result.Failure);
            setWallpaperResultAction.invoke(success);
        }
        return Unit.INSTANCE;
    }
}
