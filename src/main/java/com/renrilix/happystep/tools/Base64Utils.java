package com.renrilix.happystep.tools;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line (as sent in image data URLs).
 */
public class Base64Utils {
    public static String encode(byte[] bytes) {
        // NO_WRAP leaves out the line breaks, which a data URL cannot contain.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
