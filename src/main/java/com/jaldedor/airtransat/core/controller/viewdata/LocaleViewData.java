/*
 * A user locale in several string forms, with a fallback locale, display texts, a continent and a
 * country.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.jaldedor.airtransat.core.model.Country;

public interface LocaleViewData {

    /**
     * Only two continents can be represented.
     */
    enum Continent {AMERICA, EUROPE}

    String locale();

    String localeWithHyphenInsteadOfUnderscore();

    String fallbackLocale();

    String continentDisplayValue();

    String displayValue();

    Continent continent();

    Country country();
}
