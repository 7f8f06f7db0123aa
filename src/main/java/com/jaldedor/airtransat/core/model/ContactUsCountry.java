/*
 * Contact information for one country, with text kept per language in a map keyed by a language
 * string. Each locale getter looks up that language's LocalizedData and returns one of its fields,
 * so the language must have been added with addLocalizedData first. NameComparator sorts countries
 * by their name in one chosen language. Equality and hashing use only countryCode, so the same
 * code with different localized data counts as one country.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactUsCountry {
    /**
     * Mutable bag of the display strings for one language; every field is null until set.
     */
    public static class LocalizedData {
        private String businessHours;
        private String countryName;
        private String description;
        private String mainPhoneNumber;
        /**
         * Stored by reference: the setter keeps the caller's list and the getter returns that same
         * list.
         */
        private List<String> otherNumbers;
        private String otherNumbersText;
        private String titleText;

        public String getCountryName() {
            return this.countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getTitleText() {
            return this.titleText;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public String getMainPhoneNumber() {
            return this.mainPhoneNumber;
        }

        public void setMainPhoneNumber(String mainPhoneNumber) {
            this.mainPhoneNumber = mainPhoneNumber;
        }

        public String getOtherNumbersText() {
            return this.otherNumbersText;
        }

        public void setOtherNumbersText(String otherNumbersText) {
            this.otherNumbersText = otherNumbersText;
        }

        public List<String> getOtherNumbers() {
            return this.otherNumbers;
        }

        public void setOtherNumbers(List<String> otherNumbers) {
            this.otherNumbers = otherNumbers;
        }

        public String getDescription() {
            return this.description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBusinessHours() {
            return this.businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }
    }

    /**
     * Sorts by country name in a fixed language, using String.compareTo, which is case-sensitive
     * and compares by char values, so "Zambia" sorts before "algeria".
     */
    public static class NameComparator implements Comparator<ContactUsCountry>, Serializable {
        private final String lang;

        public NameComparator(String lang) {
            this.lang = lang;
        }

        @Override
        public int compare(ContactUsCountry contactUsCountry1, ContactUsCountry contactUsCountry2) {
            // Both countries need data for this.lang; otherwise get returns null and the call
            // throws NullPointerException.
            return contactUsCountry1.getCountryName(this.lang).compareTo(contactUsCountry2.getCountryName(this.lang));
        }
    }

    private String countryCode;
    /**
     * HashMap keyed by language; getLanguages exposes its keys in no fixed order.
     */
    private Map<String, LocalizedData> localizedData = new HashMap<>();

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Throws NullPointerException when no data exists for locale, since get returns null; the same
     * holds for the other locale getters below.
     */
    public String getCountryName(String locale) {
        return this.localizedData.get(locale).getCountryName();
    }

    public String getTitleText(String locale) {
        return this.localizedData.get(locale).getTitleText();
    }

    public String getPhoneNumber(String locale) {
        return this.localizedData.get(locale).getMainPhoneNumber();
    }

    public String getOtherNumbersText(String locale) {
        return this.localizedData.get(locale).getOtherNumbersText();
    }

    public List<String> getOtherNumbers(String locale) {
        return this.localizedData.get(locale).getOtherNumbers();
    }

    public String getDescription(String locale) {
        return this.localizedData.get(locale).getDescription();
    }

    public String getBusinessHours(String locale) {
        return this.localizedData.get(locale).getBusinessHours();
    }

    /**
     * Adding a language that already exists replaces its earlier data.
     */
    public void addLocalizedData(String language, LocalizedData data) {
        this.localizedData.put(language, data);
    }

    /**
     * Returns the map's live key view, so later additions show up in it and removing a key through
     * it also drops that language's data.
     */
    public Set<String> getLanguages() {
        return this.localizedData.keySet();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance is never equal to a
        // ContactUsCountry.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactUsCountry contactUsCountry = (ContactUsCountry) o;
        // Two countries whose codes are both null are equal.
        if (this.countryCode == null) {
            if (contactUsCountry.countryCode == null) {
                return true;
            }
        } else if (this.countryCode.equals(contactUsCountry.countryCode)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal codes give equal hashes, and a null code hashes to 0.
        return this.countryCode != null ? this.countryCode.hashCode() : 0;
    }
}
