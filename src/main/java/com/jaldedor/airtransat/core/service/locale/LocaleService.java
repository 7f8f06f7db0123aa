/*
 * Supplies the current locale string and the language as separate values.
 */
package com.jaldedor.airtransat.core.service.locale;

public interface LocaleService {
    String locale();
    String getLanguage();
}
