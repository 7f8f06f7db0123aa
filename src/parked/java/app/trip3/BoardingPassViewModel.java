/*
 * Item data with fixed content. The boarding pass, back and share buttons are built in the
 * constructor, while the timeline and the tabs provider are shared static preview instances. Card
 * state, loading view model, navigation route and error info are always null, loading is always
 * false, and appearing or disappearing does nothing. Events are run by handleEvent, which accepts
 * only ToggleStateAction.
 */
package app.trip3;

import app.compose.bindings.ToggleStateAction;
import app.components.ViewModelComponents;
import app.components3.CardState;
import app.components3.ErrorInfo;
import app.components3.LoadingViewModel;
import app.home.tiles.ItemData;
import app.home.tiles.TabsProvider;
import app.home.tiles.TripSummaryContract;
import app.imageresources.IconResource;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent;
import com.dralanor.trikot.viewmodels.declarative.navigation.VMDNavigationRoute;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import viewmodel.EventfulViewModel;

public final class BoardingPassViewModel extends VMDViewModelImpl implements ItemData, EventfulViewModel {
    public final VMDButtonViewModelImpl backButton;
    public final VMDButtonViewModelImpl boardingPassButton;
    public final VMDButtonViewModelImpl shareButton;
    /**
     * Taken from PhoneNumberViewModel.timelinePreview, so all instances share one timeline object.
     */
    public final UpToDateViewModel timeline;
    /**
     * Taken from TripDetailsViewModel2.companionScope, so every instance shares the same
     * TripStepsViewModel.
     */
    public final TripStepsViewModel tripSteps;

    @Override
    public VMDButtonViewModel getBoardingPassButton() {
        return this.boardingPassButton;
    }

    @Override
    public VMDButtonViewModel getBackButton() {
        return this.backButton;
    }

    @Override
    public TabsProvider getTabsProvider() {
        return this.tripSteps;
    }

    @Override
    public VMDButtonViewModel getShareButton() {
        return this.shareButton;
    }

    @Override
    public CardState getCardState() {
        // Null, as are the loading view model, navigation route and error info.
        return null;
    }

    @Override
    public LoadingViewModel getLoadingViewModel() {
        return null;
    }

    @Override
    public VMDNavigationRoute getNavigationRoute() {
        return null;
    }

    @Override
    public TripSummaryContract getTimeline() {
        return this.timeline;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    /**
     * Empty: appearing starts no work, and disappearing below stops none.
     */
    @Override // com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
    public void onAppear() {
    }

    @Override // com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
    public void onDisappear() {
    }

    @Override
    public ErrorInfo getErrorInfo() {
        return null;
    }

    public BoardingPassViewModel(CoroutineScope coroutineScope) {
        super(coroutineScope);
        // Uses this view model's scope, available because super has already run. The button shows
        // text with the boarding pass icon.
        this.boardingPassButton = new VMDButtonViewModelImpl<>(getCoroutineScope(), new VMDTextImagePairContent("Carte d'embarquement", IconResource.TIMELINE_TILE_BOARDING_PASS, null, 4, null));
        this.backButton = ViewModelComponents.buttonWithImage(IconResource.BACK_ICON);
        this.shareButton = ViewModelComponents.buttonWithImage(IconResource.SHARE_IRON);
        PhoneNumberViewModel.Companion.getClass();
        this.timeline = PhoneNumberViewModel.timelinePreview;
        TripDetailsViewModel2.Companion.getClass();
        this.tripSteps = TripDetailsViewModel2.companionScope;
    }

    /**
     * Any action that is not a ToggleStateAction fails with a ClassCastException; a null action
     * fails when invoked.
     */
    @Override
    public void handleEvent(Function0 action) {
        ((ToggleStateAction) action).invoke();
    }
}
