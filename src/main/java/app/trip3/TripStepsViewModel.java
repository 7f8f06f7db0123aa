/*
 * Tabs provider with fixed content: four tabs for preparation, outbound flight, stay and return
 * flight. PREPARATION is always selected and index 0 is always reported, and index 0 is the
 * preparation tab, so the two agree. The page view model is the shared static
 * TripTimelineViewModel.emptyTileLoader.
 */
package app.trip3;

import app.selnelia.ConstantProvider;
import app.home.tiles.TabsProvider;
import app.home.tiles.TripDetailsPageViewModel;
import app.home.tiles.TripTab;
import app.navigation.NavigationItemViewModel;
import app.strings.StringKey;
import app.trip2.ConstantI18n;
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class TripStepsViewModel extends VMDViewModelImpl implements TabsProvider {
    public static final int defaultIndex;
    public final TripTab currentStep;
    public final SampleTripDetailsPageViewModel summary;
    public final List tabs;

    @Override
    public TripDetailsPageViewModel getPageViewModel() {
        return this.summary;
    }

    @Override
    public int getSelectedIndex() {
        // Returns 0 directly rather than reading defaultIndex; both are 0.
        return 0;
    }

    @Override
    public List getTabs() {
        return this.tabs;
    }

    @Override
    public TripTab getSelectedTab() {
        return this.currentStep;
    }

    public TripStepsViewModel(CoroutineScope coroutineScope) {
        super(coroutineScope);
        this.currentStep = TripTab.PREPARATION;
        TripTimelineViewModel.Companion.getClass();
        // Shared static instance, so every TripStepsViewModel returns the same page view model.
        this.summary = TripTimelineViewModel.emptyTileLoader;
        // The order fixes the indices: 0 preparation, 1 outbound flight, 2 stay, 3 return flight.
        this.tabs = CollectionsKt.listOf(new NavigationItemViewModel[]{createTab(StringKey.TRIP_TAB_PREPARATION), createTab(StringKey.TRIP_TAB_OUTBOUND_FLIGHT), createTab(StringKey.TRIP_TAB_YOUR_STAY), createTab(StringKey.TRIP_TAB_RETURN_FLIGHT)});
    }

    static {
        defaultIndex = 0;
    }

    public static NavigationItemViewModel createTab(StringKey stringKey) {
        // Each tab gets its own scope over EmptyCoroutineContext, not tied to this view model's
        // scope. Cancelling the view model's scope therefore leaves the tabs' scopes active.
        return new NavigationItemViewModel(stringKey, VMDImageResource.Companion.getNone(), (Function0) new ConstantProvider(27), (Function0) new ConstantProvider(28), new ConstantI18n("preview"), CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), 0);
    }
}
