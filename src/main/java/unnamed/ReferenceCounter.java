package unnamed;

/**
 * A value that screens observe (the plan screen's days, PlanInstructionViewModel.planData); EditWorkoutActivity's
 * imports name it too (no member is used there).
 */
public class ReferenceCounter extends LiveDataHolder<Object> {
}
