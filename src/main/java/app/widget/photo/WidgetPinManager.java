package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.LazyKt;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import androidx.lifecycle.LifecycleOwner;

import com.xy.widget.app.helper.EventHelper;
import com.xy.widget.app.kts.LaunchWhenPausedSuspend;
import com.xy.widget.app.ui.activity.BridgeActivity;
import com.xy.widget.app.widget.DefaultLargeWidget;
import com.xy.widget.app.widget.DefaultMediumWidget;
import com.xy.widget.app.widget.DefaultSmallWidget;
import com.xy.widget.app.widget.WidgetReceiver;
import com.xy.widget.app.widget.config.WidgetConfig;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widget.app.widget.model.default2.DefaultWidgetLarge;
import com.xy.widget.app.widget.model.default2.DefaultWidgetMedium;
import com.xy.widget.app.widget.model.default2.DefaultWidgetSmall;
import com.xy.widgetal.app.R;

import java.util.Iterator;
import java.util.List;

import app.util.DeviceMediaUtils;
import app.util.Logger;
import app.view.WidgetCache;
import com.xy.widget.app.widget.config.WidgetSize;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ImageUtils;
import kotlin.jvm.functions.Function1;

/**
 * Singleton that builds widget RemoteViews and runs the pin-widget flow. The static
 * pinFallbackTask and pinResultObserver hold state for the latest pin request only, and each new
 * request overwrites them.
 */
public final class WidgetPinManager {
    public static PinFallbackTask pinFallbackTask;
    public static PinResultObserver pinResultObserver;
    public static final WidgetPinManager INSTANCE = new WidgetPinManager();
    /**
     * Both lazies compute on first access and then reuse the value. Pin support is checked once
     * per process, and all posts share one main-thread Handler.
     */
    public static final Lazy isPinSupported = (Lazy) LazyKt.lazy(PinSupportChecker.INSTANCE);
    public static final Lazy mainHandlerLazy = (Lazy) LazyKt.lazy(MainHandlerProvider.INSTANCE);

