/*
 * An OkHttp interceptor that logs the URL, any form fields and the headers of each request under
 * the "Http" tag, forwards the request down the chain, then logs the response body. Reading the
 * body consumes it. The body is therefore read once into a string, and the response is rebuilt
 * around a new ResponseBody with the same content type, so later consumers can still read it. Each
 * response is buffered fully in memory.
 */
package me.goldze.mvvmhabit.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {
    public static final String TAG = "LogInterceptor";

    /**
     * 拦截网络请求的时候,进行操作
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final String url = request.url().toString();
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        // For form requests this builder ends up as url?key=value&key=value. For other bodies it
        // is never logged.
        sb.append("?");
        //请求体
        RequestBody requestBody = request.body();
        boolean post = false;

        //表单请求
        if (requestBody instanceof FormBody) {
            // Only FormBody counts as a post here. JSON or multipart bodies fall through, and only
            // their URL is logged.
            post = true;
            StringBuilder postParams = new StringBuilder();
            FormBody postBody = (FormBody) requestBody;

            int size = postBody.size();
            for (int i = 0; i < size; i++) {
                // The encoded accessors log values as they are sent, so spaces and non-ASCII
                // characters appear percent-escaped.
                String key = postBody.encodedName(i);
                String value = postBody.encodedValue(i);
                sb.append(key);
                sb.append("=");
                sb.append(value);
                // The "&" is added only between pairs, so no separator trails the last field.
                if (i < size - 1) {
                    sb.append("&");
                }
                postParams.append(key);
                postParams.append("=");
                postParams.append(value);
                postParams.append(",");
            }

            // This removes the comma left after the last field. The length check skips the delete
            // when the form has no fields.
            int len = postParams.length();
            if (len > 0) {
                postParams.delete(len - 1, len);
            }

            Log.d("Http", sb.toString());
        }

        //非表单请求只打印地址
        if (!post) {
            Log.d("Http", url);
        }

        //打印请求的头部信息
        Headers headerList = request.headers();
        if (headerList != null){
            int count = headerList.size();
            StringBuilder hbuilder = new StringBuilder();
            // The headers are joined as name=value pairs separated by "&", in request order.
            for (int i = 0; i < count; i++) {
                hbuilder.append(headerList.name(i));
                hbuilder.append("=");
                hbuilder.append(headerList.value(i));
                if (i < count - 1) {
                    hbuilder.append("&");
                }
            }
            Log.d("Http", (url + " header-->" + hbuilder));
        }
        // Everything above is logged before the request goes to the network. Any IOException from
        // proceed propagates with no response logged.
        Response response = chain.proceed(request);

        //打印返回的结果
        ResponseBody responseBody = response.body();
        final MediaType type = responseBody.contentType();
        // string() reads the whole body and closes it. That is why the body has to be rebuilt
        // below.
        final String result = responseBody.string();

        if (responseBody == null) {
            Log.d("Http", url + " 返回结果为空");
        } else {
            Log.d("Http", (url + " " + result));
        }

        // The rebuilt response keeps the status, headers and content type but carries a fresh body
        // made from the buffered string.
        return response.newBuilder()
                .body(ResponseBody.create(type, result))
                .build();
    }
}
