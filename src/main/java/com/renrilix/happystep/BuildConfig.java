package com.renrilix.happystep;

/**
 * What the Android build generates from the manifest (android:versionCode); written by hand here, as the
 * build has no Gradle.
 */
public final class BuildConfig {
    public static final int VERSION_CODE = 120;

    private BuildConfig() {
    }
}
