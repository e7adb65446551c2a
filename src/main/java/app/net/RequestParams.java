/*
 * Builds the map sent as a request body: fixed app version fields, the device brand, model and OS
 * release, and the caller's object serialized to a JSON string under "data".
 */
package app.net;

import android.os.Build;

import com.meltara.speech.util.GsonUtil;

import java.util.LinkedHashMap;

/**
 * 接口请求参数封装
 */
public class RequestParams extends LinkedHashMap<String, Object> {

    public static RequestParams create(Object obj) {

        RequestParams params = new RequestParams();
        params.put("appVersion", "4.3.0.0");
        params.put("versionCode", 20211231);
        // Brand and model are joined by one space, so brand B and model M give "B M".
        params.put("phoneName", Build.BRAND + " " + Build.MODEL);
        params.put("phoneVersion", Build.VERSION.RELEASE);
        // A null object becomes "" rather than "null"; the linked map keeps insertion order, so
        // "data" comes last when iterated.
        params.put("data", obj == null ? "" : GsonUtil.GSON.toJson(obj));

        return params;
    }
}
