// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the trackers of the app, by name; getAll() hands each event to every one of them.
package com.dralanor.scratch.analytics;

import com.dralanor.scratch.analytics.event.SCRATCHScreenTrackerEvent;
import com.dralanor.scratch.analytics.event.SCRATCHUiEventTrackerEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SCRATCHAnalytics {
    private static final SCRATCHAnalytics INSTANCE = new SCRATCHAnalytics();
    private final Map<String, SCRATCHTracker> trackers = new ConcurrentHashMap<>();

    public static SCRATCHAnalytics getInstance() { return INSTANCE; }

    public static void add(String name, SCRATCHTracker tracker) { INSTANCE.trackers.put(name, tracker); }

    public SCRATCHTracker getAll() {
        return new SCRATCHTracker() {
            @Override public void trackScreenView(SCRATCHScreenTrackerEvent event) { for (SCRATCHTracker t : trackers.values()) t.trackScreenView(event); }
            @Override public void trackUiEvent(SCRATCHUiEventTrackerEvent event) { for (SCRATCHTracker t : trackers.values()) t.trackUiEvent(event); }
        };
    }
}
