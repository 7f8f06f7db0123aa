// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the analytics tracker on Google Tag Manager.
// The Tag Manager stand-in has no data layer, so the events it is given go nowhere.
package com.dralanor.scratch.analytics.impl.gtm;

import com.dralanor.scratch.analytics.SCRATCHTracker;
import com.dralanor.scratch.analytics.event.SCRATCHScreenTrackerEvent;
import com.dralanor.scratch.analytics.event.SCRATCHUiEventTrackerEvent;
import com.google.android.gms.tagmanager.TagManager;

public class GoogleTagManagerTracker implements SCRATCHTracker {
    private final TagManager tagManager;

    public GoogleTagManagerTracker(TagManager tagManager) {
        this.tagManager = tagManager;
    }

    @Override public void trackScreenView(SCRATCHScreenTrackerEvent event) { }

    @Override public void trackUiEvent(SCRATCHUiEventTrackerEvent event) { }
}
