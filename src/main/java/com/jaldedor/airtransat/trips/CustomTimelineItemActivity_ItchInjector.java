/*
 * CustomTimelineItemActivity gets no fields of its own here; inject only forwards the object to
 * the scope's BaseActivity injector.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.jaldedor.airtransat.base.BaseActivity;

public final class CustomTimelineItemActivity_ItchInjector extends ItchInjector<CustomTimelineItemActivity> {

    public CustomTimelineItemActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(CustomTimelineItemActivity object) {
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
