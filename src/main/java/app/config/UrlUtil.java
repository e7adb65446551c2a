/*
 * Builds one fixed web address carrying an SDK flag and a version code.
 */
package app.config;

public class UrlUtil {
    /**
     * Each call concatenates the same constant parts, so every call returns an equal string.
     */
    public static String buildUrl() {
        return "https://app-web.example?sdk=1&versionCode=" + 20211231 + "#";
    }
}
