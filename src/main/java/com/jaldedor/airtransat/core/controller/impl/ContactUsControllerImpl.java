/*
 * Serves contact-us country data to the UI. The observable requests a load only when the service
 * has no data, then re-sorts every emitted list by name for the current language. A helper finds a
 * country in a view data list by its code.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.ContactUsController;
import com.jaldedor.airtransat.core.controller.viewdata.ContactUsCountryViewData;
import com.jaldedor.airtransat.core.model.ContactUsCountry;
import com.jaldedor.airtransat.core.service.contact_us.ContactUsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactUsControllerImpl implements ContactUsController {
    private final ContactUsService contactUsService;
    private final LocaleService localeService;

    public ContactUsControllerImpl(ContactUsService contactUsService,
                                   LocaleService localeService) {
        this.contactUsService = contactUsService;
        this.localeService = localeService;
    }

    @Override
    public SCRATCHObservable<List<ContactUsCountry>> contactUsDataObservable() {
        // Loading is a side effect of asking for the observable, and it is skipped when data
        // exists, so repeated calls do not reload.
        if (!contactUsService.hasData()) {
            contactUsService.loadContactUsData();
        }

        return contactUsService.contactUsDataObservable()
                .map(contactUsCountries -> {
                    // The sort runs on a new ArrayList copied from nullSafe's result, so the
                    // service's own list is never reordered.
                    List<ContactUsCountry> sortedContactUsCountries = new ArrayList<>(SCRATCHCollectionUtils.nullSafe(contactUsCountries));
                    // The language is read on every emission, so a list emitted after a language
                    // change is sorted for the new language.
                    Collections.sort(sortedContactUsCountries, new ContactUsCountry.NameComparator(localeService.getLanguage()));
                    return sortedContactUsCountries;
                });
    }

    /**
     * Returns the first entry whose code matches while ignoring case, e.g. "ca" finds an entry
     * coded "CA". A null list or no match gives null.
     */
    @Override
    public ContactUsCountryViewData getCountryByCountryCode(List<ContactUsCountryViewData> contactUsCountries, String countryCode) {
        if (contactUsCountries == null) {
            return null;
        }
        for (ContactUsCountryViewData contactUsCountry: contactUsCountries) {
            if (countryCode.equalsIgnoreCase(contactUsCountry.getCountryCode())) {
                return contactUsCountry;
            }
        }
        return null;
    }

    @Override
    public void cancel() {

    }
}
