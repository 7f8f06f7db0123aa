/*
 * Callback bound to one LoadingViewModel, with its behavior picked by the variant number. Variant
 * 0 puts the model into a loading, disabled state, hands it to ClearLoadingState in a coroutine
 * and returns Unit at once. Any other variant returns the model's property mapping.
 */
package app.addtrip;

import app.viewmodels.LoadingViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SubmitAction implements Function0<Object> {
    public final int variant;
    public final LoadingViewModel state;

    public SubmitAction(LoadingViewModel loadingViewModel, int i) {
        this.variant = i;
        this.state = loadingViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoadingViewModel loadingViewModel = this.state;
        switch (this.variant) {
            case 0:
                loadingViewModel.setLoading(true);
                loadingViewModel.setEnabled(false);
                // Each call builds its own scope on Dispatchers.Main, so the job is tied to no
                // caller's lifecycle and is dispatched to the main thread rather than run inline.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClearLoadingState(loadingViewModel).invoke(continuation));
                return Unit.INSTANCE;
            default:
                return loadingViewModel.getPropertyMapping();
        }
    }
}
