/*
 * Collects device identifiers: the ANDROID_ID setting, the telephony device id, and a MAC address
 * delegated to MacAddressUtil. The TelephonyManager is looked up once and cached in a static
 * field.
 */
package com.renrilix.happystep.tools.device;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceIdUtil {
    private static TelephonyManager telephonyManager;

    /**
     * 获取 ANDROID_ID
     */
    public static final String getAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * imei
     */
    public static final String getImei(Context context) {
        // Starts as an empty string, so a null device id or any exception from lookup or query
        // returns an empty string instead of null.
        String result = "";
        try {
            // initTelephony is called only on first use, and later calls reuse the cached manager.
            if (telephonyManager == null) {
                initTelephony(context);
            }
            result = telephonyManager.getDeviceId();
            if (result == null) {
                result = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Mac 地址
     */
    public static final String getMac(Context context) {
        return MacAddressUtil.getMacAddress(context);
    }

    public static void initTelephony(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

}
