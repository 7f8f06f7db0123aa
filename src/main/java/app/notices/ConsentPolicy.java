package app.notices;

import app.ui.Conversions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

/**
 * emitEvent is overloaded by arity. The continuation overloads return Object, the int-first ones
 * return Flow, and the list one returns Conversions.
 */
public interface ConsentPolicy {
    Object refresh(Continuation continuation);

    Object emitEvent(String policyName, String categoryTag, int value, Continuation continuation);

    Object emitEvent(String categoryTag, int value, Continuation continuation);

    Object emitEvent(Continuation continuation);

    Flow emitEvent(int value, String policyName, String categoryTag);

    Flow emitEvent();

    Flow observe();

    Flow emitEvent(int value, String categoryTag);

    Conversions emitEvent(List inputList);
}