    /**
     * This handler is shared, so removeCallbacksAndMessages(null) on it clears every pending post,
     * not just those of one request.
     */
    public final Handler getMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }

    /**
     * Rebuilds one placed widget by id. Ordinals 0, 1 and 2 select SMALL, MEDIUM and LARGE; any
     * other ordinal does nothing. Any Throwable from the lookup, the rendering or the update is
     * swallowed, so a failed refresh leaves the widget as it was.
     */
    public static final void refreshWidget(Context context, WidgetSize widgetSize, int i) {
        BaseWidgetModel baseWidgetModel;
        RemoteViews remoteViews;
        AppWidgetManager appWidgetManager;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        int ordinal = widgetSize.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    try {
                        // The first cached model whose id list contains i is used. When none
                        // matches, a new default model holding only this id is rendered, so an
                        // unknown id still gets the default look.
                        Iterator<BaseWidgetModel> it = WidgetCache.getWidgetModels(WidgetSize.LARGE).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                baseWidgetModel = null;
                                break;
                            }
                            baseWidgetModel = it.next();
                            if (baseWidgetModel.getAppWidgetIdList().contains(Integer.valueOf(i))) {
                                break;
                            }
                        }
                        BaseWidgetModel baseWidgetModel2 = baseWidgetModel;
                        if (baseWidgetModel2 == null) {
                            baseWidgetModel2 = new DefaultWidgetLarge();
                            baseWidgetModel2.getAppWidgetIdList().add(Integer.valueOf(i));
                        }
                        remoteViews = INSTANCE.buildLargeRemoteViews(context, baseWidgetModel2);
                        // A null manager skips the update without any error.
                        appWidgetManager = DeviceMediaUtils.getAppWidgetManager();
                        if (appWidgetManager != null) {
                            appWidgetManager.updateAppWidget(i, remoteViews);
                        }
                        return;
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                        return;
                    }
                } else {
                    return;
                }
            } else {
                try {
                    // Same lookup and default fallback as the large branch, over the medium
                    // models.
                    Iterator<BaseWidgetModel> it2 = WidgetCache.getWidgetModels(WidgetSize.MEDIUM).iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            baseWidgetModel = null;
                            break;
                        }
                        baseWidgetModel = it2.next();
                        if (baseWidgetModel.getAppWidgetIdList().contains(Integer.valueOf(i))) {
                            break;
                        }
                    }
                    BaseWidgetModel baseWidgetModel3 = baseWidgetModel;
                    if (baseWidgetModel3 == null) {
                        baseWidgetModel3 = new DefaultWidgetMedium();
                        baseWidgetModel3.getAppWidgetIdList().add(Integer.valueOf(i));
                    }
                    remoteViews = INSTANCE.buildMediumRemoteViews(context, baseWidgetModel3);
                    appWidgetManager = DeviceMediaUtils.getAppWidgetManager();
                    if (appWidgetManager != null) {
                        appWidgetManager.updateAppWidget(i, remoteViews);
                    }
                    return;
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                    return;
                }
            }
        } else {
            try {
                // Same lookup and default fallback as the large branch, over the small models.
                Iterator<BaseWidgetModel> it3 = WidgetCache.getWidgetModels(WidgetSize.SMALL).iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        baseWidgetModel = null;
                        break;
                    }
                    baseWidgetModel = it3.next();
                    if (baseWidgetModel.getAppWidgetIdList().contains(Integer.valueOf(i))) {
                        break;
                    }
                }
                BaseWidgetModel baseWidgetModel4 = baseWidgetModel;
                if (baseWidgetModel4 == null) {
                    baseWidgetModel4 = new DefaultWidgetSmall();
                    baseWidgetModel4.getAppWidgetIdList().add(Integer.valueOf(i));
                }
                remoteViews = INSTANCE.buildSmallRemoteViews(context, baseWidgetModel4);
                appWidgetManager = DeviceMediaUtils.getAppWidgetManager();
                if (appWidgetManager != null) {
                    appWidgetManager.updateAppWidget(i, remoteViews);
                }
                return;
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
                return;
            }
        }
    }

    /**
     * Inflates the model's container layout off-screen, lets function1 bind data into it, and
     * draws the result to a Bitmap. Returns null when drawing fails. If inflating fails, view
     * stays null, the binder is skipped and null is handed to fromView.
     */
    public static final Bitmap captureWidgetBitmap(BaseWidgetModel baseWidgetModel, Function1<? super View, Unit> function1) {
        Object inflated;
        try {
            inflated = View.inflate(Utils.getApp(), baseWidgetModel.getWidgetConfig().getContainerLayoutId(), null);
        } catch (Throwable th) {
            inflated = ResultKt.createFailure(th);
        }
        // A Result.Failure from a caught Throwable is mapped to null here.
        View view = inflated instanceof Result.Failure ? null : (View) inflated;
        if (view != null) {
            function1.invoke(view);
        }
        Object bitmap;
        try {
            bitmap = ImageUtils.view2Bitmap(view);
        } catch (Throwable th2) {
            bitmap = ResultKt.createFailure(th2);
        }
        if (!(bitmap instanceof Result.Failure)) {
            return (Bitmap) bitmap;
        }
        return null;
    }

    /**
     * Chooses a binder from size and type, then renders the preview bitmap. Size ordinals 0, 1 and
     * 2 are small, medium and large. Type ordinal 0 renders the bare layout. Type ordinal 1 needs
     * one of the nine listed photo layouts for that size. An unlisted layout id returns null, and
     * any other size or type ordinal throws NoWhenBranchMatchedException.
     */
    public static final Bitmap renderCropBitmap(BaseWidgetModel baseWidgetModel) {
        Intrinsics.checkNotNullParameter(baseWidgetModel, "widgetModel");
        int ordinal = baseWidgetModel.getWidgetConfig().getSize().ordinal();
        // Every switch case assigns this before it is used, so the null start value is never
        // passed on.
        Function1<View, Unit> function1 = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Logger logger = Logger.INSTANCE;
                    Logger.log("getLargeCropBitmap --- widgetModel:" + baseWidgetModel);
                    WidgetConfig widgetConfig = baseWidgetModel.getWidgetConfig();
                    int ordinal2 = widgetConfig.getType().ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 == 1) {
                            // Each layout id has its own binder class. A new large layout without
                            // a case here gets a null preview.
                            switch (widgetConfig.getContainerLayoutId()) {
                                case R.layout.widget_photo_a_large:
                                    function1 = new LargePhotoABinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_b_large:
                                    function1 = new LargePhotoBBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_c_large:
                                    function1 = new LargePhotoCBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_d_large:
                                    function1 = new LargePhotoDBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_e_large:
                                    function1 = new LargePhotoEBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_f_large:
                                    function1 = new LargePhotoFBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_g_large:
                                    function1 = new LargePhotoGBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_h_large:
                                    function1 = new LargePhotoHBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_i_large:
                                    function1 = new LargePhotoIBinder(baseWidgetModel);
                                    break;
                                default:
                                    return null;
                            }
                            return captureWidgetBitmap(baseWidgetModel, function1);
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    return captureWidgetBitmap(baseWidgetModel, NoOpViewConsumer.INSTANCE);
                }
                throw new NoWhenBranchMatchedException();
            }
            Logger logger2 = Logger.INSTANCE;
            Logger.log("getMediumCropBitmap --- widgetModel:" + baseWidgetModel);
            WidgetConfig widgetConfig2 = baseWidgetModel.getWidgetConfig();
            int ordinal3 = widgetConfig2.getType().ordinal();
            if (ordinal3 != 0) {
                if (ordinal3 == 1) {
                    // Same rule as the large switch: a medium layout without a case gets a null
                    // preview.
                    switch (widgetConfig2.getContainerLayoutId()) {
                        case R.layout.widget_photo_a_medium:
                            function1 = new MediumPhotoABinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_b_medium:
                            function1 = new MediumPhotoBBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_c_medium:
                            function1 = new MediumPhotoCBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_d_medium:
                            function1 = new MediumPhotoDBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_e_medium:
                            function1 = new MediumPhotoEBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_f_medium:
                            function1 = new MediumPhotoFBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_g_medium:
                            function1 = new MediumPhotoGBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_h_medium:
                            function1 = new MediumPhotoHBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_i_medium:
                            function1 = new MediumPhotoIBinder(baseWidgetModel);
                            break;
                        default:
                            return null;
                    }
                    return captureWidgetBitmap(baseWidgetModel, function1);
                }
                throw new NoWhenBranchMatchedException();
            }
            return captureWidgetBitmap(baseWidgetModel, NoOpViewConsumer.INSTANCE);
        }
        Logger logger3 = Logger.INSTANCE;
        Logger.log("getSmallCropBitmap --- widgetModel:" + baseWidgetModel);
        WidgetConfig widgetConfig3 = baseWidgetModel.getWidgetConfig();
        int ordinal4 = widgetConfig3.getType().ordinal();
        if (ordinal4 != 0) {
            if (ordinal4 == 1) {
                // Same rule as the large switch: a small layout without a case gets a null
                // preview.
                switch (widgetConfig3.getContainerLayoutId()) {
                    case R.layout.widget_photo_a_small:
                        function1 = new SmallPhotoABinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_b_small:
                        function1 = new SmallPhotoBBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_c_small:
                        function1 = new SmallPhotoCBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_d_small:
                        function1 = new SmallPhotoDBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_e_small:
                        function1 = new SmallPhotoEBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_f_small:
                        function1 = new SmallPhotoFBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_g_small:
                        function1 = new SmallPhotoGBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_h_small:
                        function1 = new SmallPhotoHBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_i_small:
                        function1 = new SmallPhotoIBinder(baseWidgetModel);
                        break;
                    default:
                        return null;
                }
                return captureWidgetBitmap(baseWidgetModel, function1);
            }
            throw new NoWhenBranchMatchedException();
        }
        return captureWidgetBitmap(baseWidgetModel, NoOpViewConsumer.INSTANCE);
    }

    /**
     * Asks the launcher to pin a default widget of the given size. function1 receives -1 right
     * away when pinning is unsupported or the request is refused. Otherwise the result arrives
     * later through PinResultObserver or the fallback task, not from this call.
     */
    public static final void requestPinWidget(LifecycleOwner lifecycleOwner, WidgetSize widgetSize, Function1 function1) {
        Class cls;
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        int ordinal = widgetSize.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    cls = DefaultLargeWidget.class;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                cls = DefaultMediumWidget.class;
            }
        } else {
            cls = DefaultSmallWidget.class;
        }
        // isPinSupported is false below API 26, so inside this branch the SDK check below always
        // passes.
        if (((Boolean) isPinSupported.getValue()).booleanValue()) {
            Application application = Utils.getApp();
            Intent intent = new Intent(application, WidgetReceiver.class);
            intent.putExtra("PARAM_CODE", 1);
            ComponentName componentName = new ComponentName(application, cls);
            int sdkInt = Build.VERSION.SDK_INT;
            // A fixed request code 0 and an identical intent make every pin request share one
            // PendingIntent. The flag value changes from API 31 up.
            PendingIntent broadcast = PendingIntent.getBroadcast(application, 0, intent, sdkInt >= 31 ? 167772160 : 134217728);
            if (sdkInt >= 26) {
                AppWidgetManager appWidgetManager = DeviceMediaUtils.getAppWidgetManager();
                // A null manager counts as a refusal, and the method returns before any request
                // state is stored.
                if (appWidgetManager == null || !appWidgetManager.requestPinAppWidget(componentName, null, broadcast)) {
                    Logger logger = Logger.INSTANCE;
                    Logger.log("!requestPinAppWidget");
                    function1.invoke(-1);
                    return;
                }
            }
            // Stored before observing so that a later result or fallback can find and detach this
            // request's observer. These assignments replace any earlier pending request.
            pinFallbackTask = new PinFallbackTask(lifecycleOwner, function1);
            pinResultObserver = new PinResultObserver(lifecycleOwner, function1);
            PinPausedBlock pinPausedBlock = new PinPausedBlock(lifecycleOwner);
            BuildersKt.launch(DeviceMediaUtils.getLifecycleScope(lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchWhenPausedSuspend(lifecycleOwner, pinPausedBlock, null));
            // The pin result arrives through EventHelper
            EventHelper.INSTANCE.addObserver(lifecycleOwner, pinResultObserver);
            return;
        }
        function1.invoke(-1);
    }

    /**
     * Builds the small container with the rendered preview as background and a click that opens
     * BridgeActivity with the model attached. The medium and large builders follow the same steps.
     */
    public final RemoteViews buildSmallRemoteViews(Context context, BaseWidgetModel baseWidgetModel) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), (int) R.layout.widget_container_small);
        // A null preview from renderCropBitmap is passed straight to the image view.
        remoteViews.setImageViewBitmap(R.id.containerSmall_ivBg, INSTANCE.renderCropBitmap(baseWidgetModel));
        Intent intent = new Intent(context, BridgeActivity.class);
        intent.addFlags(268435456);
        intent.putExtra("PARAM_WIDGET_INFO", baseWidgetModel);
        int i = Build.VERSION.SDK_INT;
        Integer firstId = CollectionsKt.firstOrNull(baseWidgetModel.getAppWidgetIdList());
        // The request code is the first widget id, or the model's hashCode when the id list is
        // empty. PendingIntents that differ only in extras count as the same, so distinct codes
        // keep each widget's click bound to its own model.
        remoteViews.setOnClickPendingIntent(R.id.containerSmall_ll, PendingIntent.getActivity(context, firstId != null ? firstId.intValue() : baseWidgetModel.hashCode(), intent, i >= 31 ? 167772160 : 134217728));
        return remoteViews;
    }

    /**
     * Same steps as the small builder, with the medium container and its view ids.
     */
    public final RemoteViews buildMediumRemoteViews(Context context, BaseWidgetModel baseWidgetModel) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), (int) R.layout.widget_container_medium);
        remoteViews.setImageViewBitmap(R.id.containerMedium_ivBg, INSTANCE.renderCropBitmap(baseWidgetModel));
        Intent intent = new Intent(context, BridgeActivity.class);
        intent.addFlags(268435456);
        intent.putExtra("PARAM_WIDGET_INFO", baseWidgetModel);
        int i = Build.VERSION.SDK_INT;
        Integer firstId = CollectionsKt.firstOrNull(baseWidgetModel.getAppWidgetIdList());
        remoteViews.setOnClickPendingIntent(R.id.containerMedium_ll, PendingIntent.getActivity(context, firstId != null ? firstId.intValue() : baseWidgetModel.hashCode(), intent, i >= 31 ? 167772160 : 134217728));
        return remoteViews;
    }

    /**
     * Same steps as the small builder, with the large container and its view ids.
     */
    public final RemoteViews buildLargeRemoteViews(Context context, BaseWidgetModel baseWidgetModel) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), (int) R.layout.widget_container_large);
        remoteViews.setImageViewBitmap(R.id.containerLarge_ivBg, INSTANCE.renderCropBitmap(baseWidgetModel));
        Intent intent = new Intent(context, BridgeActivity.class);
        intent.addFlags(268435456);
        intent.putExtra("PARAM_WIDGET_INFO", baseWidgetModel);
        int i = Build.VERSION.SDK_INT;
        Integer firstId = CollectionsKt.firstOrNull(baseWidgetModel.getAppWidgetIdList());
        remoteViews.setOnClickPendingIntent(R.id.containerLarge_ll, PendingIntent.getActivity(context, firstId != null ? firstId.intValue() : baseWidgetModel.hashCode(), intent, i >= 31 ? 167772160 : 134217728));
        return remoteViews;
    }

    /**
     * Ends a pin request with code i, which is -1 when no integer result is known. When z is true
     * it dismisses the guide window. It then detaches the stored observer from the owner's
     * EventHelper delegates and always calls function1, even when nothing was found to detach.
     */
    public static final void finishPinResult(boolean z, LifecycleOwner lifecycleOwner, Function1<? super Integer, Unit> function1, int i) {
        if (z) {
            PinGuideWindow.instance.dismiss();
        }
        EventHelper eventHelper = EventHelper.INSTANCE;
        PinResultObserver pinResultObserver2 = pinResultObserver;
        if (pinResultObserver2 != null) {
            // Only the first delegate whose observer matches is removed. A missing or empty list
            // skips removal entirely.
            List<EventHelper.ObserverDelegate> list = (List<EventHelper.ObserverDelegate>) eventHelper.getDelegateMap().get(lifecycleOwner);
            if (!(list == null || list.isEmpty())) {
                Iterator<EventHelper.ObserverDelegate> it = list.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((EventHelper.ObserverDelegate) next).observer, pinResultObserver2)) {
                        match = next;
                        break;
                    }
                }
                EventHelper.ObserverDelegate observerDelegate = (EventHelper.ObserverDelegate) match;
                if (observerDelegate != null) {
                    list.remove(observerDelegate);
                }
            }
        }
        function1.invoke(Integer.valueOf(i));
    }
}
