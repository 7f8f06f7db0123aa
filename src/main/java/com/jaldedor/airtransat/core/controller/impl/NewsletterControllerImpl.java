/*
 * Handles newsletter sign-up. It forwards the form to the newsletter service and watches the
 * result; on success it stores a "subscribedNewsletter" flag and pushes false to an observable
 * that drives the home screen's newsletter cell. That observable starts from whether the flag is
 * absent in storage, and shouldDisplayHomeNewsletterCellBln reads the same flag directly. The
 * class also lists the form's two language choices and checks email addresses against a regular
 * expression.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.controller.NewsletterController;
import com.jaldedor.airtransat.core.controller.viewdata.LanguageViewData;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.impl.LanguageViewDataImpl;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.service.newsletter.NewsletterService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class NewsletterControllerImpl implements NewsletterController {

    private final NewsletterService newsletterService;
    private final StorageService storageService;
    /**
     * The constructor seeds it from storage, and only a successful subscription changes it, always
     * to false; nothing here sets it back to true.
     */
    private final SCRATCHObservableImpl<Boolean> shouldDisplayHomeNewsletterCell;
    private final LocalizationService localizationService;

    private final static Pattern VALID_EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    public NewsletterControllerImpl(NewsletterService newsletterService, StorageService storageService, LocalizationService localizationService) {
        this.newsletterService = newsletterService;
        this.storageService = storageService;
        // The cell shows (true) until the flag exists, so a subscription stored in an earlier
        // session hides it from the start.
        this.shouldDisplayHomeNewsletterCell = new SCRATCHObservableImpl<>(true, !storageService.exist("subscribedNewsletter"));
        this.localizationService = localizationService;
    }

    @Override
    public SCRATCHObservable<OperationResult<Void>> subscribeToNewsletter(@Nonnull String email, @Nonnull String firstName, @Nonnull String lastName, @Nullable String phone, @Nonnull String postalCode, @Nonnull String country, @Nonnull String language, boolean optInOfferPromos) {
        // The service's observable is returned to the caller unchanged; the bookkeeping below is
        // attached to it as an extra subscriber.
        final SCRATCHObservable<OperationResult<Void>> operationResultObservable = newsletterService.subscribeToNewsletter(email, firstName, lastName, phone, postalCode, country, language, optInOfferPromos);
        // The callback gets the controller as an onEvent argument and reaches storage and the
        // observable through it rather than through this.
        operationResultObservable.subscribe(new SCRATCHObservable.CallbackWithWeakParent<OperationResult<Void>, NewsletterControllerImpl>(this) {
            @Override
            protected void onEvent(SCRATCHObservable.Token token, OperationResult<Void> result, NewsletterControllerImpl controller) {
                // A failed result changes nothing, so the cell stays visible and the form can be
                // submitted again.
                if (result.success()) {
                    Analytics.trackSubscribeToNewsletter();
                    // The flag is written before the event is sent, so a listener that calls
                    // shouldDisplayHomeNewsletterCellBln already sees the subscription.
                    controller.storageService.save("subscribedNewsletter", Boolean.TRUE.toString(), 0L);
                    controller.shouldDisplayHomeNewsletterCell.notifyEvent(false);
                }
            }
        });

        return operationResultObservable;
    }

    @Override
    public SCRATCHObservable<Boolean> shouldDisplayHomeNewsletterCell() {
        return shouldDisplayHomeNewsletterCell;
    }

    @Override
    public boolean shouldDisplayHomeNewsletterCellBln() {
        return !storageService.exist("subscribedNewsletter");
    }

    @Override
    public List<LanguageViewData> availableLanguages() {
        // A new list is built on each call, French first and then English, with labels taken from
        // localization keys.
        List<LanguageViewData> languages = new ArrayList<>();
        languages.add(new LanguageViewDataImpl("fr", localizationService.stringForKey("language_fr")));
        languages.add(new LanguageViewDataImpl("en", localizationService.stringForKey("language_en")));

        return languages;
    }

    @Override
    public boolean isEmailValid(String email) {
        // matches() requires the whole string to fit the pattern, not just a substring.
        return VALID_EMAIL_PATTERN.matcher(email).matches();
    }
}
