/*
 * Compile-time build constants for the app: application id, release build type, empty flavor,
 * version code and name, and debug flag.
 */
package com.belnevio.read.share.token;

public final class AppBuildConfig {

    public static final String APPLICATION_ID = "com.xs.fm";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 3450000;
    public static final String VERSION_NAME = "34500.00";
    /**
     * Compile-time constant, so any code that reads it gets false inlined.
     */
    public static final boolean DEBUG = false;
}
