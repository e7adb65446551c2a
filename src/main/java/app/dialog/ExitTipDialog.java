/*
 * Shows an exit prompt whose title, message, tip and two button labels come from a
 * ClickPageExitAlter, and logs a view event as soon as it is constructed. Confirm logs a click and
 * only closes the dialog. The underlined cancel link logs a give-up click, closes the dialog,
 * reports an ad close for the given source and then calls the shared exit helper. Back and outside
 * touches keep Dialog's default behavior here, since cancelable is not changed.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.util.ClickListener;
import com.meltara.speech.util.ExitHelper;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.ClickPageExitAlter;

import app.api.ExitTracker;
import voice.report.EventTracker;

/**
 * 拆红包弹框的退出提示
 * <p>
 * Shares its view event names with NoviceExitDialog, so the two are told apart only by which
 * one is shown.
 */
public class ExitTipDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public ExitTipDialog(@NonNull Context context,
                         final ClickPageExitAlter alter,
                         final String source) {
        super(context, R.style.xlx_voice_dialog);
        setContentView(R.layout.xlx_voice_dialog_open_red_package_exit_tip);

        TextView titleView = findViewById(R.id.xz_voice_dialog_title);
        TextView contentView = findViewById(R.id.xlx_voice_tv_content);
        TextView tipView = findViewById(R.id.xlx_voice_tv_tip);
        TextView confirmView = findViewById(R.id.xlx_voice_tv_confirm);
        TextView cancelView = findViewById(R.id.xlx_voice_tv_cancel);

        // setFlags replaces every paint flag with the underline alone, so anti-aliasing has to be
        // set again on the next line.
        cancelView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        cancelView.getPaint().setAntiAlias(true);// 抗锯齿

        // The view event is sent from the constructor, so it counts even if show later fails or is
        // never called.
        EventTracker.reportEvent("no_reading_exit_view");
        // Any failure while copying text, such as a null alter, is ignored and the layout's own
        // text stays; the click listeners below are still attached.
        try {
            titleView.setText(alter.getTitle());
            contentView.setText(alter.getMessage());
            tipView.setText(alter.getTip());
            confirmView.setText(alter.getButton());
            cancelView.setText(alter.getGiveTip());
        } catch (Throwable ignored) {
        }

        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.reportEvent("to_read_click");
                ExitTipDialog.this.dismiss();
            }
        });
        cancelView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                EventTracker.reportEvent("give_up_click");
                ExitTipDialog.this.dismiss();
                // The ad close is reported after dismiss but before the exit helper runs.
                ExitTracker.reportAdClose(source);
                ExitHelper.Holder.instance.exit();
            }
        });
    }
}
