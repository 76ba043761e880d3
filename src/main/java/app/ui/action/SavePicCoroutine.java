/*
 * Saves a drawable to the image gallery as a JPEG and shows a toast saying whether it worked. The
 * drawable is drawn into a bitmap at its intrinsic size and scaled to the screen width and real
 * screen height. It is then written through a MediaStore insert and output stream on API 28 and
 * later, and through MediaStore.Images.Media.insertImage below that. A non-null saved path picks
 * the success toast, and any step that fails leaves the path null and shows the failure toast.
 */
package app.ui.action;

import com.blankj.utilcode.util.StringUtils;
import kotlin.ResultKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.ui.ScreenUtils;

import com.xy.widgetal.app.R;

import kotlin.coroutines.Continuation;

import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Coroutine body that holds the drawable to save; create and invoke each build a fresh instance
 * around the given continuation.
 */
@DebugMetadata(c = "com.xy.widget.app.ui.activity.WallpaperPreviewActivity$savePic$2$1", f = "WallpaperPreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class SavePicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drawable drawable;

    public SavePicCoroutine(Drawable drawable, Continuation<? super SavePicCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.drawable = drawable;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SavePicCoroutine(drawable, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        SavePicCoroutine coroutine = new SavePicCoroutine(drawable, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Drawable source = drawable;
        Object bitmapResult;
        try {
            // Any Throwable while drawing the bitmap is caught and becomes a null bitmap, which
            // skips saving.
            bitmapResult = androidx.core.graphics.drawable.DrawableKt.toBitmap(source, source.getIntrinsicWidth(), source.getIntrinsicHeight(), null);
        } catch (Throwable th) {
            bitmapResult = ResultKt.createFailure(th);
        }
        Bitmap bitmap = (Bitmap) (bitmapResult instanceof Result.Failure ? null : bitmapResult);
        if (bitmap != null) {
            // Stretches to exactly the screen width and real height without keeping the aspect
            // ratio. For example, a 500x500 bitmap on a 1080x2400 screen becomes 1080x2400.
            bitmap = ImageUtils.scale(bitmap, ScreenUtils.getScreenWidth(), ((Number) ScreenUtils.realHeightLazy.getValue()).intValue());
        }
        Object savedPath = null;
        if (bitmap != null) {
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            String packageName = Utils.getApp().getPackageName();
            String extension;
            // The format is fixed to JPEG, so this branch is always taken and names look like
            // <millis>_100.JPG.
            if (Bitmap.CompressFormat.JPEG.equals(compressFormat)) {
                extension = "JPG";
            } else {
                extension = compressFormat.name();
            }
            String fileName = System.currentTimeMillis() + "_100." + extension;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.P) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("title", fileName);
                contentValues.put("_display_name", fileName);
                // A concrete type: from API 30 the media store rejects a wildcard such as image/*.
                contentValues.put("mime_type", "image/jpeg");
                // date_added is stored in seconds, while datetaken is stored in milliseconds.
                contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
                contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                Uri collection;
                // Falls back to the internal collection when external storage is not mounted.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else {
                    collection = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                }
                // From API 29 the image goes under Pictures/<package name> and is marked pending,
                // so it stays hidden until writing finishes.
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(Environment.DIRECTORY_PICTURES);
                    sb.append('/');
                    sb.append(packageName);
                    contentValues.put("relative_path", sb.toString());
                    contentValues.put("is_pending", Integer.valueOf(1));
                }
                ContentResolver contentResolver = Utils.getApp().getContentResolver();
                // A null uri leaves savedPath null, which leads to the failure toast.
                Uri uri = contentResolver.insert(collection, contentValues);
                if (uri != null) {
                    OutputStream outputStream = null;
                    try {
                        outputStream = contentResolver.openOutputStream(uri);
                        // Quality 100 is the highest JPEG quality.
                        bitmap.compress(compressFormat, 100, outputStream);
                        contentValues.clear();
                        // Clearing the pending flag publishes the finished image.
                        if (sdkInt >= Build.VERSION_CODES.Q) {
                            contentValues.put("is_pending", Integer.valueOf(0));
                            contentResolver.update(uri, contentValues, (String) null, (String[]) null);
                        }
                        // savedPath is set only after the write, and on API 29 and later the
                        // update, succeed. A null from uri2File still counts as a failure.
                        savedPath = UriUtils.uri2File(uri);
                    } catch (Exception e) {
                        // Remove the half-written entry
                        contentResolver.delete(uri, (String) null, (String[]) null);
                        e.printStackTrace();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                ContentResolver contentResolver = Utils.getApp().getContentResolver();
                try {
                    // Below API 28, insertImage does the insert and compression itself. Its
                    // returned string is resolved to a file, so a null or unresolvable result
                    // counts as a failure.
                    savedPath = FileUtils.getFileByPath(MediaStore.Images.Media.insertImage(contentResolver, bitmap, fileName, fileName));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Any non-null File here means the image reached the media store.
        if (savedPath != null) {
            ToastUtils.showShort(StringUtils.getString(R.string.wallpaper_save_success, new Object[0]));
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.wallpaper_save_fail, new Object[0]));
        }
        return Unit.INSTANCE;
    }
}
