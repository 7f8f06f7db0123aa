// Stand-in for the app maker's scratch framework (com.dralanor.scratch): argument checks.
package com.dralanor.scratch.core;

import java.util.Collection;

public final class Validate {
    private Validate() {
    }

    public static <T> T notNull(T value) {
        if (value == null) throw new IllegalArgumentException("The validated object is null");
        return value;
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
        return value;
    }

    public static <T extends CharSequence> T notEmpty(T value) {
        if (value == null || value.length() == 0) throw new IllegalArgumentException("The validated string is empty");
        return value;
    }

    public static <T extends Collection<?>> T notEmpty(T value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("The validated collection is empty");
        return value;
    }

    public static <T extends Collection<?>> T notEmpty(T value, String message) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(message);
        return value;
    }

    public static void isTrue(boolean condition) {
        if (!condition) throw new IllegalArgumentException("The validated expression is false");
    }

    public static void isTrue(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
