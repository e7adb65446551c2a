/*
 * Collects device identifiers for reporting. getImeis joins the telephony device id and the
 * per-slot IMEI and device id values into one comma-separated string, skipping values already
 * present. getOaid and getDeviceId cache their results in volatile static fields and fill them
 * under a lock on the class. getOaid starts the OAID lookup through OAIDFactory and returns
 * whatever value is stored at that moment, an empty string when no result has been stored.
 */
package com.meltara.speech.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.meltara.speech.voicereadsdk.oaid.IGetter;
import com.meltara.speech.voicereadsdk.oaid.impl.OAIDFactory;

import java.lang.reflect.Method;

public class DeviceIds {
    public static volatile String oaid;
    public static volatile String deviceId;

    @SuppressLint("MissingPermission")
    public static String getImeis(Context context) {
        try {
            StringBuilder imeis = new StringBuilder();

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Method method = telephonyManager.getClass().getMethod("getImei", int.class);
            String deviceId = telephonyManager.getDeviceId();
            String imei1 = (String) method.invoke(telephonyManager, 0);
            String imei2 = (String) method.invoke(telephonyManager, 1);
            imeis.append(deviceId);
            if (imei1 != null && !imeis.toString().contains(imei1)) {
                imeis.append(",").append(imei1);
            }
            if (imei2 != null && !imeis.toString().contains(imei2)) {
                imeis.append(",").append(imei2);
            }
            return appendDeviceIds(imeis, context);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Adds the per-slot values of getDeviceId(int), found by reflection, with the same substring
     * duplicate check. If the lookup or a call fails, it still returns the ids gathered so far
     * instead of dropping them.
     */
    public static String appendDeviceIds(StringBuilder imeis, Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Method method = telephonyManager.getClass().getMethod("getDeviceId", int.class);

            String imei1 = (String) method.invoke(telephonyManager, 0);
            String imei2 = (String) method.invoke(telephonyManager, 1);
            if (imei1 != null && !imeis.toString().contains(imei1)) {
                imeis.append(",").append(imei1);
            }
            if (imei2 != null && !imeis.toString().contains(imei2)) {
                imeis.append(",").append(imei2);
            }
            return imeis.toString();
        } catch (Exception e) {
            return imeis.toString();
        }
    }

    public static String getOaid(Context context) {
        // Double-checked locking on the volatile field means concurrent first calls start at most
        // one lookup while the field stays null.
        if (oaid == null) {
            synchronized (DeviceIds.class) {
                if (oaid == null) {
                    OAIDFactory.create(context).doGet(new IGetter() {
                        @Override
                        public void onOAIDGetComplete(String result) {
                            Log.i("MyLogger", "onOAIDGetComplete: " + result);
                            oaid = result;
                        }

                        @Override
                        public void onOAIDGetError(Exception error) {
                        }
                    });
                }
            }
        }
        // Once the field is set to empty here, later calls no longer start a lookup; a result that
        // arrives later through the callback replaces the empty value.
        if (oaid == null) {
            oaid = "";
        }
        return oaid;
    }

    public static String getDeviceId(Context context) {
        // isEmpty is used instead of a null check, so an empty id from DeviceIdProvider is
        // requested again on the next call.
        if (TextUtils.isEmpty(deviceId)){
            synchronized (DeviceIds.class) {
                if (TextUtils.isEmpty(deviceId)){
                    deviceId= DeviceIdProvider.getId(context);
                }
            }
        }
        return deviceId;
    }
}
