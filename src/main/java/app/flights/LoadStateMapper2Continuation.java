package app.flights;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateMapper2Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoadStateMapper2 mapper;

    public LoadStateMapper2Continuation(LoadStateMapper2 loadStateMapper2, Continuation continuation) {
        super(continuation);
        this.mapper = loadStateMapper2;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit lets the re-entered emit tell this resumption apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
