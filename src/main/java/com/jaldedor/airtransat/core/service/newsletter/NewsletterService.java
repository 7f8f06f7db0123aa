/*
 * Declares the newsletter subscription entry point, which takes the subscriber's details and
 * answers with an observable of an OperationResult carrying no value.
 */
package com.jaldedor.airtransat.core.service.newsletter;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface NewsletterService {
    /**
     * Only phoneNumber may be null; every other string parameter is annotated non-null.
     */
    SCRATCHObservable<OperationResult<Void>> subscribeToNewsletter(
            @Nonnull String firstname,
            @Nonnull String lastname,
            @Nonnull String email,
            @Nullable String phoneNumber,
            @Nonnull String countryCode,
            @Nonnull String language,
            @Nonnull String authenticationSource,
            boolean promotionOptIn);
}
