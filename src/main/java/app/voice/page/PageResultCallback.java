/*
 * Network callback that casts each success result to OverPageResult and hands it to the page's
 * FlowContext, which stores it and notifies any listener; any other result type fails the cast.
 */
package app.voice.page;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import app.flow.FlowContext;

import app.net.ResultCallback;

public class PageResultCallback extends ResultCallback {

    private final VoiceReadingPage owner;

    public PageResultCallback(VoiceReadingPage page) {
        owner = page;
    }

    @Override
    public void onSuccess(Object o) {
        OverPageResult data = (OverPageResult) o;
        FlowContext context = owner.pageState;

        context.notifyOverPageResult(data);
    }
}
