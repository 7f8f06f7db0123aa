// Stand-in for the app maker's DI library Itch (com.dralanor.itch): the type a binding is looked up by.
package com.dralanor.itch.core.type;

public abstract class ItchType<T> {
    public abstract Class<T> getRawClass();

    public static <T> ItchClassType<T> of(Class<T> cls) {
        return new ItchClassType<>(cls);
    }

    public static final class ItchClassType<T> extends ItchType<T> {
        private final Class<T> cls;

        ItchClassType(Class<T> cls) {
            this.cls = cls;
        }

        @Override public Class<T> getRawClass() { return cls; }
        @Override public boolean equals(Object o) { return o instanceof ItchClassType && ((ItchClassType<?>) o).cls == cls; }
        @Override public int hashCode() { return cls.hashCode(); }
        @Override public String toString() { return cls.getName(); }
    }
}
