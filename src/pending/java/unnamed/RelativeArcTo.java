/*
 * Immutable value holding the seven parameters of a relative arc: the two ellipse radii, theta,
 * the flags isMoreThanHalf and isPositiveArc, and arcStartDx and arcStartDy. It passes 3 to
 * PriorityBase and defines value equality, a matching hash and a readable toString over all seven
 * fields.
 */
package unnamed;

public final class RelativeArcTo extends PriorityBase {
    public final float arcStartDx;
    public final float arcStartDy;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo relativeArcTo = (RelativeArcTo) obj;
        // Float.equals treats NaN as equal to NaN and 0.0f as different from -0.0f, in step with
        // the floatToIntBits values hashCode uses.
        if (!Float.valueOf(this.horizontalEllipseRadius).equals(Float.valueOf(relativeArcTo.horizontalEllipseRadius))) {
            return false;
        }
        if (!Float.valueOf(this.verticalEllipseRadius).equals(Float.valueOf(relativeArcTo.verticalEllipseRadius))) {
            return false;
        }
        if (!Float.valueOf(this.theta).equals(Float.valueOf(relativeArcTo.theta))) {
            return false;
        }
        if (this.isMoreThanHalf != relativeArcTo.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != relativeArcTo.isPositiveArc) {
            return false;
        }
        if (!Float.valueOf(this.arcStartDx).equals(Float.valueOf(relativeArcTo.arcStartDx))) {
            return false;
        }
        if (!Float.valueOf(this.arcStartDy).equals(Float.valueOf(relativeArcTo.arcStartDy))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with factor 31, starting from the bits of
        // horizontalEllipseRadius; the float steps go through ViewInflater.addFloatHash.
        int floatToIntBits = Float.floatToIntBits(this.horizontalEllipseRadius) * 31;
        int verticalHash = ViewInflater.addFloatHash(this.verticalEllipseRadius, floatToIntBits, 31);
        int thetaHash = ViewInflater.addFloatHash(this.theta, verticalHash, 31);
        boolean moreThanHalf = this.isMoreThanHalf;
        // positiveArcBit ends as 1 when isPositiveArc is true and 0 when false: it starts at 1 and
        // is reset only in the false branch, where positiveArc ? 1 : 0 gives 0.
        int positiveArcBit = 1;
        int moreThanHalfBit = moreThanHalf ? 1 : 0;
        int withMoreThanHalf = (thetaHash + moreThanHalfBit) * 31;
        boolean positiveArc = this.isPositiveArc;
        if (!positiveArc) {
            positiveArcBit = positiveArc ? 1 : 0;
        }
        // The bits of arcStartDy are added last without a further multiply, closing the 31-based
        // chain.
        return Float.floatToIntBits(this.arcStartDy) + ViewInflater.addFloatHash(this.arcStartDx, (withMoreThanHalf + positiveArcBit) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form RelativeArcTo(horizontalEllipseRadius=..., arcStartDy=...),
        // finished by LongAppender.buildString with arcStartDy and ')'.
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        return LongAppender.buildString(sb, this.arcStartDy, ')');
    }
}
