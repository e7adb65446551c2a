/*
 * Base for fragments that inflate a layout, bind it, set themselves up and listen on the default
 * EventBus while their view exists. onCreateView inflates getResId() and passes the view to
 * setDataBindingView, then calls initView, initData and initEvent in that order, so subclasses can
 * use their binding from initView on. Registration happens after setup and is undone in
 * onDestroyView. Helper methods set the status bar through ImmersionBar.
 */
package com.renrilix.happystep.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.renrilix.happystep.R;
import com.renrilix.happystep.model.event.UpdateStepEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends ImmersionFragment {

    public abstract int getResId();

    public abstract void setDataBindingView(@NonNull View view);

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getResId(), container, false);
        setDataBindingView(v);
        initView();
        initData();
        initEvent();
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateStepEvent event) {

    }

    @Override
    public boolean immersionBarEnabled() {
        return super.immersionBarEnabled();
    }

    /**
     * 沉浸栏颜色显示
     */
    public abstract void initImmersionBar();

    protected void setStatusBarColor(String color, boolean dartFont) {
        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(dartFont)
                .fitsSystemWindows(true)
                .init();
    }

    protected void setStatusBarColorPrimary() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    protected void setStatusBarColorWhite() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Unlike the other helpers, this one does not call fitsSystemWindows.
     */
    protected void setStatusBarTranParent() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

}
