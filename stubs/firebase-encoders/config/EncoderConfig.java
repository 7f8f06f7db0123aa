// Stand-in for firebase-encoders (the copy's names): EncoderConfig.
package config;

import field.ObjectEncoder;

/**
 * Written: Firebase encoders' EncoderConfig as this copy of its protobuf encoder names it (the first commit does not
 * hold it): registers an object encoder for a class.
 */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder);
}
