/*
 * Fills a ContactUsActivity's injected fields from an Itch scope. inject() first sets the
 * contact-us controller from the scope's unqualified binding.
 */
package com.jaldedor.airtransat.contact_us;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.ContactUsController;

public final class ContactUsActivity_ItchInjector extends ItchInjector<ContactUsActivity> {
  public ContactUsActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(ContactUsActivity instance) {
    instance.contactUsController = scope.get(ItchType.of(ContactUsController.class), ItchQualifierValues.empty());
    // Hands the same instance on to the BaseActivity injector, so the inherited fields are filled
    // after this class's own field.
    scope.getInjector(BaseActivity.class).inject(instance);
  }
}
