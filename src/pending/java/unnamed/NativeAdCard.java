/*
 * Ad card with a fixed tag and an empty unit id; describe returns the tag, "@" and the abbreviated
 * unit id.
 */
package unnamed;

public final class NativeAdCard extends BaseAdCard {

    public final String tag;

    public final String adUnitId;

    public NativeAdCard() {
        super(0);
        tag = "AdManagerNativeCard";
        adUnitId = "";
    }

    @Override
    public final String describe() {
        return tag + "@" + StringExtKt.abbreviate(adUnitId);
    }
}
