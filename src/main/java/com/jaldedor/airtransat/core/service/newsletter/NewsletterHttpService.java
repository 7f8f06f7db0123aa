/*
 * Declares one call that turns a newsletter subscription request into an HTTP operation whose
 * result is the mapped subscription response.
 */
package com.jaldedor.airtransat.core.service.newsletter;

import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.jaldedor.airtransat.core.model.SubscribeNewsletterRequest;
import com.jaldedor.airtransat.core.model.SubscribeNewsletterResponse;

public interface NewsletterHttpService {
    SCRATCHHttpOperation<SubscribeNewsletterResponse> saveSubscriber(SubscribeNewsletterRequest subscribeNewsletterRequest);
}
