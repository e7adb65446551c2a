/*
 * Builds a prompt that shows an ad's name, text and icon and offers two choices: start the ad's
 * download or leave. The constructor inflates the layout, binds each view from the ad detail and
 * wires both buttons. onCreate logs a page view keyed by the ad id, and each button logs its own
 * click event with that id before acting. Confirm hands the ad to the download task and closes the
 * dialog. Cancel closes it and then calls the shared exit helper.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.util.DownloadTask;
import com.meltara.speech.util.ExitHelper;
import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import voice.report.EventTracker;

import java.util.Collections;

public class DownloadHintDialog extends BaseDialog {

    public TextView titleView;
    public TextView contentView;
    public TextView confirmView;
    public TextView cancelView;
    public ImageView iconView;
    public ViewGroup rootView;
    public final SingleAdDetailResult adDetail;

    public DownloadHintDialog(@NonNull Context context,
                              DownloadTask task,
                              SingleAdDetailResult ad) {
        super(context, R.style.xlx_voice_dialog);
        adDetail = ad;
        // Neither the back key nor a touch outside closes it, so the user must pick one of the two
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.xlx_voice_dialog_download_hint, null);
        setContentView(rootView);
        titleView = rootView.findViewById(R.id.xlx_voice_tv_title);
        contentView = rootView.findViewById(R.id.xlx_voice_tv_content);
        confirmView = rootView.findViewById(R.id.xlx_voice_tv_confirm);
        cancelView = rootView.findViewById(R.id.xlx_voice_tv_cancel);
        iconView = rootView.findViewById(R.id.xlx_voice_detail_ad_icon);

        // ad and ad.landingBackShow must be non-null, or the constructor throws a
        // NullPointerException before any listener is set.
        titleView.setText(ad.adName);
        contentView.setText(ad.adContent);
        confirmView.setText(ad.landingBackShow.downloadText);
        ImageLoader.getInstance().loadImage(context, ad.iconUrl, iconView);
        confirmView.setOnClickListener(v -> onConfirmClick(ad, task, v));
        cancelView.setText(ad.landingBackShow.exitText);
        cancelView.setOnClickListener(v -> onCancelClick(ad, v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The page view is logged on creation, which Dialog runs during the first show, not at
        // construction.
        EventTracker.reportEventWithData("downloadretain_page_view", Collections.singletonMap("adId", adDetail.adId));
    }

    private void onConfirmClick(SingleAdDetailResult ad, DownloadTask task, View v) {
        EventTracker.reportEventWithData("downloadretain_download_click", Collections.singletonMap("adId", ad.adId));

        // The download is started before the dialog closes, so a failure in dismiss cannot stop
        // it.
        task.startDownload(ad, true);
        dismiss();
    }

    private void onCancelClick(SingleAdDetailResult ad, View v) {
        EventTracker.reportEventWithData("downloadretain_quit_click", Collections.singletonMap("adId", ad.adId));

        dismiss();
        // The exit runs after dismiss, so the dialog is already closed when the helper acts.
        ExitHelper.Holder.instance.exit();
    }
}
