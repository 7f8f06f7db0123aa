/*
 * Sends a newsletter subscription and reports the outcome as an OperationResult with no value.
 * subscribeToNewsletter packs the caller's fields plus a fixed brand code into one request and
 * starts the HTTP operation at once. It returns the operation's finish event passed through two
 * maps: OperationResultMap first, then SubscribeNewsletterResponseMap, which turns the server's
 * status code into a success or an application error.
 */
package com.jaldedor.airtransat.core.service.newsletter.impl;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.jaldedor.airtransat.core.OperationError;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.impl.OperationResultImpl;
import com.jaldedor.airtransat.core.model.SubscribeNewsletterRequestImpl;
import com.jaldedor.airtransat.core.model.SubscribeNewsletterResponse;
import com.jaldedor.airtransat.core.service.newsletter.NewsletterHttpService;
import com.jaldedor.airtransat.core.service.newsletter.NewsletterService;
import com.jaldedor.airtransat.core.utils.OperationResultMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class NewsletterServiceImpl implements NewsletterService {
    /**
     * Response value that, together with status 422, maps to EMAIL_ALREADY_SUBSCRIBED; it is
     * compared with equals, so the case must match exactly.
     */
    private static final String ERROR_SAME_EMAIL = "SameEmail";
    /**
     * Fixed brand code sent with every subscription request built here.
     */
    private static final String BRAND_CODE = "TS";
    private final NewsletterHttpService newsletterHttpService;

    public NewsletterServiceImpl(NewsletterHttpService newsletterHttpService) {
        this.newsletterHttpService = newsletterHttpService;
    }

    @Override
    public SCRATCHObservable<OperationResult<Void>> subscribeToNewsletter(
        @Nonnull String firstName,
        @Nonnull String lastName,
        @Nonnull String email,
        @Nullable String birthday,
        @Nonnull String postalCode,
        @Nonnull String country,
        @Nonnull String language,
        boolean acceptPromoOffers
    ) {
        SCRATCHOperation<SubscribeNewsletterResponse> operation = newsletterHttpService.saveSubscriber(
            SubscribeNewsletterRequestImpl.builder()
                .firstName(firstName)
                .lastName(lastName)
                .email(email)
                .birthDate(birthday)
                .postalCode(postalCode)
                .countryCode(country)
                .acceptPromotional(acceptPromoOffers)
                .languageCode(language)
                .brandCode(BRAND_CODE)
                .build()
        );

        // The request is started here, before the observable is handed back, so every call to this
        // method starts its own request.
        operation.start();

        // didFinishEvent is first mapped into an OperationResult carrying the response, then into
        // the Void result that callers see.
        return operation.didFinishEvent()
            .map(new OperationResultMap<>())
            .map(new SubscribeNewsletterResponseMap());
    }

    /**
     * Maps a transport-level result holding the server response into the service's Void result.
     */
    private static class SubscribeNewsletterResponseMap implements SCRATCHFunction<OperationResult<SubscribeNewsletterResponse>, OperationResult<Void>> {
        @Override
        public OperationResult<Void> apply(OperationResult<SubscribeNewsletterResponse> value) {
            if (value.success()) {
                SubscribeNewsletterResponse response = value.successValue();
                // A successful result may still lack a response or a status code; both cases fall
                // through to UNKNOWN below.
                Integer statusCode = (response != null) ? response.statusCode() : null;

                if (statusCode != null) {
                    // Traces: 200 gives a success with a null value; 422 with value "SameEmail"
                    // gives EMAIL_ALREADY_SUBSCRIBED; 422 with any other value, or a status such
                    // as 500, gives SERVER_ERROR. Comparing statusCode unboxes it, which cannot
                    // fail here because null was ruled out above.
                    if (statusCode == 200) {
                        return new OperationResultImpl<>(null);
                    } else if (statusCode == 422 && ERROR_SAME_EMAIL.equals(response.value())) {
                        return new OperationResultImpl<>(new OperationError(com.jaldedor.airtransat.core.service.Error.EMAIL_ALREADY_SUBSCRIBED));
                    } else {
                        return new OperationResultImpl<>(new OperationError(com.jaldedor.airtransat.core.service.Error.SERVER_ERROR));
                    }
                } else {
                    return new OperationResultImpl<>(new OperationError(com.jaldedor.airtransat.core.service.Error.UNKNOWN));
                }
            } else {
                // A failed operation keeps its own error, so that error reaches the caller as it
                // was.
                return new OperationResultImpl<>(value.errorValue());
            }
        }
    }
}
