/*
 * Shows one walking record passed in through an Intent: launch() stores a StepRecordModel as a
 * serializable extra, and initData() reads it back and fills the bound text views, deriving
 * distance and calories from the step count. initView and initData both use mBinding, so they
 * depend on setBindingView having bound the layout first.
 */
package com.renrilix.happystep.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renrilix.happystep.R;
import com.renrilix.happystep.databinding.ActivityWalkDetailBinding;
import com.renrilix.happystep.model.StepRecordModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityWalkDetail extends BaseActivity {
    private String TAG = ActivityWalkDetail.class.getSimpleName();
    private static final String DATA = "data";
    private ActivityWalkDetailBinding mBinding;

    private StepRecordModel stepRecordModel;
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");


    public static void launch(Activity context, StepRecordModel model) {
        Intent intent = new Intent(context, ActivityWalkDetail.class);
        intent.putExtra(DATA, model);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // This is null when the activity was started without the extra; the views then keep
        // whatever text the layout gives them.
        stepRecordModel = (StepRecordModel) getIntent().getSerializableExtra(DATA);
        if (stepRecordModel != null) {
            mBinding.tvDistance.setText(getDistanceByStep(stepRecordModel.getWalkCount()));
            mBinding.tvSpeed.setText(stepRecordModel.getMoveSpeed());
            mBinding.tvTime.setText(stepRecordModel.getMovmeTime());
            mBinding.tvEnergy.setText(getCalorieByStep(stepRecordModel.getWalkCount()));
            // getWalkTime() is read as epoch milliseconds. The formatter uses the device's default
            // time zone.
            String date = formatter.format(new Date(stepRecordModel.getWalkTime()));
            mBinding.tvDate.setText(date + " 开始统计");
        }
    }

    /**
     * 计算步数转千卡(kcal)
     **/
    static String getCalorieByStep(long stepCount) {
        // Uses 0.6 m per step and a 60 × 1.036 factor. For example, 1000 steps gives 1000 × 0.6 ×
        // 60 × 1.036 / 1000 = 37.296, shown as "37.3". The default locale sets the decimal
        // separator.
        return String.format("%.1f", stepCount * 0.6f * 60f * 1.036f / 1000f);
    }

    /**
     * 计算步数转公里
     **/
    static String getDistanceByStep(long stepCount) {
        // Uses 0.6 m per step, so 1000 steps becomes 0.6 km, shown as "0.60".
        return String.format("%.2f", stepCount * 0.6f / 1000f);
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        setStatusBarTranParent();

        // The font is loaded from the assets folder on each initView call and applied to the four
        // numeric fields.
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "DINBold.ttf");
        mBinding.tvDistance.setTypeface(fontFace);
        mBinding.tvSpeed.setTypeface(fontFace);
        mBinding.tvTime.setTypeface(fontFace);
        mBinding.tvEnergy.setTypeface(fontFace);
    }

    @Override
    public void setBindingView(View contentView) {
        mBinding = DataBindingUtil.bind(contentView);
    }

    @Override
    public int getResId() {
        return R.layout.activity_walk_detail;
    }
}
