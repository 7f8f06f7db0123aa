/*
 * PRIMARY's ordinal maps to 1 and all other kinds to 0. A NoSuchFieldError for PRIMARY is
 * swallowed, leaving every entry 0.
 */
package app.notices;

import app.models.types.EntryKind;

// Switch lookup table for EntryKind constants.
public abstract class ConsentMapping {
    public static final int[] $SwitchMap$app$models$types$EntryKind;

    static {
        int[] is = new int[EntryKind.values().length];
        try {
            is[EntryKind.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$models$types$EntryKind = is;
    }
}
