/*
 * A no-argument function whose result depends on `kind`. Kind 0 returns AdEventTracker's current
 * value and kind 1 returns HistoryDataSource.loadValue(null). Kind 2 returns a fresh array of
 * twelve parsed colors, kind 3 returns a boxed zero long, and any other kind returns a new
 * DefaultState. The two shared instances cover kinds 0 and 1, and the BMIView constructor always
 * yields kind 2.
 */
package unnamed;

import android.graphics.Color;

import androidx.appcompat.widget.bmi.BMIView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorStopFactory extends Lambda implements Function0 {
    public static final ColorStopFactory defaultFactory = new ColorStopFactory(0, 0);
    public static final ColorStopFactory alternateFactory = new ColorStopFactory(0, 1);
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdEventTracker.currentValue();
            case 1:
                return HistoryDataSource.loadValue(null);
            case 2:
                // Each array holds one pair: a first color and a second color, parsed from hex at
                // every call.
                Integer[] startArr = {Integer.valueOf(Color.parseColor("#4B80ED")), Integer.valueOf(Color.parseColor("#1C34CF"))};
                Integer[] startArr2 = {Integer.valueOf(Color.parseColor("#77AAFF")), Integer.valueOf(Color.parseColor("#0077FF"))};
                Integer[] startArr3 = {Integer.valueOf(Color.parseColor("#39DDD2")), Integer.valueOf(Color.parseColor("#00C7E1"))};
                Integer[] startArr4 = {Integer.valueOf(Color.parseColor("#FFE480")), Integer.valueOf(Color.parseColor("#FFC900"))};
                Integer[] startArr5 = {Integer.valueOf(Color.parseColor("#FFC880")), Integer.valueOf(Color.parseColor("#FF9000"))};
                Integer[] startArr6 = {Integer.valueOf(Color.parseColor("#FF6683")), Integer.valueOf(Color.parseColor("#FF0030"))};
                // The six pairs are flattened in order, so index 2k is the first color of pair k
                // and 2k+1 its second; for example index 4 is "#39DDD2" and index 5 is "#00C7E1".
                return new int[]{startArr[0].intValue(), startArr[1].intValue(), startArr2[0].intValue(), startArr2[1].intValue(), startArr3[0].intValue(), startArr3[1].intValue(), startArr4[0].intValue(), startArr4[1].intValue(), startArr5[0].intValue(), startArr5[1].intValue(), startArr6[0].intValue(), startArr6[1].intValue()};
            case 3:
                return 0L;
            default:
                return new DefaultState();
        }
    }

    public ColorStopFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * The view is not stored; it only selects kind 2, so invoke() builds the color array.
     */
    public ColorStopFactory(BMIView view) {
        super(0);
        this.kind = 2;
    }
}
