package app.notices;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ConsentRequester {
    /**
     * observe takes three positional strings of one type, so their order matters.
     */
    Flow observe(int value, String first, String second, String third);

    Object request(String key, int value, Continuation continuation);
}
