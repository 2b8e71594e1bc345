/*
 * Brush that paints with one fixed colour held as a packed long. applyTo resets the paint's alpha,
 * applies the colour scaled by the given opacity and removes any shader so the flat colour shows.
 * Equality compares colours through ColorValue.equalsValue.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class SolidColor extends BrushBase {
    public final long color;

    public SolidColor(long j) {
        this.color = j;
    }

    @Override
    public final void applyTo(float f, long j, PaintWrapper paintWrapper) {
        // The brush's opacity goes into the colour below, so the paint alpha is reset to full to
        // avoid applying it twice.
        paintWrapper.setAlpha(1.0f);
        long j2 = this.color;
        if (!(f == 1.0f)) {
            // Multiplies the colour's own alpha by f: for example alpha 0.8 with f 0.5 gives 0.4,
            // while f exactly 1.0 keeps the stored colour.
            j2 = ColorValue.rgbaToColorArgb(ColorValue.getAlphaValue(j2) * f, j2);
        }
        paintWrapper.setColor(j2);
        // A shader on the Paint would override the plain colour, so it is cleared both in the
        // wrapper field and on the Paint.
        if (((Shader) paintWrapper.shader) != null) {
            paintWrapper.shader = null;
            Paint paint = (Paint) paintWrapper.paint;
            paint.setShader((Shader) null);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        if (ColorValue.equalsValue(this.color, ((SolidColor) obj).color)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = ColorValue.unspecified;
        // Hashes the raw long, so equal colour values hash alike.
        return Long.hashCode(this.color);
    }

    public final String toString() {
        return "SolidColor(value=" + ColorValue.colorToString(this.color) + ')';
    }
}
