/*
 * Acts as a two-argument composable callback that renders a button view model through
 * TripListHeaderKt.renderButton, using the first argument as the Composer and ignoring the second.
 * classId 0 renders nothing and returns Unit.
 */
package app.ui.compose;

import app.consent.TripListHeaderKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;

import kotlin.Unit;

public final class ButtonContentLambda implements Function2 {
    public final int classId;
    public final VMDButtonViewModelImpl viewModel;

    /**
     * The second int becomes the changed mask and the third the classId, so swapping them selects
     * a different branch.
     */
    public ButtonContentLambda(VMDButtonViewModelImpl viewModel, int i, int i2) {
        this.classId = i2;
        this.viewModel = viewModel;
        this.changed = i;
    }

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // SupportUtils.ButtonContent (nowhere): waits in src/parked/java/app/ui/compose/ButtonContentLambdaParked.java.
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                VMDButtonViewModelImpl viewModel2 = this.viewModel;
                // Sets bit 0 of the stored mask before updateChangedFlags, for example 6 becomes
                // 7.
                int updateChangedFlags2 = updateChangedFlags(this.changed | 1);
                TripListHeaderKt.renderButton(viewModel2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
