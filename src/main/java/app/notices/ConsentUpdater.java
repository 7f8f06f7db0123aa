package app.notices;

import kotlin.coroutines.Continuation;

public interface ConsentUpdater {
    /**
     * Takes six positional strings of one type, so argument order matters.
     */
    Object subscribe(String first, String second, String third, String fourth, String fifth, String sixth, Continuation<? super kotlin.Unit> continuation) throws Throwable;
}
