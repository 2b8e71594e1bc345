package unnamed;

public interface ArityFunction extends Function {
    int getArity();
}
