package com.jaldedor.airtransat.core.utils;

import java.util.Map;

public class LocalizedUrlLoader {

    /**
     * The url for the locale's country in the app's language ("en_CA" with "fr" looks up "fr_CA"), else for the
     * locale itself; null when neither is in the map.
     */
    public String getUrl(Map<String, String> urlMap, String locale, String language) {
        if (locale == null) {
            return null;
        }
        int separator = locale.indexOf('_');
        if (language != null && separator > 0) {
            String url = urlMap.get(language + locale.substring(separator));
            if (url != null) {
                return url;
            }
        }
        return urlMap.get(locale);
    }
}
