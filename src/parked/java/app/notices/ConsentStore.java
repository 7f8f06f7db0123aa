package app.notices;

import continuations.ContinuationBase;
import files.FilePath;
import functions.SuspendFunction3;

/**
 * Consent lookups keyed by policy name and category, plus an update that takes a suspend function.
 */
public interface ConsentStore {
    FilePath getFilePath(String policyName, String category);

    boolean hasConsent(String policyName, String category);

    /**
     * The status is a boxed Boolean, so it may be null; unboxing it without a check can throw.
     */
    Boolean getStatus(String category, String purpose);

    Comparable update(String first, String second, String third, SuspendFunction3 suspendFunction3, ContinuationBase continuationBase);
}
