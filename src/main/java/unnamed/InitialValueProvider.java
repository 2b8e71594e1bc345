package unnamed;

import android.app.dly.model.DailyCardConfig;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * First values of the card-order screens' lazy fields, by kind: the card order and the cards' shown
 * state as saved (or the defaults). The NEW_ kinds belong to the screen that also orders the steps (4)
 * and water (5) cards: they take the place of the pair card (11), or go to the front when the order lacks them. The NEW_ORIGINAL_
 * kinds are a second, separate copy, which the screen compares its working values with.
 */
public final class InitialValueProvider implements Function0 {
    public static final InitialValueProvider CONFIG_LIST = new InitialValueProvider(0);
    public static final InitialValueProvider CARD_STATUS_MAP = new InitialValueProvider(1);
    public static final InitialValueProvider NEW_CONFIG_LIST = new InitialValueProvider(2);
    public static final InitialValueProvider NEW_CARD_STATUS_MAP = new InitialValueProvider(3);
    public static final InitialValueProvider NEW_ORIGINAL_CONFIG_LIST = new InitialValueProvider(4);
    public static final InitialValueProvider NEW_ORIGINAL_CARD_STATUS_MAP = new InitialValueProvider(5);

    public final int kind;

    public InitialValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DailyCardConfig.loadCardOrder();
            case 2:
            case 4:
                ArrayList<Integer> order = DailyCardConfig.loadCardOrder();
                int pair = order.indexOf(11);
                if (pair >= 0) {
                    // 11 stands for the steps and water cards together; this screen orders them one by one.
                    order.remove(pair);
                    order.add(pair, 5);
                    order.add(pair, 4);
                } else if (!order.contains(4)) {
                    order.add(0, 5);
                    order.add(0, 4);
                }
                return order;
            default:
                return DailyCardConfig.loadCardStatus();
        }
    }
}
