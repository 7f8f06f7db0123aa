// Stand-in for the app maker's scratch framework (com.dralanor.scratch): joins values with a separator.
package com.dralanor.scratch.core;

public final class SCRATCHJoiner {
    private final String separator;

    private SCRATCHJoiner(String separator) {
        this.separator = separator;
    }

    public static SCRATCHJoiner on(String separator) {
        return new SCRATCHJoiner(separator);
    }

    public String join(Iterable<?> parts) {
        return SCRATCHStringUtils.join(parts, separator);
    }

    public String join(Object... parts) {
        return SCRATCHStringUtils.join(parts, separator);
    }
}
