package app.boardingpass;

import app.flight3.DeviceInfo;
import app.home.tiles.TripTab;
import app.lookup.Analytics;
import com.soywiz.klock.DateTime;
import datetime.format.Formatter;
import gb.Unit;
import kb.Continuation;
import lb.CoroutineSingletons;
import app.support.B_2;
import vc.Flow;
import vc.FlowCollector;

/**
 * Flow that passes each upstream value through a BoardingPassesMapper built from the stored
 * dependencies.
 */
public final class ItemCollectFlow implements Flow {
    public final Flow upstream;
    public final Analytics cache;
    public final B_2 config;
    public final BoardingPassesViewModel mapper;
    public final DateTime settings;
    public final DeviceInfo analytics;
    public final TripTab repository;
    public final Formatter session;

    /**
     * Arguments reach BoardingPassesMapper in this constructor's order, not in the field
     * declaration order.
     */
    public ItemCollectFlow(Flow upstream, BoardingPassesViewModel mapper, TripTab repository, Formatter session, DateTime settings, DeviceInfo analytics, Analytics cache, B_2 config) {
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
        // A new mapper per collect, so no collector object is shared between separate collections.
        BoardingPassesMapper boardingPassesMapper = new BoardingPassesMapper(collector, this.mapper, this.repository, this.session, this.settings, this.analytics, this.cache, this.config);
        Object collect = this.upstream.collect(boardingPassesMapper, continuation);
        // Suspension is returned unchanged; any other result completes the flow with Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
