// Stand-in for the app maker's scratch framework (com.dralanor.scratch): string helpers.
package com.dralanor.scratch.core;

public final class SCRATCHStringUtils {
    private SCRATCHStringUtils() {
    }

    public static boolean isNullOrEmpty(CharSequence s) { return s == null || s.length() == 0; }
    public static boolean isNotEmpty(CharSequence s) { return !isNullOrEmpty(s); }
    public static boolean isBlank(CharSequence s) { return s == null || s.toString().trim().isEmpty(); }
    public static boolean isNotBlank(CharSequence s) { return !isBlank(s); }
    public static String defaultString(String s) { return s == null ? "" : s; }
    public static String defaultString(String s, String def) { return s == null ? def : s; }

    public static String capitalize(String s) {
        return isNullOrEmpty(s) ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public static String join(Iterable<?> parts, String separator) {
        StringBuilder b = new StringBuilder();
        if (parts != null) for (Object p : parts) {
            if (b.length() > 0) b.append(separator);
            b.append(p);
        }
        return b.toString();
    }

    public static String join(Object[] parts, String separator) {
        return join(parts == null ? null : java.util.Arrays.asList(parts), separator);
    }
}
