/*
 * Shared state for one ReportingHub: the current sink and sender, which start as defaults and are
 * replaced when a service is found, and the list of events seen before that replacement.
 */
package app.reporting;

import app.listener.DefaultEventListener;
import app.listener.EventListener;

import app.provider.DoubleCheckProvider;

import app.inject.ProviderContainer;

import app.events.DefaultSender;
import app.events.EventSender;

import app.core.LogEvent;

import java.util.ArrayList;

/** Holds the event sink and queue for reporting events. */
public class ReportingState {
    public volatile EventListener sink;
    public final ArrayList<LogEvent> pending;
    /**
     * Volatile so that saveState, which reads sender without taking the lock, sees a swap made
     * under the lock.
     */
    public volatile EventSender sender;

    public ReportingState(ProviderContainer provider) {
        this(provider, new DefaultEventListener(), new DefaultSender());
    }

    /**
     * Registers a hub on the provider from inside the constructor, after all fields are set; the
     * provider must be a DoubleCheckProvider or the cast throws.
     */
    public ReportingState(ProviderContainer provider, EventListener sink, EventSender sender) {
        this.sink = sink;
        this.pending = new ArrayList<>();
        this.sender = sender;
        ((DoubleCheckProvider) provider).whenResolved(new ReportingHub(this));
    }
}
