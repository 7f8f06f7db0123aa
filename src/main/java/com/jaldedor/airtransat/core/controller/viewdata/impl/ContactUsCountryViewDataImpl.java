/*
 * Presents one ContactUsCountry in the user's current language, asking LocaleService for the
 * language on every call so the text follows language changes. The constructor injects its service
 * right after storing the country, before any getter can run. getOtherNumbersText also turns the
 * raw text into HTML with line breaks and tel: links.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.ContactUsCountryViewData;
import com.jaldedor.airtransat.core.model.ContactUsCountry;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

import java.util.regex.Pattern;

public class ContactUsCountryViewDataImpl implements ContactUsCountryViewData
{
    transient LocaleService localeService;

    private final ContactUsCountry country;

    public ContactUsCountryViewDataImpl(ContactUsCountry country)
    {
        this.country = country;

        CoreScope.get().inject(this);
    }

    @Override
    public String getCountryCode()
    {
        return country.getCountryCode();
    }

    @Override
    public String getTitleText()
    {
        return country.getTitleText(localeService.getLanguage());
    }

    @Override
    public String getPhoneNumber()
    {
        return country.getPhoneNumber(localeService.getLanguage());
    }

    @Override
    public String getOtherNumbersText()
    {
        String returnValue =  country.getOtherNumbersText(localeService.getLanguage()) + country.getBusinessHours(localeService.getLanguage());
        // The text sequence of two backslashes followed by n and real newline characters both
        // become the same break tag.
        returnValue = returnValue.replaceAll("\\\\\\\\n", "<br \\\\>").replaceAll("\\n", "<br \\\\>");
        for (String otherNumber : country.getOtherNumbers(localeService.getLanguage()))
        {
            // Each number is trimmed and matched literally, and every place it occurs in the text
            // is replaced by an anchor whose tel: target is the cleaned number.
            returnValue = returnValue.replaceAll(Pattern.quote(otherNumber.trim()), wrapPhoneNumber(otherNumber));
        }

        return returnValue;
    }

    @Override
    public String getCountryName()
    {
        return country.getCountryName(localeService.getLanguage());
    }

    @Override
    public String getDescription()
    {
        return country.getDescription(localeService.getLanguage());
    }

    private String wrapPhoneNumber(String number)
    {
        return "<a href=\"tel:" + removeSpecialCharsPhoneNumber(number) + "\">" + number + "</a>";
    }


    private String removeSpecialCharsPhoneNumber(String number)
    {
        // Removes "(0)" first, then every character except digits, '#' and '+'. For example, "+1
        // (0)23-45" becomes "+12345".
        return number.replaceAll(Pattern.quote("(0)"), "").replaceAll("[^\\d#\\+]", "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactUsCountryViewDataImpl that = (ContactUsCountryViewDataImpl) o;

        // Equality and hash use only the country, not the locale service.
        return country.equals(that.country);
    }

    @Override
    public int hashCode() {
        return country.hashCode();
    }
}
