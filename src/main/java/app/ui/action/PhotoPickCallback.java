/*
 * Single-argument callback for a photo pick result. When a path comes back, it is added to the
 * activity's photo path list and set as the widget model's first photo file, and the preview is
 * redrawn from the updated model.
 */
package app.ui.action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import photo.PhotoResult;

import com.xy.widget.app.ui.activity.WidgetEditActivity;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;

public final class PhotoPickCallback extends Lambda implements Function1 {
    public final WidgetEditActivity activity;
    public final BaseWidgetModel widgetModel;

    public PhotoPickCallback(WidgetEditActivity widgetEditActivity, BaseWidgetModel baseWidgetModel) {
        super(1);
        this.activity = widgetEditActivity;
        this.widgetModel = baseWidgetModel;
    }

    @Override
    public final Object invoke(Object o) {
        PhotoResult photoResult = (PhotoResult) o;
        String path;
        if (photoResult != null) {
            path = photoResult.path;
        } else {
            path = null;
        }
        // A null result, or a result without a path, leaves the activity and the model unchanged.
        if (path != null) {
            this.activity.getPhotoPaths().add(path);
            this.widgetModel.getWidgetPhotoConfig().setPhotoFilePath1(path);
            this.activity.refreshPreview(this.widgetModel);
        }
        return Unit.INSTANCE;
    }
}
