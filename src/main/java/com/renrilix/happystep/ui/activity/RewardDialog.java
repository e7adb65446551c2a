/*
 * Fills the reward dialog's layout with the coin amount given at construction, and loads a native
 * ad into its frame layout. The close button is made visible after 3000 ms; tapping it dismisses
 * the dialog and finishes the host activity, which ends the sticker flow.
 */
package com.renrilix.happystep.ui.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.renrilix.happystep.R;
import com.renrilix.happystep.ad.AdManager;
import com.renrilix.happystep.databinding.DialogDrinkJuiceBinding;

class RewardDialog extends OnBindView<CustomDialog> {
    final ImageStickeActivityV2 host;
    final int reward;

    RewardDialog(ImageStickeActivityV2 activity, int layoutId, int reward) {
        super(layoutId);
        host = activity;
        this.reward = reward;
    }

    @Override
    public void onBind(CustomDialog dialog, View dialogContentView) {
        DialogDrinkJuiceBinding binding = DataBindingUtil.bind(dialogContentView);
        binding.tvTitle.setText("金币成功增加");
        binding.tvReward.setText(reward + "金币");
        // Until this delayed call runs, ivClose keeps whatever visibility the layout gives it, so
        // the user cannot close the dialog before 3 s.
        binding.ivClose.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ivClose.setVisibility(View.VISIBLE);
            }
        }, 3000);
        binding.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            host.finish();
        });
        AdManager.Companion.getInstance().loadNativeAd(host, "YOUR_NATIVE_AD_SLOT_ID", binding.frameLayout, host.getResources().getDimensionPixelOffset(R.dimen.qb_px_80));
    }
}
