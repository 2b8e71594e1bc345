/*
 * Builds a MeasureResult from a measure scope, constraints and a long value.
 */
package unnamed;

public interface SessionFactory {
    MeasureResult createSession(MeasureScope measureScope, Constraints constraints, long value);
}
