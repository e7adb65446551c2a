package rxhttp;

import com.google.gson.Gson;
import com.renrilix.happystep.tools.config.JsonCallback;
import com.renrilix.happystep.tools.config.ServerConfig;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.wrapper.parse.TypeParser;

/**
 * Stand-in for RxHttp's request builder (not served), under RxHttp's own names; h keeps its shrunk name, as its
 * real one is not evident. This one builder serves every request kind (GET, form POST, JSON POST), where RxHttp
 * has a class for each. It collects the parameters, runs the call with OkHttp on the io scheduler, parses the
 * response with the given parser and delivers the result on the main thread; disposing cancels the call.
 */
public class RxHttpFormParam {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String method;
    private final String url;
    private final boolean json;
    private final Map<String, Object> params = new LinkedHashMap<>();

    RxHttpFormParam(String method, String url, boolean json) {
        this.method = method;
        this.url = url;
        this.json = json;
    }

    /** Adds a parameter. */
    public RxHttpFormParam add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Parses the response with the parser. */
    public <T> Observable<T> asParser(TypeParser<T> parser) {
        return Observable.<T>create(emitter -> {
            Call call = CLIENT.newCall(build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                emitter.onNext(parser.onParse(response));
                emitter.onComplete();
            } catch (Throwable e) {
                // after a dispose (the owner is gone) the failure of the cancelled call is dropped
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The data of the app's {code, message, data} envelope as the given type (the app's @Parser JsonCallback). */
    public <T> Observable<T> h(Class<T> type) {
        return asParser(new JsonCallback<T>((Type) type));
    }

    private Request build() {
        HttpUrl full = HttpUrl.get(url.startsWith("http") ? url
                : ServerConfig.baseUrl.replaceAll("/+$", "") + "/" + url.replaceAll("^/+", ""));
        if (method.equals("GET")) {
            HttpUrl.Builder b = full.newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            return new Request.Builder().url(b.build()).get().build();
        }
        RequestBody body;
        if (json) {
            body = RequestBody.create(new Gson().toJson(params), JSON);
        } else {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) f.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = f.build();
        }
        return new Request.Builder().url(full).post(body).build();
    }
}
