/*
 * Runs a walking session screen: a four-second countdown, then a running hh:mm:ss clock, with
 * distance and energy figures refreshed from step events. initView hides the stats layout and
 * shows the countdown; initData reads the walk type from the launch intent and starts the
 * countdown, whose onFinish reveals the stats and starts the clock. Pause cancels the clock Timer
 * and records pauseTime, and continue calls startTimer, which shifts baseTime by the paused span.
 * Holding the finish button starts a progress ring and a three-second Timer; whichever ends first
 * closes the screen, with a confirm popup first when the step-derived value is under 50.
 */
package com.renrilix.happystep.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renrilix.happystep.R;
import com.renrilix.happystep.listener.OnConfirmListener;
import com.renrilix.happystep.listener.OnVideoProgressListener;
import com.renrilix.happystep.databinding.ActivityWalkingBinding;
import com.renrilix.happystep.model.event.UpdateStepEvent;
import com.renrilix.happystep.ui.popupwindow.FinishWalkPopupWindow;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开始走路界面
 */
public class WalkingActivity extends BaseActivity {

    private String                      TAG                   = WalkingActivity.class.getSimpleName();
    private        ActivityWalkingBinding mBinding;
    /**
     * Intent extra key written by launch and read back in initData; it carries the walk type text.
     */
    private static String          EXTRA                 = "date";
    private        String          typeStr;
    /**
     * Latest step count from onUpdateStepEvent; the long-press finish check reads it.
     */
    private        int             currStep              = 0;
    /**
     * Touch position at ACTION_DOWN on the finish button, used to drop the long press once the
     * finger moves more than 2 pixels.
     */
    private        float           startX                = 0;
    private        float           startY                = 0;
    /**
     * Pending three-second long-press Timer; set to null whenever the press is released, moved
     * away or cancelled.
     */
    private        Timer           myTimer               = null;
    /**
     * Set once the long-press Timer fires. Being static, it is shared by every instance of this
     * screen, and only the default branch of the touch handler clears it.
     */
    private static boolean         isLongClickModule;
    private FinishWalkPopupWindow finishWalkPopupWindow;
    private Timer      countTimer;                                        //计时器
    /**
     * The clock counts from this elapsedRealtime value: the time shown is now minus baseTime.
     */
    private long       baseTime;                                          //开始时间
    private long       pauseTime;                                         //暂停时间
    private CountDownTimer countDownTimer;                                //开始前倒计时





    /**
     * Starts the screen with the type text under EXTRA; initData shows it as the walk type.
     */
    public static void launch(Activity context, String type) {
        Intent intent = new Intent();
        intent.setClass(context, WalkingActivity.class);
        intent.putExtra(EXTRA, type);
        context.startActivity(intent);
    }

    /**
     * Formats step × 0.6 × 60 × 1.036 / 1000 with one decimal: 1000 steps give 600, 36000, 37296,
     * then 37.296, shown as "37.3". String.format uses the default locale, so the decimal mark can
     * differ by device.
     */
    static String getCalorieByStep(long step) {
        return String.format("%.1f", (step * 0.6f * 60 * 1.036f / 1000));
    }

    /**
     * Formats step × 0.6 / 1000 with two decimals: 1000 steps give 0.6, shown as "0.60".
     */
    static String getDistanceByStep(long step) {
        return String.format("%.2f", (step * 0.6f / 1000));
    }

    private void initCountDownTimer() {
        // Four seconds in one-second ticks. The first tick arrives just under 4000 ms, so l / 1000
        // counts down 3, 2, 1, and once under 1000 ms it is 0, shown as GO.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                int i = (int) (l / 1000);
                if (i == 0) {
                    mBinding.tvCountDown.setText("GO");
                } else {
                    mBinding.tvCountDown.setText("" + i);
                }

            }

