// Stand-in for firebase-encoders (the copy's names): ObjectEncoderContext.
package field;

import java.io.IOException;

/**
 * Written: Firebase encoders' ObjectEncoderContext as this copy of its protobuf encoder names it (the first commit
 * does not hold it), with the one member an object encoder here calls: add a field's value.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException;
}
