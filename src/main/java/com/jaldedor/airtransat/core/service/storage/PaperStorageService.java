/*
 * Stores string values in the default Paper book. Each value can carry an expiry timestamp, kept
 * under the value's key plus a fixed suffix, and isExpired compares that stamp with the current
 * clock.
 */
package com.jaldedor.airtransat.core.service.storage;

import io.paperdb.Book;
import io.paperdb.Paper;
import io.paperdb.PaperDbException;

public class PaperStorageService implements StorageService {

    private static final String EXPIRATION = "_CacheExpirationKey";
    private static final Object lock = new Object();

    @Override
    public String load(String key) {
        try {
            return Paper.book().read(key);
        } catch (PaperDbException | ClassCastException e) {
            Paper.book().delete(key);
            return null;
        }
    }

    @Override
    public void save(String key, String data, long expirationInMillis) {
        Book book = Paper.book();
        // The static lock is shared by all instances, so concurrent saves write a key's stamp and
        // data as a pair. Reads take no lock.
        synchronized (lock) {
            // NO_CACHE writes no stamp, and a stamp left by an earlier save of the key is removed.
            if (expirationInMillis != NO_CACHE)
                book.write(key + EXPIRATION, System.currentTimeMillis() + expirationInMillis);
            else
                book.delete(key + EXPIRATION);
            book.write(key, data);
        }
    }

    @Override
    public boolean isExpired(String key) {
        Long expirationTime = Paper.book().read(key + EXPIRATION);
        // A key with no stamp is never expired. A save at time T with 60000 stores T+60000, and
        // the key counts as expired only once the clock is strictly past that value.
        return expirationTime != null && expirationTime < System.currentTimeMillis();
    }

    @Override
    public boolean exist(String key) {
        return Paper.book().exist(key);
    }

    @Override
    public void delete(String key) {
        Paper.book().delete(key);
    }
}
