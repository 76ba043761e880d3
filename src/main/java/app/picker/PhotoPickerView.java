/*
 * A frame view that runs the whole photo selection for a widget model. The steps are a permission
 * check, the system content picker, decoding, a centre crop, a JPEG copy into private storage and
 * delivery of a PhotoResult. bind must run first because it installs the click listener. pick,
 * openPicker, onPicked and copyCropped then run in that order, and cropRatio and cropToRatio do
 * the geometry. Each pick registers its own one-shot result launcher.
 */
package app.picker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.xy.widget.app.databinding.ViewWidgetEditSelectPhoneBinding;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.permission.PermissionHelper;
import app.util.Logger;
import app.widget.photo.MediaResultListener;
import app.widget.photo.NoOpActionHandler;
import app.widget.photo.NoOpPermissionCallback;
import app.widget.photo.PermissionDeniedHandler;
import app.widget.photo.PermissionListenerImpl;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.PermissionRequester;
import photo.PhotoResult;

/**
 * The editor's "select photo" row (view_widget_edit_select_phone). A tap asks for the media read
 * permission when it is missing, opens the system picker, copies the picked image cropped to the
 * model's crop ratio into the app's files (widget_photo/) and hands a PhotoResult with that path to
 * the bound callback; a cancel or an unreadable image hands null.
 */
public final class PhotoPickerView extends FrameLayout {
    public static final String PHOTO_DIR = "widget_photo";
    /**
     * A shared counter that gives each launcher registration a distinct key and each saved file a
     * distinct suffix, even within one millisecond.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    /** Longest side a picked image is decoded at; larger images are sampled down. */
    private static final int MAX_DECODE_SIDE = 2048;

    private final FragmentActivity activity;
    private final ViewWidgetEditSelectPhoneBinding binding;
    /**
     * Null until bind is called; cropRatio then returns 0 and no crop happens.
     */
    private BaseWidgetModel widgetModel;
    private Function1<? super PhotoResult, ?> callback;
    /** Adjusts the decode options of a picked image; does nothing by default. */
    public Function1<? super BitmapFactory.Options, Unit> decodeOptions = NoOpActionHandler.INSTANCE;

    public PhotoPickerView(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        // Inflated with attachToParent set to true, so the row's layout becomes this frame's
        // child.
        this.binding = ViewWidgetEditSelectPhoneBinding.inflate(LayoutInflater.from(activity), this, true);
    }

    public final void bind(BaseWidgetModel widgetModel, Function1<? super PhotoResult, ?> callback) {
        this.widgetModel = widgetModel;
        this.callback = callback;
        // Calling bind again replaces the model, the callback and the click listener.
        this.binding.viewSelect.setOnClickListener(v -> pick());
    }

    /**
     * Opens the picker, asking for the media read permission first when it is missing. A refusal
     * goes to PermissionDeniedHandler, which explains it.
     */
    public final void pick() {
        // When this check passes, the picker opens at once without any request.
        if (PermissionHelper.checkMediaPermission(1, this.activity)) {
            openPicker();
            return;
        }
        // From API 33, image access uses READ_MEDIA_IMAGES; earlier releases use
        // READ_EXTERNAL_STORAGE.
        List<String> permissions = Collections.singletonList(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
        PermissionRequester.request(this.activity, permissions, new PermissionDeniedHandler(),
                new PermissionListenerImpl((granted, allGranted) -> {
                    // Only a full grant opens the picker; after a partial or refused grant the
                    // result callback is never called.
                    if (allGranted) {
                        openPicker();
                    }
                    return Unit.INSTANCE;
                }, NoOpPermissionCallback.INSTANCE));
    }

    private void openPicker() {
        // The result lambda needs the launcher to unregister it, but the launcher exists only
        // after register returns; this one-slot array carries it in.
        final Object[] launcherHolder = new Object[1];
        // Registering on the registry directly, rather than through a lifecycle owner, allows it
        // after the activity has started, but the launcher must then be unregistered by hand,
        // which the result lambda does.
        ActivityResultLauncher<String> launcher = this.activity.getActivityResultRegistry().register(
                "app.picker.PhotoPickerView#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.GetContent(),
                uri -> {
                    ((ActivityResultLauncher<?>) launcherHolder[0]).unregister();
                    onPicked(uri);
                });
        launcherHolder[0] = launcher;
        launcher.launch("image/*");
    }

    private void onPicked(Uri uri) {
        MediaResultListener listener = new MediaResultListener(results -> {
            // The callback field is read when the result arrives, so a bind between the tap and
            // the result decides who receives it.
            Function1<? super PhotoResult, ?> resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.invoke(results == null || results.isEmpty() ? null : results.get(0));
            }
            return Unit.INSTANCE;
        });
        // A null uri means the user left the picker without choosing.
        if (uri == null) {
            listener.onCancel();
            return;
        }
        String path = copyCropped(uri);
        // A failure to decode or write is reported the same way as a cancel.
        if (path == null) {
            listener.onCancel();
            return;
        }
        PhotoResult result = new PhotoResult(path);
        // path and cutPath both name the cropped copy, and originalPath keeps the content URI as
        // text.
        result.cutPath = path;
        result.originalPath = uri.toString();
        ArrayList<PhotoResult> results = new ArrayList<>();
        results.add(result);
        listener.onSuccess(results);
    }

