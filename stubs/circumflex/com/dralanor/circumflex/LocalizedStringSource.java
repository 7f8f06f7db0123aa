// Stand-in for the app maker's localization library circumflex (com.dralanor.circumflex): texts by key in the current locale.
package com.dralanor.circumflex;

public interface LocalizedStringSource {
    /** The text of key in the current locale, formatted with args when given; the key itself when it has no text. */
    String get(LocalizedStringKey key, Object... args);

    String getCurrentLocale();
}
