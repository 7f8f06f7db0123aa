/*
 * Maps a consent flag and a list to a Pair holding a Boolean and a fixed VMDAnimation.Spring.
 * invoke copies its three arguments into a fresh instance and runs invokeSuspend at once, so each
 * call works on its own state and never suspends.
 */
package app.alerts2;

import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;

public final class AnimationStateMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean consentGranted;
    public List items;

    public AnimationStateMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean granted = ((Boolean) obj).booleanValue();
        List list = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        AnimationStateMapper mapper = new AnimationStateMapper(3, continuation);
        mapper.consentGranted = granted;
        mapper.items = list;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean granted = this.consentGranted;
        List list = this.items;
        // The Boolean is true when consent is granted or the list has fewer than two items. For
        // example, granted false with 1 item gives true, and with 2 items gives false. A null list
        // throws only when granted is false, because || stops early.
        return new Pair(Boolean.valueOf(granted || list.size() < 2), new VMDAnimation.Spring(0.75f, 200.0f));
    }
}
