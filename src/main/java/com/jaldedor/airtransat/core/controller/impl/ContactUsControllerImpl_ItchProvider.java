/*
 * Creates a new ContactUsControllerImpl on each get() call. It looks up the contact-us service and
 * the locale service from the scope by type with empty qualifiers and passes them in constructor
 * order.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.contact_us.ContactUsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class ContactUsControllerImpl_ItchProvider extends ItchNewInstanceProvider<ContactUsControllerImpl> {
    @Override
    public ContactUsControllerImpl get() {
        return new ContactUsControllerImpl(
            scope.get(ItchType.of(ContactUsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty())
        );
    }
}
