/*
 * Gives a ContactUsCountryViewDataImpl its LocaleService by asking the given ItchScope for that
 * type with no qualifier and writing it straight into the instance's field.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ContactUsCountryViewDataImpl_ItchInjector extends ItchInjector <ContactUsCountryViewDataImpl>
{
  public ContactUsCountryViewDataImpl_ItchInjector(ItchScope scope)
  {
    super(scope);
  }

  @Override
  public void inject(ContactUsCountryViewDataImpl instance)
  {
      instance.localeService = scope.get(ItchType.of(com.jaldedor.airtransat.core.service.locale.LocaleService.class), ItchQualifierValues.empty());
  }
}
