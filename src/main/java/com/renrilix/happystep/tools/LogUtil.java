package com.renrilix.happystep.tools;

/**
 * 日志输出工具类
 */
public class LogUtil {
    /**
     * 日志输出，当前不输出任何内容
     * @param className 即输出日志的类名
     * @param logInfo 具体的调试信息
     */
    public static void log(String className, String logInfo) {
    }
}
