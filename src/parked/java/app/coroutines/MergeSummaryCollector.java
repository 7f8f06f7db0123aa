package app.coroutines;

import app.flight3.TripRequirementsQuery;
import app.notices.TravelRequirementsViewData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Turns one trip-requirements response into view data. An error wins over a result, and a missing
 * result also fails.
 */
public final class MergeSummaryCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final PassportAndRequirementLocations owner;

    public MergeSummaryCollector(PassportAndRequirementLocations passportAndRequirementLocations, Continuation continuation) {
        super(2, continuation);
        this.owner = passportAndRequirementLocations;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MergeSummaryCollector mergeSummaryCollector = new MergeSummaryCollector(this.owner, continuation);
        mergeSummaryCollector.value = obj;
        return mergeSummaryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a new instance holding the response, so concurrent invocations share no
        // state.
        return ((MergeSummaryCollector) create((TripRequirementsQuery.Data.TripRequirements) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            com.lansano.otpublishers.headless.UI.DataModels.j.G(obj);
            TripRequirementsQuery.Data.TripRequirements tripRequirements = (TripRequirementsQuery.Data.TripRequirements) this.value;
            // A non-null error throws with the server's message, even if a result is present too.
            if (tripRequirements.error != null) {
                throw new Throwable(tripRequirements.error.message);
            }
            TripRequirementsQuery.Data.TripRequirements.Result result = tripRequirements.result;
            if (result != null) {
                TripRequirementsQuery.Data.TripRequirements.Result.Departure departure = result.departure;
                PassportAndRequirementLocations passportAndRequirementLocations = this.owner;
                TripRequirementsQuery.Data.TripRequirements.Result.Return returnR;
                // The return leg is optional; with no return trip the second part of the view data
                // is null.
                return new TravelRequirementsViewData(
                        NoticeMapper.buildRequirementsResult(departure, passportAndRequirementLocations.i18N, departure.travelNotices),
                        (returnR = result.returnTrip) != null ? NoticeMapper.buildReturnRequirementsResult(returnR, passportAndRequirementLocations.i18N, returnR.travelNotices) : null);
            }
            // Reached only when there is neither an error nor a result.
            throw new Throwable("Something went wrong");
        } catch (Throwable throwable) {
            // Rethrows everything unchanged, including the throwables raised above, so callers see
            // the original type and message.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause; the method
        // never returns normally.
        throw (T) thrown;
    }
}
