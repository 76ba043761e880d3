package app.util;

import kotlin.LazyKt;
import android.os.Handler;
import android.os.Looper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 与给定 {@link SmartRefreshLayout} 关联的刷新帮助类。
 * <p>
 * 此类持有刷新布局、主线程 Handler 以及刷新生命周期回调的定义。
 * </p>
 */
public final class RefreshHelper {

    /**
     * 默认设置的配置对象。
     */
    public static final RefreshHelper.Defaults DEFAULTS = new RefreshHelper.Defaults();

    /**
     * 存储刷新生命周期回调的内部类。
     */
    public static final class Callbacks {

        /**
         * 刷新生命周期回调的可选操作。Called by RefreshRunnable after it finishes the layout. Null
         * means nothing runs.
         */
        public Function0 onRefresh;

        /**
         * Called by LoadMoreListener when the user pulls up for more. Null means nothing runs.
         */
        public Function0 onLoadMore;

    }

    /**
     * 目标刷新布局。
     */
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * 用于延迟结束刷新的主线程 Handler
     */
    public static final Lazy mainHandler = LazyKt.lazy(HandlerHolder.INSTANCE);

    /**
     * Only keeps the layout. The handler is static and shared by all instances.
     */
    public RefreshHelper(SmartRefreshLayout smartRefreshLayout) {
        super();
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * When the layout last opened its header (SmartRefreshLayout keeps it in a protected field);
     * 0 when it can't be read.
     */
    public static long lastOpenTime(SmartRefreshLayout layout) {
        try {
            java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mLastOpenTime");
            field.setAccessible(true);
            return field.getLong(layout);
        } catch (ReflectiveOperationException e) {
            return 0L;
        }
    }

    public static final class Defaults {
    }

    /**
     * The Handler binds to the main Looper, so posts made from any thread run on the UI thread. It
     * is created on first access to mainHandler.
     */
    public static final class HandlerHolder extends Lambda implements Function0 {

        private static final RefreshHelper.HandlerHolder INSTANCE = new RefreshHelper.HandlerHolder();

        HandlerHolder() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new Handler(Looper.getMainLooper());
        }
    }
}
