/*
 * Holds the server base URL as a mutable static string.
 */
package com.renrilix.happystep.tools.config;

/**
 * 服务器地址
 */
public class ServerConfig {
    public static String baseUrl = "http://api.stepserver.example/";
}
