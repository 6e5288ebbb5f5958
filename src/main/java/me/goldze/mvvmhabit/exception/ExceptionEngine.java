/*
 * Converts any Throwable raised during a request into an ApiException that carries a numeric code
 * and a short user-facing message. handleException tests the throwable's type in a fixed order:
 * Retrofit's HttpException, then ServerException, then JSON or parse failures, then connection
 * failures, and finally everything else. Each branch picks a code, and the chosen message is then
 * attached and logged before the result is returned. The private constructor leaves the static
 * method as the only way in.
 */
package me.goldze.mvvmhabit.exception;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * <pre>
 *     desc  :关于异常的处理
 * </pre>
 */
public class ExceptionEngine {
    /*
     * 错误码
     */
    /** 未知错误 **/
    private static final int UNKNOWN = 1000;
    // 解析错误
    private static final int PARSE_ERROR = 1001;
    /** 连接失败 **/
    private static final int NETWORK_ERROR = 1002;
    /** 协议出错 **/
    private static final int HTTP_ERROR = 1003;
    /*
     * 较为常见的Http响应码
     */
    /** 未登陆 **/
    private static final int UNAUTHORIZED = 401;
    /** 禁止 **/
    private static final int FORBIDDEN = 403;
    /** 未找到 **/
    private static final int NOT_FOUND = 404;
    /** 请求超时 **/
    private static final int REQUEST_TIMEOUT = 408;
    /** 内部服务器错误 **/
    private static final int INTERNAL_SERVER_ERROR = 500;
    /** 服务异常 **/
    private static final int BAD_GATEWAY = 502;
    /** 服务不可用 **/
    private static final int SERVICE_UNAVAILABLE = 503;
    /** 网关超时 **/
    private static final int GATEWAY_TIMEOUT = 504;


    private ExceptionEngine() {
    }

    /**
     * 将Throwable类型的e，解析成ApiException
     * @param e 可能为任何异常
     * @return 返回 ApiException
     */
    public static ApiException handleException(Throwable e) {
        ApiException apiException;
        String displayMessage;
        //根据Throwable的具体类型来做处理
        if (e instanceof HttpException) {
            //http协议异常
            HttpException httpException = (HttpException) e;
            // Every HTTP failure gets code HTTP_ERROR (1003), whatever its status. The status only
            // chooses the message: 408 gives "请求超时", while 404 or 500 fall to the default.
            apiException = new ApiException(e, HTTP_ERROR);
            //便于展示的信息，可以按需优化
            switch (httpException.code()) {
                case REQUEST_TIMEOUT:
                    displayMessage = "请求超时";
                    break;
                default:
                    displayMessage = "网络错误";
                    break;
            }
        } else if (e instanceof ServerException) {
            //服务器异常
            ServerException resultException = (ServerException) e;
            // Here both the code and the message come from the ServerException itself rather than
            // from the constants above.
            apiException = new ApiException(resultException, resultException.getCode());
            //便于展示的信息
            displayMessage = resultException.getMsg();
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            //JSON解析错误
            apiException = new ApiException(e, PARSE_ERROR);
            // The three parse types share one code and one message, so callers cannot tell which
            // parser failed.
            displayMessage = "解析错误";
        } else if (e instanceof ConnectException || e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            //网络连接错误
            apiException = new ApiException(e, NETWORK_ERROR);
            // Timeouts at the socket or connect stage land here as network errors. That differs
            // from an HTTP 408, which is handled in the first branch.
            displayMessage = "网络异常，请检查网络后重试！";
        } else {
            //未知错误
            apiException = new ApiException(e, UNKNOWN);
            // A null e also reaches this branch, because instanceof is false for null.
            displayMessage = "未知错误";
        }
        //设定对应的 displayMessage
        apiException.setDisplayMessage(displayMessage);
        // Every call logs at error level with the ApiException attached, before it is returned.
        Log.e("ExceptionEngine", displayMessage, apiException);
        return apiException;
    }
}
