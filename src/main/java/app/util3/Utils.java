package app.util3;

import java.util.HashMap;
import java.util.Map;

import proto.encoding.ProtobufAnnotation;

/**
 * Written: the Java names under which the first commit calls Utils.kt's SingletonMap and unmodifiableCopy (the
 * Kotlin file compiles to UtilsKt).
 */
public final class Utils {
    private Utils() {
    }

    public static HashMap<Class<?>, ProtobufAnnotation> hashMapOf(Class<?> clazz, ProtobufAnnotation value) {
        return UtilsKt.SingletonMap(clazz, value);
    }

    public static Map<Class<?>, ProtobufAnnotation> toMap(HashMap<Class<?>, ProtobufAnnotation> map) {
        return UtilsKt.unmodifiableCopy(map);
    }

    /**
     * A new random UUID's string form, as the first commit's tiles call it: the two arguments are the names of the
     * calls it stands for ("randomUUID(...)", "toString(...)"), which Kotlin's null checks carried; they are unused.
     */
    public static String randomUuid(String randomUuidCall, String toStringCall) {
        return java.util.UUID.randomUUID().toString();
    }
}
