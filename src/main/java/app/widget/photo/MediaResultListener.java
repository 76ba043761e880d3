/*
 * Receives picked photo results, logs every path field of each result, then passes the list to the
 * stored function. A cancellation also reaches that function, as null.
 */
package app.widget.photo;

import android.text.TextUtils;

import java.util.ArrayList;

import app.util.Logger;
import photo.PhotoResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaResultListener implements ResultCallback<PhotoResult> {

    public final Function1<ArrayList<PhotoResult>, Unit> onResult;

    @Override
    public final void onSuccess(ArrayList<PhotoResult> results) {
        if (results != null) {
            for (PhotoResult photoResult : results) {
                // Both is-flags are true when the matching path is non-empty; XOR with true is
                // plain negation of isEmpty.
                Logger.logMessage("susu2", "path:" + photoResult.path + "   cutPath:" + photoResult.cutPath + "   availablePath:" + photoResult.getAvailablePath() + "   compressPath:" + photoResult.compressPath + "   realPath:" + photoResult.realPath + "   isToSandboxPath:" + (!TextUtils.isEmpty(photoResult.sandboxPath)) + "   isWatermarkPath:" + (true ^ TextUtils.isEmpty(photoResult.watermarkPath)) + "   originalPath:" + photoResult.originalPath + "   sandboxPath:" + photoResult.sandboxPath + "   videoThumbnailPath:" + photoResult.videoThumbnailPath + "   watermarkPath:" + photoResult.watermarkPath);
            }
        }
        // Runs even when results is null, so onResult sees null both here and after onCancel and
        // cannot tell the two apart.
        this.onResult.invoke(results);
    }

    public MediaResultListener(Function1<? super ArrayList<PhotoResult>, Unit> onResult) {
        this.onResult = (Function1<ArrayList<PhotoResult>, Unit>) onResult;
    }

    @Override
    public final void onCancel() {
        this.onResult.invoke(null);
    }
}
