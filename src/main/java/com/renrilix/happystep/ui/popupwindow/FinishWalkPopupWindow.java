/*
 * Shows a full-width confirmation popup centred over the activity's decor view. The continue
 * button only dismisses it. The finish button is set again on each showPopup call, and it
 * dismisses the popup and then calls the given listener.
 */
package com.renrilix.happystep.ui.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renrilix.happystep.databinding.PopFinishWalkBinding;
import com.renrilix.happystep.listener.OnConfirmListener;

/**
 * Asks before a walk with too few steps is ended: "continue" closes the prompt and the walk goes on,
 * "finish" closes it and tells the listener.
 */
public class FinishWalkPopupWindow extends PopupWindow {
    private final Activity activity;
    private final PopFinishWalkBinding binding;

    public FinishWalkPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        binding = PopFinishWalkBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it; the transparent background is set so that outside touches reach PopupWindow on older
        // Android versions too.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvContinue.setOnClickListener(v -> dismiss());
    }

    public void showPopup(OnConfirmListener listener) {
        // The handler is replaced on each call, so the listener from the last call is the one
        // told, even if the popup was already showing.
        binding.tvFinish.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        // A repeat call while the popup is shown only swaps the listener and never shows the popup
        // twice.
        if (!isShowing()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
}
