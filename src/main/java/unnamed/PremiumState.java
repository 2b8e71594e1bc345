package unnamed;

/** Whether the user has premium (PurchaseManager). */
public final class PremiumState {
    public static final PremiumState INSTANCE = new PremiumState();

    private PremiumState() {
    }

    public boolean isPremium() {
        return PurchaseManager.INSTANCE.isPremium();
    }
}
