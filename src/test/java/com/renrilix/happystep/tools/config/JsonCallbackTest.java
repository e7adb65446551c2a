/*
 * Checks JsonCallback.onParse against hand-built OkHttp responses. Code 1000 returns the parsed
 * data, and code 1001 throws a ParseException carrying the reply's message. A parsed
 * TodayWeatherModel can be Java-serialized, and a reply with no data gives "" for String and 0 for
 * Integer. Each callback is written with {} so that it is an anonymous subclass, whose generic
 * superclass records the type argument at run time.
 */
package com.renrilix.happystep.tools.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.renrilix.happystep.model.TodayWeatherModel;
import com.renrilix.happystep.model.UserInfo;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.ParseException;

public class JsonCallbackTest {

    /**
     * A minimal 200 reply. The URL is there only because Response.Builder requires a request;
     * nothing goes over the network.
     */
    private static Response reply(String json) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
    }

    @Test
    public void onlyCode1000IsSuccess() throws Exception {
        UserInfo user = new JsonCallback<UserInfo>() {}.onParse(reply("{\"code\":1000,\"data\":{\"ppId\":\"P1\"}}"));
        assertEquals("P1", user.getPpId());

        ParseException error = assertThrows(ParseException.class, () -> new JsonCallback<UserInfo>() {}
                .onParse(reply("{\"code\":1001,\"message\":\"设备信息缺失\",\"data\":{\"ppId\":\"P1\"}}")));
        assertEquals("设备信息缺失", error.getMessage());
    }

    @Test
    public void aParsedWeatherReplyCanBeSerialized() throws Exception {
        TodayWeatherModel weather = new JsonCallback<TodayWeatherModel>() {}.onParse(reply("{\"code\":1000,\"data\":{\"status\":0,"
                + "\"result\":{\"location\":{\"name\":\"杭州\"},\"realtime\":{\"temp\":21.5,\"text\":\"晴\"}}}}"));
        // writeObject throws NotSerializableException if any object inside the model is not
        // Serializable, which fails the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(weather);
        assertEquals("杭州", weather.getResult().getLocation().getName());
    }

    @Test
    public void missingDataOfStringOrIntIsEmptyOrZero() throws Exception {
        assertEquals("", new JsonCallback<String>() {}.onParse(reply("{\"code\":1000}")));
        assertEquals(Integer.valueOf(0), new JsonCallback<Integer>() {}.onParse(reply("{\"code\":1000}")));
    }
}
