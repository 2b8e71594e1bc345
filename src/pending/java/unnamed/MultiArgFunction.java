/*
 * Sized callable taking ten mixed arguments, among them flags, a comparable, an operator and a
 * context, and returning one result.
 */
package unnamed;

public interface MultiArgFunction extends Sized {
    Object evaluate(Boolean firstFlag, Boolean secondFlag, Object first, Object second, Boolean thirdFlag, Comparable comparable, Operator operator, Object third, EvalContext context, Integer number);
}
