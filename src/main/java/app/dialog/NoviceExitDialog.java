/*
 * Shows an exit prompt with three actions and logs the same view event as ExitTipDialog on
 * construction. Texts come from a ReadingPageExit when one is given; otherwise the layout's own
 * text stays. Confirm resumes the page's step chain, help reruns the page's voice chain, and both
 * close the dialog. Give-up reports an ad close for the source, closes and calls the shared exit
 * helper. Confirm and help reach the page only through listener; while it is null they only close
 * the dialog.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.detail.ExitDialogListener;
import com.meltara.speech.util.ClickListener;
import com.meltara.speech.util.ExitHelper;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.ReadingPageExit;

import app.api.ExitTracker;
import voice.report.EventTracker;

public class NoviceExitDialog extends BaseDialog {

    public TextView rewardView;
    public TextView confirmView;
    public TextView cancelView;
    public TextView helpView;

    public ExitListener listener;

    public NoviceExitDialog(@NonNull Context context, final String source, ReadingPageExit defaultConfig) {
        super(context, R.style.xlx_voice_dialog);
        // Neither the back key nor an outside touch closes it, so one of the three actions must be
        // chosen.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View rootView = LayoutInflater.from(context).inflate(R.layout.xlx_voice_dialog_novice_exits_retain, null);
        setContentView(rootView);

        rewardView = findViewById(R.id.xlx_voice_tv_reward);
        confirmView = findViewById(R.id.xlx_voice_tv_confirm);
        cancelView = findViewById(R.id.xlx_voice_tv_cancel);
        // setFlags replaces all paint flags, so anti-aliasing has to be set after it; helpView
        // below uses the same order.
        cancelView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        cancelView.getPaint().setAntiAlias(true);
        helpView = findViewById(R.id.xlx_voice_tv_help);
        helpView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        helpView.getPaint().setAntiAlias(true);
        TextView questionTipView = findViewById(R.id.xlx_voice_tv_question_tip);
        TextView contentView = findViewById(R.id.xlx_voice_tv_content);

        EventTracker.reportEvent("no_reading_exit_view");

        if (defaultConfig != null) {
            // The reward line is title followed by the default reward in 【】; title Reward and
            // defaultReward 5 give Reward【5】.
            rewardView.setText(defaultConfig.title + "【" + defaultConfig.defaultReward + "】");
            questionTipView.setText(defaultConfig.tip);
            contentView.setText(defaultConfig.content);
            confirmView.setText(defaultConfig.button);
            cancelView.setText(defaultConfig.cancelButton);
        }

        // Confirm goes on with the page's steps, then closes.
        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.reportEvent("to_read_click");
                // listener is cast to ExitDialogListener here, so any other ExitListener
                // implementation throws ClassCastException on click.
                if (listener != null) {
                    ((ExitDialogListener) listener).page.chainController.resume();
                }
                NoviceExitDialog.this.dismiss();
            }
        });
        cancelView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.reportEvent("give_up_click");
                // The ad close is reported before the dialog closes and before the exit helper
                // runs.
                ExitTracker.reportAdClose(source);
                NoviceExitDialog.this.dismiss();
                ExitHelper.Holder.instance.exit();
            }
        });
        helpView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.reportEvent("view_tips_click");
                // Help restarts the voice chain instead of resuming the step chain as confirm
                // does, and uses the same cast to ExitDialogListener.
                if (listener != null) {
                    ((ExitDialogListener) listener).page.runVoiceChain(false, true);
                }
                NoviceExitDialog.this.dismiss();
            }
        });
    }

    /**
     * Empty marker type; the click handlers cast it to ExitDialogListener to reach the page.
     */
    public static interface ExitListener {

    }
}
