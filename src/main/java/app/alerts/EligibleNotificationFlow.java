/*
 * Flow operator in which every collect wraps the downstream collector, together with the
 * DeepLinkRouter given at construction, in a new EligibleNotificationCollector and collects
 * upstream through it.
 */
package app.alerts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EligibleNotificationFlow implements Flow {
    public final Flow upstream;
    /**
     * Handed unchanged to each collector built in collect.
     */
    public final DeepLinkRouter transform;

    public EligibleNotificationFlow(Flow upstream, DeepLinkRouter transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object r = upstream.collect(new EligibleNotificationCollector(collector, transform), continuation);
        // A suspended upstream collect yields COROUTINE_SUSPENDED to the caller; completion yields
        // Unit.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
