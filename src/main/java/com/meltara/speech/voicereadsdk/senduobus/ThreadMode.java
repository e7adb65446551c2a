package com.meltara.speech.voicereadsdk.senduobus;

/** Where a subscriber method runs. */
public enum ThreadMode {
    /** On the posting thread. */
    POSTING,
    /** On the main thread: inline when posted there, else posted to it. */
    MAIN,
    /** Off the main thread: inline when posted off it, else on a pool thread. */
    BACKGROUND,
    /** Always on a pool thread. */
    ASYNC
}
