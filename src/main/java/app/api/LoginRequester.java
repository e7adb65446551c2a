/*
 * Builds a login request from device and app state and posts it; on success it stores the session
 * values in SpeechPreferences before passing the result on. The permission flags come first, since
 * the IMEI read depends on the phone-state flag. Then come the signing-certificate fingerprint,
 * device ids, the configured app id and secret, the ad slot's user and resource ids, and the
 * screen size. All of these are passed positionally into LoginParams. Errors from the request
 * reach the caller unchanged and leave stored values as they were.
 */
package app.api;

import android.Manifest.permission;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import app.net.HttpError;
import app.net.RequestParams;
import app.net.ResultCallback;
import voice.report.TrackManager;

import com.meltara.speech.util.DeviceIds;
import com.meltara.speech.util.PermissionChecker;
import com.meltara.speech.util.SpeechPreferences;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.VoiceConfig;
import com.meltara.speech.voicereadsdk.bean.req.LoginParams;
import com.meltara.speech.voicereadsdk.bean.resp.LoginResult;
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import java.security.MessageDigest;
import java.util.Locale;

public class LoginRequester {

    public void login(Context activity, AdSlot adSlot, final ResultCallback<LoginResult> callback) {


        // The SDK's voice config has to be set before login, since appId and appSecret are read
        // from it further down.
        VoiceConfig voiceConfig = SpeechVoiceSdk.getAdManger().getVoiceConfig();

        // 有无录音权限
        int microphone = PermissionChecker.hasPermission(permission.RECORD_AUDIO) ? 1 : 0;
        // 有无读取手机信息权限
        int phoneState = PermissionChecker.hasPermission(permission.READ_PHONE_STATE) ? 1 : 0;
        // 有无存储权限
        int storage = PermissionChecker.hasPermission(permission.WRITE_EXTERNAL_STORAGE) ? 1 : 0;

        // Stays empty if the package info or digest cannot be read; every Throwable is caught so
        // login still goes ahead.
        String signature = "";
        try {
            // 获取应用的签名哈希值
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Only the first signing certificate is hashed.
            Signature sign = packageInfo.signatures[0];
            byte[] bytes = sign.toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] result = md.digest(bytes);

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < result.length; i++) {
                // Masking with 0xFF makes the byte unsigned: -1 becomes "FF" rather than
                // "FFFFFFFF", and 0x0A gives "A", which the next check pads to "0A".
                String s = Integer.toHexString(result[i] & 0xFF).toUpperCase(Locale.US);
                if (s.length() == 1) {
                    sb.append("0");
                }
                sb.append(s);
                sb.append(":");
            }

            signature = sb.toString();
            // Drops the trailing colon; SHA-1 yields 20 bytes, so the result is 59 characters
            // shaped like "0A:FF:...".
            signature = signature.substring(0, signature.length() - 1);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // 应用包名
        String packageName = activity.getPackageName();
        // imeis
        String imeis = "";
        // IMEIs are only read when the phone-state permission is held; any failure leaves the
        // empty string.
        if (phoneState == 1) {
            try {
                imeis = DeviceIds.getImeis(activity);
            } catch (Throwable e) {
                // ignore exception
            }
        }
        // androidID
        String androidId = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

        // OAID
        String oaid = DeviceIds.getOaid(activity);
        // 设备ID
        String deviceId = DeviceIds.getDeviceId(activity);

        String appId = voiceConfig.getAppId();
        String appSecret = voiceConfig.getAppSecret();
        String mediaUserId = adSlot.getMediaUserId();
        String resourceId = adSlot.getResourceId();
        String phoneModel = Build.MODEL;
        String phoneName = Build.BRAND;

        // 屏幕宽度（像素），取不到窗口服务时为 -1
        WindowManager widthWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int deviceWidth;
        if (widthWindowManager == null) {
            deviceWidth = -1;
        } else {
            Point point = new Point();
            Display display = widthWindowManager.getDefaultDisplay();
            // On API 17 and above getRealSize returns the full display size including system bars;
            // older versions fall back to getSize, which leaves them out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(point);
            } else {
                display.getSize(point);
            }
            deviceWidth = point.x;
        }

        // 屏幕高度（像素），取不到窗口服务时为 -1
        WindowManager heightWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int deviceHeight;
        if (heightWindowManager == null) {
            deviceHeight = -1;
        } else {
            Point point = new Point();
            Display display = heightWindowManager.getDefaultDisplay();
            // Height follows the same API split as the width above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(point);
            } else {
                display.getSize(point);
            }
            deviceHeight = point.y;
        }
        String phoneVersion = Build.VERSION.RELEASE;

        // Arguments are positional and must match the LoginParams constructor's order, which
        // differs from the order the values were computed in; for instance storage, phoneState and
        // microphone are passed in that order here.
        LoginParams loginParams = new LoginParams(imeis, oaid, appId, appSecret, mediaUserId, storage, phoneState,
                microphone, deviceId, androidId, resourceId, phoneModel, phoneName, deviceWidth, deviceHeight,
                phoneVersion, packageName, signature);

        // RequestParams.create serializes loginParams to JSON under the "data" key, next to the
        // fixed version and device fields.
        TrackManager.VoiceApiHolder.INSTANCE.api.login(RequestParams.create(loginParams)).enqueue(new ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult data) {
                // The session values are written before the caller's callback runs; apply()
                // updates the in-memory preferences at once and writes to disk in the background,
                // so the caller can read the new token immediately.
                SharedPreferences.Editor edit = SpeechPreferences.get().edit();
                edit.putString("speech_token", data.getToken());
                edit.putBoolean("speech_is_new_user", data.isNewUser());
                edit.putString("speech_track_id", data.getTrackId());
                edit.putString("channel_app_name", data.getResourceName());
                edit.putString("channel_app_logo", data.getResourceLogo());
                edit.apply();

                callback.onSuccess(data);
            }

            // Failures are passed straight on and nothing is written to preferences.
            @Override
            public void onError(HttpError error) {
                callback.onError(error);
            }
        });
    }
}
