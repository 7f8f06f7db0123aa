/*
 * Declares the read-only values of a newsletter sign-up request; every string except birthDate is
 * annotated nonnull, and acceptPromotional is a primitive boolean.
 */
package com.jaldedor.airtransat.core.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface SubscribeNewsletterRequest {
    //<editor-fold desc="Properties">
    @Nonnull String firstName();

    @Nonnull String lastName();

    @Nonnull String languageCode();

    @Nullable String birthDate();

    @Nonnull String postalCode();

    @Nonnull String email();

    @Nonnull String brandCode();

    @Nonnull String countryCode();

    boolean acceptPromotional();
    //</editor-fold>
}
