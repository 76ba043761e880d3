/*
 * Carries the paths of one picked photo as public mutable fields; only path is set at
 * construction, and getAvailablePath is the one derived value.
 */
package photo;

import android.text.TextUtils;

/**
 * One picked photo. path is the file the app keeps (the copy cropped to the widget's ratio);
 * the other paths describe where it came from, or stay null.
 */
public final class PhotoResult {
    public String path;
    public String cutPath;
    public String compressPath;
    public String realPath;
    public String originalPath;
    public String sandboxPath;
    public String watermarkPath;
    public String videoThumbnailPath;

    public PhotoResult(String path) {
        this.path = path;
    }

    /**
     * The most processed path there is: the cut, then the compressed copy, then path.
     */
    public final String getAvailablePath() {
        // TextUtils.isEmpty treats null and "" alike. With cutPath "" and compressPath set,
        // compressPath is returned; with both empty the result is path, which can itself be null.
        if (!TextUtils.isEmpty(this.cutPath)) {
            return this.cutPath;
        }
        if (!TextUtils.isEmpty(this.compressPath)) {
            return this.compressPath;
        }
        return this.path;
    }
}
