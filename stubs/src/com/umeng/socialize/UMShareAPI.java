package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * Stand-in for the Umeng sign-in SDK (sign-in service; not served). There is no WeChat app here: the
 * "phone's" WeChat account is an openid and unionid made once as random UUIDs and kept in the app's
 * files dir (files/umeng_wechat). getPlatformInfo signs in with it: onStart at once, then onComplete
 * with the profile on the main thread, as the SDK does when WeChat returns.
 */
public final class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /**
     * Never opens WeChat and ignores activity; the same ids return until files/umeng_wechat is
     * deleted.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Handler main = new Handler(Looper.getMainLooper());
        Properties account;
        try {
            account = account();
        } catch (IOException e) {
            main.post(() -> listener.onError(platform, ACTION_GET_PROFILE, e));
            return;
        }
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", account.getProperty("openid"));
        profile.put("unionid", account.getProperty("unionid"));
        profile.put("screen_name", "微信用户" + account.getProperty("openid").substring(0, 4));
        main.post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, profile));
    }

    private Properties account() throws IOException {
        Properties ids = new Properties();
        File file = new File(context.getFilesDir(), "umeng_wechat");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                ids.load(in);
            }
        } else {
            ids.setProperty("openid", UUID.randomUUID().toString());
            ids.setProperty("unionid", UUID.randomUUID().toString());
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                ids.store(out, null);
            }
        }
        return ids;
    }
}
