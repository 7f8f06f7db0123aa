/*
 * Fills a NewsletterActivity's dependencies from an ItchScope: the newsletter controller is
 * resolved by type with empty qualifiers, then the same target goes to the scope's BaseActivity
 * injector so inherited fields are filled too.
 */
package com.jaldedor.airtransat.newsletter;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.NewsletterController;

public final class NewsletterActivity_ItchInjector extends ItchInjector<NewsletterActivity> {
  public NewsletterActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(NewsletterActivity target) {
    target.newsletterController = scope.get(ItchType.of(NewsletterController.class), ItchQualifierValues.empty());
    // Runs after the subclass field is set, on the same instance.
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
