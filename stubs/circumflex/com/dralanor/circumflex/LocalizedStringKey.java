// Stand-in for the app maker's localization library circumflex (com.dralanor.circumflex): the key of a localized string.
package com.dralanor.circumflex;

public interface LocalizedStringKey {
    String key();
}
