package com.renrilix.happystep.tools;

import com.tencent.mmkv.MMKV;

/**
 * mmkv工具类
 */
public class MmkvUtil {


    /**
     * clear
     */
    public static void clear() {
        // Wipes every key in the default MMKV instance, not only the keys written through this
        // class.
        MMKV kv = MMKV.defaultMMKV();
        kv.clearAll();
    }

    /**
     * get
     *
     * @param key 键值
     */
    public static String getString(String key) {
        MMKV kv = MMKV.defaultMMKV();
        // Returns null when the key was never stored.
        return kv.decodeString(key, null);
    }

    /**
     * get
     *
     * @param key 键值
     */
    public static Boolean getBoolean(String key) {
        MMKV kv = MMKV.defaultMMKV();
        // Returns false for a missing key, so "stored false" and "never stored" look the same.
        return kv.decodeBool(key, false);
    }


    /**
     * The stored value, or null when the key was never stored.
     */
    public static Boolean getBoo(String key) {
        MMKV kv = MMKV.defaultMMKV();
        return kv.containsKey(key) ? kv.decodeBool(key, false) : null;
    }

    /**
     * put
     *
     * @param key   key
     * @param value value
     */
    public static void putString(String key, String value) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, value);
    }

    /**
     * put
     *
     * @param key   key
     * @param value value
     */
    public static void putBoolean(String key, Boolean value) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, value);
    }
}
