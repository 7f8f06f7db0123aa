// Stand-in for the app maker's scratch framework (com.dralanor.scratch): Java serialization of mappers as a class reference.
package com.dralanor.scratch.model.mapping.jsonapi;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class JsonApiSerializationUtil {
    private JsonApiSerializationUtil() {
    }

    public static Object refFor(Object mapper) {
        return new Ref(mapper.getClass().getName());
    }

    static final class Ref implements Serializable {
        private static final long serialVersionUID = 1L;
        private final String className;

        Ref(String className) {
            this.className = className;
        }

        Object readResolve() throws ObjectStreamException {
            try {
                return Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new java.io.InvalidObjectException("Cannot recreate " + className);
            }
        }
    }
}
