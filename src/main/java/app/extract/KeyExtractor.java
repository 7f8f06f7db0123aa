package app.extract;

import app.codec.CodecRequest;

/**
 * Written: the first commit's app/keys2/CodeRouter reads a request's key through it (kinds 26 and 27); nothing in
 * the first commit holds it, nor shows how a key is read.
 */
public final class KeyExtractor {
    public final int kind;

    public KeyExtractor(int kind) {
        this.kind = kind;
    }

    public Object extract(CodecRequest request) {
        throw new UnsupportedOperationException("KeyExtractor " + kind + ": how the first commit reads the key is not shown");
    }
}
