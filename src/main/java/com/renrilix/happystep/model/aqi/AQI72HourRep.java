/*
 * Holds a 72-hour air quality forecast as plain beans: a status code plus a result that carries a
 * location and a list of hourly entries. Setters store values as given and do no checks. Unset
 * fields keep Java defaults: null for objects and lists, 0 for numbers. Unlike the weather models,
 * none of these classes implements Serializable.
 */
package com.renrilix.happystep.model.aqi;

import java.util.List;

/**
 * 72小时AQI 解析
 */

public class AQI72HourRep {

    /**
     * Null until set; check it before reading the location or the hourly list.
     */
    private Result result;
    private int status;

    public Result getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Result is a non-static inner class, so each instance keeps a reference to an enclosing
     * AQI72HourRep and can only be created through one, as outer.new Result().
     */
    public class Result {

        private LoactionBean location;
        /**
         * Hourly entries in the order they were set; null if never set, so check before iterating.
         */
        private List<AQIHourlyBean> aqi_hourly_fcst;

        public List<AQIHourlyBean> getAqi_hourly_fcst() {
            return aqi_hourly_fcst;
        }

        public LoactionBean getLocation() {
            return location;
        }

        public void setAqi_hourly_fcst(List<AQIHourlyBean> aqi_hourly_fcst) {
            this.aqi_hourly_fcst = aqi_hourly_fcst;
        }

        public void setLocation(LoactionBean location) {
            this.location = location;
        }
    }

    /**
     * Static nested class, so it can be created without an AQI72HourRep instance.
     */
    public static class LoactionBean {

        private String country;
        private String name;
        private String areacode;
        private String path;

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
     * One hourly entry. co and o3 are floats, the other pollutant readings are ints, so fractional
     * values only survive in those two.
     */
    public static class AQIHourlyBean {

        private float co;
        private float o3;
        private int aqi;
        private int pm10;
        private int pm25;
        private int no2;
        private int so2;
        /**
         * data_time and aqi_level are plain strings; nothing here parses the time or checks the
         * level.
         */
        private String data_time;
        private String aqi_level;

        public int getAqi() {
            return aqi;
        }

        public String getAqi_level() {
            return aqi_level;
        }

        public float getCo() {
            return co;
        }

        public String getData_time() {
            return data_time;
        }

        public int getNo2() {
            return no2;
        }

        public float getO3() {
            return o3;
        }

        public int getPm10() {
            return pm10;
        }

        public int getPm25() {
            return pm25;
        }

        public int getSo2() {
            return so2;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public void setAqi_level(String aqi_level) {
            this.aqi_level = aqi_level;
        }

        public void setCo(float co) {
            this.co = co;
        }

        public void setData_time(String data_time) {
            this.data_time = data_time;
        }

        public void setNo2(int no2) {
            this.no2 = no2;
        }

        public void setO3(float o3) {
            this.o3 = o3;
        }

        public void setPm10(int pm10) {
            this.pm10 = pm10;
        }

        public void setPm25(int pm25) {
            this.pm25 = pm25;
        }

        public void setSo2(int so2) {
            this.so2 = so2;
        }
    }
}
