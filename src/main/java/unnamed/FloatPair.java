package unnamed;

/** Two floats (an offset's x and y) as BindingCreator's converters hand them on. */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
