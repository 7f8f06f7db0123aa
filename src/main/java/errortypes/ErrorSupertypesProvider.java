/*
 * A singleton callback that casts its argument to Boolean and ignores the value, always returning
 * supertypes that hold a single error type for a loop in supertypes from ErrorUtils.
 */
package errortypes;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import functions.ActionCallback;

public class ErrorSupertypesProvider implements ActionCallback {

    public static final ErrorSupertypesProvider INSTANCE = new ErrorSupertypesProvider();

    @Override
    public final Object invoke(Object argument) {
        ((Boolean) argument).booleanValue();

        return new AbstractTypeConstructor.Supertypes((Collection) CollectionsKt.listOf(ErrorUtils.INSTANCE.getErrorTypeForLoopInSupertypes()));
    }
}
