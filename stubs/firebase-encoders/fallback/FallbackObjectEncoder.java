// Stand-in for firebase-encoders-proto's internals: its two built-in object encoders.
package fallback;

import com.google.firebase.encoders.EncodingException;

import field.ObjectEncoder;
import field.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

import proto.encoding.ProtobufDataEncoder;

/**
 * Written (the first commit does not hold it): the two object encoders that Firebase's protobuf encoder keeps for
 * itself, told apart by kind as the copy builds them. Kind 1 writes a map entry as a nested message of its key (tag 1)
 * and value (tag 2); kind 2, the registry's fallback, refuses a class that has no encoder.
 */
public final class FallbackObjectEncoder implements ObjectEncoder {
    public final int kind;

    public FallbackObjectEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object obj, ObjectEncoderContext context) throws IOException {
        if (kind == 1) {
            Map.Entry entry = (Map.Entry) obj;
            context.add(ProtobufDataEncoder.KEY_FIELD, entry.getKey());
            context.add(ProtobufDataEncoder.VALUE_FIELD, entry.getValue());
            return;
        }
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
