package app.notices;

import kotlin.coroutines.Continuation;

public interface ConsentListener {
    void start();
    /**
     * refresh suspends (its continuation is the coroutine); start takes no argument and returns nothing.
     */
    Object refresh(Continuation<? super kotlin.Unit> continuation);
}
