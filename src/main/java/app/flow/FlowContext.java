/*
 * State shared by every link of one StepChain: the page config, request results, and the cancelled
 * and finished flags. notifyOverPageResult stores a result and forwards it to the registered
 * listener, if there is one; reset drops both.
 */
package app.flow;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;

public class FlowContext
{
    public PageConfig pageConfig;
    public OverPageResult overPageResult;
    public RetryInstallResult retryInstallResult;
    public boolean cancelled;
    public boolean finished;
    public OverPageListener listener;

    /**
     * The result is stored even when no listener is set, so it stays readable from overPageResult.
     */
    public void notifyOverPageResult(OverPageResult result) {
        overPageResult = result;

        if (listener != null) {
            listener.onOverPageResult(result);
        }
    }

    /**
     * Forgets the over-page result and who waits for it, as when its request is withdrawn.
     */
    public void reset() {
        overPageResult = null;
        listener = null;
    }

    public interface OverPageListener {
        void onOverPageResult(OverPageResult result);
    }

}