            @Override
            public void onFinish() {
                // Countdown over: swap to the stats layout with only the pause button visible.
                setStatusBarColor(R.color.walking_status_bar);
                mBinding.tvCountDown.setVisibility(View.GONE);
                mBinding.walkConstraintLayout.setVisibility(View.VISIBLE);
                mBinding.ivPause.setVisibility(View.VISIBLE);
                mBinding.ivContinue.setVisibility(View.GONE);
                mBinding.ivFinish.setVisibility(View.GONE);

                baseTime = SystemClock.elapsedRealtime();//获得系统自启动到现在的毫秒数

                // The Handler binds to the looper of the thread creating it, here the one running
                // onFinish, so tvTime is written there and not on the Timer's own thread.
                final Handler handler = new Handler() {
                    public void handleMessage(Message msg) {
                        mBinding.tvTime.setText(((String) msg.obj));
                    }
                };

                countTimer = new Timer();
                // Fires at once and then every second. Elapsed seconds are split into hours,
                // minutes and seconds, each padded to two digits: 3725 s gives 1, 125 / 60 = 2 and
                // 5, so "01:02:05".
                countTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        int recordTime = (int) ((SystemClock.elapsedRealtime() - baseTime) / 1000);
                        String str = new DecimalFormat("00").format(recordTime / 3600) + ":" + new DecimalFormat("00").format((recordTime % 3600) / 60) + ":" + new DecimalFormat("00").format(recordTime % 60);
                        Message msg = new Message();
                        msg.obj = str;
                        handler.sendMessage(msg);
                    }
                }, 0, 1000);

            }
        }.start();

    }

    /**
     * Restarts the one-second clock after a pause. A cancelled Timer cannot be scheduled again, so
     * a new one is created. baseTime moves on by the paused span, so the time shown leaves the
     * pause out.
     */
    private void startTimer() {
        // Example: started at 10000 ms, paused at 20000, resumed at 25000; baseTime becomes 15000,
        // so the clock resumes at 10 s, as it stood at the pause.
        baseTime += SystemClock.elapsedRealtime() - pauseTime;

        // The continue listener only calls in with countTimer set, so this branch always swaps in
        // a fresh Timer.
        if (countTimer != null) {
            countTimer = null;
            countTimer = new Timer();
        }

        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                mBinding.tvTime.setText(((String) msg.obj));
            }
        };

        // Same tick as in the countdown's onFinish: every second the time since baseTime is
        // formatted as hh:mm:ss and posted to the Handler.
        countTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                int recordTime = (int) ((SystemClock.elapsedRealtime() - baseTime) / 1000);
                String str = new DecimalFormat("00").format(recordTime / 3600) + ":" + new DecimalFormat("00").format((recordTime % 3600) / 60) + ":" + new DecimalFormat("00").format(recordTime % 60);
                Message msg = new Message();
                msg.obj = str;
                handler.sendMessage(msg);
            }
        }, 0, 1000);

    }

    @Override
    public void initData() {
        // A missing extra leaves the layout's own walk type text in place.
        typeStr = getIntent().getStringExtra(EXTRA);
        if (typeStr != null) {
            mBinding.tvWalkType.setText(typeStr);
        }
        // The countdown starts at once; the clock only starts when it finishes.
        initCountDownTimer();
        mBinding.tvWalkStatus.setText("运动中");
    }

    @Override
    public void initEvent() {

        //暂停
        mBinding.ivPause.setOnClickListener(view -> {
            // Cancelling stops the ticks, so the label stays on its last posted value; pauseTime
            // lets startTimer leave the paused span out.
            if (countTimer != null) {
                countTimer.cancel();
                countTimer.purge();
            }
            pauseTime = SystemClock.elapsedRealtime();
            mBinding.ivPause.setVisibility(View.GONE);
            mBinding.ivContinue.setVisibility(View.VISIBLE);
            mBinding.ivFinish.setVisibility(View.VISIBLE);
            mBinding.tvWalkStatus.setText("已暂停");
        });
        //继续
        mBinding.ivContinue.setOnClickListener(view -> {
            // Before the countdown has finished countTimer is null, so only the buttons and status
            // text change.
            if (countTimer != null) {
                startTimer();
            }
            mBinding.ivPause.setVisibility(View.VISIBLE);
            mBinding.ivContinue.setVisibility(View.GONE);
            mBinding.ivFinish.setVisibility(View.GONE);
            mBinding.tvWalkStatus.setText("运动中");
        });
        // Long press on finish: DOWN starts the progress ring and a 3000 ms Timer; UP, a move of
        // over 2 pixels, or a cancel drops the Timer. Returning true consumes every event, so this
        // view keeps receiving the rest of the gesture.
        mBinding.ivFinish.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        mBinding.ivPauseTips.setVisibility(View.VISIBLE);
                        mBinding.progress.setProgress(0);
                        mBinding.progress.startProgress();
                        mBinding.progress.setVisibility(View.VISIBLE);
                        startX = event.getX();
                        startY = event.getY();
                        myTimer = new Timer();
                        // Runs on the Timer's thread, so the UI work is posted with runOnUiThread.
                        myTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                isLongClickModule = true;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.progress.stopProgress();
                                        // (int)(0.6 × steps): 80 steps give 48, under 50, so the
                                        // popup asks for confirmation before finishing; 100 steps
                                        // give 60 and the screen closes straight away.
                                        int value = (int) (0.6f * currStep);
                                        if (value < 50) {
                                            if (null == finishWalkPopupWindow) {
                                                // The popup is built once and reused on later long
                                                // presses.
                                                finishWalkPopupWindow = new FinishWalkPopupWindow(WalkingActivity.this);
                                            }
                                            finishWalkPopupWindow.showPopup(new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    finish();
                                                }
                                            });
                                        } else {
                                            finish();
                                        }
                                        baseTime = 0;
                                    }
                                });
                            }
                        }, 3000);
                        break;
                    // Releasing before three seconds hides the tip and ring and drops the pending
                    // Timer, so nothing closes.
                    case MotionEvent.ACTION_UP:
                        mBinding.ivPauseTips.setVisibility(View.GONE);
                        mBinding.progress.stopProgress();
                        mBinding.progress.setProgress(0);
                        mBinding.progress.setVisibility(View.GONE);
                        if (myTimer != null) {
                            myTimer.cancel();
                            myTimer = null;
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:

                        break;
                    case MotionEvent.ACTION_POINTER_UP:

                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Straight-line distance in pixels from the DOWN point.
                        double distant = Math.sqrt(((event.getX() - startX) * (event.getX() - startX)) + ((event.getY() - startY) * (event.getY() - startY)));
                        if (distant > 2) {
                            if (myTimer != null) {
                                myTimer.cancel();
                                myTimer = null;
                            }
                        }
                        // Once the long press has fired, later moves are only consumed.
                        if (isLongClickModule) {
                            myTimer = null;
                            return true;
                        }
                        break;
                    // ACTION_CANCEL and any other action land here.
                    default:
                        isLongClickModule = false;
                        //触摸取消等其他事件
                        if (myTimer != null) {
                            myTimer.cancel();
                            myTimer = null;
                        }
                        break;
                }
                return true;
            }
        });

        // A second way to finish: the ring reaching 99 or more closes the screen, apart from the
        // 3000 ms Timer.
        mBinding.progress.setOnVideoProgressListener(new OnVideoProgressListener() {
            @Override
            public void onProgress(int progress) {
                if (progress >= 99) {
                    mBinding.progress.stopProgress();
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        setStatusBarColorPrimary();

        // One typeface loaded from assets is shared by the countdown and all four stats fields.
        Typeface fontFace = Typeface.createFromAsset(this.getAssets(), "DINBold.ttf");
        mBinding.tvCountDown.setTypeface(fontFace);
        mBinding.tvDistance.setTypeface(fontFace);
        mBinding.tvSpeed.setTypeface(fontFace);
        mBinding.tvTime.setTypeface(fontFace);
        mBinding.tvEnergy.setTypeface(fontFace);

        // Start state: stats hidden and countdown visible until the countdown's onFinish swaps
        // them.
        mBinding.walkConstraintLayout.setVisibility(View.GONE);
        mBinding.tvCountDown.setVisibility(View.VISIBLE);

    }

    /**
     * EventBus delivers on the main thread, so the views are set directly. Distance and energy are
     * derived from the step count, which is also kept for the long-press check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateStepEvent(UpdateStepEvent event) {
        mBinding.tvDistance.setText(getDistanceByStep(event.getStep()));
        mBinding.tvSpeed.setText("20′34″");
        mBinding.tvEnergy.setText(getCalorieByStep(event.getStep()));
        currStep = event.getStep();
    }

    /**
     * The countdown and the timers stop with the screen, so none of them posts to it afterwards.
     */
    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        if (countTimer != null) {
            countTimer.cancel();
        }
        if (myTimer != null) {
            myTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setBindingView(final View layout) {
        mBinding = DataBindingUtil.bind(layout);
    }

    @Override
    public int getResId() {
        return R.layout.activity_walking;
    }

}
