package com.meltara.speech.util;

import com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad;

/** Holds the image loader the SDK registered at init. */
public class ImageLoader {
    private static IVoiceImageLoad loader;

    public static void register(IVoiceImageLoad imageLoader) {
        loader = imageLoader;
    }

    public static IVoiceImageLoad getInstance() {
        // Null until register has been called.
        return loader;
    }
}
