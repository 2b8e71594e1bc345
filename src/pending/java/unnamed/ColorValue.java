/*
 * Wraps a packed 64-bit colour and decodes it with static helpers. The low 6 bits hold the
 * colour-space index. At index 0 the channels are 8-bit fields in the high 32 bits, alpha 56-63,
 * red 48-55, green 40-47 and blue 32-39, each divided by 255. At any other index red, green and
 * blue are 16-bit half floats at bits 48, 32 and 16, and alpha is a 10-bit field at bits 6-15
 * divided by 1023. The named constants are packed once in the static block through ColorPacking.
 */
package unnamed;

public final class ColorValue {
    public static final int defaultSpaceIndex;
    public static final long Black;
    public static final long Gray;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Yellow;
    public static final long Transparent;
    public static final long Unspecified;
    public final long packedValue;

    /**
     * Equal only when every bit matches, space index included, so one colour packed in two spaces
     * compares unequal.
     */
    public static final boolean equalsValue(long first, long second) {
        return first == second;
    }

    public static final float getAlphaValue(long color) {
        float divisor;
        float raw;
        // At index 0 a top byte of 128 gives 128/255 ≈ 0.502; otherwise a 10-bit field of 1023
        // gives 1.0.
        if((0x3FL & color) == 0) {
            raw = ((float)StepDataHelper.unsignedToDouble(color >>> 56 & 0xFF));
            divisor = 255f;
        }
        else {
            raw = ((float)StepDataHelper.unsignedToDouble(color >>> 6 & 0x3FF));
            divisor = 1023f;
        }

        return raw / divisor;
    }

    public static final float getBlueValue(long color) {
        return (color & 0x3FL) == 0 ? ((float)StepDataHelper.unsignedToDouble(color >>> 32 & 0xFF)) / 255f : HalfFloats.toFloat(((short)(((int)(color >>> 16 & 0xFFFF)))));
    }

    public static final ColorSpaceInfo getColorSpaceValue(long color) {
        float[] defaults = ColorSpaceRegistry.DEFAULT_VALUES;
        // The low 6 bits give an index from 0 to 63 into SPACES.
        return ColorSpaceRegistry.SPACES[((int)(color & 63))];
    }

    public static final float getGreenValue(long color) {
        return (color & 0x3FL) == 0 ? ((float)StepDataHelper.unsignedToDouble(color >>> 40 & 0xFF)) / 255f : HalfFloats.toFloat(((short)(((int)(color >>> 32 & 0xFFFF)))));
    }

    public static final float getRedValue(long color) {
        return (color & 0x3FL) == 0 ? ((float)StepDataHelper.unsignedToDouble(color >>> 48 & 0xFF)) / 255f : HalfFloats.toFloat(((short)(((int)(color >>> 48 & 0xFFFF)))));
    }

    /**
     * Keeps red, green, blue and the space of color and replaces only its alpha with the given
     * value.
     */
    public static long rgbaToColorArgb(float alpha, long color) {
        return ColorPacking.fromComponents(ColorValue.getRedValue(color), ColorValue.getGreenValue(color), ColorValue.getBlueValue(color), alpha, ColorValue.getColorSpaceValue(color));
    }

    static {
        defaultSpaceIndex = 0;
        Black = ColorPacking.fromLong(4278190080L);
        ColorPacking.fromLong(4282664004L);
        Gray = ColorPacking.fromLong(4287137928L);
        ColorPacking.fromLong(4291611852L);
        White = ColorPacking.fromLong(4294967295L);
        Red = ColorPacking.fromLong(4294901760L);
        ColorPacking.fromLong(4278255360L);
        Blue = ColorPacking.fromLong(4278190335L);
        Yellow = ColorPacking.fromLong(4294967040L);
        ColorPacking.fromLong(4278255615L);
        ColorPacking.fromLong(4294902015L);
        Transparent = ColorPacking.fromInt(0);
        Unspecified = ColorPacking.fromComponents(0f, 0f, 0f, 0f, ColorSpaceRegistry.UNSPECIFIED);
    }

    public ColorValue(long packedValue) {
        super();
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof ColorValue)) {
            return false;
        }

        // Compares packed bits, matching equalsValue and the Long hash below.
        return this.packedValue == ((ColorValue)other).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return ColorValue.colorToString(this.packedValue);
    }

    /**
     * Lists red, green, blue and alpha in that order, then the space's name, closed by ')'.
     */
    public static String colorToString(long color) {
        StringBuilder builder = new StringBuilder();
        builder.append("Color(");
        builder.append(ColorValue.getRedValue(color));
        builder.append(", ");
        builder.append(ColorValue.getGreenValue(color));
        builder.append(", ");
        builder.append(ColorValue.getBlueValue(color));
        builder.append(", ");
        builder.append(ColorValue.getAlphaValue(color));
        builder.append(", ");
        return LongAppender.appendString(builder, ColorValue.getColorSpaceValue(color).name, ')');
    }
}
