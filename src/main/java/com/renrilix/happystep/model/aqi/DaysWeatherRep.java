/*
 * Holds a multi-day forecast for one city: city identity fields, an update-time string and a list
 * of per-day entries. Every value, including temperatures, is stored as a String, so callers must
 * parse numbers themselves. Setters store values as given; unset fields stay null.
 */
package com.renrilix.happystep.model.aqi;

import java.util.List;

/**
 * 天气预报信息
 */

public class DaysWeatherRep {

    private String cityid;
    private String country;
    private String city;
    private String cityEn;
    private String update_time;
    /**
     * One WeatherForecastData per day, in the order given to setData; null until set.
     */
    private List<WeatherForecastData> data;

    public String getCity() {
        return city;
    }

    public String getCityEn() {
        return cityEn;
    }

    public String getCityid() {
        return cityid;
    }

    public String getCountry() {
        return country;
    }

    public List<WeatherForecastData> getData() {
        return data;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityEn(String cityEn) {
        this.cityEn = cityEn;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    /**
     * Declared after the methods that use it; Java allows this, and it behaves like the other
     * fields.
     */
    private String countryEn;

    public void setCountry(String country) {
        this.country = country;
    }

    public void setData(List<WeatherForecastData> data) {
        this.data = data;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Static, so day entries can be built on their own. Each field is a String that stays null
     * until set.
     */
    public static class WeatherForecastData {

        private String date;
        private String wea;
        private String wea_img;
        /**
         * tem, tem1 and tem2 are kept as strings, so numeric comparison needs parsing first, and a
         * non-numeric value would make that parse fail.
         */
        private String tem;
        private String tem1;
        private String tem2;
        /**
         * air and air_level are kept as separate strings, with no check that they agree.
         */
        private String air_level;
        private String air;

        public String getAir() {
            return air;
        }

        public String getAir_level() {
            return air_level;
        }

        public String getDate() {
            return date;
        }

        public String getTem() {
            return tem;
        }

        public String getTem1() {
            return tem1;
        }

        public String getTem2() {
            return tem2;
        }

        public String getWea() {
            return wea;
        }

        public String getWea_img() {
            return wea_img;
        }

        public void setAir(String air) {
            this.air = air;
        }

        public void setAir_level(String air_level) {
            this.air_level = air_level;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTem(String tem) {
            this.tem = tem;
        }

        public void setTem1(String tem1) {
            this.tem1 = tem1;
        }

        public void setTem2(String tem2) {
            this.tem2 = tem2;
        }

        public void setWea(String wea) {
            this.wea = wea;
        }

        public void setWea_img(String wea_img) {
            this.wea_img = wea_img;
        }
    }
}
