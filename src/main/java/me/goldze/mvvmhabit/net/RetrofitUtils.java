package me.goldze.mvvmhabit.net;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.interceptor.LogInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app: server URL from BaseUrl, Gson bodies, RxJava 2 calls, and every
 * request logged by LogInterceptor.
 */
public class RetrofitUtils {
    private static final int TIMEOUT_SECONDS = 20;

    private static OkHttpClient client;
    private static Retrofit retrofit;

    private RetrofitUtils() {
    }

    /**
     * Built again only when the server URL has changed since the last call.
     */
    public static synchronized Retrofit getRetrofit() {
        String baseUrl = BaseUrl.getServerUrl(null);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .addInterceptor(new LogInterceptor())
                        .build();
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
