/*
 * Writes objects as protobuf wire data to an OutputStream. Each field becomes a key varint, the
 * tag shifted left by 3 and ORed with a wire type, followed by its payload. add(FieldDescriptor,
 * Object, boolean) dispatches on the value's type and recurses for collections, maps and nested
 * objects. Nested messages go through writeNested, which swaps out for a CountingOutputStream to
 * measure the message, then writes the key, the length and the message itself. Tags come from each
 * FieldDescriptor's Protobuf property, and registered encoders are looked up by exact class in the
 * two maps.
 */
package proto.encoding;

import app.util3.Utils;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

import fallback.FallbackObjectEncoder;

import field.FieldDescriptor;
import field.ObjectEncoder;
import field.ObjectEncoderContext;
import field.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Descriptors named key and value, with tags 1 and 2. No method in this class reads them
     * directly.
     */
    public static final FieldDescriptor KEY_FIELD;
    public static final FieldDescriptor VALUE_FIELD;
    /* Encoder used for the entries of map values. */
    public static final FallbackObjectEncoder DEFAULT_CONFIG;
    /**
     * A single context reused for every ValueEncoder call; add resets its fields before each use.
     */
    public final ValueEncoderContext fallbackEncoder = new ValueEncoderContext(this);
    /**
     * Not final because writeNested temporarily replaces it with a counting stream and then
     * restores it.
     */
    public OutputStream out;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackObjectEncoder context;

    static {
        ProtobufBuilder keyBuilder = new ProtobufBuilder();
        keyBuilder.tag = 1;
        HashMap keyProperties = Utils.hashMapOf(Protobuf.class, keyBuilder.build());
        KEY_FIELD = new FieldDescriptor("key", Utils.toMap(keyProperties));
        ProtobufBuilder valueBuilder = new ProtobufBuilder();
        valueBuilder.tag = 2;
        HashMap valueProperties = Utils.hashMapOf(Protobuf.class, valueBuilder.build());
        VALUE_FIELD = new FieldDescriptor("value", Utils.toMap(valueProperties));
        DEFAULT_CONFIG = new FallbackObjectEncoder(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream outputStream, HashMap map, HashMap map2, FallbackObjectEncoder fallbackObjectEncoder) {
        this.out = outputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.context = fallbackObjectEncoder;
    }

    /**
     * A field without a Protobuf property makes every write through it throw EncodingException.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufAnnotation) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * The public add overloads pass true, so zero, empty and default values are left out of the
     * output.
     */
    public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        add(fieldDescriptor, obj, true);
        return this;
    }

    public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        writeNumber(fieldDescriptor, j, true);
        return this;
    }

    public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        writeNumber(fieldDescriptor, i, true);
        return this;
    }

    public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
        add(fieldDescriptor, d, true);
        return this;
    }

    public ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        writeNumber(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    /**
     * Wire type 1 is a fixed 64-bit value. Tag 2 gives the key (2 << 3) | 1 = 17, followed by the
     * double's 8 little-endian bytes. When z is true, 0.0 is skipped, and so is -0.0 because it
     * compares equal to 0.0.
     */
    public final void add(FieldDescriptor fieldDescriptor, double d, boolean z) throws IOException {
        if (!z || d != 0.0d) {
            writeVarint32((getTag(fieldDescriptor) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
        }
    }

    /**
     * Wire type 0 is a varint, so the key is just tag << 3. The int goes through writeVarint32, so
     * a negative value is written as its 32 unsigned bits in five bytes.
     */
    public final void writeNumber(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if (!z || i != 0) {
            Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufAnnotation) protobuf).tag << 3);
            writeVarint32(i);
        }
    }

    /**
     * Used for every Number other than Double and Float. A negative long takes ten bytes.
     */
    public final void writeNumber(FieldDescriptor fieldDescriptor, long j, boolean z) throws IOException {
        if (!z || j != 0) {
            Protobuf protobuf = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufAnnotation) protobuf).tag << 3);
            writeVarint64(j);
        }
    }

    public final void add(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // A null value writes nothing, whatever z is.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            // Strings are length-delimited (wire type 2): the key, then the UTF-8 byte count as a
            // varint, then the bytes. "hé" has 2 chars but 3 UTF-8 bytes, so its length prefix is
            // 3.
            if (z && charSequence.length() == 0) {
                return;
            }
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            // Each element is written as its own field with the same tag and with z false. Zeros
            // and empty strings inside a collection are therefore kept, and element positions are
            // preserved.
            for (Object element : (Collection) obj) {
                add(fieldDescriptor, element, false);
            }
            return;
        }
        if (obj instanceof Map) {
            // Each map entry becomes one nested message under this field's tag, built by
            // DEFAULT_CONFIG. Because z is false, even an entry that encodes to zero bytes is
            // written with length 0.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                writeNested(DEFAULT_CONFIG, fieldDescriptor, entry, false);
            }
            return;
        }
        // Double and Float are tested before Number. Otherwise they would fall into the varint
        // branch and be truncated by longValue.
        if (obj instanceof Double) {
            add(fieldDescriptor, ((Double) obj).doubleValue(), z);
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (z && floatValue == 0.0f) {
                return;
            }
            // Wire type 5 is a fixed 32-bit value: the float's 4 little-endian bytes.
            writeVarint32((getTag(fieldDescriptor) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        if (obj instanceof Number) {
            writeNumber(fieldDescriptor, ((Number) obj).longValue(), z);
            return;
        }
        if (obj instanceof Boolean) {
            // A Boolean becomes the varint 1 or 0, and false is dropped when z is true.
            writeNumber(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (z && bArr.length == 0) {
                return;
            }
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);
            writeVarint32(bArr.length);
            this.out.write(bArr);
            return;
        }
        // Encoders are matched on obj.getClass(), so a subclass of a registered class does not
        // match. Strings, numbers, collections, maps and the other built-in types are tested
        // first, so encoders registered for them are never consulted here.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            writeNested(objectEncoder, fieldDescriptor, obj, z);
            return;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            // The shared context is reset so the ValueEncoder writes one value under this field
            // using the caller's z.
            ValueEncoderContext valueEncoderContext = this.fallbackEncoder;
            valueEncoderContext.encoded = false;
            valueEncoderContext.field = fieldDescriptor;
            valueEncoderContext.inline = z;
            valueEncoder.encode(obj, valueEncoderContext);
            return;
        }
        // ProtoEnum values write their declared number. Other enums write their ordinal, so
        // reordering such an enum's constants changes the encoded values.
        if (obj instanceof ProtoEnum) {
            add(fieldDescriptor, ((ProtoEnum) obj).getNumber());
            return;
        }
        if (obj instanceof Enum) {
            add(fieldDescriptor, ((Enum) obj).ordinal());
            return;
        }
        // Anything left unmatched is written as a nested message by the fallback encoder passed to
        // the constructor.
        writeNested(this.context, fieldDescriptor, obj, z);
    }

    public final void writeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // The nested message is measured first, then written after its length prefix.
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        long length;
        try {
            OutputStream outputStream = this.out;
            // While out points at the counting stream, every write the encoder makes, including
            // writes from nested writeNested calls, only adds to the count. The finally block
            // restores out even if encode throws.
            this.out = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                this.out = outputStream;
            }
            length = countingOutputStream.count;
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        countingOutputStream.close();
        // A nested message that encodes to zero bytes is skipped only when z is true.
        if (z && length == 0) {
            return;
        }
        // The encoder runs a second time, now against the real stream. It must produce the same
        // bytes both times, or the length prefix will not match the body.
        writeVarint32((getTag(fieldDescriptor) << 3) | 2);
        writeVarint64(length);
        objectEncoder.encode(obj, this);
    }

    /**
     * Emits seven bits per byte, lowest bits first, with the high bit set on every byte except the
     * last. For example, 300 is written as 0xAC then 0x02.
     */
    public final void writeVarint32(int i) throws IOException {
        int i2 = i;
        while ((i2 & -128) != 0) {
            this.out.write((i2 & 127) | 128);
            i2 >>>= 7;
        }
        this.out.write(i2 & 127);
    }

    /**
     * Uses the same scheme for longs. >>> shifts in zeros, so the loop ends after at most ten
     * bytes.
     */
    public final void writeVarint64(long j) throws IOException {
        long j2 = j;
        while ((-128 & j2) != 0) {
            this.out.write((((int) j2) & 127) | 128);
            j2 >>>= 7;
        }
        this.out.write(((int) j2) & 127);
    }
}
