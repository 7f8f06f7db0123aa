/*
 * Named value object whose identity is its non-null name: equality compares names, the hash is the
 * name hash XORed with 1000003, and toString quotes the name.
 */
package app.event;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        throw new NullPointerException("name is null");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        // For the name json the result is Encoding{name="json"}.
        StringBuilder stringBuilder = new StringBuilder("Encoding{name=\"");
        stringBuilder.append(this.name);
        stringBuilder.append("\"}");
        return stringBuilder.toString();
    }
}
