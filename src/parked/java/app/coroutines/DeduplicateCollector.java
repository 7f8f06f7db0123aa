package app.coroutines;

import app.flight5.FlightViewData;
import app.flight5.FlightViewMapper;
import app.i18n.I18n;
import app.model.ExtendedSettings;
import app.model.RescheduleFields;
import app.model.Screen;
import app.model.Variant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps each screen to view data and then drops later screens whose id was already seen.
 */
public final class DeduplicateCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final FlightRepository owner;

    public DeduplicateCollector(Continuation continuation, FlightRepository flightRepository) {
        super(2, continuation);
        this.owner = flightRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeduplicateCollector deduplicateCollector = new DeduplicateCollector(continuation, this.owner);
        deduplicateCollector.value = obj;
        return deduplicateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeduplicateCollector) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.lansano.otpublishers.headless.UI.DataModels.j.G(obj);
        Iterable<Screen> list = (Iterable) (List) this.value;
        FlightRepository flightRepository = this.owner;
        // Presizes to the list's size, or to 10 when the input is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Screen screen : list) {
            I18n i18n = flightRepository.translator;
            Variant items = screen.getItems();
            FlightViewData flightViewData = null;
            // A screen without items gets null flight view data instead of failing.
            if (items != null) {
                flightViewData = FlightViewMapper.mapFlight$default(items, flightRepository.translator, null, null, null, false, 30);
            }
            Iterable<ExtendedSettings> sections = (Iterable) screen.getSections();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            // Sections map one to one and keep their order. Reschedule fields are optional, and
            // null passes null through.
            for (ExtendedSettings extendedSettings : sections) {
                RescheduleFields rescheduleFields = extendedSettings.getRescheduleFields();
                FlightViewData mapRescheduleFields = rescheduleFields != null ? FlightViewMapper.mapRescheduleFields$default(rescheduleFields, flightRepository.translator, null, null, null, false, 30) : null;
                arrayList2.add(FlightViewMapper.mapExtendedSettings$default(extendedSettings, flightRepository.translator, null, mapRescheduleFields, null, true, 10));
            }
            arrayList.add(FlightViewMapper.mapScreen$default(screen, i18n, null, flightViewData, arrayList2, false, 18));
        }
        // Keeps the first entry for each id.
        HashSet seenIds = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object item : arrayList) {
            // add returns false for an id already in the set, which skips the later entry.
            if (seenIds.add(((FlightViewData) item).getId())) {
                distinct.add(item);
            }
        }
        return distinct;
    }
}
