/*
 * Renders the app's home-screen widgets and drives requests to pin a new one. refreshWidget finds
 * the cached model for a widget id, draws it to a bitmap and pushes RemoteViews built around that
 * bitmap to AppWidgetManager. requestPinWidget asks the launcher to pin, keeps a PinFallbackTask
 * and a PinResultObserver in static fields and registers the observer with EventHelper. On event 1
 * the observer posts PinResultTask to the shared main handler, which calls finishPinResult to
 * dismiss the guide, unregister the observer and report the code. Size ordinals 0, 1 and 2 mean
 * small, medium and large throughout.
 */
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

public final class WidgetPinManager {
    /**
     * Set by requestPinWidget and cleared by PinResultObserver when the result event arrives; a
     * new request overwrites the previous one.
     */
    public static PinFallbackTask pinFallbackTask;
    /**
     * Set by requestPinWidget and read by finishPinResult to find the delegate to detach;
     * finishPinResult leaves the field itself set.
     */
    public static PinResultObserver pinResultObserver;
    public static final WidgetPinManager INSTANCE = new WidgetPinManager();
    /**
     * Evaluated on first access and then cached, so PinSupportChecker runs at most once per
     * process.
     */
    public static final Lazy isPinSupported = LazyKt.lazy(PinSupportChecker.INSTANCE);
    /**
     * One Handler shared by all pin requests; PinResultObserver clears everything queued on it
     * before posting.
     */
    public static final Lazy mainHandlerLazy = LazyKt.lazy(MainHandlerProvider.INSTANCE);

