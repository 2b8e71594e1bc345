/*
 * Serializer for byte arrays built on a primitive-array base. Decoding appends bytes one at a time
 * into a growable ByteWriter builder, while encoding emits each byte with its index through a JSON
 * encoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializerBase {

    /**
     * Created once in the static initializer, with the byte element serializer as its element
     * serializer.
     */
    public static final ByteArraySerializer INSTANCE;

    static {
        KSerializer byteSerializer = ByteSerializer.INSTANCE;
        INSTANCE = new ByteArraySerializer(byteSerializer);
    }

    public ByteArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public int collectionSize(Object obj) {
        byte[] bytes = (byte[]) obj;
        bytes.getClass();
        return bytes.length;
    }

    /**
     * Reads one byte and appends it at the writer's position. The base capacity helper runs before
     * buffer[position] is written, and position then advances by one.
     */
    @Override
    public void readElement(ElementDecoder decoder, int index, Object obj) {
        ByteWriter byteWriter = (ByteWriter) obj;
        byteWriter.getClass();
        byte value = decoder.decodeByteElement(descriptor, index);
        ArrayBuilderBase.ensureDefaultCapacity(byteWriter);
        byte[] buffer = byteWriter.buffer;
        int position = byteWriter.position;
        byteWriter.position = position + 1;
        buffer[position] = value;
    }

    /**
     * Starts the builder on the given array itself, with position at its end, so decoded bytes
     * append after the existing ones; ensureCapacity(10) is requested before returning.
     */
    @Override
    public Object toBuilder(Object obj) {
        byte[] bytes = (byte[]) obj;
        bytes.getClass();
        ByteWriter byteWriter = new ByteWriter();
        byteWriter.buffer = bytes;
        byteWriter.position = bytes.length;
        byteWriter.ensureCapacity(10);
        return byteWriter;
    }

    /**
     * Returns a fresh zero-length array on each call.
     */
    @Override
    public Object empty() {
        return new byte[0];
    }

    /**
     * Writes the first size bytes, each as an index mark (u) followed by the value (e); for
     * example, size 3 over {1,2,3} emits 0/1, 1/2, 2/3. The encoder must be the JSON encoder type
     * or the cast throws, and size must not exceed the array length.
     */
    @Override
    public void writeContent(ElementEncoder encoder, Object obj, int size) {
        byte[] bytes = (byte[]) obj;
        encoder.getClass();
        bytes.getClass();
        for (int index = 0; index < size; index++) {
            byte value = bytes[index];
            kotlinx.serialization.json.internal.b jsonEncoder = (kotlinx.serialization.json.internal.b) encoder;
            ArrayDescriptor arrayDescriptor = descriptor;
            arrayDescriptor.getClass();
            jsonEncoder.u(arrayDescriptor, index);
            jsonEncoder.e(value);
        }
    }
}
