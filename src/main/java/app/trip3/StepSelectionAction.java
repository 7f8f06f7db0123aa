package app.trip3;

import app.home.tiles.TripTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepSelectionAction implements Function0 {
    // 0 selects the step, any other value tests whether it is selected
    public final int action;
    public final TripDetailsViewModel2 owner;
    public final TripTab step;

    public StepSelectionAction(TripDetailsViewModel2 tripDetailsViewModel2, TripTab tripTab, int i) {
        this.action = i;
        this.owner = tripDetailsViewModel2;
        this.step = tripTab;
    }

    @Override
    public final Object invoke() {
        boolean z = true;
        int i = this.action;
        TripTab tripTab = this.step;
        TripDetailsViewModel2 tripDetailsViewModel2 = this.owner;
        switch (i) {
            // The tab is stored before the launch, so a selection test that runs afterwards
            // already reports the new step.
            case 0:
                tripDetailsViewModel2.getClass();
                // The selected tab is written, then the tab's subsection load is launched (selectTab).
                tripDetailsViewModel2.selectTab(tripTab);
                return Unit.INSTANCE;
            default:
                // This is an identity comparison. The result is true only when the owner's
                // selected tab is this exact step.
                if (tripDetailsViewModel2.getSelectedTab() != tripTab) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
