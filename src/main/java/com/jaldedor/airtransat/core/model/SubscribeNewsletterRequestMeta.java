/*
 * Describes the nine properties of a newsletter subscription request for the SCRATCH model meta
 * framework, with one SCRATCHModelProperty per field. Each property pairs a name, an accessor
 * name, a setter name and a value type; the accessor and setter names match the calls
 * SubscribeNewsletterRequestMapper makes, such as firstName() and setFirstName. The constructor
 * hands the fixed propertyFields list to SCRATCHBaseModelMeta, together with the instance and its
 * mutability and validate-on-change flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SubscribeNewsletterRequestMeta extends SCRATCHBaseModelMeta<SubscribeNewsletterRequestImpl> {

    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<>("firstName", "firstName", "setFirstName", String.class);
    public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<>("lastName", "lastName", "setLastName", String.class);
    public static final SCRATCHModelProperty<String> languageCode = new SCRATCHModelProperty<>("languageCode", "languageCode", "setLanguageCode", String.class);
    public static final SCRATCHModelProperty<String> birthDate = new SCRATCHModelProperty<>("birthDate", "birthDate", "setBirthDate", String.class);
    public static final SCRATCHModelProperty<String> postalCode = new SCRATCHModelProperty<>("postalCode", "postalCode", "setPostalCode", String.class);
    public static final SCRATCHModelProperty<String> email = new SCRATCHModelProperty<>("email", "email", "setEmail", String.class);
    public static final SCRATCHModelProperty<String> brandCode = new SCRATCHModelProperty<>("brandCode", "brandCode", "setBrandCode", String.class);
    public static final SCRATCHModelProperty<String> countryCode = new SCRATCHModelProperty<>("countryCode", "countryCode", "setCountryCode", String.class);
    /**
     * acceptPromotional is the only property typed Boolean; the other eight are String.
     */
    public static final SCRATCHModelProperty<Boolean> acceptPromotional = new SCRATCHModelProperty<>("acceptPromotional", "acceptPromotional", "setAcceptPromotional", Boolean.class);
    /**
     * The list order follows the field declarations and is the order given to the base meta class;
     * it is unmodifiable, so the property set is fixed.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            firstName,
            lastName,
            languageCode,
            birthDate,
            postalCode,
            email,
            brandCode,
            countryCode,
            acceptPromotional
    ));

    /**
     * Every meta instance shares the same static propertyFields list; only the wrapped instance
     * and the two flags vary.
     */
    public SubscribeNewsletterRequestMeta(SubscribeNewsletterRequestImpl instance, boolean isMutable, boolean shouldValidateOnChange) {
        super(instance, isMutable, shouldValidateOnChange, propertyFields);
    }
}
