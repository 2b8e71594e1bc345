/*
 * Serializes booleans for kotlinx.serialization. serialize casts the value to Boolean and writes
 * it with encodeBoolean, and deserialize hands the read to the decoder. The shared singleton
 * reports a primitive descriptor named kotlin.Boolean, which the static initializer builds once.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class KotlinBooleanSerializer implements KSerializer {
   public static final KotlinBooleanSerializer INSTANCE = new KotlinBooleanSerializer();
   public static final PrimitiveDescriptor DESCRIPTOR;

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.s();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      encoder.encodeBoolean((Boolean)value);
   }

   static {
      DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", BooleanKind.INSTANCE);
   }
}
