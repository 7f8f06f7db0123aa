package app.killswitch;

import app.codec.CodecRequest;
import app.extract.KeyExtractor;
import app.keys2.Dispatcher;

/**
 * Written: the handler the first commit's app/keys2/CodeRouter picks per request (the kill-switch library's own
 * KillswitchContext is startup.KillswitchContext); nothing in the first commit holds it, nor shows what it does with
 * a request.
 */
public final class KillswitchContext implements Dispatcher {
    public final KeyExtractor keySelector;

    public KillswitchContext(KeyExtractor keySelector) {
        this.keySelector = keySelector;
    }

    @Override
    public void dispatch(CodecRequest request) {
        throw new UnsupportedOperationException("KillswitchContext: what the first commit does with a request is not shown");
    }
}
