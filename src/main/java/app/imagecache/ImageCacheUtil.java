/*
 * Builds the File for an "image_cache" directory under a given parent, joining the two the way a
 * relative path is joined to a base. It measures the root prefix of the name and returns the name
 * alone if it has one; otherwise it joins the parent's path and the name with a single separator.
 */
package app.imagecache;

import kotlin.jvm.internal.Intrinsics;
import app.util.DeviceMediaUtils;

import kotlin.text.StringsKt;

import java.io.File;

public class ImageCacheUtil {

    public static final File resolveCacheDir(File file) {
        File resolved;
        int rootLength;
        File cacheName = new File("image_cache");
        String path = cacheName.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "path");
        // Length of the root part of the relative path; above zero means it is already rooted
        int firstSeparator = StringsKt.indexOf(path, File.separatorChar, 0, false);
        // A lone leading separator gives length 1, while a double one starts a server and share
        // prefix that runs through the separator closing the share.
        if (firstSeparator == 0) {
            if (path.length() <= 1 || path.charAt(1) != File.separatorChar) {
                rootLength = 1;
            } else {
                int serverEnd = StringsKt.indexOf(path, File.separatorChar, 2, false);
                if (serverEnd >= 0) {
                    int shareEnd = StringsKt.indexOf(path, File.separatorChar, serverEnd + 1, false);
                    if (shareEnd >= 0) {
                        rootLength = shareEnd + 1;
                    } else {
                        rootLength = path.length();
                    }
                } else {
                    rootLength = 1;
                }
            }
        } else if (firstSeparator <= 0 || path.charAt(firstSeparator - 1) != ':') {
            if (firstSeparator != -1 || !StringsKt.endsWith(path, ':', false)) {
                rootLength = 0;
            } else {
                rootLength = path.length();
            }
        } else {
            rootLength = firstSeparator + 1;
        }
        // The name has no separator and no trailing colon, so rootLength is 0 here and the parent
        // is always used.
        if (rootLength > 0) {
            return cacheName;
        }
        String parentPath = file.toString();
        Intrinsics.checkNotNullExpressionValue(parentPath, "this.toString()");
        // file must be non-null. Parent "/data/files" gives "/data/files/image_cache", "/" already
        // ends in a separator and gives "/image_cache", and an empty parent gives plain
        // "image_cache".
        if (parentPath.length() == 0 || StringsKt.endsWith(parentPath, File.separatorChar, false)) {
            resolved = new File(parentPath + cacheName);
        } else {
            resolved = new File(new StringBuilder(parentPath).append(File.separatorChar).append(cacheName).toString());
        }
        return resolved;
    }
}
