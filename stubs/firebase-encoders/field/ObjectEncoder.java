// Stand-in for firebase-encoders (the copy's names): ObjectEncoder.
package field;

import java.io.IOException;

/**
 * Written: Firebase encoders' ObjectEncoder as this copy of its protobuf encoder names it (the first commit does not
 * hold it): writes one object's fields into the context it is given.
 */
public interface ObjectEncoder {
    void encode(Object obj, ObjectEncoderContext context) throws IOException;
}
