package app.assistance;

import app.flight5.FlightViewData;
import app.caltarix.CaltaRixViewModel;
import app.selnelia.LoadRemindersCoroutine;
import app.caltarix.CaltaRixFlightDetailNavigationData;
import caltarix.search.CaltaRixSearchViewModel;
import app.caltarix.search.SearchLambda;
import app.caltarix.search.SearchParams;
import app.fonts.FontPreloader;
import app.itinerary.FlightSearchRequest;
import app.itinerary.FlightsInputArguments;
import app.itinerary.ItinerarySearchViewModel;
import app.destinations.MainNavigationDelegate;
import app.navigation.AppNavigationViewModel;
import app.notices.ConsentObserver;
import app.notices.FollowedFlightViewData;

import gb.K_2;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

/**
 * A deferred action whose slot types depend on classId. target and value are cast per case, so
 * each instance must be built with the types its case expects.
 */
public final class ModuleInitTask implements tb.a_2 {
    public final int classId;
    public final Object target;
    public final Object value;

    /**
     * Parameter order is target, then classId, then value.
     */
    public ModuleInitTask(Object target, int i, Object value) {
        this.classId = i;
        this.target = target;
        this.value = value;
    }

    /**
     * Fixes classId at 2 and stores the built-ins in value and the module in target, the reverse
     * of parameter order.
     */
    public ModuleInitTask(KotlinBuiltIns kotlinBuiltIns, ModuleDescriptorImpl moduleDescriptorImpl) {
        this.classId = 2;
        this.value = kotlinBuiltIns;
        this.target = moduleDescriptorImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                FontPreloader.preload((MainNavigationDelegate) this.target, (String) this.value, null, null, 14);
                return K_2.a;
            case 1:
                ((tb.k_2) this.target).invoke((FlightViewData) this.value);
                return K_2.a;
            case 2:
                KotlinBuiltIns builtIns = (KotlinBuiltIns) this.value;
                ModuleDescriptorImpl current = builtIns.a;
                ModuleDescriptorImpl module = (ModuleDescriptorImpl) this.target;
                // The built-ins accept a module only once. A second attempt throws AssertionError
                // naming both modules rather than overwriting the first.
                if (current != null) {
                    throw new AssertionError("Built-ins module is already set: " + builtIns.a + " (attempting to reset to "
                            + module + ")");
                }
                builtIns.a = module;
                // Unlike the other cases, this one returns null instead of K_2.a.
                return null;
            case 3:
                com.lansano.otpublishers.headless.UI.DataModels.j.A((app.support.B_2) this.target, null, null, new LoadRemindersCoroutine((ConsentObserver) this.value, null), 3);
                return K_2.a;
            case 4:
                MainNavigationDelegate mainNavigationDelegate = ((CaltaRixViewModel) this.target).mainNavigationDelegate;
                // Only flightId is taken from the followed flight, and no further navigation
                // argument is passed.
                CaltaRixFlightDetailNavigationData caltaRixFlightDetailNavigationData = new CaltaRixFlightDetailNavigationData(((FollowedFlightViewData) this.value).flightId);
                ((AppNavigationViewModel) mainNavigationDelegate).navigateToOffer(caltaRixFlightDetailNavigationData, null);
                return K_2.a;
            case 5:
                ItinerarySearchViewModel itinerarySearchViewModel = (ItinerarySearchViewModel) this.target;
                // Runs on the view model's own scope rather than a stored one.
                com.lansano.otpublishers.headless.UI.DataModels.j.A(itinerarySearchViewModel.getCoroutineScope(), null, null, new FlightSearchRequest((FlightsInputArguments) this.value, itinerarySearchViewModel, null), 3);
                return K_2.a;
            // Every classId of 6 or above runs the flight tracker search.
            default:
                CaltaRixSearchViewModel caltaRixSearchViewModel = (CaltaRixSearchViewModel) this.target;
                com.lansano.otpublishers.headless.UI.DataModels.j.A(caltaRixSearchViewModel.getCoroutineScope(), null, null, new SearchLambda((SearchParams) this.value, caltaRixSearchViewModel, null), 3);
                return K_2.a;
        }
    }
}
