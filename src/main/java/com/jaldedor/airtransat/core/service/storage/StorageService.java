/*
 * Key-value string storage with an optional expiry for each saved entry.
 */
package com.jaldedor.airtransat.core.service.storage;

public interface StorageService {
    /**
     * Passing this to save stores the value with no expiry.
     */
    long NO_CACHE = 0;
    String load(String key);
    void save(String key, String data, long expirationInMillis);
    boolean isExpired(String key);
    boolean exist(String key);
    void delete(String key);
}
