/*
 * Builds Retrofit service proxies. Each createService call makes a new Retrofit and OkHttpClient
 * for the given base URL, with Gson conversion, a header-adding interceptor and 20-second connect,
 * write and read timeouts. Holder gives one shared HttpClient instance.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import app.net.header.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {

    /**
     * The JVM creates INSTANCE once, when Holder is first used, not when HttpClient is loaded.
     */
    public static class Holder {
        public static final HttpClient INSTANCE = new HttpClient();
    }

    public <T> T createService(String host, Class<T> clazz) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in "/" by throwing
        // IllegalArgumentException.
        builder.baseUrl(host);
        builder.addConverterFactory(GsonConverterFactory.create());
        // The callbacks update the pages' views, so they run on the main thread (Retrofit's own
        // choice on a device, made here whatever platform it detects).
        Handler main = new Handler(Looper.getMainLooper());
        builder.callbackExecutor(main::post);

        // 日志拦截器只设置了级别，并未加入客户端
        HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        httpLogger.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpclientBuilder = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor());

        builder.client(httpclientBuilder.build());



        // create returns a proxy that turns the interface's annotated methods into HTTP calls.
        return builder.build().create(clazz);
    }
}
