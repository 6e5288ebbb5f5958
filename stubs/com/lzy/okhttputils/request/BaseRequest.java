// Stand-in for okhttputils' BaseRequest (com.lzy.okhttputils.request): the builder members this
// project calls, and execute, which sends the request through okhttp3 and reports to an AbsCallback
// on the main thread.
package com.lzy.okhttputils.request;

import android.os.Handler;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected Object tag;
    protected long connectTimeout = -1;
    protected final HttpParams params = new HttpParams();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Connect timeout of this request in milliseconds. */
    public R connTimeOut(long connTimeOut) {
        this.connectTimeout = connTimeOut;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        this.params.put(key, value);
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    /** Builds the okhttp3 request; upload progress, if any, goes to callback. */
    protected abstract Request generateRequest(AbsCallback<?> callback);

    protected Request.Builder newRequestBuilder() {
        Request.Builder builder = new Request.Builder();
        Headers.Builder hb = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            hb.add(e.getKey(), e.getValue());
        }
        builder.headers(hb.build());
        if (tag != null) {
            builder.tag(tag);
        }
        return builder;
    }

    /** Sends the request on the calling thread and returns the response (the caller closes it). */
    public Response execute() throws IOException {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (connectTimeout > 0) {
            client = client.newBuilder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build();
        }
        return client.newCall(generateRequest(null)).execute();
    }

    /**
     * Every callback from this method gets isFromCache as false, because this stub has no response
     * cache; the okhttputils library has cache modes and passes true when it answers from its
     * cache.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        if (callback != null) {
            callback.onBefore(this);
        }
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (connectTimeout > 0) {
            client = client.newBuilder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build();
        }
        final Request request;
        try {
            request = generateRequest(callback);
        } catch (final RuntimeException e) {
            // A malformed URL fails before any call exists.
            if (callback != null) {
                OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(false, null, null, e);
                    }
                });
            }
            return;
        }
        final Handler delivery = OkHttpUtils.getInstance().getDelivery();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (callback == null) {
                    return;
                }
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(false, call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (callback == null) {
                    response.close();
                    return;
                }
                if (!response.isSuccessful()) {
                    response.close();
                    final Exception e = new IllegalStateException("HTTP " + response.code() + " " + response.message());
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(false, call, response, e);
                        }
                    });
                    return;
                }
                try {
                    final T data = callback.parseNetworkResponse(response);
                    response.close();
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(false, data, call.request(), response);
                        }
                    });
                } catch (final Exception e) {
                    response.close();
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(false, call, response, e);
                        }
                    });
                }
            }
        });
    }
}
