/*
 * Sits between event producers and the reporting pipeline: until a provider resolves, events go to
 * the default sink and are also copied into the shared pending list. When the provider delivers a
 * client with a registered service, a buffer filled with the pending events becomes the new sink
 * and a batching sender becomes the new sender. Every sink change and pending write is guarded by
 * the ReportingState lock.
 */
package app.reporting;

import app.callback.KillswitchContext;

import app.inject.ProviderHandle;
import app.inject.ProviderListener;

import app.registry.RegistryEntry;

import android.os.Bundle;

import app.listener.DefaultEventListener;
import app.listener.EventListener;

import app.logging.AppLogger;

import app.events.BatchingSender;
import app.events.ClientWrapper;
import app.events.EventBuffer;
import app.events.EventSender;

import app.core.LogEvent;

import app.connector.ClientContainer;
import app.connector.ClientRegistry;

import java.util.concurrent.TimeUnit;

/** Forwards events to the active sink and switches to a buffered sender once the provider resolves. */
public final class ReportingHub implements EventListener, EventSender, ProviderListener {
    public final ReportingState state;

    public ReportingHub(ReportingState state) {
        this.state = state;
    }

    @Override
    public void onEvent(LogEvent event) {
        // Queue events while the default sink is active, then forward to the current sink.
        synchronized (state) {
            // Events are kept only while the default listener is the sink, since those are the
            // ones the later buffer must replay.
            if (state.sink instanceof DefaultEventListener) {
                state.pending.add(event);
            }
            state.sink.onEvent(event);
        }
    }

    @Override
    public void onProviderReady(ProviderHandle handle) {
        // Rebind from the default sink to the new sender and replay buffered events in order.
        ReportingState state = this.state;
        AppLogger logger = AppLogger.DEFAULT;
        logger.canLog(3);
        ClientRegistry client = (ClientRegistry) handle.get();
        ClientWrapper wrapper = new ClientWrapper(client);
        KillswitchContext killswitch = new KillswitchContext(27, false);
        ClientContainer container = (ClientContainer) client;
        // Looks up the service under one name first and tries a second name only when the first
        // lookup returns null.
        RegistryEntry service = container.find("clx", killswitch);
        if (service == null) {
            logger.canLog(3);
            service = container.find("crash", killswitch);
            if (service != null) {
                logger.canLog(5);
            }
        }
        if (service != null) {
            logger.canLog(3);
            EventBuffer buffer = new EventBuffer();
            // The sender is constructed with a 500 millisecond interval and the wrapped client.
            BatchingSender sender = new BatchingSender(wrapper, 500, TimeUnit.MILLISECONDS);
            // Replay and the sink swap run under the same lock as onEvent, so no event can arrive
            // between copying the pending list and installing the buffer and be left out of the
            // buffer.
            synchronized (state) {
                for (LogEvent event : state.pending) {
                    buffer.onEvent(event);
                }
                killswitch.buffer = buffer;
                killswitch.dispatcher = sender;
                state.sink = buffer;
                state.sender = sender;
            }
        } else {
            logger.canLog(5);
        }
    }

    @Override
    public void saveState(Bundle outState) {
        // Delegates to whichever sender is current, which is still the initial sender if no
        // service was found.
        state.sender.saveState(outState);
    }
}
