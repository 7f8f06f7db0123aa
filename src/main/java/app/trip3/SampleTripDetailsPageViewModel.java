/*
 * Page view model with fixed content: no tab title, and a one-tile list holding
 * KidsClubDetailTile.
 */
package app.trip3;

import app.assistance.ScreenViewModelFactory;
import app.home.tiles.TripDetailsPageViewModel;
import app.navigation.AppNavigationViewModel;
import app.timeline.KidsClubDetailTile;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SampleTripDetailsPageViewModel extends AppNavigationViewModel implements TripDetailsPageViewModel {
    public final List defaultTabs;

    @Override
    public String getTabTitle() {
        // Always null, whatever the tiles are.
        return null;
    }

    public SampleTripDetailsPageViewModel(ScreenViewModelFactory screenViewModelFactory, CoroutineScope coroutineScope) {
        super(screenViewModelFactory, coroutineScope);
        // Built once, so every getTiles call returns the same list instance.
        this.defaultTabs = CollectionsKt.listOf(KidsClubDetailTile.INSTANCE);
    }

    @Override
    public List getTiles() {
        return this.defaultTabs;
    }
}
