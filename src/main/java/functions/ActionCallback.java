package functions;

import kotlin.jvm.functions.Function1;

/**
 * Written: the first commit's name for Kotlin's Function1 (a one-argument function) where Java code implements it.
 */
public interface ActionCallback extends Function1<Object, Object> {
}
