/*
 * Collects object encoders keyed by class, plus a value-encoder map, and a shared
 * FallbackObjectEncoder(2) for types that match neither.
 */
package proto.encoding;

import config.EncoderConfig;

import fallback.FallbackObjectEncoder;

import field.ObjectEncoder;

import java.util.HashMap;

public final class ProtobufEncoderRegistry implements EncoderConfig {
    public static final FallbackObjectEncoder DEFAULT_FALLBACK = new FallbackObjectEncoder(2);
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();
    public final FallbackObjectEncoder fallbackEncoder = ProtobufEncoderRegistry.DEFAULT_FALLBACK;

    /**
     * Registering an object encoder drops any value encoder for the same class, so each class
     * keeps one kind of encoder. Returns this so calls can be chained.
     */
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
