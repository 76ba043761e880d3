/*
 * Turns an OkHttp response into HttpResponse<T>. It first builds the full generic Type from
 * typeArgs, then hands the body to the BodyConverter tagged on the request. A null body or an
 * unsuccessful status becomes a ConversionException. A missing converter, or one that returns
 * null, becomes an IllegalStateException. When LogUtil.isDebug is set, it logs status, headers,
 * timing and body before converting, and any failure in that logging is reported and ignored.
 */
package app.network;

import app.net.compat.OkHttpCompat;
import app.net.converter.BodyConverter;
import app.net.exception.ConversionException;
import app.net.log.LogUtil;
import app.net.log.RequestTime;
import app.net.reflect.ParameterizedTypeImpl;
import app.transform.HttpLogger;

import com.xy.widget.app.http.HttpResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import kotlin.jvm.internal.Reflection;

/**
 * 将响应解析为 {@link HttpResponse} 的解析器。
 * <p>
 * 它处理网络响应，包括日志记录、错误处理，并使用请求上指定的 {@link BodyConverter}
 * 将响应体转换为目标类型。
 * </p>
 *
 * @param <T> 用于转换的响应数据的目标类型。
 */
@SuppressWarnings("ALL")
public final class ResponseConverter<T> implements net.calranix.ResponseConverter<HttpResponse<T>> {

    /**
     * 存储用作类型参数的类型数组。
     */
    public Type[] typeArgs;

    /**
     * 将 {@link Response} 转换为 {@link HttpResponse}。
     * <p>
     * 处理日志记录、错误情况，并将 {@link ResponseBody}
     * 转换为期望的结果类型 {@code T}。
     * </p>
     *
     * @param response 要转换的 OkHttp {@link Response}。
     * @return 转换后的 {@link HttpResponse}。
     * @throws ConversionException 响应体为空或请求不成功时抛出。
     */
    @Override
    public final HttpResponse<T> convert(Response response) throws ConversionException, IOException {
        // 根据 typeArgs 创建泛型 Type：HttpResponse<typeArgs[0]<...<typeArgs[n-1]>>>
        KClass kClass = Reflection.getOrCreateKotlinClass(HttpResponse.class);
        Type[] types = Arrays.copyOf(typeArgs, typeArgs.length);
        Class rawType = JvmClassMappingKt.getJavaClass(kClass);
        int length = types.length;
        // The last entry is the innermost type argument. An empty typeArgs fails here with
        // ArrayIndexOutOfBoundsException.
        Type argType = types[length - 1];
        // 基本类型换成其包装类型
        if (argType instanceof Class) {
            Class argClass = (Class) argType;
            // A type argument cannot be primitive, so a primitive class is replaced by its
            // wrapper; for example int.class becomes Integer.class.
            if (argClass.isPrimitive()) {
                switch (argClass.getName()) {
                    case "double":
                        argType = Double.class;
                        break;
                    case "int":
                        argType = Integer.class;
                        break;
                    case "byte":
                        argType = Byte.class;
                        break;
                    case "char":
                        argType = Character.class;
                        break;
                    case "long":
                        argType = Long.class;
                        break;
                    case "void":
                        argType = Void.class;
                        break;
                    case "boolean":
                        argType = Boolean.class;
                        break;
                    case "float":
                        argType = Float.class;
                        break;
                    case "short":
                        argType = Short.class;
                        break;
                    default:
                        break;
                }
            }
        }
        // 由内向外逐层包装泛型参数
        for (int i = length - 2; i >= 0; i--) {
            // Wraps from the inside out. For example, typeArgs [List.class, int.class] gives
            // List<Integer>, and the next line turns that into HttpResponse<List<Integer>>. With
            // the single entry the constructor sets, the loop does not run.
            argType = new ParameterizedTypeImpl(types[i], argType);
        }
        Type type = new ParameterizedTypeImpl(rawType, argType);
        ResponseBody body = response.body();

        // 检查响应体是否为空
        if (body == null) throw new ConversionException(response, null);

        ConversionException exception;
        String errorString;
        if (!response.isSuccessful()) {
            // For status 416 (Range Not Satisfiable) the body is not read and the error text is
            // empty. For any other failure status, string() reads the whole body into the
            // exception.
            errorString = response.code() != 416 ? body.string() : "";
            exception = new ConversionException(response, errorString);
            throw exception;
        } else {
            // The variable is reused to hold the request's data-decrypt header.
            errorString = response.request().header("data-decrypt");
            // 根据需要设置解密标志
            boolean isDecrypted = !"false".equals(errorString);

            // 打印响应日志
            if (LogUtil.isDebug) {
                try {
                    Request request = response.request();
                    // Picks promisesBody on OkHttp 4.0.0 or later and hasBody on earlier versions.
                    boolean noBody = OkHttpCompat.compareVersion("4.0.0") >= 0
                            ? !HttpHeaders.promisesBody(response)
                            : !HttpHeaders.hasBody(response);
                    // Logs one of three things: a no-body note, the byte length for a binary
                    // encoding, or the body formatted with LogUtil.jsonIndent.
                    String result = noBody ? "No Response Body"
                            : LogUtil.isBinaryEncoded(response.headers())
                            ? "(binary " + response.body().contentLength() + "-byte encoded body omitted)"
                            : LogUtil.formatBody(LogUtil.readBody(response), LogUtil.jsonIndent);
                    RequestTime requestTime = request.tag(RequestTime.class);
                    long tookMillis;
                    if (requestTime != null) {
                        // Time elapsed since the RequestTime tag was set. Without that tag it is
                        // 0, and the duration is then left out of the log line.
                        tookMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - requestTime.startNanos);
                    } else {
                        tookMillis = 0L;
                    }
                    StringBuilder builder = new StringBuilder("<------ ").append("rxhttp/2.9.5").append(" ")
                            .append(OkHttpCompat.versionInfo()).append(" request end ------>\n").append(request.method()).append(" ")
                            .append(request.url()).append("\n\n").append(response.protocol()).append(" ")
                            .append(response.code()).append(" ").append(response.message())
                            .append(tookMillis > 0L ? " " + tookMillis + "ms" : "").append("\n")
                            .append(LogUtil.headersToString(response.headers())).append("\n").append(result);
                    HttpLogger.logger.debug(builder.toString());
                } catch (Throwable e) {
                    // Logging failures are caught so the conversion below still runs.
                    HttpLogger.logger.error("Request end Log printing failed", e);
                }
            }

            // 检查是否有指定的转换器
            BodyConverter converter = response.request().tag(BodyConverter.class);
            if (converter != null) {
                HttpResponse result = (HttpResponse) converter.convert(body, type, isDecrypted);
                if (result != null) {
                    return result;
                }
            }

            // 抛出异常
            String message = "Converter Could not deserialize body as " + String.valueOf(type);
            throw new IllegalStateException(message);
        }
    }

    /**
     * 构造函数，用于初始化转换器。
     *
     * @param type 响应的类型参数。
     */
    public ResponseConverter(Type type) {
        super();
        // Starts with a single type, so convert produces HttpResponse<type>.
        this.typeArgs = new Type[]{type};
    }
}
