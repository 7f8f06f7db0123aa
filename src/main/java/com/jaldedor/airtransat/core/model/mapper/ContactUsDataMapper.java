/*
 * Converts between the "Contact_infos" JSON document and a list of ContactUsCountry. Each array
 * element is an object keyed by locale, plus an "id" key that parsing skips, and every locale
 * entry yields one LocalizedData. objectToString rebuilds the same layout from each country's
 * languages and joins the other phone numbers with ";", the separator parsing splits on. Parsing
 * returns an empty list when the root or the array is absent, and serializing returns null for a
 * null model.
 */
package com.jaldedor.airtransat.core.model.mapper;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.jaldedor.airtransat.core.model.ContactUsCountry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class ContactUsDataMapper extends JsonMapper<List<ContactUsCountry>> {

    @Override
    public List<ContactUsCountry> mapObject(final SCRATCHJsonRootNode rootNode) {
        final SCRATCHJsonNode jsonNode = rootNode.getObject();
        final List<ContactUsCountry> countries = new ArrayList<>();
        if (jsonNode != null) {
            final SCRATCHJsonArray arrayNode = jsonNode.getJsonArray("Contact_infos");
            if (arrayNode != null) {
                for (int i = 0; i < arrayNode.size(); i++) {
                    final SCRATCHJsonNode countryNode = arrayNode.getNode(i);
                    final Set<String> localesList = countryNode.keySet();
                    final ContactUsCountry contactUsCountry = new ContactUsCountry();
                    for (final String locale : localesList) {
                        // Matched case-insensitively, so "ID" or "Id" are skipped as well; it is
                        // not a locale entry.
                        if("id".equalsIgnoreCase(locale)) {
                            continue;
                        }
                        final SCRATCHJsonNode localeCountryNode = countryNode.getJsonNode(locale);
                        // Keys for which getJsonNode returns null are passed over without adding
                        // any localized data.
                        if (localeCountryNode != null) {
                            final ContactUsCountry.LocalizedData localizedData = new ContactUsCountry.LocalizedData();
                            // The country code is set once per locale, so the value from the last
                            // locale iterated is the one kept.
                            contactUsCountry.setCountryCode(localeCountryNode.getString("CountryCode"));
                            localizedData.setCountryName(localeCountryNode.getString("CountryName"));
                            localizedData.setTitleText(localeCountryNode.getString("Title"));
                            localizedData.setMainPhoneNumber(localeCountryNode.getString("PrincipalPhone"));
                            localizedData.setOtherNumbersText(localeCountryNode.getString("Moreinfo"));
                            localizedData.setDescription(localeCountryNode.getString("Description"));
                            localizedData.setBusinessHours(localeCountryNode.getString("BusinessHours"));

                            // Other numbers
                            final String otherPhoneNumbersStr = localeCountryNode.getString("OtherPhone");
                            // String.split drops trailing empty parts, so "a;b;" gives [a, b]
                            // while "" gives [""]. Arrays.asList returns a fixed-size list, so
                            // adding to it later throws.
                            final List<String> otherNumberList = Arrays.asList(otherPhoneNumbersStr.split(";"));
                            localizedData.setOtherNumbers(otherNumberList);

                            contactUsCountry.addLocalizedData(locale, localizedData);
                        }
                    }
                    // The country is added even when no locale entry was read, so an element
                    // holding only "id" becomes a country with no localized data.
                    countries.add(contactUsCountry);
                }
            }
        }

        return countries;
    }

    @Override
    public String objectToString(final List<ContactUsCountry> model) {
        if (model == null) {
            return null;
        }

        final SCRATCHJsonFactory jsonFactory = SCRATCHConfiguration.jsonFactory();

        // "Contact_infos" field
        final SCRATCHMutableJsonArray infos = jsonFactory.newMutableJsonArray();
        for (final ContactUsCountry country : model) {
            final SCRATCHMutableJsonNode jsonCountry = jsonFactory.newMutableJsonNode();
            // Only the locales from getLanguages are written, so the "id" key read while parsing
            // does not come back out.
            for (final String locale : country.getLanguages()) {
                final SCRATCHMutableJsonNode jsonCuntryNode_locale = jsonFactory.newMutableJsonNode();
                jsonCuntryNode_locale.setString("CountryCode", country.getCountryCode());
                jsonCuntryNode_locale.setString("CountryName", country.getCountryName(locale));
                jsonCuntryNode_locale.setString("Title", country.getTitleText(locale));
                jsonCuntryNode_locale.setString("PrincipalPhone", country.getPhoneNumber(locale));
                jsonCuntryNode_locale.setString("Moreinfo", country.getOtherNumbersText(locale));
                jsonCuntryNode_locale.setString("Description", country.getDescription(locale));
                jsonCuntryNode_locale.setString("BusinessHours", country.getBusinessHours(locale));
                // Mirrors the split in mapObject; for example, [a, b] is written as "a;b".
                jsonCuntryNode_locale.setString("OtherPhone", SCRATCHJoiner.on(";").join(country.getOtherNumbers(locale)));

                jsonCountry.setJsonNode(locale, jsonCuntryNode_locale);
            }
            infos.addNode(jsonCountry);
        }

        final SCRATCHMutableJsonNode jsonRoot = jsonFactory.newMutableJsonNode();
        // Wraps the array under the same "Contact_infos" key that mapObject reads.
        jsonRoot.setJsonArray("Contact_infos", infos);

        return jsonRoot.toString();
    }
}
