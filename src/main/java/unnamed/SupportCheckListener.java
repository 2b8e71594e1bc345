package unnamed;

/** Told whether the billing service supports subscriptions. */
public interface SupportCheckListener {
    void onSupportChecked(boolean supported);
}
