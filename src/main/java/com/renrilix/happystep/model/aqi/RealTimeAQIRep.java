/*
 * Holds one real-time weather and air quality reading for a city as a flat bean, plus an optional
 * nested alarm. Every reading is a String, including temperatures, pressure, humidity and the AQI
 * value, so callers parse numbers themselves and must handle null or non-numeric text. Setters
 * store values as given with no checks. Several field names (cityid, tem, tem1, tem2, wea,
 * wea_img, air, air_level) repeat those of the daily forecast entries, but the two classes share
 * no type, so a change in one is not reflected in the other. The class does not implement
 * Serializable.
 */
package com.renrilix.happystep.model.aqi;

/**
 * 实时天气结果解析
 */

public class RealTimeAQIRep {

    /**
     * All identity fields are strings that stay null until set.
     */
    private String cityid;
    private String country;
    private String cityEn;
    private String date;
    private String week;
    private String update_time;
    private String wea;
    private String wea_img;
    /**
     * tem, tem1 and tem2 are strings; check for null before parsing, because unset values are
     * null.
     */
    private String tem;
    private String tem1;
    private String tem2;
    /**
     * Wind values are split over win, win_meter and win_speed, and each is stored unchanged.
     */
    private String win_meter;
    private String win_speed;
    private String pressure;
    private String humidity;
    private String visibility;
    //日出时间
    private String sunrise;
    //日落时间
    private String sunset;
    //AQI 数值
    private String air;
    //Pm2.5浓度
    private String air_pm25;
    //AQI 空气质量程度
    private String air_level;
    //建议
    private String air_tips;
    /**
     * The only nested object; null unless setAlarm is called, so check it before reading alarm
     * fields.
     */
    private AlarmBean alarm;
    private String win;
    private String wea_day;
    private String wea_day_img;
    private String wea_night;
    private String wea_night_img;
    private String city;

    /**
     * Returns the AQI value as stored text, not a number.
     */
    public String getAir() {
        return air;
    }

    public String getAir_level() {
        return air_level;
    }

    public String getAir_pm25() {
        return air_pm25;
    }

    public String getAir_tips() {
        return air_tips;
    }

    public AlarmBean getAlarm() {
        return alarm;
    }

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

    public String getCountryEn() {
        return countryEn;
    }

    /**
     * Declared between methods; Java allows this, and it works like any other field, defaulting to
     * null.
     */
    private String countryEn;

    public String getDate() {
        return date;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPressure() {
        return pressure;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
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

    public String getUpdate_time() {
        return update_time;
    }

    public String getVisibility() {
        return visibility;
    }

    /**
     * wea describes the current conditions, while wea_day and wea_night hold separate day and
     * night values; nothing here keeps them in step.
     */
    public String getWea() {
        return wea;
    }

    public String getWea_day() {
        return wea_day;
    }

    public String getWea_day_img() {
        return wea_day_img;
    }

    public String getWea_img() {
        return wea_img;
    }

    public String getWea_night() {
        return wea_night;
    }

    public String getWea_night_img() {
        return wea_night_img;
    }

    public String getWeek() {
        return week;
    }

    public String getWin() {
        return win;
    }

    public String getWin_meter() {
        return win_meter;
    }

    public String getWin_speed() {
        return win_speed;
    }

    public void setAir(String air) {
        this.air = air;
    }

    public void setAir_level(String air_level) {
        this.air_level = air_level;
    }

    public void setAir_pm25(String air_pm25) {
        this.air_pm25 = air_pm25;
    }

    public void setAir_tips(String air_tips) {
        this.air_tips = air_tips;
    }

    public void setAlarm(AlarmBean alarm) {
        this.alarm = alarm;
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

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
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

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public void setWea(String wea) {
        this.wea = wea;
    }

    public void setWea_day(String wea_day) {
        this.wea_day = wea_day;
    }

    public void setWea_day_img(String wea_day_img) {
        this.wea_day_img = wea_day_img;
    }

    public void setWea_img(String wea_img) {
        this.wea_img = wea_img;
    }

    public void setWea_night(String wea_night) {
        this.wea_night = wea_night;
    }

    public void setWea_night_img(String wea_night_img) {
        this.wea_night_img = wea_night_img;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public void setWin_meter(String win_meter) {
        this.win_meter = win_meter;
    }

    public void setWin_speed(String win_speed) {
        this.win_speed = win_speed;
    }

    /**
     * Static nested holder for the alarm. Its three strings are set one by one and are null when
     * unset.
     */
    public static class AlarmBean {
        private String alarm_content;
        private String alarm_level;
        private String alarm_type;

        public String getAlarm_content() {
            return alarm_content;
        }

        public String getAlarm_level() {
            return alarm_level;
        }

        public String getAlarm_type() {
            return alarm_type;
        }

        public void setAlarm_content(String alarm_content) {
            this.alarm_content = alarm_content;
        }

        public void setAlarm_level(String alarm_level) {
            this.alarm_level = alarm_level;
        }

        public void setAlarm_type(String alarm_type) {
            this.alarm_type = alarm_type;
        }
    }
}
