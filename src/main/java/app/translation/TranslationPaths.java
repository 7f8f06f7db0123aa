/*
 * Holds an immutable, single-entry list of translation resource paths.
 */
package app.translation;

import java.util.List;

public abstract class TranslationPaths {
    public static final List TRANSLATION_PATHS = List.of("/translations/translation");
}
