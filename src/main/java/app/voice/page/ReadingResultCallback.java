/*
 * Stores the over-page result requested after a successful reading in the BaseSpeechPage's session
 * context, then passes it to that context's listener if one is set.
 */
package app.voice.page;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import app.flow.FlowContext;

import app.net.ResultCallback;

public class ReadingResultCallback extends ResultCallback {
    public final BaseSpeechPage page;

    public ReadingResultCallback(BaseSpeechPage page) {
        this.page = page;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast without a type check, so it must be an OverPageResult.
        OverPageResult overPageResult = (OverPageResult) result;
        FlowContext context = page.session;
        context.overPageResult = overPageResult;
        FlowContext.OverPageListener listener = context.listener;
        if (listener != null) {
            listener.onOverPageResult(overPageResult);
        }
    }
}
