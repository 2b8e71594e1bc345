package unnamed;

/** Whether the user has premium (the frames-type sheet's paid types): PurchaseManager's answer (unpaid here). */
public final class PremiumStatus {
    public boolean isActive() {
        return PurchaseManager.INSTANCE.isPro();
    }
}
