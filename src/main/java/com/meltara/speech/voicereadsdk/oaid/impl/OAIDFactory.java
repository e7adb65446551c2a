package com.meltara.speech.voicereadsdk.oaid.impl;

import android.content.Context;
import android.content.Intent;

import com.meltara.speech.voicereadsdk.oaid.IOAID;

/**
 * Picks the OAID reader of this device. The SDK reads no maker's identifier service itself: where
 * the device has none (no service answers "com.bun.msa.action.GET_ID"), or has one, the reader
 * reports that no OAID can be had, and the SDK sends an empty OAID.
 */
public class OAIDFactory {
    public static IOAID create(Context context) {
        // Flag 0 is a plain query; only whether any service matches is used.
        boolean hasService = !context.getPackageManager()
                .queryIntentServices(new Intent("com.bun.msa.action.GET_ID"), 0).isEmpty();
        String reason = hasService ? "the device's OAID service is not supported" : "the device has no OAID service";
        // Both branches give a reader that fails at once; only the message differs.
        return getter -> getter.onOAIDGetError(new UnsupportedOperationException(reason));
    }
}