    public final Handler getMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }

    /**
     * Redraws one placed widget. Any Throwable from lookup, drawing or updating is caught and
     * dropped, so a failed refresh sends no update; a null AppWidgetManager also skips the update
     * silently, and an ordinal above 2 returns at once.
     */
    public static final void refreshWidget(Context context, WidgetSize widgetSize, int appWidgetId) {
        BaseWidgetModel cachedModel;
        RemoteViews remoteViews;
        AppWidgetManager appWidgetManager;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        int ordinal = widgetSize.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    try {
                        // The first cached model whose id list contains appWidgetId is used. When none
                        // matches, a new default model holding only this id is rendered, so an
                        // unknown id still gets the default look.
                        Iterator<BaseWidgetModel> iterator = WidgetCache.getWidgetModels(WidgetSize.LARGE).iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                cachedModel = null;
                                break;
                            }
                            cachedModel = iterator.next();
                            if (cachedModel.getAppWidgetIdList().contains(Integer.valueOf(appWidgetId))) {
                                break;
                            }
                        }
                        BaseWidgetModel widgetModel = cachedModel;
                        if (widgetModel == null) {
                            // The default model is built only for this call. Example: id 42,
                            // absent from every large model's list, gives a new DefaultWidgetLarge
                            // with 42 added to its id list.
                            widgetModel = new DefaultWidgetLarge();
                            widgetModel.getAppWidgetIdList().add(Integer.valueOf(appWidgetId));
                        }
                        // Building the views also renders the bitmap, so a failure inside
                        // renderCropBitmap, such as an unmatched size or type, lands in the catch
                        // below.
                        remoteViews = INSTANCE.buildLargeRemoteViews(context, widgetModel);
                        appWidgetManager = DeviceMediaUtils.getAppWidgetManager();
                        if (appWidgetManager != null) {
                            // Only this id is updated, even when the matched model lists several
                            // ids.
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        }
                        return;
                    } catch (Throwable throwable) {
                        // The failure object is created and discarded; nothing is logged or
                        // reported to the caller.
                        ResultKt.createFailure(throwable);
                        return;
                    }
                } else {
                    return;
                }
            } else {
                try {
                    // Same first-match lookup as the large branch, over the medium models.
                    // Example: cached id lists [5, 9] and [42] with id 42 pick the second model.
                    Iterator<BaseWidgetModel> iterator = WidgetCache.getWidgetModels(WidgetSize.MEDIUM).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            cachedModel = null;
                            break;
                        }
                        cachedModel = iterator.next();
                        if (cachedModel.getAppWidgetIdList().contains(Integer.valueOf(appWidgetId))) {
                            break;
                        }
                    }
                    BaseWidgetModel widgetModel = cachedModel;
                    if (widgetModel == null) {
                        // Unknown medium ids fall back to DefaultWidgetMedium in the same way.
                        widgetModel = new DefaultWidgetMedium();
                        widgetModel.getAppWidgetIdList().add(Integer.valueOf(appWidgetId));
                    }
                    remoteViews = INSTANCE.buildMediumRemoteViews(context, widgetModel);
                    appWidgetManager = DeviceMediaUtils.getAppWidgetManager();
                    if (appWidgetManager != null) {
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                    }
                    return;
                } catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                    return;
                }
            }
        } else {
            try {
                // Small widgets follow the same lookup and fallback, with DefaultWidgetSmall as
                // the default.
                Iterator<BaseWidgetModel> iterator = WidgetCache.getWidgetModels(WidgetSize.SMALL).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        cachedModel = null;
                        break;
                    }
                    cachedModel = iterator.next();
                    if (cachedModel.getAppWidgetIdList().contains(Integer.valueOf(appWidgetId))) {
                        break;
                    }
                }
                BaseWidgetModel widgetModel = cachedModel;
                if (widgetModel == null) {
                    widgetModel = new DefaultWidgetSmall();
                    widgetModel.getAppWidgetIdList().add(Integer.valueOf(appWidgetId));
                }
                remoteViews = INSTANCE.buildSmallRemoteViews(context, widgetModel);
                appWidgetManager = DeviceMediaUtils.getAppWidgetManager();
                if (appWidgetManager != null) {
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                }
                return;
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
                return;
            }
        }
    }

    /**
     * Inflates the model's container layout off-screen, lets binder bind data into it, and
     * draws the result to a Bitmap. Returns null when drawing fails. If inflating fails, view
     * stays null, the binder is skipped and null is handed to fromView.
     */
    public static final Bitmap captureWidgetBitmap(BaseWidgetModel baseWidgetModel, Function1<? super View, Unit> binder) {
        Object inflated;
        try {
            // Inflated with the application context and no parent view, so it is never attached to
            // a window.
            inflated = View.inflate(Utils.getApp(), baseWidgetModel.getWidgetConfig().getContainerLayoutId(), null);
        } catch (Throwable throwable) {
            inflated = ResultKt.createFailure(throwable);
        }
        View view = inflated instanceof Result.Failure ? null : (View) inflated;
        if (view != null) {
            // The binder fills the inflated tree in place before it is drawn; its return value is
            // ignored.
            binder.invoke(view);
        }
        Object bitmap;
        try {
            bitmap = ImageUtils.view2Bitmap(view);
        } catch (Throwable throwable) {
            bitmap = ResultKt.createFailure(throwable);
        }
        // A Throwable from drawing becomes null rather than propagating, so callers get null for
        // every drawing failure.
        if (!(bitmap instanceof Result.Failure)) {
            return (Bitmap) bitmap;
        }
        return null;
    }

    /**
     * Picks the binder for the model's size and type and draws the model through
     * captureWidgetBitmap. Type ordinal 0 draws the bare layout with NoOpViewConsumer; type
     * ordinal 1 picks a binder by container layout id and returns null for a layout it does not
     * list; any other size or type ordinal throws NoWhenBranchMatchedException. Example: a medium
     * model of type ordinal 1 with layout widget_photo_c_medium is drawn by MediumPhotoCBinder.
     */
    public static final Bitmap renderCropBitmap(BaseWidgetModel baseWidgetModel) {
        Intrinsics.checkNotNullParameter(baseWidgetModel, "widgetModel");
        int sizeOrdinal = baseWidgetModel.getWidgetConfig().getSize().ordinal();
        Function1<View, Unit> binder = null;
        if (sizeOrdinal != 0) {
            if (sizeOrdinal != 1) {
                if (sizeOrdinal == 2) {
                    // Each size branch logs the model before choosing a binder.
                    Logger.log("getLargeCropBitmap --- widgetModel:" + baseWidgetModel);
                    WidgetConfig widgetConfig = baseWidgetModel.getWidgetConfig();
                    int typeOrdinal = widgetConfig.getType().ordinal();
                    if (typeOrdinal != 0) {
                        if (typeOrdinal == 1) {
                            // Each binder receives the model at construction, so the same model
                            // supplies the data the binder writes into the view.
                            switch (widgetConfig.getContainerLayoutId()) {
                                case R.layout.widget_photo_a_large:
                                    binder = new LargePhotoABinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_b_large:
                                    binder = new LargePhotoBBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_c_large:
                                    binder = new LargePhotoCBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_d_large:
                                    binder = new LargePhotoDBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_e_large:
                                    binder = new LargePhotoEBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_f_large:
                                    binder = new LargePhotoFBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_g_large:
                                    binder = new LargePhotoGBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_h_large:
                                    binder = new LargePhotoHBinder(baseWidgetModel);
                                    break;
                                case R.layout.widget_photo_i_large:
                                    binder = new LargePhotoIBinder(baseWidgetModel);
                                    break;
                                default:
                                    // A layout id outside this list yields a null bitmap without
                                    // inflating anything, and the build method then sets a null
                                    // image.
                                    return null;
                            }
                            return captureWidgetBitmap(baseWidgetModel, binder);
                        }
                        // Reached for a large model whose type ordinal is neither 0 nor 1.
                        throw new NoWhenBranchMatchedException();
                    }
                    return captureWidgetBitmap(baseWidgetModel, NoOpViewConsumer.INSTANCE);
                }
                throw new NoWhenBranchMatchedException();
            }
            Logger.log("getMediumCropBitmap --- widgetModel:" + baseWidgetModel);
            WidgetConfig widgetConfig = baseWidgetModel.getWidgetConfig();
            int typeOrdinal = widgetConfig.getType().ordinal();
            if (typeOrdinal != 0) {
                if (typeOrdinal == 1) {
                    // Medium layouts a to i map to the matching MediumPhoto binders; any other
                    // layout id returns null.
                    switch (widgetConfig.getContainerLayoutId()) {
                        case R.layout.widget_photo_a_medium:
                            binder = new MediumPhotoABinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_b_medium:
                            binder = new MediumPhotoBBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_c_medium:
                            binder = new MediumPhotoCBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_d_medium:
                            binder = new MediumPhotoDBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_e_medium:
                            binder = new MediumPhotoEBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_f_medium:
                            binder = new MediumPhotoFBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_g_medium:
                            binder = new MediumPhotoGBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_h_medium:
                            binder = new MediumPhotoHBinder(baseWidgetModel);
                            break;
                        case R.layout.widget_photo_i_medium:
                            binder = new MediumPhotoIBinder(baseWidgetModel);
                            break;
                        default:
                            return null;
                    }
                    return captureWidgetBitmap(baseWidgetModel, binder);
                }
                throw new NoWhenBranchMatchedException();
            }
            return captureWidgetBitmap(baseWidgetModel, NoOpViewConsumer.INSTANCE);
        }
        Logger.log("getSmallCropBitmap --- widgetModel:" + baseWidgetModel);
        WidgetConfig widgetConfig = baseWidgetModel.getWidgetConfig();
        int typeOrdinal = widgetConfig.getType().ordinal();
        if (typeOrdinal != 0) {
            if (typeOrdinal == 1) {
                // Small layouts a to i map to the matching SmallPhoto binders; any other layout id
                // returns null.
                switch (widgetConfig.getContainerLayoutId()) {
                    case R.layout.widget_photo_a_small:
                        binder = new SmallPhotoABinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_b_small:
                        binder = new SmallPhotoBBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_c_small:
                        binder = new SmallPhotoCBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_d_small:
                        binder = new SmallPhotoDBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_e_small:
                        binder = new SmallPhotoEBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_f_small:
                        binder = new SmallPhotoFBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_g_small:
                        binder = new SmallPhotoGBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_h_small:
                        binder = new SmallPhotoHBinder(baseWidgetModel);
                        break;
                    case R.layout.widget_photo_i_small:
                        binder = new SmallPhotoIBinder(baseWidgetModel);
                        break;
                    default:
                        return null;
                }
                return captureWidgetBitmap(baseWidgetModel, binder);
            }
            throw new NoWhenBranchMatchedException();
        }
        return captureWidgetBitmap(baseWidgetModel, NoOpViewConsumer.INSTANCE);
    }

    /**
     * Asks the launcher to pin a default widget of the given size. onResult receives -1 right
     * away when pinning is unsupported or the request is refused. Otherwise the result arrives
     * later through PinResultObserver or the fallback task, not from this call.
     */
    public static final void requestPinWidget(LifecycleOwner lifecycleOwner, WidgetSize widgetSize, Function1 onResult) {
        Class providerClass;
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        // The provider class is chosen before support is checked, so an ordinal above 2 throws
        // NoWhenBranchMatchedException and onResult is never called.
        int ordinal = widgetSize.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    providerClass = DefaultLargeWidget.class;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                providerClass = DefaultMediumWidget.class;
            }
        } else {
            providerClass = DefaultSmallWidget.class;
        }
        // The first call evaluates PinSupportChecker; later calls reuse the cached answer.
        if (((Boolean) isPinSupported.getValue()).booleanValue()) {
            Application application = Utils.getApp();
            // Broadcast sent back to WidgetReceiver with PARAM_CODE 1 when the launcher accepts
            // the pin; request code 0 with FLAG_UPDATE_CURRENT means every request reuses and
            // updates one PendingIntent.
            Intent intent = new Intent(application, WidgetReceiver.class);
            intent.putExtra("PARAM_CODE", 1);
            ComponentName componentName = new ComponentName(application, providerClass);
            int sdkInt = Build.VERSION.SDK_INT;
            // From Android 12 a mutability flag is required; FLAG_MUTABLE lets the system add its
            // own extras to the callback intent when it sends it.
            PendingIntent pinCallback = PendingIntent.getBroadcast(application, 0, intent, sdkInt >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            // isPinSupported is true only from API 26, so this branch is always taken when
            // reached; the version check guards the API 26 call.
            if (sdkInt >= Build.VERSION_CODES.O) {
                AppWidgetManager appWidgetManager = DeviceMediaUtils.getAppWidgetManager();
                // A null manager counts as a refused request; both report -1 right away, the same
                // code used for a missing result, so onResult cannot tell these cases apart.
                if (appWidgetManager == null || !appWidgetManager.requestPinAppWidget(componentName, null, pinCallback)) {
                    Logger.log("!requestPinAppWidget");
                    onResult.invoke(-1);
                    return;
                }
            }
            // Both statics are overwritten here, so a second request before the first finishes
            // replaces the first one's task and observer.
            pinFallbackTask = new PinFallbackTask(lifecycleOwner, onResult);
            pinResultObserver = new PinResultObserver(lifecycleOwner, onResult);
            PinPausedBlock pinPausedBlock = new PinPausedBlock(lifecycleOwner);
            // Runs LaunchWhenPausedSuspend with a PinPausedBlock for this owner in the owner's
            // lifecycle scope, with an empty extra context and default start, so it inherits the
            // scope's context.
            BuildersKt.launch(DeviceMediaUtils.getLifecycleScope(lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchWhenPausedSuspend(lifecycleOwner, pinPausedBlock, null));
            // The pin result arrives through EventHelper
            EventHelper.INSTANCE.addObserver(lifecycleOwner, pinResultObserver);
            return;
        }
        // Reached when pinning is unsupported, including on every device below API 26.
        onResult.invoke(-1);
    }

    /**
     * Builds the small container views: the background image is the model's rendered bitmap, which
     * can be null, and a tap opens BridgeActivity with the model in PARAM_WIDGET_INFO.
     */
    public final RemoteViews buildSmallRemoteViews(Context context, BaseWidgetModel baseWidgetModel) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_container_small);
        remoteViews.setImageViewBitmap(R.id.containerSmall_ivBg, INSTANCE.renderCropBitmap(baseWidgetModel));
        Intent intent = new Intent(context, BridgeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The model is put into the intent when the views are built, so later changes to the
        // cached model reach BridgeActivity only after the next refresh.
        intent.putExtra("PARAM_WIDGET_INFO", baseWidgetModel);
        int sdkInt = Build.VERSION.SDK_INT;
        // The PendingIntent request code is the model's first widget id, or its hashCode when the
        // list is empty. Extras do not count when Android matches PendingIntents, so distinct
        // codes keep one widget's FLAG_UPDATE_CURRENT from rewriting another's tap intent;
        // example: widgets 17 and 42 get codes 17 and 42.
        Integer firstId = CollectionsKt.firstOrNull(baseWidgetModel.getAppWidgetIdList());
        remoteViews.setOnClickPendingIntent(R.id.containerSmall_ll, PendingIntent.getActivity(context, firstId != null ? firstId.intValue() : baseWidgetModel.hashCode(), intent, sdkInt >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT));
        return remoteViews;
    }

    /**
     * Same as the small builder, but with the medium container layout and its ids.
     */
    public final RemoteViews buildMediumRemoteViews(Context context, BaseWidgetModel baseWidgetModel) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_container_medium);
        remoteViews.setImageViewBitmap(R.id.containerMedium_ivBg, INSTANCE.renderCropBitmap(baseWidgetModel));
        Intent intent = new Intent(context, BridgeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("PARAM_WIDGET_INFO", baseWidgetModel);
        int sdkInt = Build.VERSION.SDK_INT;
        Integer firstId = CollectionsKt.firstOrNull(baseWidgetModel.getAppWidgetIdList());
        remoteViews.setOnClickPendingIntent(R.id.containerMedium_ll, PendingIntent.getActivity(context, firstId != null ? firstId.intValue() : baseWidgetModel.hashCode(), intent, sdkInt >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT));
        return remoteViews;
    }

    /**
     * Same as the small builder, but with the large container layout and its ids.
     */
    public final RemoteViews buildLargeRemoteViews(Context context, BaseWidgetModel baseWidgetModel) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_container_large);
        remoteViews.setImageViewBitmap(R.id.containerLarge_ivBg, INSTANCE.renderCropBitmap(baseWidgetModel));
        Intent intent = new Intent(context, BridgeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("PARAM_WIDGET_INFO", baseWidgetModel);
        int sdkInt = Build.VERSION.SDK_INT;
        Integer firstId = CollectionsKt.firstOrNull(baseWidgetModel.getAppWidgetIdList());
        remoteViews.setOnClickPendingIntent(R.id.containerLarge_ll, PendingIntent.getActivity(context, firstId != null ? firstId.intValue() : baseWidgetModel.hashCode(), intent, sdkInt >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT));
        return remoteViews;
    }

    /**
     * Ends a pin request with resultCode, which is -1 when no integer result is known. When dismissGuide is true
     * it dismisses the guide window. It then detaches the stored observer from the owner's
     * EventHelper delegates and always calls onResult, even when nothing was found to detach.
     */
    public static final void finishPinResult(boolean dismissGuide, LifecycleOwner lifecycleOwner, Function1<? super Integer, Unit> onResult, int resultCode) {
        if (dismissGuide) {
            PinGuideWindow.instance.dismiss();
        }
        EventHelper eventHelper = EventHelper.INSTANCE;
        // The static observer is read, not cleared, so a later call with the same owner searches
        // for it again.
        PinResultObserver observer = pinResultObserver;
        if (observer != null) {
            // Only the first delegate whose observer matches is removed. A missing or empty list

            // skips removal entirely.
            List<EventHelper.ObserverDelegate> delegates = eventHelper.getDelegateMap().get(lifecycleOwner);
            if (!(delegates == null || delegates.isEmpty())) {
                Iterator<EventHelper.ObserverDelegate> iterator = delegates.iterator();
                Object match;
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = iterator.next();
                    // Matching uses equals; PinResultObserver does not override it, so only the
                    // exact instance stored by requestPinWidget matches.
                    if (Intrinsics.areEqual(((EventHelper.ObserverDelegate) next).observer, observer)) {
                        match = next;
                        break;
                    }
                }
                EventHelper.ObserverDelegate observerDelegate = (EventHelper.ObserverDelegate) match;
                if (observerDelegate != null) {
                    // The delegate is removed from the list that EventHelper's delegate map
                    // returns for this owner.
                    delegates.remove(observerDelegate);
                }
            }
        }
        // The boxed code is -1 from the fallback task or for a non-integer value, and otherwise
        // the event's integer.
        onResult.invoke(Integer.valueOf(resultCode));
    }
}
