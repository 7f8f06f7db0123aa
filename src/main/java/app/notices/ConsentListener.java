package app.notices;

import kotlin.coroutines.Continuation;

public interface ConsentListener {
    void stop();
    /**
     * onEvent suspends (its continuation is the coroutine); stop takes no argument and returns nothing.
     */
    Object onEvent(Continuation<? super kotlin.Unit> continuation);
}
