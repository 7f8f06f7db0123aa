/*
 * Implements the Protobuf annotation interface as a plain object carrying only a field tag, with
 * intEncoding fixed at DEFAULT. ProtobufDataEncoder stores instances in field property maps under
 * Protobuf.class and reads their tag back when it writes field keys.
 */
package proto.encoding;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;

    public ProtobufAnnotation(int i) {
        this.tag = i;
    }

    public int tag() {
        return this.tag;
    }

    public IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    public Class annotationType() {
        return Protobuf.class;
    }

    /**
     * Equality depends on the tag alone, because intEncoding is constant.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Protobuf)) {
            return false;
        }
        ProtobufAnnotation other = (ProtobufAnnotation) object;
        if (this.tag == other.tag) {
            IntEncoding intEncoding = IntEncoding.DEFAULT;
            if (intEncoding.equals(intEncoding)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The hash depends only on the tag plus constants, which keeps it consistent with equals.
     */
    public int hashCode() {
        return (14552422 ^ this.tag) + ((IntEncoding.DEFAULT.hashCode() ^ 2041407134) * 1);
    }

    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
