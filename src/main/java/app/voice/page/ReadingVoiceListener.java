/*
 * Links the voice button's record events on a BaseSpeechPage to its speech controller. Start
 * records the start time and begins listening, while end and cancel both stop listening. On start
 * it also clears the question page's guide and tip layout and stops any running answer highlight
 * animation. A mic permission request opens a dialog built from the page config.
 */
package app.voice.page;

import android.view.View;

import com.meltara.speech.adapter.AnswerListAdapter;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.dialog.MicPermissionDialog;

import java.util.Date;

public class ReadingVoiceListener implements XlxVoiceCustomVoiceImage.VoiceRecordListener {
    public final BaseSpeechPage page;

    public ReadingVoiceListener(BaseSpeechPage page) {
        this.page = page;
    }

    @Override
    public void onRecordStart() {
        page.startTime = new Date().getTime();
        page.speechController.startListening();
        if (page.tipListener != null) {
            // Any non-null tipListener is cast to QaReadPage.
            QaReadPage tipListener = (QaReadPage) page.tipListener;
            tipListener.guideView.stopGuide();
            tipListener.guideView.setVisibility(View.INVISIBLE);
            tipListener.tipLayout.setVisibility(View.GONE);
            AnswerListAdapter answerAdapter = tipListener.answerAdapter;
            // The animation is stopped only when an animating view is also set: clearAnimation
            // clears that view's animation and cancel stops the adapter's animator.
            if (answerAdapter != null && answerAdapter.animator != null) {
                View animatingView = answerAdapter.animatingView;
                if (animatingView != null) {
                    animatingView.clearAnimation();
                    answerAdapter.animator.cancel();
                }
            }
        }
    }

    @Override
    public void onMicPermissionRequest() {
        BaseSpeechPage p = page;
        // A null page config passes a null permission setting to the dialog.
        MicPermissionDialog.create(p.activity, p.pageConfig == null ? null : p.pageConfig.micPermission).show();
    }

    @Override
    public void onRecordCancel() {
        page.speechController.stopListening();
    }

    /**
     * End and cancel are handled the same way here: both only stop listening.
     */
    @Override
    public void onRecordEnd() {
        page.speechController.stopListening();
    }
}
