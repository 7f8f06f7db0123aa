// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a persistent key-value store.
package com.dralanor.scratch.core.storage;

public interface SCRATCHKeyValueStorage {
    boolean contains(String key);
    void remove(String key);
    String getString(String key, String defaultValue);
    void putString(String key, String value);
    boolean getBoolean(String key, boolean defaultValue);
    void putBoolean(String key, boolean value);
    int getInt(String key, int defaultValue);
    void putInt(String key, int value);
}
