/*
 * Injects a BaseTimelineItemViewDataImpl by passing it to the injector for
 * BaseTimelineItemViewData, since the subclass declares no injected fields of its own.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class BaseTimelineItemViewDataImpl_ItchInjector extends ItchInjector<BaseTimelineItemViewDataImpl> {
    public BaseTimelineItemViewDataImpl_ItchInjector(ItchScope itchScope) {
        super(itchScope);
    }

    @Override
    public void inject(BaseTimelineItemViewDataImpl instance) {
        scope.getInjector(BaseTimelineItemViewData.class).inject(instance);
    }
}
