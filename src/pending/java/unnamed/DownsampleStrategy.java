/*
 * Defines four downsampling policies by type code. Each policy answers two questions for a source
 * size and a target size: the scale factor to apply and which of two sample-size modes to use.
 * CENTER_INSIDE reuses FIT_CENTER's result instead of computing its own. OPTION registers
 * CENTER_OUTSIDE as the default under a Glide Downsampler option key.
 */
package unnamed;

public final class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy(2);
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy(0);
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy(1);
    public static final DownsampleStrategy NONE = new DownsampleStrategy(3);
    public static final DownsampleStrategy DEFAULT = DownsampleStrategy.CENTER_OUTSIDE;
    public static final LoadOption OPTION = LoadOption.of(DownsampleStrategy.DEFAULT, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
    public static final boolean SCALE_BY_MIN;
    public final int type;

    static {
        SCALE_BY_MIN = true;
    }

    public DownsampleStrategy(int i) {
        type = i;
    }

    // 2 favours quality, 1 favours memory
    public final int getSampleSize(int i, int i0, int i1, int i2) {
        // With SCALE_BY_MIN fixed to true in the static block, every type returns 2. The value 1
        // is reached only for type 2 when SCALE_BY_MIN is false.
        int sampleSize = 2;
        switch (this.type) {
            case 0:
                return getScaleFactor(i, i0, i1, i2) != 1.0F ? FIT_CENTER.getSampleSize(i, i0, i1, i2) : sampleSize;
            case 1:
                break;
            case 2:
                if (SCALE_BY_MIN) {
                    break;
                }
                sampleSize = 1;
                break;
            default:
                return 2;
        }
        return sampleSize;
    }

    public final float getScaleFactor(int i, int i0, int i1, int i2) {
        float scale = 1.0F;
        switch (this.type) {
            case 0:
                // Takes FIT_CENTER's factor but never enlarges. For ratios 200/400 and 200/300
                // this gives min(1, 0.5) = 0.5, and for 800/400 and 800/300 it gives min(1, 2.0) =
                // 1.0.
                return Math.min(1.0F, FIT_CENTER.getScaleFactor(i, i0, i1, i2));
            case 1:
                // Takes the larger ratio so both dimensions reach the target. For i = 400, i0 =
                // 300, i1 = i2 = 200, this is max(0.5, 0.667) = 0.667.
                return Math.max((float) i1 / i, (float) i2 / i0);
            case 2:
                if (SCALE_BY_MIN) {
                    // Takes the smaller ratio so both dimensions fit, which gives 0.5 for the same
                    // 400, 300, 200, 200 sizes.
                    scale = Math.min((float) i1 / i, (float) i2 / i0);
                } else {
                    // Integer division truncates, and highestOneBit rounds down to a power of two.
                    // For sizes 400, 300, 200, 200 this gives max(1, 2) = 2 and a scale of 0.5. If
                    // both quotients are 0, the scale stays 1.
                    int max = Math.max(i0 / i2, i / i1);
                    if (max != 0) {
                        scale = 1.0F / Integer.highestOneBit(max);
                    }
                }
                return scale;
            default:
                return 1.0F;
        }
    }
}
