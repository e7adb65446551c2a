/*
 * Screen where the user types a daily target step count. initData fills the field from the
 * TARGET_STEP value in SaveInfoStore. Save parses the field, posts a TargetStepEvent on the
 * default EventBus, stores the number as a string under TARGET_STEP and closes. A value that does
 * not parse changes nothing. The other parts of the screen are the back button, the status bar
 * style and a font loaded from assets.
 */
package com.renrilix.happystep.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renrilix.happystep.R;
import com.renrilix.happystep.databinding.ActivitySetTargetstepBinding;
import com.renrilix.happystep.storage.SaveInfoStore;
import com.renrilix.happystep.model.event.TargetStepEvent;

import org.greenrobot.eventbus.EventBus;

public class SetTargetStepActivity extends BaseActivity {

    private static final String TAG = SetTargetStepActivity.class.getSimpleName() ;
    /**
     * SaveInfoStore key of the target step count.
     */
    public static final String TARGET_STEP = "targetStep";
    private ActivitySetTargetstepBinding mBinding ;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity ,SetTargetStepActivity.class));
    }

    private void saveStepToLocal(int targetStepValue) {
        // The number is kept as text, so readers of TARGET_STEP get a string such as "8000" and
        // must parse it themselves.
        SaveInfoStore.getInstance().putString(TARGET_STEP, targetStepValue +"");
    }

    @Override
    public void initData() {
         // A null or empty stored value leaves the field as the layout defines it, so the first
         // visit shows no saved target.
         String targetStep = SaveInfoStore.getInstance().getString(TARGET_STEP);
         if (targetStep != null && !targetStep.equals("")){
             mBinding.etTargetStep.setText(targetStep);
         }
        mBinding.tvTitle.setText("请输入目标步数");
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener((View view) -> finish());
        mBinding.tvSave.setOnClickListener((View view) -> {
            // An empty or blank field is saved as 0; any other text that is not an int, such as a
            // value above 2147483647, is not saved and the screen stays open.
            int targetStepValue;
            try {
                // parseInt also accepts a leading minus sign, so an input such as "-5" passes
                // through as -5.
                targetStepValue = mBinding.etTargetStep.getText().toString().trim().equals("") ? 0 :
                        Integer.parseInt(mBinding.etTargetStep.getText().toString().trim()) ;
            } catch (NumberFormatException e) {
                return;
            }
            // The event goes out before the value is stored, so a subscriber that handles it on
            // this thread and reads TARGET_STEP from SaveInfoStore may still get the previous
            // value.
            EventBus.getDefault().post(new TargetStepEvent(targetStepValue));
            saveStepToLocal(targetStepValue);
            finish();
        });
    }

    @Override
    public void initView() {
        setStatusBarTranParent();
        // The typeface is read from the "DINBold.ttf" asset each time initView runs and is used
        // only for the input field.
        Typeface typeface = Typeface.createFromAsset(getAssets() ,"DINBold.ttf");
        mBinding.etTargetStep.setTypeface(typeface);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setBindingView(View view) {
        mBinding = DataBindingUtil.bind(view) ;
    }

    @Override
    public int getResId() {
        return R.layout.activity_set_targetstep ;
    }
}
