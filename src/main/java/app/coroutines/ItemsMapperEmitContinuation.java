/*
 * Resumption frame for ItemsMapper.emit: it records the resumed result, sets label's sign bit to
 * mark a resumption and calls emit again with this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsMapperEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemsMapper owner;

    public ItemsMapperEmitContinuation(ItemsMapper itemsMapper, Continuation continuation) {
        super(continuation);
        this.owner = itemsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
