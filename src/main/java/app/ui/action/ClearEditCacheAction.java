/*
 * Deletes every path the edit activity returns from getPhotoPaths. Directories go through
 * FileUtils.delete, existing plain files through File.delete, and paths FileUtils cannot resolve
 * are skipped. It returns Unit so it can serve as a Kotlin no-argument function.
 */
package app.ui.action;

import kotlin.ResultKt;
import com.xy.widget.app.ui.activity.WidgetEditActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.FileUtils;

public final class ClearEditCacheAction extends Lambda implements Function0 {
    public final WidgetEditActivity activity;

    public ClearEditCacheAction(WidgetEditActivity widgetEditActivity) {
        super(0);
        this.activity = widgetEditActivity;
    }

    @Override
    public final Object invoke() {
        WidgetEditActivity widgetEditActivity = this.activity;
        for (String path : widgetEditActivity.getPhotoPaths()) {
            // Each path is tried on its own, so a Throwable from one path is caught and the
            // remaining paths are still processed.
            try {
                File file = FileUtils.getFileByPath(path);
                if (file == null) {
                    continue;
                }
                if (file.isDirectory()) {
                    FileUtils.delete(file);
                    continue;
                }
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
