package app.notices;

import continuations.ContinuationBase;

public interface ConsentUpdater {
    /**
     * Takes six positional strings of one type, so argument order matters.
     */
    Object update(String first, String second, String third, String fourth, String fifth, String sixth, ContinuationBase continuationBase) throws Throwable;
}
