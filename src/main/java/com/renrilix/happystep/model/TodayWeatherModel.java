/*
 * Holds a weather lookup result as a tree of plain beans: a top-level status code, then a result
 * with a location, a last-update string and a block of current readings. Every class in the tree
 * implements Serializable, and all nested classes are static, so one object can be written out or
 * passed along whole without an enclosing instance. Nothing is checked or converted: each setter
 * stores its value as given, and fields not set keep Java defaults (null, 0 or 0.0). The class
 * comment describes it as a holder for a parsed JSON result, and the underscore field names are
 * kept as written, so renaming a field changes what any name-based binding would match.
 */
package com.renrilix.happystep.model;

import java.io.Serializable;

/**
 * 返回json结果解析封装类
 */

public class TodayWeatherModel implements Serializable{

    /**
     * Status code as received; it stays 0 if never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int status;
    /**
     * Null until setResult is called, so callers must check it before reaching location or
     * realtime.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * ResultBean does not override toString, so result prints as its class name and hash code, or
     * as null.
     */
    @Override
    public String toString() {
        return "TodayWeatherModel{" +
                "status=" + status +
                ", result=" + result +
                '}';
    }

    /**
     * Static, so it can be built and serialized without a TodayWeatherModel around it.
     */
    public static class ResultBean implements Serializable {

        private LocationBean location;
        /**
         * Kept as an unparsed string; any date or time handling is up to the caller.
         */
        private String last_update;
        private RealtimeBean realtime;

        public String getLast_update() {
            return last_update;
        }

        public LocationBean getLocation() {
            return location;
        }

        public RealtimeBean getRealtime() {
            return realtime;
        }

        public void setLast_update(String last_update) {
            this.last_update = last_update;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setRealtime(RealtimeBean realtime) {
            this.realtime = realtime;
        }

        /**
         * Place data for the result; every field is a String, so an absent value reads as null.
         */
        public static class LocationBean implements Serializable {

            private String country;
            private String path;
            private String name;
            private String areacode;

            public String getAreacode() {
                return areacode;
            }

            public String getCountry() {
                return country;
            }

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }

            public void setAreacode(String areacode) {
                this.areacode = areacode;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        /**
         * Current readings. Number fields default to 0 when unset, so a real reading of 0 looks
         * the same as a missing one. temp is a double while feels_like is an int, so the two can
         * differ in precision.
         */
        public static class RealtimeBean implements Serializable {

            private int dew;
            private int wind_angle;
            private String wind_class;
            private String wind_dir;
            private int pressure;
            private int vis;
            //体感温度
            private int feels_like;
            //温度
            private double temp;
            //湿度
            private int rh;
            //紫外线
            private int uv;
            /**
             * code and text are strings passed through untouched; mapping them to display states
             * happens outside this class.
             */
            private String code;
            private int clouds;
            private String text;
            /**
             * Only wind_speed and temp are doubles; the other numeric readings are ints.
             */
            private double wind_speed;
            private int prec;

            public int getClouds() {
                return clouds;
            }

            public String getCode() {
                return code;
            }

            public int getDew() {
                return dew;
            }

            public int getFeels_like() {
                return feels_like;
            }

            public int getPrec() {
                return prec;
            }

            public int getPressure() {
                return pressure;
            }

            public int getRh() {
                return rh;
            }

            public double getTemp() {
                return temp;
            }

            public String getText() {
                return text;
            }

            public int getUv() {
                return uv;
            }

            public int getVis() {
                return vis;
            }

            public int getWind_angle() {
                return wind_angle;
            }

            public String getWind_class() {
                return wind_class;
            }

            public String getWind_dir() {
                return wind_dir;
            }

            public double getWind_speed() {
                return wind_speed;
            }

            public void setClouds(int clouds) {
                this.clouds = clouds;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDew(int dew) {
                this.dew = dew;
            }

            public void setFeels_like(int feels_like) {
                this.feels_like = feels_like;
            }

            public void setPrec(int prec) {
                this.prec = prec;
            }

            public void setPressure(int pressure) {
                this.pressure = pressure;
            }

            public void setRh(int rh) {
                this.rh = rh;
            }

            public void setTemp(double temp) {
                this.temp = temp;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setUv(int uv) {
                this.uv = uv;
            }

            public void setVis(int vis) {
                this.vis = vis;
            }

            public void setWind_angle(int wind_angle) {
                this.wind_angle = wind_angle;
            }

            public void setWind_class(String wind_class) {
                this.wind_class = wind_class;
            }

            public void setWind_dir(String wind_dir) {
                this.wind_dir = wind_dir;
            }

            public void setWind_speed(double wind_speed) {
                this.wind_speed = wind_speed;
            }
        }
    }
}
