/*
 * Single-value sink handed to a ValueEncoder. ProtobufDataEncoder sets field and inline before
 * each call, and addString or addBoolean forwards one value to it under that field. The encoded
 * flag allows only one value per call; a second add throws EncodingException until the encoder
 * resets the flag.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;

import field.FieldDescriptor;
import field.ValueContext;

import java.io.IOException;

public final class ValueEncoderContext implements ValueContext {
    public boolean encoded = false;
    public FieldDescriptor field;
    public boolean inline = false;
    public final ProtobufDataEncoder parent;

    public ValueEncoderContext(ProtobufDataEncoder protobufDataEncoder) {
        this.parent = protobufDataEncoder;
    }

    public ValueContext addString(String str) throws IOException {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        // When inline is true, an empty string writes nothing, as in the encoder's own add.
        this.parent.add(this.field, str, this.inline);
        return this;
    }

    public ValueContext addBoolean(boolean z) throws IOException {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.parent.writeNumber(this.field, z ? 1 : 0, this.inline);
        return this;
    }
}
