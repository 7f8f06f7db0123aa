// Stand-in for the app maker's scratch framework (com.dralanor.scratch): something that records screen views and UI events.
package com.dralanor.scratch.analytics;

import com.dralanor.scratch.analytics.event.SCRATCHScreenTrackerEvent;
import com.dralanor.scratch.analytics.event.SCRATCHUiEventTrackerEvent;

public interface SCRATCHTracker {
    void trackScreenView(SCRATCHScreenTrackerEvent event);
    void trackUiEvent(SCRATCHUiEventTrackerEvent event);
}
