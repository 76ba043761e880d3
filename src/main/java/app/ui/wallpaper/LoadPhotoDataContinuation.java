/*
 * Coroutine body that WidgetPhotoFragment launches on the default dispatcher to turn each photo
 * widget template into a preview entity. For every model in the fragment's photoModels list, it
 * renders a cropped bitmap through WidgetPinManager off the main thread. It wraps the model and
 * bitmap in a WidgetEntity and posts an ActionRunnable carrying that entity and the fragment to
 * the UI thread. There is one post per model, in list order.
 */
package app.ui.wallpaper;

import kotlin.ResultKt;
import android.graphics.Bitmap;

import com.xy.widget.app.data.entity.WidgetEntity;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.widget.photo.WidgetPinManager;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import widget.ActionRunnable;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.xy.widget.app.ui.fragment.WidgetPhotoFragment$loadPhotoData$1", f = "WidgetPhotoFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadPhotoDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetPhotoFragment fragment;

    public LoadPhotoDataContinuation(WidgetPhotoFragment widgetPhotoFragment, Continuation<? super LoadPhotoDataContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = widgetPhotoFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any rendering starts.
        ResultKt.throwOnFailure(result);
        Iterator it = ((List) fragment.photoModels.getValue()).iterator();
        final WidgetPhotoFragment fragment = this.fragment;
        while (it.hasNext()) {
            BaseWidgetModel model = (BaseWidgetModel) it.next();
            // Rendering stays on the background thread; only the finished entity crosses to the UI
            // thread.
            Bitmap bitmap = WidgetPinManager.INSTANCE.renderCropBitmap(model);
            WidgetEntity widgetEntity = new WidgetEntity(model, bitmap);

            ThreadUtils.runOnUiThread(new ActionRunnable(widgetEntity, fragment, 1));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadPhotoDataContinuation(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object rawCompletion) {
        final Continuation completion = (Continuation) rawCompletion;
        // Runs the whole body synchronously on a fresh instance. The body has no suspension point,
        // so Unit comes back only after every model has been rendered and posted.
        LoadPhotoDataContinuation continuation = new LoadPhotoDataContinuation(this.fragment, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
