package app.translation;

import collections.FieldNames;

import java.util.List;

public abstract class TranslationPaths {
    /**
     * Holds a single path entry.
     */
    public static final List TRANSLATION_PATHS = FieldNames.listOf("/translations/translation");
}
