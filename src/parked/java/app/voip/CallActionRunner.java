package app.voip;

import com.lansano.otpublishers.headless.UI.DataModels.j;
import gb.Unit;
import app.support.B_2;
import tb.Function0;

/**
 * Runs one call action chosen by index, which is final, so each instance always starts the same
 * action.
 */
public final class CallActionRunner implements Function0 {
    public final int index;
    public final B_2 scope;
    public final VoipCallViewModel viewModel;

    public CallActionRunner(B_2 scope, VoipCallViewModel viewModel, int index) {
        this.index = index;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        B_2 scope = this.scope;
        VoipCallViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                VoipCallViewModel.Companion companion = VoipCallViewModel.Companion;
                // Mask 3 leaves the two null arguments at their defaults; each action only
                // receives the view model.
                j.A(scope, null, null, new MuteOffEmitter(viewModel, null), 3);
                break;
            case 1:
                VoipCallViewModel.Companion companion2 = VoipCallViewModel.Companion;
                j.A(scope, null, null, new MuteToggleAction(viewModel, null), 3);
                break;
            case 2:
                VoipCallViewModel.Companion companion3 = VoipCallViewModel.Companion;
                j.A(scope, null, null, new MuteOnEmitter(viewModel, null), 3);
                break;
            // Any index other than 0, 1 or 2, negatives included, falls through to the speaker
            // toggle.
            default:
                VoipCallViewModel.Companion companion4 = VoipCallViewModel.Companion;
                j.A(scope, null, null, new SpeakerToggleEmitter(viewModel, null), 3);
                break;
        }
        return unit;
    }
}
