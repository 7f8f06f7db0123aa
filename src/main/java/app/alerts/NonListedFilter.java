/*
 * Suspend lambda that takes a list of NotificationsQuery.Data.Notifications.Result and returns a
 * new ArrayList of those whose id is not in the list given at construction, in their original
 * order.
 */
package app.alerts;

import app.flight3.NotificationsQuery;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NonListedFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Ids to exclude; every copy made in create shares this same list, and nothing here changes
     * it.
     */
    public final List arg;

    public NonListedFilter(List arg, Continuation completion) {
        super(2, completion);
        this.arg = arg;
    }

    @Override
    public final Continuation create(Object item, Continuation completion) {
        // The copy keeps arg and gets the item in L$0, so one filter can be applied to many lists.
        NonListedFilter ext = new NonListedFilter(this.arg, completion);
        ext.L$0 = item;
        return ext;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        return ((NonListedFilter) create((List) item, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List items = (List) L$0;

        // Example: items with ids a, b, c and arg holding b give a list of a and c; an empty arg
        // yields a copy of every item, and an empty input yields an empty list.
        Collection filtered = new ArrayList();
        for (Object elem : items) {
            // An element that is not a Result fails this cast with ClassCastException.
            NotificationsQuery.Data.Notifications.Result r =
                (NotificationsQuery.Data.Notifications.Result) elem;

            String id = r.getId();

            // Each element costs one contains call on arg, so for a plain list the work grows as
            // items times arg size; duplicate items are each tested and kept or dropped alike.
            if (!this.arg.contains(id)) {
                filtered.add(elem);
            }
        }
        return filtered;
    }
}
