package com.jaldedor.airtransat.core.utils;

import com.jaldedor.airtransat.core.Const;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

import java.util.Locale;

/** The app speaks French and English: any other language falls back to English. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static String supportedLocale(String locale) {
        return locale != null && locale.toLowerCase(Locale.ROOT).startsWith(Const.KEY_LOCALE_FRENCH) ? Const.KEY_LOCALE_FRENCH : "en";
    }

    public static Locale locale(LocaleService localeService) {
        return new Locale(supportedLocale(localeService.getLanguage()));
    }
}
