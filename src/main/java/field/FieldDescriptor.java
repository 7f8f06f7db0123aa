/*
 * Immutable key made of a name and a map of properties. Equality and hashing use both parts, so it
 * works as a map key or set element.
 */
package field;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * The map is empty and cannot be modified, so two calls with the same name give equal
     * descriptors.
     */
    public static FieldDescriptor withName(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        // A null name throws NullPointerException here and in hashCode().
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // This is consistent with equals: equal name and map give equal hashes. For example, name
        // "id" with an empty map gives "id".hashCode()*31 + 0.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the map's values are printed, not its keys, so withName("id") prints
        // "FieldDescriptor{name=id, properties=[]}".
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
