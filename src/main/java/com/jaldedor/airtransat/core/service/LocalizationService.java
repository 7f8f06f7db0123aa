/*
 * Contract for looking up text by key, optionally formatted with arguments.
 */
package com.jaldedor.airtransat.core.service;

public interface LocalizationService {

    String stringForKey(String key);

    String stringForKey(String key, Object... args);

}
