// Stand-in for firebase-encoders-proto's AtProtobuf builder.
package proto.encoding;

/**
 * Written: Firebase's AtProtobuf builder as this copy of its protobuf encoder names it (the first commit does not hold
 * it): a field's tag, built into the @Protobuf instance that the encoder reads it from.
 */
public final class ProtobufBuilder {
    public int tag;

    public ProtobufAnnotation build() {
        return new ProtobufAnnotation(tag);
    }
}
