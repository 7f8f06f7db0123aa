package app.assistance;

import static org.koin.core.parameter.ParametersHolderKt.parametersOf;

/**
 * Every classId forwards source and config to the same parametersOf call and returns its result
 * unchanged, so classId never alters the outcome.
 */
public final class NetworkCallTask implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final kotlin.jvm.functions.Function0 source;
    public final kotlinx.coroutines.CoroutineScope config;

    public NetworkCallTask(kotlin.jvm.functions.Function0 action, kotlinx.coroutines.CoroutineScope coroutineScope, int i) {
        this.classId = i;
        this.source = action;
        this.config = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return parametersOf(this.source, this.config);
            case 1:
                return parametersOf(this.source, this.config);
            default:
                return parametersOf(this.source, this.config);
        }
    }
}
