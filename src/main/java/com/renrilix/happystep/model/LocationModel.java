package com.renrilix.happystep.model;

/**
 * 位置信息数据类
 */

public class LocationModel {
    /**
     * 位置信息
     */
    private String loactionPosition;

    /**
     * 城市ID
     */
    private String cityId;

    /**
     * Both values are stored as given; null is accepted for either field.
     */
    public LocationModel(String loactionPosition, String cityId) {
        this.loactionPosition = loactionPosition;
        this.cityId = cityId;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * The accessor names keep the field's spelling "loaction"; renaming either breaks callers and
     * any reflection-based mapping.
     */
    public String getLoactionPosition() {
        return loactionPosition;
    }

    /**
     * No check ties cityId to the position text, so the two can disagree after separate updates.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setLoactionPosition(String loactionPosition) {
        this.loactionPosition = loactionPosition;
    }
}
