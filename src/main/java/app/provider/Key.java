/*
 * Pairs a qualifier class with a type as a lookup value, and equals and hashCode use both fields.
 * of() uses ConversationStore.class as the qualifier, which toString then omits.
 */
package app.provider;

import java.lang.annotation.Annotation;

public final class Key {

    public final Class qualifier;

    public final Class type;

    public Key(Class<? extends Annotation> qualifier, Class<Object> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static Key of(Class type) {
        return new Key(ConversationStore.class, type);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o != null && getClass() == o.getClass() && type
                .equals(((Key) o).type) && qualifier
                .equals(((Key) o).qualifier);
    }

    @Override
    public final int hashCode() {
        // The hash is the type hash times 31 plus the qualifier hash, wrapping on overflow, and
        // null fields throw here and in equals.
        int result = type.hashCode() * 31;
        return qualifier.hashCode() + result;
    }

    @Override
    public final String toString() {
        Class t = type;
        Class q = qualifier;
        return q == ConversationStore.class
                ? t.getName()
                : "@" + q.getName() + " " + t.getName();
    }

}
