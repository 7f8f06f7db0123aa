// Stand-in for firebase-encoders (the copy's names): ValueEncoder.
package field;

import java.io.IOException;

/**
 * Written: Firebase encoders' ValueEncoder as this copy of its protobuf encoder names it (the first commit does not
 * hold it): writes one object as a single value.
 */
public interface ValueEncoder {
    void encode(Object obj, ValueContext context) throws IOException;
}
