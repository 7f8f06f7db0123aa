/*
 * Contract for loading contact-us country data, publishing the list through an observable, and
 * reporting whether any data is held.
 */
package com.jaldedor.airtransat.core.service.contact_us;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.model.ContactUsCountry;

import java.util.List;

public interface ContactUsService {

    void loadContactUsData();

    SCRATCHObservable<List<ContactUsCountry>> contactUsDataObservable();

    boolean hasData();
}
