package unnamed;

public interface ResultFunction extends Sized {
    Object invoke(Object parameter);
}
