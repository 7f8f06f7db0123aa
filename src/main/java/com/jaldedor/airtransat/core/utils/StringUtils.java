/*
 * String helpers for accent-insensitive alphabetic cleanup, version trimming, null-tolerant
 * splitting and digit checks. sanitizeAlpha relies on stripAccents through sanitize.
 */
package com.jaldedor.airtransat.core.utils;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.logging.SCRATCHLogger;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class StringUtils {

    private final static String ALPHA_REGEX = "[^A-Z]";

    /**
     * Sanitize string to contain only alphabetic values while ignoring accents
     * @param value The string to sanitize
     * @return A value in upper-case containing only alphabetic values while ignoring accents
     */
    public static String sanitizeAlpha(String value) {
        // "Élan-2" becomes "ELAN".
        return sanitize(value, ALPHA_REGEX);
    }

    /**
     * NFD splits an accented letter such as "é" into "e" plus a combining mark, and the
     * combining-diacritical block is then removed, leaving "e". Null gives null.
     */
    public static String stripAccents(String value) {
        if (value == null) {
            return null;
        }

        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern
                .matcher(Normalizer.normalize(value, Normalizer.Form.NFD))
                .replaceAll("");
    }

    /**
     * Accents are stripped before uppercasing and filtering; otherwise the regex [^A-Z] would
     * delete an accented letter entirely.
     */
    private static String sanitize(String value, String regex) {
        if (value == null) {
            return null;
        }

        return stripAccents(value).toUpperCase().replaceAll(regex, "");
    }


    /**
     * "1.4.2" gives "1.4". A value with fewer than two dot-separated parts, such as "3", is logged
     * and returns null. fullVersion must be non-null.
     */
    public static String majorAndMinorVersion(String fullVersion) {
        StringTokenizer stringTokenizer = new StringTokenizer(fullVersion, ".");

        if (stringTokenizer.countTokens() >= 2) {
            return stringTokenizer.nextToken() + "." + stringTokenizer.nextToken();
        } else {
            SCRATCHLogger.e("StringUtils", "invalid version name format : " + fullVersion);
            return null;
        }
    }

    /**
     * Blank or null input gives an empty list. The delimiter is a regular expression, and the
     * returned list is fixed-size; "a,,b" split on "," gives "a", "", "b".
     */
    @Nonnull
    public static List<String> split(@Nullable String string, @Nonnull String delimiter) {
        if (SCRATCHStringUtils.isBlank(string)) {
            return Collections.emptyList();
        } else {
           return Arrays.asList(string.split(delimiter));
        }
    }

    /**
     * True only for a non-empty string of digits: "123" is true, while "-1" and "" are false.
     */
    public static boolean containsOnlyNumbers(@Nullable String string) {
        if (SCRATCHStringUtils.isNullOrEmpty(string)) {
            return false;
        } else {
            return string.matches("\\d+");
        }
    }
}
