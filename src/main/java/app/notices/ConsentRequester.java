package app.notices;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ConsentRequester {
    /**
     * observeDestinations takes three positional strings of one type, so their order matters.
     */
    Flow observeDestinations(int value, String first, String second, String third);

    Object refresh(String key, int value, Continuation continuation);
}
