/*
 * Asks the user for microphone permission through a dialog built in two steps. The constructor
 * inflates the layout, keeps it in rootView and wires confirm and cancel to call allowListener or
 * denyListener, falling back to a plain dismiss when a listener is null. The layout becomes the
 * window content only in onCreate. The create factory fills the texts from a MicPermission, using
 * built-in Chinese defaults when none is given, and sets both listeners: allow requests
 * RECORD_AUDIO from the activity and closes, deny reports a click event and closes.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.MicPermission;

import voice.report.EventTracker;

import java.util.HashMap;

public class MicPermissionDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public TextView titleView;
    public TextView contentView;
    public TextView confirmView;
    public TextView cancelView;

    public ViewGroup rootView;

    public ButtonListener allowListener;
    public ButtonListener denyListener;

    /**
     * The request uses code 1, which is the value the activity's onRequestPermissionsResult
     * receives; the grant or refusal goes to the activity, not to this dialog.
     */
    public static MicPermissionDialog create(Activity activity, MicPermission permissionTipInfo) {
        if (permissionTipInfo == null) {
            // The defaults supply all four texts, so the views below never receive a null from a
            // missing MicPermission.
            permissionTipInfo = new MicPermission("麦克风授权", "麦克风未授权，不能朗读语音红包 获取奖励，快去授权吧！", "快去授权", "不授权，不要奖励");
        }

        MicPermissionDialog dialog = new MicPermissionDialog(activity);
        String title = permissionTipInfo.getTitle();
        // Title and content views are only looked up by id, so these checks keep a layout without
        // them from throwing here.
        if (dialog.titleView != null) {
            dialog.titleView.setText(title);
        }
        String content = permissionTipInfo.getTip();
        if (dialog.contentView != null) {
            dialog.contentView.setText(content);
        }
        String confirm = permissionTipInfo.getBtn();
        if (dialog.confirmView != null) {
            dialog.confirmView.setText(confirm);
        }
        String cancel = permissionTipInfo.getCancelBtn();
        if (dialog.cancelView != null) {
            dialog.cancelView.setText(cancel);
        }

        // Each listener receives the clicked dialog as an argument and dismisses that instance
        // itself.
        dialog.allowListener = new ButtonListener() {
            @Override
            public void onButtonClick(MicPermissionDialog dialog) {
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                dialog.dismiss();
            }
        };

        // Deny sends the event with issuccess 1 and closes the dialog; the record button stays
        // without permission.
        dialog.denyListener = new ButtonListener() {
            @Override
            public void onButtonClick(MicPermissionDialog dialog) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("issuccess", 1);
                EventTracker.reportEventWithData("voice_auth_click", map);
                dialog.dismiss();
            }
        };

        return dialog;
    }

    public MicPermissionDialog(@NonNull Context context) {
        super(context, R.style.xlx_voice_dialog);
        // Neither the back key nor an outside touch closes it, so only the two buttons can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Views are inflated and found here rather than in onCreate, so create can set their text
        // right after construction, before the dialog is shown.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.xlx_voice_dialog_alert, null);
        titleView = rootView.findViewById(R.id.xlx_voice_tv_title);
        contentView = rootView.findViewById(R.id.xlx_voice_tv_content);

        confirmView = rootView.findViewById(R.id.xlx_voice_tv_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no allowListener, as for a dialog built by the constructor alone, the
                // button just closes the dialog.
                if (allowListener != null) {
                    allowListener.onButtonClick(MicPermissionDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        cancelView = rootView.findViewById(R.id.xlx_voice_tv_cancel);
        // Unlike setFlags alone, the OR on the next line keeps this anti-aliasing flag.
        cancelView.getPaint().setAntiAlias(true);
        // The underline is added to the paint's flags, so anti-aliasing set above stays.
        cancelView.getPaint().setFlags(cancelView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (denyListener != null) {
                    denyListener.onButtonClick(MicPermissionDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is attached on creation, which Dialog runs during the first show, so until then
        // rootView is not in the window.
        setContentView(rootView);
    }

    /**
     * Callback for each button; the dialog passes itself so the handler decides whether and when
     * to close it.
     */
    public interface ButtonListener {
        void onButtonClick(MicPermissionDialog dialog);
    }
}
