// Stand-in for the app maker's scratch framework (com.dralanor.scratch): joins values with a separator.
package com.dralanor.scratch.core;

public final class SCRATCHJoiner {
    private final String separator;
    private boolean skipNulls, skipBlanks;

    private SCRATCHJoiner(String separator) {
        this.separator = separator;
    }

    public SCRATCHJoiner skipNulls() { skipNulls = true; return this; }
    public SCRATCHJoiner skipBlanks() { skipBlanks = true; return this; }

    private java.util.List<Object> kept(Iterable<?> parts) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (Object p : parts) {
            if (p == null ? skipNulls || skipBlanks : skipBlanks && p.toString().trim().isEmpty()) continue;
            out.add(p);
        }
        return out;
    }

    public static SCRATCHJoiner on(String separator) {
        return new SCRATCHJoiner(separator);
    }

    public String join(Iterable<?> parts) {
        return SCRATCHStringUtils.join(kept(parts), separator);
    }

    public String join(Object... parts) {
        return join(java.util.Arrays.asList(parts));
    }
}
