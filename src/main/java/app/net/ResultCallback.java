/*
 * A base Retrofit callback for calls whose body is an HttpResponse envelope. When the envelope
 * code is 200 it unwraps the data for onSuccess. Any other code, a non-2xx status or a transport
 * failure becomes an HttpError for onError. Implementing ResultCallback2 lets the same object go
 * to code that only reports success or error.
 */
package app.net;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.constant.VoiceConstant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResultCallback<T> implements Callback<HttpResponse<T>>, ResultCallback2<T> {

    @Override
    public void onFailure(Call<HttpResponse<T>> call, Throwable t) {
        onError(new HttpError(VoiceConstant.NET_ERROR_CODE, VoiceConstant.NET_ERROR_MSG));
        t.printStackTrace();
    }


    /**
     * The default only prints the stack trace; subclasses override it to pass errors on.
     */
    @Override
    public void onError(HttpError error) {
        error.printStackTrace();
    }

    @Override
    public void onResponse(Call<HttpResponse<T>> call, Response<HttpResponse<T>> response) {
        if (response.isSuccessful()) {
            HttpResponse<T> body = response.body();
            // Success needs both a 2xx HTTP status and envelope code 200; for example, HTTP 200
            // with envelope code 500 goes to onError with code 500 and the envelope's msg.
            if (body.getCode() == 200) {
                onSuccess(body.getData());
            } else {
                onError(new HttpError(body.getCode(), body.getMsg()));
            }
        } else {
            onError(new HttpError(response.code(), response.message()));
        }
    }

}
