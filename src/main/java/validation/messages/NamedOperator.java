package validation.messages;

/** Named operation taking two arguments. */
public interface NamedOperator {
    /**
     * Both the value and the argument are untyped Objects.
     */
    Object apply(Object value, Object arg);

    String getName();
}
