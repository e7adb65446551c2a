/*
 * Shows short, centred toasts from one stored Context and keeps the last shown toast, so each new
 * one cancels the previous one instead of queueing behind it; init must be called first.
 */
package com.renrilix.happystep.tools;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * @description  吐司工具类, 多次弹出出现效果不同解决
 */
public class ToastUtil {
    /**
     * Context
     */
    private static Context appContext = null;
    /**
     * toast队列
     */
    private static List<Toast> toastQueue = null;

    /**
     * 初始化Context及toast队列
     *
     * @param context Context
     */
    public static void init(Context context) {
        ToastUtil.appContext = context;
        ToastUtil.toastQueue = new ArrayList<>();
    }

    /**
     * 弹出一个短时窗口
     *
     * @param msg 需要提示的信息内容
     */
    public static void showToast(String msg) {
        // Before init the call is silently ignored; init sets the context and the list together,
        // so a non-null context also means the list exists.
        if (appContext == null) {
            return;
        }
        Toast p = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
        p.setGravity(Gravity.CENTER, 0, 0);
        toastQueue.add(p);
        // After adding, the list holds at most two toasts, and removing and cancelling the older
        // one leaves only the newest, so two quick calls show just the second.
        if (toastQueue.size() > 1) {
            Toast first = toastQueue.get(0);
            toastQueue.remove(0);
            first.cancel();
        }
        p.show();
    }
}
