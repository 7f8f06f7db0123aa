/*
 * Decides whether the home newsletter cell shows, both as a plain Boolean and as an observable,
 * and submits a subscription whose result arrives as an OperationResult of Void. It also validates
 * email strings and lists the languages offered.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.viewdata.LanguageViewData;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface NewsletterController
{
    boolean shouldDisplayHomeNewsletterCellBln();

    SCRATCHObservable<Boolean> shouldDisplayHomeNewsletterCell();

    /**
     * Only the phone number may be null; every other string parameter is marked non-null.
     */
    SCRATCHObservable<OperationResult<Void>> subscribeToNewsletter(@Nonnull String firstName, @Nonnull String lastName, @Nonnull String emailAddress, @Nullable String phoneNumber,
                                                                   @Nonnull String languageCode, @Nonnull String countryCode, @Nonnull String mailingList, boolean receivePromotions);

    boolean isEmailValid(String email);

    List<LanguageViewData> availableLanguages();
}
