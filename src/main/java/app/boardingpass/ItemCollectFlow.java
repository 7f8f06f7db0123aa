/*
 * A flow that wraps an upstream flow and, on each collection, passes its items through a new
 * BoardingPassesMapper built from the downstream collector and the seven stored dependencies.
 * Nothing runs until collect is called. Each call creates a fresh mapper, so separate collections
 * share only the stored dependencies, not any per-collection state.
 */
package app.boardingpass;

import com.jaldedor.airtransat.DeviceInfo;
import app.home.tiles.TripTab;
import app.location.OneTrustConsentWrapper;
import com.soywiz.klock.DateTimeTz;
import datetime.format.Formatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItemCollectFlow implements Flow {
    public final Flow upstream;
    public final OneTrustConsentWrapper cache;
    public final CoroutineScope config;
    public final BoardingPassesViewModel mapper;
    public final DateTimeTz settings;
    public final DeviceInfo analytics;
    public final TripTab repository;
    public final Formatter session;

    public ItemCollectFlow(Flow upstream, BoardingPassesViewModel mapper, TripTab repository, Formatter session, DateTimeTz settings, DeviceInfo analytics, OneTrustConsentWrapper cache, CoroutineScope config) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.repository = repository;
        this.session = session;
        this.settings = settings;
        this.analytics = analytics;
        this.cache = cache;
        this.config = config;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Arguments follow the constructor's parameter order (mapper, repository, session,
        // settings, analytics, cache, config), which differs from the field declaration order.
        BoardingPassesMapper boardingPassesMapper = new BoardingPassesMapper(collector, this.mapper, this.repository, this.session, this.settings, this.analytics, this.cache, this.config);
        Object collect = this.upstream.collect(boardingPassesMapper, continuation);
        // If the upstream suspended, the marker is returned unchanged so the caller suspends too;
        // any completed result is replaced by Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
