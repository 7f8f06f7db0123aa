// Stand-in for the app maker's DI library Itch (com.dralanor.itch): qualifiers of a binding (only the empty set is used).
package com.dralanor.itch.core.qualifier;

public final class ItchQualifierValues {
    private static final ItchQualifierValues EMPTY = new ItchQualifierValues();

    private ItchQualifierValues() {
    }

    public static ItchQualifierValues empty() {
        return EMPTY;
    }
}
