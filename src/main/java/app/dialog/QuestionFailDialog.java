/*
 * Shows a one-button notice whose title, message, tip and button text come from an
 * AdvertQaFailTip, and logs a view event when constructed. The single button only closes the
 * dialog, and back or outside touches keep Dialog's default behavior since cancelable is not
 * changed.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.util.ClickListener;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertQaFailTip;

import voice.report.EventTracker;

public class QuestionFailDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public QuestionFailDialog(@NonNull Context context, AdvertQaFailTip questionFailTip) {
        super(context, R.style.xlx_voice_dialog);

        // Logged before the layout is set, so the event is sent on every construction even if show
        // is never called.
        EventTracker.reportEvent("operate_remind_view");

        setContentView(R.layout.xlx_voice_dialog_question_fail_tip);

        TextView titleView = findViewById(R.id.xz_voice_dialog_title);
        TextView contentView = findViewById(R.id.xlx_voice_tv_content);
        TextView tipView = findViewById(R.id.xlx_voice_tv_tip);
        TextView confirmView = findViewById(R.id.xlx_voice_tv_confirm);

        // Any failure while setting text, such as a null tip, is ignored and the layout's default
        // text stays; the button still closes the dialog.
        try {
            titleView.setText(questionFailTip.getTitle());
            contentView.setText(questionFailTip.getMessage());
            tipView.setText(questionFailTip.getTip());
            confirmView.setText(questionFailTip.getButton());
        } catch (Throwable ignored) {
        }

        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                QuestionFailDialog.this.dismiss();
            }
        });
    }
}
