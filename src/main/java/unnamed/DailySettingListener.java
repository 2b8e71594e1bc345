package unnamed;

/**
 * The daily settings screen as its card adapter knows it (MyDailySettingActivity): told when the cards' order or
 * shown state changed.
 */
public interface DailySettingListener {
}
