/*
 * Exposes PlanStatusHelper.DEFAULT as the constant DEFAULT_CONFIG to implementing types.
 */
package unnamed;

public interface ThemeConstants {
	PlanStatusHelper DEFAULT_CONFIG = PlanStatusHelper.DEFAULT;
}
