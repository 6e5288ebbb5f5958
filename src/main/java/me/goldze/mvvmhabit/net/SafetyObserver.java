package me.goldze.mvvmhabit.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.exception.ExceptionEngine;
import me.goldze.mvvmhabit.exception.ServerException;
import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

/**
 * Observer of a Result&lt;BaseResponse&lt;X&gt;&gt; call. onSuccess gets only a good answer (HTTP
 * success, a body, code "0"), so it can read response().body().data directly. Anything else
 * (no connection, an HTTP error, an unreadable body, a failure code) reaches
 * onError(ApiException) with a message to show. onDone runs after onSuccess when the call has
 * completed, never after a failure.
 */
public abstract class SafetyObserver<T> implements Observer<T> {
    private static final String SUCCESS_CODE = "0";
    /**
     * Code given to a failure answer whose code is not a number.
     */
    private static final int UNKNOWN_SERVER_CODE = -1;

    private boolean failed;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        ApiException error = checkResult(t);
        if (error == null) {
            onSuccess(t);
        } else {
            failed = true;
            onError(error);
        }
    }

    @Override
    public void onError(Throwable e) {
        failed = true;
        onError(ExceptionEngine.handleException(e));
    }

    @Override
    public void onComplete() {
        if (!failed) {
            onDone();
        }
    }

    /**
     * null when the answer is good, otherwise the error to report.
     */
    private ApiException checkResult(T t) {
        Result<?> result = (Result<?>) t;
        if (result.isError()) {
            return ExceptionEngine.handleException(result.error());
        }
        Response<?> response = result.response();
        if (!response.isSuccessful()) {
            return ExceptionEngine.handleException(new HttpException(response));
        }
        Object body = response.body();
        if (!(body instanceof BaseResponse)) {
            return ExceptionEngine.handleException(new ServerException(UNKNOWN_SERVER_CODE, "返回结果为空"));
        }
        BaseResponse<?> baseResponse = (BaseResponse<?>) body;
        if (!SUCCESS_CODE.equals(baseResponse.code)) {
            return ExceptionEngine.handleException(new ServerException(parseCode(baseResponse.code), baseResponse.msg));
        }
        return null;
    }

    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return UNKNOWN_SERVER_CODE;
        }
    }

    protected abstract void onSuccess(T t);

    public abstract void onError(ApiException e);

    protected abstract void onDone();
}
