// Stand-in for the app maker's scratch framework (com.dralanor.scratch): finds a keyed value by its key.
package com.dralanor.scratch.core.entity;

public final class SCRATCHKeyTypeMapper {
    private SCRATCHKeyTypeMapper() {
    }

    public static <T extends SCRATCHKeyType> T fromKey(String key, T[] values, T defaultValue) {
        if (key != null) for (T value : values) {
            if (key.equals(value.getKey())) return value;
        }
        return defaultValue;
    }
}
