package app.components;

import app.codec.RequestCodec;
import app.keys2.Dispatcher;
import app.keys2.HandlerFactory;
import app.responses.ResponseCodec;

/**
 * Written: the first commit's app/keys2 factories build it from two codecs and a Dispatcher; nothing in the first
 * commit holds it. It keeps what it is given.
 */
public final class CodecHandlerFactory implements HandlerFactory {
    public final RequestCodec requestCodec;
    public final ResponseCodec responseCodec;
    public final Dispatcher dispatcher;

    public CodecHandlerFactory(RequestCodec requestCodec, ResponseCodec responseCodec, Dispatcher dispatcher) {
        this.requestCodec = requestCodec;
        this.responseCodec = responseCodec;
        this.dispatcher = dispatcher;
    }
}
