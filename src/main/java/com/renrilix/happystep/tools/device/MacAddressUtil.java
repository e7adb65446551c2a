/*
 * Finds a device MAC address as text. getMacAddress picks the route by API level: from Android M
 * on, it reads the wlan0 address through a shell command, then the eth0 address file, then the
 * wlan0 network interface; below M it asks WifiManager. The WifiManager is fetched once and cached
 * statically. readFile and readText load a whole file as one string for the eth0 fallback.
 */
package com.renrilix.happystep.tools.device;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class MacAddressUtil {
    private static WifiManager wifiManager;


    /**
     * Runs cat on the wlan0 address file and keeps the first line of its output, trimmed; any
     * exception leaves the result empty so the fallbacks below run.
     */
    public static String readWlanMac() {
        String result = "";
        try {
            Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
            LineNumberReader lineNumberReader = new LineNumberReader(inputStreamReader);
            String line = "";
            // The loop stops after the first readLine: a non-null line is kept, and a null line
            // (no output) ends it on the next pass with the result still empty.
            for (; ; ) {
                if (line == null) {
                    line = "";
                    break;
                }
                line = lineNumberReader.readLine();
                if (line != null) {
                    result = line.trim();
                    break;
                }
            }
            // The reader and the process are let go once the line is read.
            lineNumberReader.close();
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The eth0 content is upper-cased and cut to its first 17 characters, the length of six
        // colon-separated hex pairs; a missing file or shorter content throws and falls through to
        // interfaceMac.
        if (result == null || "".equals(result)) {
            try {
                result = readFile("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                result = interfaceMac();//使用此方法获取MAC 尝试看是否正确
            }
        }
        return result;
    }

    /**
     * 6.0之前使用此法获取MAC
     */
    @NonNull
    private static String wifiMacAddress(WifiManager wifiManager) {
        // The fixed default string is returned when WifiManager gives an empty value or the call
        // throws.
        String mac = "02:00:00:00:00:00";
        try {
            mac = wifiManager.getConnectionInfo().getMacAddress();
            if (TextUtils.isEmpty(mac)) {
                mac = "02:00:00:00:00:00";
                return mac;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    public static String interfaceMac() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // Only the interface named wlan0, ignoring case, is used; if none exists or
            // enumeration throws, the default string is returned, while a wlan0 with no hardware
            // address gives an empty string.
            for (NetworkInterface nif : interfaces) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits plus a colon, e.g. bytes 0x0A
                    // and 0xFF give "0A:FF:", and the trailing colon is removed afterwards.
                    mac.append(String.format("%02X:", b));
                }

                if (mac.length() > 0) {
                    mac.deleteCharAt(mac.length() - 1);
                }
                return mac.toString();
            }
        } catch (Exception e) {
        }
        return "02:00:00:00:00:00";
    }

    /**
     * 获取WifiManager
     */
    private static WifiManager obtainWifiManager(Context context) {
        // Looked up only while the cache is empty, so the Context of the first call is the one
        // used.
        if (wifiManager == null) {
            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        }
        return wifiManager;
    }


    public static String getMacAddress(Context context) {
        wifiManager = obtainWifiManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return readWlanMac();
        } else {
            return wifiMacAddress(wifiManager);
        }
    }


    public static String readFile(String file) throws IOException {
        FileReader fileReader = new FileReader(file);
        String result = readText(fileReader);
        fileReader.close();
        return result;
    }

    /**
     * Reads in 4096-char chunks until read returns -1; an empty reader gives an empty string.
     */
    public static String readText(Reader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4 * 1024];
        int count;
        while ((count = reader.read(buffer)) >= 0) {
            builder.append(buffer, 0, count);
        }
        return builder.toString();
    }

}
