/*
 * Holds one selectable locale entry: a display label, a locale string in underscore form, a
 * fallback locale and a continent, all fixed at construction. The constructor injects the
 * localization service from the core scope, and it is used only to name the continent. country()
 * derives the country code and display name from the locale string through the JDK Locale class.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.LocaleViewData;
import com.jaldedor.airtransat.core.model.Country;
import com.jaldedor.airtransat.core.model.CountryImpl;
import com.jaldedor.airtransat.core.service.LocalizationService;

import java.util.Locale;

public class LocaleViewDataImpl implements LocaleViewData {

    private final String displayValue;
    private final String locale;
    private final String fallbackLocale;
    private final Continent continent;

    transient LocalizationService localizationService;

    public LocaleViewDataImpl(String displayValue, String locale, String fallbackLocale, Continent continent) {
        this.displayValue = displayValue;
        this.locale = locale;
        this.fallbackLocale = fallbackLocale;
        this.continent = continent;
        CoreScope.get().inject(this);
    }

    /**
     * These shorthands fix the continent and pass the other arguments through unchanged.
     */
    public static LocaleViewDataImpl ofAmerica(String displayValue, String locale, String fallbackLocale) {
        return new LocaleViewDataImpl(displayValue, locale, fallbackLocale, Continent.AMERICA);
    }

    public static LocaleViewDataImpl ofEurope(String displayValue, String locale, String fallbackLocale) {
        return new LocaleViewDataImpl(displayValue, locale, fallbackLocale, Continent.EUROPE);
    }

    @Override
    public String displayValue() {
        return displayValue;
    }

    @Override
    public String locale() {
        return locale;
    }

    @Override
    public String localeWithHyphenInsteadOfUnderscore() {
        return locale().replace("_", "-");
    }

    @Override
    public String fallbackLocale() {
        return fallbackLocale;
    }

    @Override
    public Continent continent() {
        return continent;
    }

    /**
     * Looks up the literal keys "america" and "europe"; any other continent gives empty text.
     */
    @Override
    public String continentDisplayValue() {
        switch (continent) {
            case AMERICA:
                return localizationService.stringForKey("america");
            case EUROPE:
                return localizationService.stringForKey("europe");
            default:
                return "";
        }
    }

    /**
     * Underscores become hyphens because Locale.forLanguageTag parses BCP 47 tags: "fr_CA" becomes
     * "fr-CA", which gives code "CA" and a country name in the JVM's default display locale. A
     * locale with no region gives an empty code and name.
     */
    @Override
    public Country country() {
        Locale locale = Locale.forLanguageTag(localeWithHyphenInsteadOfUnderscore());

        return CountryImpl.builder()
                .code(locale.getCountry())
                .name(locale.getDisplayCountry())
                .build();
    }
}
