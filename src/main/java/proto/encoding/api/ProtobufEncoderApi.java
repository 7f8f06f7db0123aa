/*
 * Declares no members of its own and only extends AuthClient.
 */
package proto.encoding.api;

public interface ProtobufEncoderApi extends AuthClient {
}
