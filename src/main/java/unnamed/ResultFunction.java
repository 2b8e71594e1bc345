package unnamed;

// Sized: kotlin.Function (the base of Kotlin's function types).
public interface ResultFunction extends kotlin.Function<Object> {
    Object invoke(Object parameter);
}
