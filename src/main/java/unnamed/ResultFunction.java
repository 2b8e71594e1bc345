package unnamed;

// Sized: kotlin.Function (the base of Kotlin's function types).
@SuppressWarnings("rawtypes")
public interface ResultFunction extends kotlin.Function {
    Object invoke(Object parameter);
}
