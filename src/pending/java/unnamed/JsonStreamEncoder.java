/*
 * Writes kotlinx.serialization values as JSON text through a JsonComposer. encodeSerializableValue
 * chooses an optional class discriminator and parks its key and value in fields. The serializer
 * then calls beginStructure, which prints the opening character, writes the parked pair as the
 * first member and returns an encoder for the structure's write mode. Element methods call
 * writeElementSeparator to print commas, colons or property names before the value, and
 * endStructure prints the closing character. Encoders of one tree share one writer and one array
 * of per-mode encoders for reuse.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class JsonStreamEncoder implements Encoder, StructureEncoder {

    public final JsonFormat json;
    public final JsonWriteMode mode;
    /**
     * Shared among the encoders of one tree and indexed by write-mode ordinal; it is null for the
     * inline encoders, which are never reused.
     */
    public final JsonStreamEncoder[] children;
    public final JsonComposer writer;
    public String discriminatorKey;
    public String discriminatorValue;
    /**
     * True while the next value is a map key, which makes number and boolean writers quote their
     * text.
     */
    public boolean expectingKey;

    public JsonStreamEncoder(final JsonComposer writer, final JsonFormat json, final JsonWriteMode mode, final JsonStreamEncoder[] langkan) {
        super();
        this.writer = writer;
        this.json = json;
        this.mode = mode;
        this.children = langkan;
        // The check passes whether or not the slot is filled, so a new encoder always replaces the
        // one stored for its mode.
        if (langkan != null) {
            final JsonStreamEncoder cached = langkan[mode.ordinal()];
            if (cached != null || cached != this) {
                langkan[mode.ordinal()] = this;
            }
        }
    }


    /**
     * Prints whatever must come before element n, depending on the write mode chosen for this
     * structure.
     */
    public final void writeElementSeparator(final SerialDescriptor serialDescriptor, final int n) {
        serialDescriptor.getClass();
        switch (mode.ordinal()) {
            case 1: {
                // No comma goes before the first item, so separators appear only between items.
                if (!this.writer.writingFirst) {
                    this.writer.printChar(',');
                }
                this.writer.nextItem();
                return;
            }
            case 2: {
                // map entries alternate between key and value
                if (!this.writer.writingFirst) {
                    boolean expectingKey;
                    // Example: n 0 is the first key and goes through the else branch below; n 1
                    // gets ':' and a value, n 2 gets ',' and the next key, and n 3 gets ':' again.
                    if (n % 2 == 0) {
                        this.writer.printChar(',');
                        this.writer.nextItem();
                        expectingKey = true;
                    }
                    else {
                        this.writer.printChar(':');
                        this.writer.space();
                        expectingKey = false;
                    }
                    this.expectingKey = expectingKey;
                }
                else {
                    this.expectingKey = true;
                    this.writer.nextItem();
                }
                return;
            }
            case 3: {
                // Pair layout: element 0 is a key with nothing before it, and element 1 follows ",
                // " as a value.
                if (n == 0) {
                    this.expectingKey = true;
                }
                if (n == 1) {
                    this.writer.printChar(',');
                    this.writer.space();
                    this.expectingKey = false;
                }
                return;
            }
            default: {
                // For object members, the property name is written quoted after the separator and
                // then followed by ':', and the descriptor is validated first.
                if (!this.writer.writingFirst) {
                    this.writer.printChar(',');
                }
                this.writer.nextItem();
                CommonUtils.validateDescriptorKind(this.json, serialDescriptor);
                this.encodeString(serialDescriptor.getElementName(n));
                this.writer.printChar(':');
                this.writer.space();
            }
        }
    }

    @Override
    public final void encodeBoolean(final boolean b) {
        if (expectingKey) {
            this.encodeString(String.valueOf(b));
        }
        else {
            ((JsonSink) this.writer.sink).write(String.valueOf(b));
        }
    }

    @Override
    public final void encodeByte(final byte b) {
        if (expectingKey) {
            this.encodeString(String.valueOf(b));
        }
        else {
            this.writer.printByte(b);
        }
    }

    @Override
    public final void encodeChar(final char c) {
        // Chars are always written as quoted strings, whether or not a key is expected.
        this.encodeString(String.valueOf(c));
    }

    @Override
    public final void encodeDouble(final double n) {
        if (expectingKey) {
            this.encodeString(String.valueOf(n));
        }
        else {
            ((JsonSink) this.writer.sink).write(String.valueOf(n));
        }
        // The check runs after the write, so a NaN or infinity is already in the sink when the
        // exception is built from the sink's text.
        if (!Double.isFinite(n)) {
            throw AdDialogBuilder.invalidFloatingPoint(n, ((JsonSink) this.writer.sink).toString());
        }
    }

    @Override
    public final void encodeEnum(final SerialDescriptor serialDescriptor, final int n) {
        serialDescriptor.getClass();
        this.encodeString(serialDescriptor.getElementName(n));
    }

    @Override
    public final void encodeFloat(final float n) {
        if (expectingKey) {
            this.encodeString(String.valueOf(n));
        }
        else {
            ((JsonSink) this.writer.sink).write(String.valueOf(n));
        }
        if (!Float.isFinite(n)) {
            throw AdDialogBuilder.invalidFloatingPoint(n, ((JsonSink) this.writer.sink).toString());
        }
    }

    @Override
    public final void encodeInt(int intValue) {
        if(this.expectingKey) {
            this.encodeString(String.valueOf(intValue));
            return;
        }
        this.writer.printInt(intValue);
    }

    @Override
    public final void encodeLong(final long lValue) {
        if (expectingKey) {
            this.encodeString(String.valueOf(lValue));
        }
        else {
            this.writer.printLong(lValue);
        }
    }

    @Override
    public final void encodeNull() {
        // null is written unquoted even in key position.
        this.writer.printText("null");
    }

    @Override
    public final void encodeShort(final short sValue) {
        if (expectingKey) {
            this.encodeString(String.valueOf(sValue));
        }
        else {
            this.writer.printShort(sValue);
        }
    }

    @Override
    public final void encodeString(final String str) {
        // A null string fails here with NullPointerException.
        str.getClass();
        this.writer.printQuoted(str);
    }

    public final void encodeBooleanElement(final SerialDescriptor serialDescriptor, final int n, final boolean b) {
        serialDescriptor.getClass();
        this.writeElementSeparator(serialDescriptor, n);
        this.encodeBoolean(b);
    }

    public final Encoder encodeInlineElement(final InlineElementDescriptor serialDescriptor, final int n) {
        serialDescriptor.getClass();
        this.writeElementSeparator(serialDescriptor, n);
        return this.encodeInline(serialDescriptor.getElementDescriptor(n));
    }

    /**
     * Unlike its sibling methods, this one takes the index and value first and the descriptor
     * last.
     */
    public final void encodeIntElement(final int n, final int n2, final SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        this.writeElementSeparator(serialDescriptor, n);
        this.encodeInt(n2);
    }

    public final void encodeLongElement(final SerialDescriptor serialDescriptor, final int n, final long n2) {
        serialDescriptor.getClass();
        this.writeElementSeparator(serialDescriptor, n);
        this.encodeLong(n2);
    }

    @Override
    public final void encodeNullableSerializableElement(final SerialDescriptor serialDescriptor, final int n, final KSerializer kSerializer, final Object o) {
        serialDescriptor.getClass();
        kSerializer.getClass();
        serialDescriptor.getClass();
        kSerializer.getClass();
        this.writeElementSeparator(serialDescriptor, n);
        // A nullable serializer handles null itself; for a non-nullable one, a null value is
        // written as the literal null instead of being passed to it.
        if (kSerializer.getDescriptor().isNullable()) {
            this.encodeSerializableValue(kSerializer, o);
        }
        else if (o == null) {
            this.encodeNull();
        }
        else {
            this.encodeSerializableValue(kSerializer, o);
        }
    }

    public final void encodeSerializableElement(final SerialDescriptor serialDescriptor, final int n, final KSerializer kSerializer, final Object o) {
        serialDescriptor.getClass();
        kSerializer.getClass();
        this.writeElementSeparator(serialDescriptor, n);
        this.encodeSerializableValue(kSerializer, o);
    }

    public final void encodeStringElement(final SerialDescriptor serialDescriptor, final int n, final String s) {
        serialDescriptor.getClass();
        s.getClass();
        this.writeElementSeparator(serialDescriptor, n);
        this.encodeString(s);
    }

    @Override
    public final void endStructure(final SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // writingFirst is cleared so the enclosing structure's separator logic treats the finished
        // value as a written item.
        this.writer.writingFirst = false;
        this.writer.printChar(this.mode.end);
    }

    @Override
    public final boolean encodesDefaults(final SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return false;
    }

    @Override
    public final StructureEncoder beginStructure(final SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        final JsonWriteMode jsonStreamMode = WriteModes.select(this.json, serialDescriptor);
        // The opening character and writingFirst are set before the discriminator, so the pair
        // becomes the structure's first member.
        this.writer.printChar(jsonStreamMode.begin);
        this.writer.writingFirst = true;
        final String discriminatorKey = this.discriminatorKey;
        // The pending pair is written once and then cleared, so nested structures do not repeat
        // it. Example: key "type" and value "Point" give {"type":"Point" before the real members.
        if (discriminatorKey != null) {
            String discriminatorValue;
            if (this.discriminatorValue == null) {
                discriminatorValue = serialDescriptor.getSerialName();
            }
            else {
                discriminatorValue = this.discriminatorValue;
            }
            this.writer.nextItem();
            this.writer.printQuoted(discriminatorKey);
            this.writer.printChar(':');
            this.encodeString(discriminatorValue);
            this.discriminatorKey = null;
            this.discriminatorValue = null;
        }
        // The same mode reuses this encoder. Otherwise a cached encoder for the new mode is taken,
        // or a new one is built and registers itself.
        if (this.mode == jsonStreamMode) {
            return this;
        }
        final JsonStreamEncoder[] children = this.children;
        Object beginStruct;
        if (children == null || (beginStruct = children[jsonStreamMode.ordinal()]) == null) {
            beginStruct = new JsonStreamEncoder(this.writer, this.json, jsonStreamMode, children);
        }
        return (StructureEncoder)beginStruct;
    }

    @Override
    public final void encodeSerializableValue(final KSerializer kSerializer, final Object o) {
        kSerializer.getClass();
        // The discriminator name is resolved in the labelled block below, where null means no
        // discriminator is written.
        final JsonSettings configuration = this.json.configuration;
        final boolean polymorphic = kSerializer instanceof PolymorphicSerializerBase;
        final DiscriminatorMode discriminatorMode = (DiscriminatorMode) configuration.discriminatorMode;
        String discriminator;
        findDiscriminator: {
            if (polymorphic) {
                if (discriminatorMode == DiscriminatorMode.NONE) {
                    discriminator = null;
                    break findDiscriminator;
                }
            }
            else {
                // For non-polymorphic serializers, the configured mode's ordinal decides: 0 and 2
                // give none, and 1 gives one only for class or object kinds. Any other ordinal
                // calls WhenBranches.noMatch and returns without writing.
                final int ordinal = discriminatorMode.ordinal();
                if (ordinal == 0) {
                    discriminator = null;
                    break findDiscriminator;
                }
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        discriminator = null;
                        break findDiscriminator;
                    }
                    WhenBranches.noMatch();
                    return;
                }
                final DescriptorKind kind = kSerializer.getDescriptor().getKind();
                if (!ToolkitUtils.equalsNullable(kind, StructureKinds.classKind) && !ToolkitUtils.equalsNullable(kind, StructureKinds.objectKind)) {
                    discriminator = null;
                    break findDiscriminator;
                }
            }
            final SerialDescriptor descriptor = kSerializer.getDescriptor();
            descriptor.getClass();
            // The first ClassDiscriminator annotation on the descriptor names the key, and without
            // one the key is "type".
            final Iterator<Annotation> iterator = descriptor.getAnnotations().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    discriminator = "type";
                    break;
                }
                final Annotation annotation = iterator.next();
                if (annotation instanceof ClassDiscriminator) {
                    discriminator = ((ClassDiscriminator)annotation).discriminator();
                    break;
                }
            }
        }
        if (polymorphic) {
            BuilderHelper.checkPolymorphicSerializer(kSerializer);
            o.getClass();
            throw null;
        }
        // Parks the key and the serializer's serial name for the beginStructure call made during
        // serialize; beginStructure is what writes and clears them.
        if (discriminator != null) {
            final String serialName = kSerializer.getDescriptor().getSerialName();
            this.discriminatorKey = discriminator;
            this.discriminatorValue = serialName;
        }
        kSerializer.serialize(this, o);
    }

    @Override
    public final Encoder encodeInline(SerialDescriptor child) {
        JsonWriteMode mode;
        // Unsigned numbers and unquoted literals get a child encoder over the same sink, using a
        // composer for that format and carrying the current expectingKey.
        final boolean unsignedNumber = UnsignedDescriptors.isUnsignedNumber(child);
        mode = this.mode;
        final JsonFormat json = this.json;
        JsonComposer jsonStreamWriter = this.writer;
        if (unsignedNumber) {
            if(jsonStreamWriter instanceof UnsignedNumberComposer) {
                return new JsonStreamEncoder(jsonStreamWriter, json, mode, null);
            }
            jsonStreamWriter = new UnsignedNumberComposer((JsonSink) this.writer.sink, this.expectingKey);
            return new JsonStreamEncoder(jsonStreamWriter, json, mode, null);
        }
        else {
            // An UnquotedLiteralComposer is created only when the current writer is not already
            // one; otherwise the existing writer is shared.
            if(child.isInline() && child.equals(UnquotedLiteral.descriptor)) {
                if(!(jsonStreamWriter instanceof UnquotedLiteralComposer)) {
                    jsonStreamWriter = new UnquotedLiteralComposer((JsonSink) this.writer.sink, this.expectingKey);
                }
                return new JsonStreamEncoder(jsonStreamWriter, json, mode, null);
            }
            // Other inline values are encoded through this encoder, and a pending discriminator
            // takes the inline descriptor's serial name.
            if (this.discriminatorKey != null) {
                this.discriminatorValue = child.getSerialName();
            }
            return (Encoder)this;
        }
    }

}
