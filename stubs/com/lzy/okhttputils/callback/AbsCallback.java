// Stand-in for okhttputils' AbsCallback (com.lzy.okhttputils.callback). parseNetworkResponse runs
// on the network thread; the other methods run on the Android main thread.
package com.lzy.okhttputils.callback;

import com.lzy.okhttputils.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Called before the request is sent, on the thread that called execute. */
    public void onBefore(BaseRequest request) {
    }

    /** Turns the response into the value handed to onResponse; runs on the network thread. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onResponse(boolean isFromCache, T t, Request request, Response response);

    /** Network failure, cancellation, an HTTP status outside 2xx, or a parse failure. */
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
    }

    /** Upload progress of a request body: bytes sent, total bytes, fraction 0..1, bytes/second. */
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
