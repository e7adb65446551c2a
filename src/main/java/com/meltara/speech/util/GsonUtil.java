package com.meltara.speech.util;

import com.google.gson.Gson;

/** The SDK's one Gson. */
public class GsonUtil {
    /**
     * Gson instances are thread-safe, so this one is shared by every caller.
     */
    public static final Gson GSON = new Gson();
}
