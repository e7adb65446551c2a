package com.meltara.speech.voicereadsdk.component.media.video;

/** A source that plays an ad's video. */
public abstract class VideoSource {

    /** Told of the source's video; its callbacks are optional. */
    public interface VideoSourceListener {
    }

    /**
     * Called with the video's URL; release() ends the source.
     */
    public abstract void play(String url);

    public abstract void release();
}
