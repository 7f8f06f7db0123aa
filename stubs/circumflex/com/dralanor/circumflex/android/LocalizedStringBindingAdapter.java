// Stand-in for the app maker's localization library circumflex (com.dralanor.circumflex): gives data bindings the text of a key.
package com.dralanor.circumflex.android;

import com.dralanor.circumflex.LocalizedStringKey;
import com.dralanor.circumflex.LocalizedStringSource;

public final class LocalizedStringBindingAdapter {
    private static LocalizedStringSource source;

    private LocalizedStringBindingAdapter() {
    }

    public static void setSource(LocalizedStringSource localizedStringSource) {
        source = localizedStringSource;
    }

    public static String convertLocalizedString(LocalizedStringKey key) {
        if (key == null) return null;
        return source != null ? source.get(key) : key.key();
    }
}
