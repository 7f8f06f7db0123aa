// Stand-in for firebase-encoders (the copy's names): ValueEncoderContext.
package field;

import java.io.IOException;

/**
 * Written: Firebase encoders' ValueEncoderContext as this copy of its protobuf encoder names it (the first commit
 * does not hold it), with the two overloads that proto.encoding.ValueEncoderContext implements.
 */
public interface ValueContext {
    ValueContext addString(String str) throws IOException;

    ValueContext addBoolean(boolean z) throws IOException;
}
