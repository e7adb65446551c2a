/*
 * Handles the voice button's record events for a BaseReadingPage. Starting a recording notifies
 * the page's listener, records the start time, starts the presenter listening, hides the bottom
 * view and grows the content view to 1.15x over 200 ms. Ending shrinks it back over 200 ms and
 * stops listening. Cancelling restores the scale and the bottom view at once and stops listening.
 * A mic permission request opens a dialog built from the page config.
 */
package app.voice.page;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import app.dialog.MicPermissionDialog;

import java.util.Date;

public class VoiceImageListener implements XlxVoiceCustomVoiceImage.VoiceRecordListener {
    public final BaseReadingPage page;

    public VoiceImageListener(BaseReadingPage page) {
        this.page = page;
    }

    @Override
    public void onRecordStart() {
        BaseReadingPage p = page;
        if (p.listener != null) {
            p.listener.onReadingStart();
        }
        p.startTime = new Date().getTime();
        p.presenter.startListening();
        p.bottomView.setVisibility(View.GONE);

        // The grow always starts from 1, whatever the current scale is.
        Animator scaleXAnimator = ObjectAnimator.ofFloat(p.contentView,"scaleX",1f,1.15f);
        scaleXAnimator.setDuration(200);
        Animator scaleYAnimator = ObjectAnimator.ofFloat(p.contentView,"scaleY",1f,1.15f);
        scaleYAnimator.setDuration(200);
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.play(scaleXAnimator).with(scaleYAnimator);
        scaleSet.start();
    }

    @Override
    public void onMicPermissionRequest() {
        BaseReadingPage p = page;
        // A null page config passes a null permission setting to the dialog.
        MicPermissionDialog.create(p.activity, p.pageConfig == null ? null : p.pageConfig.micPermission).show();
    }

    @Override
    public void onRecordCancel() {
        // A cancelled recording puts the content view and the bottom view back at once.
        page.contentView.setScaleX(1f);
        page.contentView.setScaleY(1f);
        page.bottomView.setVisibility(View.VISIBLE);
        page.presenter.stopListening();
    }

    @Override
    public void onRecordEnd() {
        BaseReadingPage p = page;
        // The shrink always starts from 1.15, the end value of the grow. Unlike on cancel, the
        // bottom view hidden at start is not shown again here.
        Animator scaleXAnimator = ObjectAnimator.ofFloat(p.contentView,"scaleX",1.15f,1f);
        scaleXAnimator.setDuration(200);
        Animator scaleYAnimator = ObjectAnimator.ofFloat(p.contentView,"scaleY",1.15f,1f);
        scaleYAnimator.setDuration(200);
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.play(scaleXAnimator).with(scaleYAnimator);
        scaleSet.start();
        page.presenter.stopListening();
    }
}
