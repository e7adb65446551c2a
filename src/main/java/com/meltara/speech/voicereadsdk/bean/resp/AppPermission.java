package com.meltara.speech.voicereadsdk.bean.resp;

/** A permission of the advertised app, shown on its permission page. */
public class AppPermission {
    /**
     * Either field stays null when the JSON leaves it out.
     */
    public String name;
    public String desc;
}
