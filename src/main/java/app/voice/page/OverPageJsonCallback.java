/*
 * Handles the raw over-page response for a SpeechAdPage. A body is parsed as an HttpResponse of
 * OverPageResult, its data goes to the page's session, and the raw JSON is kept on the page's web
 * page launcher. Both the error path and the success path end by calling
 * SpeechAdPage.checkLandingJump.
 */
package app.voice.page;

import com.google.gson.reflect.TypeToken;
import com.meltara.speech.util.GsonUtil;
import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import app.net.HttpError;
import app.net.JsonCallback;

import java.lang.reflect.Type;

public class OverPageJsonCallback extends JsonCallback {

    public final SpeechAdPage page;

    public OverPageJsonCallback(SpeechAdPage page){
        this.page = page;
    }

    @Override
    public void onApiError(HttpError error) {
        error.printStackTrace();
        SpeechAdPage.checkLandingJump(page);
    }

    @Override
    public void onBody(String successJson) {
        // The TypeToken keeps the generic type, so Gson builds the nested OverPageResult rather
        // than a plain map.
        Type type = new TypeToken<HttpResponse<OverPageResult>>(){}.getType();

        HttpResponse<OverPageResult> response;
        // If parsing fails the session is not notified, but the raw JSON is still stored and the
        // landing jump is still checked.
        try {
            response = GsonUtil.GSON.fromJson(successJson, type);
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }
        if (response != null) {
            page.session.notifyOverPageResult(response.getData());
        }

        page.webPageLauncher.overPageJson = successJson;
        SpeechAdPage.checkLandingJump(page);
    }
}
