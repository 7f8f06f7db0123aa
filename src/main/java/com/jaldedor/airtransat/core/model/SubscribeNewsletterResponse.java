/*
 * Read-only newsletter subscription reply: an optional text value and an optional status code.
 */
package com.jaldedor.airtransat.core.model;

import javax.annotation.Nullable;

public interface SubscribeNewsletterResponse {
    @Nullable String value();
    @Nullable Integer statusCode();
}
