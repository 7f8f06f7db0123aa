package com.jaldedor.airtransat.core.service;

/**
 * Loads a named asset and returns its whole contents as one string.
 */
public interface AssetsService {
    String loadAsString(String asset);
}
