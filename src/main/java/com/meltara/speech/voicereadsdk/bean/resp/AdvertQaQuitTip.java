package com.meltara.speech.voicereadsdk.bean.resp;

/** The question page's quit dialog texts; the same texts as the exit tip of the other pages. */
public class AdvertQaQuitTip extends ClickPageExitAlter {
}
