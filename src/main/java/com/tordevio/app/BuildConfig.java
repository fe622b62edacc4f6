package com.tordevio.app;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.tordevio.driveaxle";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "driveaxle";
    public static final int VERSION_CODE = 3790;
    public static final String VERSION_NAME = "1.40";

    public static final boolean ENABLE_DEV_OPTIONS = false;
}
