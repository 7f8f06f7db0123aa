package lazy;

public interface KeyedItem {
    kotlin.jvm.functions.Function1 getKey();

    /**
     * Every item that doesn't override this shares one type function that returns null.
     */
    default kotlin.jvm.functions.Function1 getType() {
        return (kotlin.jvm.functions.Function1) index -> null;
    }
}
