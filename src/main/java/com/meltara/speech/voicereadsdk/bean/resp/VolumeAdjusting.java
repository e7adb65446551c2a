package com.meltara.speech.voicereadsdk.bean.resp;

/** The prompt to turn the volume up: its texts, the volume rate it sets, and whether it shows (1). */
public class VolumeAdjusting {
    private String title;
    private String tip;
    private String btn;
    private String cancelBtn;
    /**
     * Its scale is not fixed here.
     */
    private int clientVolumeRate;
    /**
     * Public while the rest is private; 1 shows the prompt, and any other value does not.
     */
    public int isShow;

    public VolumeAdjusting(String title, String tip, String btn, String cancelBtn, int clientVolumeRate, int isShow) {
        this.title = title;
        this.tip = tip;
        this.btn = btn;
        this.cancelBtn = cancelBtn;
        this.clientVolumeRate = clientVolumeRate;
        this.isShow = isShow;
    }

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public String getBtn() {
        return btn;
    }

    public String getCancelBtn() {
        return cancelBtn;
    }

    public int getClientVolumeRate() {
        return clientVolumeRate;
    }
}
