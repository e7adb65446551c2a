package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for RxHttp's Converter helper (not served), under its own name; the member c keeps its shrunk name,
 * as its real one is not evident. It reads the body as JSON with Gson into rawType&lt;types...&gt;.
 */
public final class Converter {
    private Converter() {
    }

    public static <T> T c(Response response, Type rawType, Type... types) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        Type type = types.length == 0 ? rawType : TypeToken.getParameterized(rawType, types).getType();
        return new Gson().fromJson(body.string(), type);
    }
}
