/*
 * Shows a product offer: picture, name, current price, offer price, subtitle, up to two reward
 * rows and an action button, with a close icon that runs a countdown. The constructor fills the
 * views from an AdvertGoodsInfo, animates either the action button or a gesture hint depending on
 * the button show type, and starts the close countdown. onCreate darkens what lies behind the
 * window. The action and close views get no click listeners here and are exposed as public fields.
 * formatPrice and formatReward build styled text with a smaller part for the currency sign or the
 * remarks.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.util.ImageLoader;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownCloseImg;

import app.effect.ViewEffects;

import java.util.List;

/** 商品福利弹框 */
public class MallGoodsWelfareDialog extends BaseDialog {
    public final TextView actionView;
    public final CountDownCloseImg closeView;

    public MallGoodsWelfareDialog(@NonNull Context context, AdvertGoodsInfo info) {
        super(context, R.style.xlx_voice_dialog);
        // Neither the back key nor an outside touch closes it; only the views handled outside this
        // class can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View rootView = LayoutInflater.from(context).inflate(
                R.layout.xlx_voice_dialog_mall_goods_welfare, null);
        setContentView(rootView);

        closeView = findViewById(R.id.xlx_voice_iv_close);
        actionView = findViewById(R.id.xlx_voice_tv_action);

        ImageView goodsLogoView = findViewById(R.id.xlx_voice_iv_goods_logo);
        TextView tvGoodsName = findViewById(R.id.xlx_voice_tv_goods_name);
        TextView tvGoodsPrice = findViewById(R.id.xlx_voice_tv_goods_price);
        TextView tvWelfarePrice = findViewById(R.id.xlx_voice_tv_welfare_price);
        TextView tvSales = findViewById(R.id.xlx_voice_tv_sales);
        TextView tvTljAmount = findViewById(R.id.xlx_voice_tv_tlj_amount);
        TextView tvTlj = findViewById(R.id.xlx_voice_tv_tlj);
        TextView tvTljRule = findViewById(R.id.xlx_voice_tv_tlj_rule);
        TextView tvCouponAmount = findViewById(R.id.xlx_voice_tv_coupon_amount);
        TextView tvCoupon = findViewById(R.id.xlx_voice_tv_coupon);
        TextView tvCouponRule = findViewById(R.id.xlx_voice_tv_coupon_rule);

        ImageLoader.getInstance().loadImage(context, info.getGoodPic(), goodsLogoView);
        ImageView gestureView = findViewById(R.id.xlx_voice_iv_gesture);
        tvGoodsName.setText(info.getGoodsName());
        // Current price label; an original price of 59.9 gives 现价 59.9元.
        tvGoodsPrice.setText(String.format("现价 %s元", info.getOriginalPrice()));
        tvWelfarePrice.setText(String.format("¥%s", info.getRealPrice()));
        tvSales.setText(info.getSubtitle());
        actionView.setText(info.getReceiveButton());

        // Rewards fill fixed slots by index: the first goes to the tlj row, the second to the
        // coupon row, and any beyond two are not shown. An empty list leaves both rows with the
        // layout's text; a null list throws here.
        List<AdvertGoodsInfo.RewardListDTO> rewardList = info.getRewardList();
        if (rewardList.size() > 0) {
            AdvertGoodsInfo.RewardListDTO dto = rewardList.get(0);
            tvTlj.setText(formatReward(dto.getRewardTypeName(), dto.getRewardTypeRemarks()));
            tvTljRule.setText(dto.getTip());
            // The amount gets a smaller ¥ in front through formatPrice.
            tvTljAmount.setText(formatPrice(String.valueOf(dto.getMoney())));
        }
        if (rewardList.size() > 1) {
            AdvertGoodsInfo.RewardListDTO dto = rewardList.get(1);
            tvCoupon.setText(formatReward(dto.getRewardTypeName(), dto.getRewardTypeRemarks()));
            tvCouponRule.setText(dto.getTip());
            tvCouponAmount.setText(formatPrice(String.valueOf(dto.getMoney())));
        }
        // Show type 1 pulses the action button and 2 reveals and shakes the gesture hint; any
        // other value animates neither and leaves the gesture view as the layout set it.
        if (info.getButtonShowType() == 1) {
            ViewEffects.pulse(actionView);
        } else if (info.getButtonShowType() == 2) {
            gestureView.setVisibility(View.VISIBLE);
            ViewEffects.shake(gestureView);
        }

        // The countdown length comes from getCloseShowTime; the remaining arguments are passed to
        // CountDownCloseImg as they stand.
        closeView.startCountDown(info.getCloseShowTime(), true, false, "S");
    }

    /**
     * Returns ¥ followed by price, with only the ¥ (span 0 to 1) sized to the 13dp dimension while
     * the price keeps the TextView's size; price 12.5 gives ¥12.5.
     */
    public final CharSequence formatPrice(String price) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        SpannableString span1 = new SpannableString("¥");
        span1.setSpan(new AbsoluteSizeSpan(getContext().getResources()
                        .getDimensionPixelSize(R.dimen.xlx_voice_dp_13)), 0, 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.append(span1);
        spannable.append(price);
        return spannable;
    }

    /**
     * Returns name followed directly by remarks with no separator, the remarks sized to the 11dp
     * dimension; empty or null remarks give just the name.
     */
    public final CharSequence formatReward(String name, String remarks) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(name);
        if (!TextUtils.isEmpty(remarks)) {
            SpannableString spannableString = new SpannableString(remarks);
            spannableString.setSpan(new AbsoluteSizeSpan(getContext()
                            .getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_11)), 0,
                    remarks.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.append(spannableString);
        }
        return spannable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dim
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.8 makes the area behind the dialog mostly dark; dimAmount only takes effect while the
        // window has FLAG_DIM_BEHIND set.
        lp.dimAmount = 0.8F;
        getWindow().setAttributes(lp);
    }
}
