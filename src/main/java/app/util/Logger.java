/*
 * Holds a log tag that is computed lazily from this class's simple name. log reads the tag, which
 * computes it on the first call. Neither log method produces output.
 */
package app.util;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 简单的日志记录器对象。
 * <p>
 * 当前实现只初始化日志标签，不输出任何消息。
 * </p>
 */
public final class Logger {

    /**
     * 用于日志记录目的的懒加载日志标签。
     * <p>
     * 此标签为本类的简单类名。
     * </p>
     */
    public static final Lazy logTag = LazyKt.lazy(LogTag.INSTANCE);

    /**
     * 记录消息的方法。
     * <p>
     * 仅读取日志标签，不输出消息。
     * </p>
     *
     * @param msg 要记录的消息。
     */
    public static final void log(String msg) {
        // The first call computes the tag; later calls reuse the cached value.
        String tag = (String) logTag.getValue();
    }

    public static final void logMessage(String tag, String msg) {
    }

    public static final Logger INSTANCE = new Logger();

    private static final class LogTag extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // For this class the simple name is "Logger".
            return Logger.class.getSimpleName();
        }

        public static final LogTag INSTANCE = new LogTag();

        private LogTag() {
            super(0);
        }
    }
}
