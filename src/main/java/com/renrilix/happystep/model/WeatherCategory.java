package com.renrilix.happystep.model;

/**
 * 今天天气状态分类
 */
public class WeatherCategory {

    /**
     * 空气混浊，烟气
     */
    public static final String HAZY="hazy";
    /**
     晴天 (白天)
     */
    public  static final String CLEAR="clear";
    /**
     夜晚晴天
     */
    public  static final String CLEAR_NIGHT="clear_night";
    /**
     日间多云
     */
    public  static final String FEWCLOUDS_DAY="fewclouds_day";
    /**
     夜晚云
     */
    public  static final String FEWCLOUDS_NIGHT="fewclouds_night";
    /**
     有云很多
     */
    public  static final String BROKEN_CLOUDS="brokenclouds";
    /**
     下雨天
     */
    public  static final String RAINY="rainy";
    /**
     雷雨天
     */
    public  static final String THUNDERSTORM="thunderstorm";
    /**
     * 雪天
     */
    public  static final String SNOW="snow";
    /**
     * 雾天
     */
    public  static final  String FOG ="fog";

}
