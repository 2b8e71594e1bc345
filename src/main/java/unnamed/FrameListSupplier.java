package unnamed;

import com.cylalor.workouthelper.vo.ActionFrames;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * The frames-type sheet's lazy values, by kind: 3 the premium status, 4-6 the preview frames of types 2, 0 and 1
 * (no exercise data ships, so they hold no frames), 7 the types it offers (0, 1, 2).
 */
public final class FrameListSupplier implements Function0<Object> {
    public final int kind;

    public FrameListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return new PremiumStatus();
            case 7:
                return new ArrayList<>(Arrays.asList(0, 1, 2));
            default:
                return new ActionFrames(new ArrayList<>());
        }
    }
}
