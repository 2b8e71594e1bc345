package unnamed;

/** State flags of the full-screen and reward ads, and a float-pair packer merged into this class. */
public final class AdFlags {
    /** An interstitial is waiting to be shown after the current screen. */
    public static boolean isPending;
    /** A rewarded ad has granted its reward and the screen has not read it yet. */
    public static boolean rewardPending;
    /** The ad state changed and the screen must refresh. */
    public static boolean isDirty;
    /** The last full-screen ad was dismissed by the user. */
    public static boolean dismissed;

    private AdFlags() {
    }

    /** Two floats packed into one long (x in the high bits), as Compose packs a velocity. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
