/*
 * Immutable value of four ints whose equality, hash and text form use all four fields in order.
 */
package unnamed;

public final class IntQuad {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public IntQuad(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntQuad)) {
            return false;
        }
        IntQuad other = (IntQuad) obj;
        if (this.first != other.first) {
            return false;
        }
        if (this.second != other.second) {
            return false;
        }
        if (this.third != other.third) {
            return false;
        }
        return this.fourth == other.fourth;
    }

    @Override
    public final int hashCode() {
        // Starts from first times 31, folds in second and then third through combineIntHash with
        // 31, and adds fourth. Quads with equal fields therefore give equal hashes.
        int hash = Integer.hashCode(this.first) * 31;
        return Integer.hashCode(this.fourth) + ViewInflater.combineIntHash(this.third, ViewInflater.combineIntHash(this.second, hash, 31), 31);
    }

    @Override
    public final String toString() {
        // Appends each field in order through appendIntField, then finishes the string.
        StringBuilder sb = new StringBuilder("");
        BuilderAppender.appendIntField("", "", sb, this.first);
        BuilderAppender.appendIntField("", "", sb, this.second);
        BuilderAppender.appendIntField("", "", sb, this.third);
        BuilderAppender.appendIntField("", "", sb, this.fourth);
        return ViewInflater.finishString("", "", sb);
    }
}
