/*
 * Receives the over-page result requested by OpenPackagePage, stores it in that page's flow
 * context and passes it to the context's listener when one is registered.
 */
package app.voice.page;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import app.flow.FlowContext;

import app.net.ResultCallback;

public class OpenPackageCallback extends ResultCallback {
    public final OpenPackagePage page;

    public OpenPackageCallback(OpenPackagePage page) {
        this.page = page;
    }

    @Override
    public void onSuccess(Object result) {
        OverPageResult overPageResult = (OverPageResult) result;
        FlowContext context = page.flowContext;
        // The result is stored before any listener is called, so it stays in the context even when
        // no listener is set yet.
        context.overPageResult = overPageResult;
        FlowContext.OverPageListener listener = context.listener;
        if (listener != null) {
            listener.onOverPageResult(overPageResult);
        }
    }
}
