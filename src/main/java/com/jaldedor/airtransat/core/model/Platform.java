/*
 * Pairs each supported mobile platform with two fixed identifiers, an app platform string and a
 * medium string, which are read through accessors.
 */
package com.jaldedor.airtransat.core.model;

public enum Platform {
    ANDROID("androidmobile", "android"),
    IOS("iosmobile", "ios");

    private final String appPlatform;
    private final String medium;

    Platform(String appPlatform, String medium) {
        this.appPlatform = appPlatform;
        this.medium = medium;
    }

    public String appPlatform() {
        return appPlatform;
    }

    public String medium() {
        return medium;
    }
}
