package app.provider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The qualifier of an unqualified Key (Key.of): marks that a binding has no qualifier annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ConversationStore {
}
