/*
 * Fields keep snake_case names, read through getters of the same names; there are no setters.
 */
package com.meltara.speech.voicereadsdk.bean;

/** The recognizer's asr.partial parameters. */
public class BaiDuSpeechPartial {
    private String result_type;
    private String best_result;

    public String getResult_type() {
        return result_type;
    }

    public String getBest_result() {
        return best_result;
    }
}
