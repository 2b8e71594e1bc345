package unnamed;

import android.app.dly.DailyNewSettingActivity;
import android.app.dly.DailySettingActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Makes a screen's adapter on first use, by kind: 13 the card-order adapter of the screen with the
 * steps and water cards (order and shown state), 14 the card-order adapter of the order-only screen.
 */
public final class AdapterInitializer implements Function0 {
    public final Object owner;
    public final int kind;

    public AdapterInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 13: {
                DailyNewSettingActivity activity = (DailyNewSettingActivity) owner;
                return new DailyNewCardAdapter((List) activity.configList.getValue(), (HashMap) activity.cardStatusMap.getValue(), activity);
            }
            case 14: {
                DailySettingActivity activity = (DailySettingActivity) owner;
                return new DailyCardAdapter((List) activity.configList.getValue(), activity);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
