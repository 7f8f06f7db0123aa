package app.coroutines;

import app.flight3.FlightStatusSearchConfigQuery;
import app.model.FlightData;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import notify.model.GeoPoint;

/**
 * Maps each flight-status search configuration to a search result centred on the captured point.
 */
public final class MapRequestCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final FlightRepository owner;
    public final GeoPoint request;

    public MapRequestCollector(FlightRepository flightRepository, GeoPoint geoPoint, Continuation continuation) {
        super(2, continuation);
        this.owner = flightRepository;
        this.request = geoPoint;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The owner and point are carried into every new instance, so all emissions use the same
        // request.
        MapRequestCollector mapRequestCollector = new MapRequestCollector(this.owner, this.request, continuation);
        mapRequestCollector.value = obj;
        return mapRequestCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MapRequestCollector) create((FlightData) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.lansano.otpublishers.headless.UI.DataModels.j.G(obj);
        FlightData flightData = (FlightData) this.value;
        // The value must be the search-configuration result; any other FlightData type fails this
        // cast with ClassCastException.
        List airports = ((FlightStatusSearchConfigQuery.Data.FlightStatusSearchConfiguration.Result) flightData).airports;
        int i = FlightRepository.DEFAULT_INDEX;
        FlightRepository flightRepository = this.owner;
        flightRepository.getClass();
        // Always passes true for the flag, together with the captured point.
        return FlightRepository.buildSearchResult(airports, flightData, true, this.request);
    }
}
