/*
 * Sets up the shared HttpConfig once, when this class is first initialized. It installs an OkHttp
 * client with 60-second connect, read and write timeouts, switches debug and verbose logging off,
 * and makes a Gson-backed converter the default. Calling config() initializes the class, so the
 * static block has already run before the config is returned.
 */
package app.network;

import app.data.GsonHolder;
import app.net.gson.GsonConverter;
import app.net.log.LogUtil;
import app.transform.HttpConfig;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 网络请求客户端
 */
public final class ApiClient {

    public static final ApiClient instance = new ApiClient();

    // 配置OkHttp客户端
    static {
        // 创建OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        // 配置全局 OkHttpClient
        HttpConfig httpConfig = HttpConfig.INSTANCE;
        httpConfig.okClient = client;

        // 配置日志
        LogUtil.isDebug = false;
        LogUtil.verbose = false;
        LogUtil.jsonIndent = -1;

        // 配置默认响应转换器
        Gson gson = GsonHolder.gsonLazy.getValue();
        // getValue creates the Gson instance on first use, and the converter keeps that one
        // instance.
        httpConfig.converter = new GsonConverter(gson);
    }

    /**
     * The shared client and converter, installed by this class on first use.
     */
    public static HttpConfig config() {
        return HttpConfig.INSTANCE;
    }
}
