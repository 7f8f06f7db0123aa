package com.jaldedor.airtransat.core.utils;

import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** "fr_CA" or "fr-CA" (or just "fr") as a Locale; null or empty gives the root locale. */
    public static Locale fromString(String locale) {
        if (locale == null || locale.isEmpty()) return Locale.ROOT;
        String[] parts = locale.split("[_-]", 3);
        return parts.length == 1 ? new Locale(parts[0]) : parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
    }
}
