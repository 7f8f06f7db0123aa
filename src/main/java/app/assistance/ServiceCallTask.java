package app.assistance;

import app.destinations.MainNavigationDelegate;

import static org.koin.core.parameter.ParametersHolderKt.parametersOf;

/**
 * All four branches make the identical parametersOf call with the delegate and scope and return its
 * result, so the classId value has no effect on behaviour.
 */
public final class ServiceCallTask implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final MainNavigationDelegate service;
    public final kotlinx.coroutines.CoroutineScope config;

    public ServiceCallTask(MainNavigationDelegate mainNavigationDelegate, kotlinx.coroutines.CoroutineScope coroutineScope, int i) {
        this.classId = i;
        this.service = mainNavigationDelegate;
        this.config = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return parametersOf(this.service, this.config);
            case 1:
                return parametersOf(this.service, this.config);
            case 2:
                return parametersOf(this.service, this.config);
            default:
                return parametersOf(this.service, this.config);
        }
    }
}
