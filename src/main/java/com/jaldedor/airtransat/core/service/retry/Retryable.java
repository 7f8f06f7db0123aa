/*
 * Defines a single-method contract for anything that can be attempted again.
 */
package com.jaldedor.airtransat.core.service.retry;

public interface Retryable {

    void retry();
}
