package com.jaldedor.airtransat.core.utils;

public final class BooleanUtils {
    private BooleanUtils() {
    }

    /** True when every value (of a combined-latest event) is Boolean.TRUE. */
    public static boolean isTrue(Object[] values) {
        for (Object value : values) {
            if (!Boolean.TRUE.equals(value)) return false;
        }
        return true;
    }
}
