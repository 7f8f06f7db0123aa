/*
 * Fills TravelInfoActivity's fields from an ItchScope: it resolves LocalizedUrlsController by type
 * with no qualifiers. It then passes the same object to the scope's BaseActivity injector so the
 * inherited fields are filled too.
 */
package com.jaldedor.airtransat.travel_info;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.LocalizedUrlsController;

public final class TravelInfoActivity_ItchInjector extends ItchInjector<TravelInfoActivity> {

    public TravelInfoActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TravelInfoActivity object) {
        object.localizedUrlsController = scope.get(ItchType.of(LocalizedUrlsController.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
