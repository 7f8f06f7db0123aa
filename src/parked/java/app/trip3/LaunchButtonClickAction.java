package app.trip3;

import app.home.tiles.TripTab;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.lansano.otpublishers.headless.UI.DataModels.ConsentUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler. It starts a TripTabLoader for step through ConsentUiUtils.launch.
 */
public final class LaunchButtonClickAction implements Function0 {
    public final VMDButtonViewModelImpl button;
    public final TripDetailsViewModel owner;
    public final TripTab step;

    public LaunchButtonClickAction(VMDButtonViewModelImpl vMDButtonViewModelImpl, TripDetailsViewModel tripDetailsViewModel, TripTab tripTab) {
        this.button = vMDButtonViewModelImpl;
        this.owner = tripDetailsViewModel;
        this.step = tripTab;
    }

    @Override
    public final Object invoke() {
        // It uses the button's coroutine scope, not the owner's scope.
        ConsentUiUtils.launch(this.button.getCoroutineScope(), null, null, new TripTabLoader(this.owner, this.step, null), 3);
        return Unit.INSTANCE;
    }
}
