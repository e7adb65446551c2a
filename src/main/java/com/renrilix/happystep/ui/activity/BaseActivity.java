package com.renrilix.happystep.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.renrilix.happystep.R;
import com.renrilix.happystep.model.event.UpdateStepEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclass contract, as in BaseFragment: give a layout, bind its root, then initView, initData and
 * initEvent run in that order. The activity is registered with EventBus while it exists.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The layout resource that onCreate inflates.
     */
    public abstract int getResId();

    public abstract void setBindingView(@NonNull View view);

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        // Inflated against content so the root's layout params are kept. It is attached only by
        // setContentView.
        View root = getLayoutInflater().inflate(getResId(), content, false);
        setContentView(root);
        // The binding must exist before initView, since subclasses read it there.
        setBindingView(root);
        initView();
        initData();
        initEvent();
        // Registered after the init steps, so events posted during them do not reach this
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no event arrives while the activity is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateStepEvent event) {

    }

    /**
     * colorRes is a colour resource id.
     */
    protected void setStatusBarColor(int colorRes) {
        ImmersionBar.with(this)
                .statusBarColor(colorRes)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    protected void setStatusBarColorPrimary() {
        setStatusBarColor(R.color.colorPrimary);
    }

    protected void setStatusBarColorWhite() {
        setStatusBarColor(R.color.white);
    }

    /**
     * fitsSystemWindows is not set, so content draws beneath the status bar.
     */
    protected void setStatusBarTranParent() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    public void showWaitingDialog(String msg) {
        WaitDialog.show(msg);
    }

    public void dismissWaitindDialog() {
        WaitDialog.dismiss();
    }

    /** Replaces the waiting dialog, if one shows, with a success tip. */
    public void showSuccessDialog(String msg) {
        TipDialog.show(msg, WaitDialog.TYPE.SUCCESS);
    }

    /** Replaces the waiting dialog, if one shows, with a failure tip. */
    public void showFailDialog(String msg) {
        TipDialog.show(msg, WaitDialog.TYPE.ERROR);
    }

    /** Turns the view round and round, e.g. the light behind a red packet. */
    public void showRotateAnim(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        // One turn every 3 seconds at an even speed, repeated without end.
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }
}
