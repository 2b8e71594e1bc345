package unnamed;

import java.util.Arrays;

public final class PercentDimension extends AnalyticsHelper {
    public final float percent;

    public PercentDimension() {
        this.percent = -1.0f;
    }

    public PercentDimension(float f) {
        // The range is inclusive, so 0 and 100 pass while 100.5 or -0.1 fail in checkArgument.
        ViewProvider.checkArgument("percent must be in the range of [0, 100]", f >= 0.0f && f <= 100.0f);
        this.percent = f;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PercentDimension)) {
            return false;
        }
        float f = ((PercentDimension) obj).percent;
        return this.percent == f;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
