package com.renrilix.happystep.model;

/**
 *  城市类别
 */
public class City {

    /**
     * 州（市）名
     */
     private String cityZh;
    /**
     * 州（市）的英文名
     */
     private String cityEn;
    /**
     * 所属国家
     */
     private String countryZh;
    /**
     * 所属国家的英文名
     */
     private String countryEn;
    /**
     * 地区ID
     */
     private String id;
    /**
     * 地区纬度
     */

     private double lat;
    /**
     * Longitude has no comment of its own; like lat it defaults to 0.0 when never set, so 0.0
     * cannot be told apart from a missing value.
     */
    private double lon;
    /**
     * 所属省份
     */
    private String provinceZh;
    /**
     * 州（市）首府
     */
    private String leaderZh;

    /**
     * All fields are plain nullable values with no validation; getters return null until the
     * matching setter runs.
     */
    public String getCityEn() {
        return cityEn;
    }

    public String getCityZh() {
        return cityZh;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public String getCountryZh() {
        return countryZh;
    }

    /**
     * The id is kept as a String, so leading zeros in a region code survive.
     */
    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public String getLeaderZh() {
        return leaderZh;
    }

    public double getLon() {
        return lon;
    }

    public String getProvinceZh() {
        return provinceZh;
    }

    public void setCityEn(String cityEn) {
        this.cityEn = cityEn;
    }

    public void setCityZh(String cityZh) {
        this.cityZh = cityZh;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public void setCountryZh(String countryZh) {
        this.countryZh = countryZh;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLeaderZh(String leaderZh) {
        this.leaderZh = leaderZh;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setProvinceZh(String provinceZh) {
        this.provinceZh = provinceZh;
    }
}
