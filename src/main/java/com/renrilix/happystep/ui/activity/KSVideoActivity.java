/*
 * Screen that hosts a KSVideoFragment, built from the "time" and "code" extras that launch puts in
 * its intent, and closes on the back button. initEvent uses mBinding, so setBindingView must
 * already have bound the layout from getResId.
 */
package com.renrilix.happystep.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renrilix.happystep.R;
import com.renrilix.happystep.databinding.ActivityKsvideoBinding;
import com.renrilix.happystep.ui.fragment.KSVideoFragment;

public class KSVideoActivity extends BaseActivity {

    private ActivityKsvideoBinding mBinding ;
    private static final String TAG = KSVideoActivity.class.getSimpleName() ;

    public static void launch(Activity activity , long time  , String code) {
        Intent intent = new Intent(activity ,KSVideoActivity.class) ;
        intent.putExtra("time", time) ;
        intent.putExtra("code", code) ;
        activity.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener((View view) -> finish());
    }

    @Override
    public void initView() {
        // A missing "time" extra reaches the fragment as -1 and a missing "code" as null; add puts
        // in a new fragment each time initView runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment ,
                KSVideoFragment.getInstance(getIntent().getLongExtra("time", -1) ,
                        getIntent().getStringExtra("code"))).commit();
    }

    @Override
    public void setBindingView(View view) {
        mBinding = DataBindingUtil.bind(view) ;
    }

    @Override
    public int getResId() {
        return R.layout.activity_ksvideo ;
    }
}
