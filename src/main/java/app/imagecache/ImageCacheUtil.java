package app.imagecache;

import kotlin.jvm.internal.Intrinsics;
import app.util.DeviceMediaUtils;

import kotlin.text.StringsKt;

import java.io.File;

public class ImageCacheUtil {

    /**
     * Resolves the "image_cache" directory name against file. A rooted name is returned as it is,
     * and a relative one is placed under file.
     */
    public static final File resolveCacheDir(File file) {
        File file2;
        int rootLength;
        File file3 = new File("image_cache");
        String path = file3.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "path");
        // Length of the root part of the relative path; above zero means it is already rooted
        int c0 = StringsKt.indexOf(path, File.separatorChar, 0, false);
        if (c0 == 0) {
            if (path.length() <= 1 || path.charAt(1) != File.separatorChar) {
                rootLength = 1;
            } else {
                int c02 = StringsKt.indexOf(path, File.separatorChar, 2, false);
                if (c02 >= 0) {
                    int c03 = StringsKt.indexOf(path, File.separatorChar, c02 + 1, false);
                    if (c03 >= 0) {
                        rootLength = c03 + 1;
                    } else {
                        rootLength = path.length();
                    }
                } else {
                    rootLength = 1;
                }
            }
        } else if (c0 <= 0 || path.charAt(c0 - 1) != ':') {
            if (c0 != -1 || !StringsKt.endsWith(path, ':', false)) {
                rootLength = 0;
            } else {
                rootLength = path.length();
            }
        } else {
            rootLength = c0 + 1;
        }
        // A nonzero root length means the name is already rooted and file is ignored.
        if (rootLength > 0) {
            return file3;
        }
        String obj = file.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "this.toString()");
        if (obj.length() == 0 || StringsKt.endsWith(obj, File.separatorChar, false)) {
            // An empty parent gives "" + "image_cache" = "image_cache".
            file2 = new File(obj + file3);
        } else {
            // Otherwise a separator goes between the parent and the name.
            file2 = new File(new StringBuilder(obj).append(File.separatorChar).append(file3).toString());
        }
        return file2;
    }
}
