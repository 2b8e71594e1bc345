/*
 * A kotlinx.serialization serializer that writes and reads a value as a primitive int described as
 * "kotlin.Int".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntValueSerializer implements KSerializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveTypeKind.INT);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded int is boxed to an Integer, because the method returns Object.
        return decoder.decodeInt();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed with intValue, so a Long or Double loses range or
        // its fraction.
        encoder.encodeInt(((Number) value).intValue());
    }
}
