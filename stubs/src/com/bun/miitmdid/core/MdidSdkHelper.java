package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.UUID;

/**
 * Stand-in for the MSA OAID SDK (device-id service; not served). This host's "device" keeps its
 * anonymous ids in the app's files dir (files/msa_ids), made once as random UUIDs, and answers at once on
 * the calling thread.
 */
public final class MdidSdkHelper {
    private MdidSdkHelper() {
    }

    /** Returns 0 when the ids were handed to the listener. */
    public static int InitSdk(Context context, IIdentifierListener listener) {
        Properties ids = new Properties();
        File file = new File(context.getFilesDir(), "msa_ids");
        try {
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    ids.load(in);
                }
            } else {
                for (String key : new String[]{"OAID", "VAID", "AAID"}) {
                    ids.setProperty(key, UUID.randomUUID().toString());
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    ids.store(out, null);
                }
            }
        } catch (IOException e) {
            listener.OnSupport(false, null);
            return 1;
        }
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return ids.getProperty("OAID");
            }

            @Override
            public String getVAID() {
                return ids.getProperty("VAID");
            }

            @Override
            public String getAAID() {
                return ids.getProperty("AAID");
            }
        });
        return 0;
    }
}