    /**
     * Decodes the image, crops its centre to the model's crop ratio (width:height) and writes it as
     * a JPEG into the app's files. Returns the file's path, or null when the image can't be read or
     * written.
     */
    private String copyCropped(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This first pass reads only the size: the bitmap comes back null and the stream is
            // used up, so the real decode opens the uri again.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = this.activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sample = 1;
            // Doubles the sample while halving once more would still leave the longest side at
            // least MAX_DECODE_SIDE. A 5000 px side gives 2 (decoded 2500), 4096 gives 2 (decoded
            // 2048) and 4000 stays at 1. A size that could not be read (0 or -1) keeps 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_DECODE_SIDE) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            // The hook runs after inSampleSize is set, so it can change the sampling as well.
            this.decodeOptions.invoke(options);
            Bitmap source;
            try (InputStream in = this.activity.getContentResolver().openInputStream(uri)) {
                source = BitmapFactory.decodeStream(in, null, options);
            }
            // null when the stream holds no decodable image.
            if (source == null) {
                return null;
            }
            Bitmap cropped = cropToRatio(source, cropRatio());
            File dir = new File(this.activity.getFilesDir(), PHOTO_DIR);
            // An existing directory is reused, and a failed mkdirs ends with null.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            // Names look like photo_<millis>_<n>.jpg, and the counter keeps two saves in one
            // millisecond apart.
            File file = new File(dir, "photo_" + System.currentTimeMillis() + "_" + NEXT_KEY.getAndIncrement() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // Saved as JPEG at quality 90, so any transparency is lost.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (Throwable e) {
            Logger.log("PhotoPickerView --- copy failed: " + e);
            return null;
        }
    }

    /** width / height of the model's crop ratio, or 0 when it has none. */
    private float cropRatio() {
        BaseWidgetModel model = this.widgetModel;
        Pair<?, ?> ratio = model != null ? model.getWidgetEditConfig().getCropAspectRatio() : null;
        // The ratio must be a Pair of two Numbers; for example, (16, 9) gives about 1.78.
        if (ratio == null || !(ratio.getFirst() instanceof Number) || !(ratio.getSecond() instanceof Number)) {
            return 0f;
        }
        float width = ((Number) ratio.getFirst()).floatValue();
        float height = ((Number) ratio.getSecond()).floatValue();
        // A zero or negative side means no crop.
        return width > 0f && height > 0f ? width / height : 0f;
    }

    /** The largest centred part of the bitmap with the given width / height ratio (all of it for 0). */
    public static Bitmap cropToRatio(Bitmap source, float ratio) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratio <= 0f || width == 0 || height == 0) {
            return source;
        }
        int cropWidth = width;
        int cropHeight = height;
        // When the source is wider than the ratio, the full height is kept and the width trimmed;
        // otherwise the full width is kept and the height trimmed. For example, 4000x3000 at ratio
        // 1 keeps 3000x3000 starting at x 500, and 3000x4000 at 3:2 keeps 3000x2000 starting at y
        // 1000.
        if ((float) width / height > ratio) {
            // Math.max keeps at least one pixel for extreme ratios.
            cropWidth = Math.max(1, Math.round(height * ratio));
        } else {
            cropHeight = Math.max(1, Math.round(width / ratio));
        }
        if (cropWidth == width && cropHeight == height) {
            // When no crop is needed, the same bitmap is returned, not a copy.
            return source;
        }
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }
}
