package com.meltara.speech.voicereadsdk.bean;

/** The recognizer's asr.finish parameters: error 0 means the recognition ended normally. */
public class BaiDuSpeechFinish {
    /**
     * Left out of the parameters, error reads 0, the same as a normal end.
     */
    private int error;
    private int sub_error;

    public int getError() {
        return error;
    }

    public int getSub_error() {
        return sub_error;
    }
}
