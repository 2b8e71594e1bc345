package unnamed;

/** Whether a product still locks its content: true while it is not bought (AdConfig5; billing answers unpaid here). */
public final class PurchaseChecker {
    public static final PurchaseChecker INSTANCE = new PurchaseChecker();

    private PurchaseChecker() {
    }

    public boolean isLocked(String productId) {
        return AdConfig5.INSTANCE.isEnabled(productId);
    }
}
