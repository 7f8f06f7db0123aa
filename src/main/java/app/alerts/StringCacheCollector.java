/*
 * FlowCollector that takes TokenResult items and, for each TokenResult.Value, passes its token and
 * the fixed key to DeviceSyncManager.updateNotificationToken; any other TokenResult is skipped and
 * emit returns Unit at once.
 */
package app.alerts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import notify.model.TokenResult;

public final class StringCacheCollector implements FlowCollector {
    public final DeviceSyncManager cache;
    public final String key;

    public StringCacheCollector(DeviceSyncManager cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Object emit(Object raw, Continuation continuation) {
        // An item that is not a TokenResult fails this cast with ClassCastException.
        TokenResult result = (TokenResult) raw;
        if (result instanceof TokenResult.Value) {
            String token = ((TokenResult.Value) result).getToken();
            int flag = DeviceSyncManager.DEFAULT_FLAG;
            // Suspends if the update suspends; otherwise the update's result is replaced by Unit.
            Object r = cache.updateNotificationToken(token, key, continuation);
            return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
