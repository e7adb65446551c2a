/*
 * Shows the KsAdSDK content page as a child fragment. When a positive time is passed in, it also
 * shows a progress bar that fills only while a video plays. Video callbacks set isProgress, and a
 * Timer ticks every 100 ms on its own thread. On the UI thread, each tick adds 100 to the bar
 * while isProgress is true. When the bar reaches its maximum, a VideoFinishEvent carrying the code
 * argument is posted and the ticking stops. getInstance must be used so that the time and code
 * arguments exist.
 */
package com.renrilix.happystep.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.renrilix.happystep.MainApplication;
import com.renrilix.happystep.R;
import com.renrilix.happystep.databinding.FragmentKsvideoBinding;
import com.renrilix.happystep.model.event.VideoFinishEvent;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class KSVideoFragment extends BaseFragment {
    private static final String TAG = KSVideoFragment.class.getSimpleName();
    /**
     * Milliseconds of playback needed. Zero or less means no progress bar and no timer.
     */
    private long time = -1l;
    private FragmentKsvideoBinding mBinding;
    private Timer mTimer = new Timer();
    private TimerTask mTimerTask;
    private boolean isProgress = false;
    private KsContentPage mKsContentPage;

    public static KSVideoFragment getInstance(long time, String code) {
        Bundle bundle = new Bundle();
        bundle.putLong("time", time);
        bundle.putString("code", code);
        KSVideoFragment fragment = new KSVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // 初始化快手sdk
        MainApplication.getInstance().initKsAd();
        // 构建请求（posId 为占位值）
        KsScene mScene = new KsScene.Builder(0L).build();
        // initKsAd sets up the SDK just before this load. initListener attaches the listeners
        // before showContentPage puts the page on screen.
        mKsContentPage = KsAdSDK.getLoadManager().loadContentPage(mScene);
        initListener();
        showContentPage();
    }

    /**
     * 初始化page SDK的监听器
     */
    private void initListener() {
        mKsContentPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Enter:" + contentItem);
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Leave: " + contentItem);
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Pause" + contentItem);
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "页面Resume:" + contentItem);
            }
        });

        // Start and resume count as playing, while completion, error and pause stop the count, so
        // a paused or failed video never advances the bar.
        mKsContentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayCompleted: " + contentItem);
                isProgress = false;
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
                Log.d("ContentPage", "视频PlayError: " + contentItem);
                isProgress = false;
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayPaused: " + contentItem);
                isProgress = false;
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayResume: " + contentItem);
                isProgress = true;
            }

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                Log.d("ContentPage", "视频PlayStart: " + contentItem);
                isProgress = true;
            }
        });

    }

    /**
     * commitAllowingStateLoss keeps the transaction from throwing if the host's state has already
     * been saved.
     */
    private void showContentPage() {
        // 加载page
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.container, mKsContentPage.getFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initImmersionBar() {
        setStatusBarTranParent();
    }

    @Override
    public void initView() {
        time = getArguments().getLong("time", -1L);
        if (time <= 0) {
            mBinding.progressbar.setVisibility(View.GONE);
        } else {
            // Each tick adds 100, so with time 15000 the bar fills after 150 playing ticks, about
            // 15 seconds of playback.
            mBinding.progressbar.setMax((int) time);
            mBinding.progressbar.setProgress(0);
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isProgress) {
                                // ProgressBar clamps to its maximum, so a time that is not a
                                // multiple of 100 still ends exactly at max. With 1050, for
                                // example, 1000 plus 100 is stored as 1050.
                                mBinding.progressbar.setProgress(mBinding.progressbar.getProgress() + 100);
                                if (mBinding.progressbar.getProgress() == mBinding.progressbar.getMax()) {
                                    EventBus.getDefault().post(new VideoFinishEvent(getArguments().getString("code")));
                                    // Cancelling the task inside its own run stops further ticks,
                                    // so the event is posted once.
                                    mTimerTask.cancel();
                                    mBinding.progressbar.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            };
            // The first tick comes after 1 s and then every 100 ms, on the Timer's background
            // thread.
            mTimer.schedule(mTimerTask, 1000l, 100l);
        }
    }

    @Override
    public void onDestroyView() {
        // The task is null when time was zero or less, since initView then creates none.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        super.onDestroyView();
    }

    /**
     * The timer's thread ends with the fragment; a new view schedules on it until then.
     */
    @Override
    public void onDestroy() {
        mTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void setDataBindingView(View v) {
        mBinding = DataBindingUtil.bind(v);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_ksvideo;
    }
}
