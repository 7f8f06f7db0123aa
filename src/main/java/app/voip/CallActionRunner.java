/*
 * A no-argument callback that, when invoked, launches one coroutine in the stored scope and
 * returns Unit at once without waiting for it. The index fixed at construction picks the action: 0
 * runs MuteOffEmitter, 1 MuteToggleAction, 2 MuteOnEmitter, and any other value, negatives
 * included, SpeakerToggleEmitter.
 */
package app.voip;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CallActionRunner implements Function0<Unit> {
    public final int index;
    public final CoroutineScope scope;
    public final VoipCallViewModel viewModel;

    public CallActionRunner(CoroutineScope scope, VoipCallViewModel viewModel, int index) {
        this.index = index;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        VoipCallViewModel viewModel = this.viewModel;
        // For example, index 5 or -1 falls to default and launches SpeakerToggleEmitter.
        switch (index) {
            case 0:
                // The context and start are launch's defaults; each action only receives the view
                // model.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MuteOffEmitter(viewModel));
                break;
            case 1:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MuteToggleAction(viewModel));
                break;
            case 2:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MuteOnEmitter(viewModel));
                break;
            default:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeakerToggleEmitter(viewModel));
                break;
        }
        // The launched job is not returned, so the caller cannot cancel or await it through this
        // callback.
        return unit;
    }
}
