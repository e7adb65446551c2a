/*
 * A base Retrofit callback for raw-body calls. It turns transport failures, non-2xx statuses and
 * unreadable bodies into an HttpError for onApiError, and hands the body text of a 2xx response to
 * onBody. Parsing is left to the subclass.
 */
package app.net;

import com.meltara.speech.voicereadsdk.constant.VoiceConstant;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class JsonCallback implements Callback<ResponseBody> {

    /**
     * The Throwable is dropped, and every transport failure maps to the same network error code
     * and message.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        onApiError(new HttpError(VoiceConstant.NET_ERROR_CODE, VoiceConstant.NET_ERROR_MSG));
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                ResponseBody body = response.body();
                // string() reads the whole body and closes it, so it can be read only once.
                onBody(body.string());
            } catch (IOException e) {
                onApiError(new HttpError(VoiceConstant.NET_ERROR_CODE, VoiceConstant.NET_ERROR_MSG));
            }
        } else {
            // For example, a 404 with message "Not Found" reaches onApiError as code 404 with that
            // text.
            onApiError(new HttpError(response.code(), response.message()));
        }
    }


    public abstract void onApiError(HttpError error);

    public abstract void onBody(String body);


}
