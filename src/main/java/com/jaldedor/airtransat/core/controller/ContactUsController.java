/*
 * Publishes contact country model data as an observable list, and offers a lookup that picks one
 * view data entry from a caller-supplied list by country code.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.viewdata.ContactUsCountryViewData;
import com.jaldedor.airtransat.core.model.ContactUsCountry;

import java.util.List;

/**
 * Extends SCRATCHCancelable, so implementations must also support cancellation through that
 * interface.
 */
public interface ContactUsController extends SCRATCHCancelable
{
    SCRATCHObservable<List<ContactUsCountry>> contactUsDataObservable();

    ContactUsCountryViewData getCountryByCountryCode(List<ContactUsCountryViewData> contactUsCountryViewDatas, String countryCode);
}
