/*
 * Provides two page URLs that are built lazily. Each is a fixed base followed by a bid query
 * parameter taken from VersionHolder. Lazy caches the first result, so the bid is read once, on
 * the first getValue of each URL. A bid that changes after that point is not reflected in the
 * cached URL.
 */
package app.network;

import kotlin.LazyKt;
import app.widget.photo.VersionHolder;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 包含页面 URL 的对象。
 * <p>
 * 该类提供了访问各个 URL 的懒加载属性。
 * </p>
 */
public final class ApiUrls {

    /**
     * 懒加载的页面 URL。
     * <p>
     * URL 末尾拼接 VersionHolder 提供的 bid。
     * </p>
     */
    public static final Lazy privateUrl = LazyKt.lazy(PrivateUrl.INSTANCE);
    /**
     * Built the same way as privateUrl, but from the server page base.
     */
    public static final Lazy serverUrl = LazyKt.lazy(ServerUrl.INSTANCE);

    public static final ApiUrls INSTANCE = new ApiUrls();

    private static final class PrivateUrl extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Concatenation turns a null bid into the text "null" instead of failing.
            return "http://service.example:8088/html/newprivate?bid=" + VersionHolder.INSTANCE.getBid();
        }

        private static final PrivateUrl INSTANCE = new PrivateUrl();

        private PrivateUrl() {
            // Arity 0 matches Function0, which takes no arguments.
            super(0);
        }
    }

    private static final class ServerUrl extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return "http://service.example:8088/html/newserver?bid=" + VersionHolder.INSTANCE.getBid();
        }

        private static final ServerUrl INSTANCE = new ServerUrl();

        private ServerUrl() {
            super(0);
        }
    }

}
