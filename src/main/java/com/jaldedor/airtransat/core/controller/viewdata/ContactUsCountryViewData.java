/*
 * Contact details for one country: name, code, description, phone number and display texts.
 * Wrapper builds one AirportViewData-style view object per country model.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.jaldedor.airtransat.core.controller.viewdata.impl.ContactUsCountryViewDataImpl;
import com.jaldedor.airtransat.core.model.ContactUsCountry;

import java.util.ArrayList;
import java.util.List;

public interface ContactUsCountryViewData {
    String getCountryName();
    String getCountryCode();
    String getDescription();
    String getPhoneNumber();
    String getTitleText();
    String getOtherNumbersText();

    class Wrapper {
        public static List<ContactUsCountryViewData> wrap(List<ContactUsCountry> contactUsCountries) {
            // Keeps input order and adds one ContactUsCountryViewDataImpl per entry. A null list
            // throws at the loop, since there is no guard.
            List<ContactUsCountryViewData> contactUsCountryViewDatas = new ArrayList<>();
            for (ContactUsCountry contactUsCountry : contactUsCountries) {
                contactUsCountryViewDatas.add(new ContactUsCountryViewDataImpl(contactUsCountry));
            }

            return contactUsCountryViewDatas;
        }
    }
}
