/*
 * Lazily computes one of three values for a GeneratedSerialDescriptor, chosen by kind. Kind 0
 * yields the child serializers, kind 1 yields the descriptors of the type-parameter serializers,
 * and any other kind yields a hash built from the owner and its type-parameter descriptors.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;

public final class SerializerLazyValue implements Function0 {
  public final int kind;
  public final GeneratedSerialDescriptor owner;

  public SerializerLazyValue(GeneratedSerialDescriptor owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        GeneratedSerializer serializer = this.owner.generatedSerializer;
        KSerializer[] serializers;
        if (serializer != null) {
          serializers = serializer.childSerializers();
          if (serializers != null) {
            return serializers;
          }
        }
        // If the serializer is absent or returns null, the shared SerializerArrays.EMPTY array is
        // used instead.
        serializers = SerializerArrays.EMPTY;
        return serializers;
      }
      case 1: {
        GeneratedSerializer serializer = this.owner.generatedSerializer;
        KSerializer[] serializers;
        ArrayList descriptors;
        if (serializer != null && (serializers = serializer.typeParametersSerializers()) != null) {
          descriptors = new ArrayList(serializers.length);
          for (KSerializer item : serializers) {
            descriptors.add(item.getDescriptor());
          }
        } else {
          // When there are no type-parameter serializers, descriptors stays null before
          // compactArray is applied.
          descriptors = null;
        }

        return AdConfig2.compactArray(descriptors);
      }
      default:
        // Forces owner.typeParameterDescriptors, so that lazy value must be computable when this
        // kind runs.
        return AppUtils.hashSerialDescriptor(this.owner, (SerialDescriptor[]) this.owner.typeParameterDescriptors.getValue());
    }
  }
}
