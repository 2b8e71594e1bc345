package unnamed;

// A plan's workout range as LocalizedDataLoader reads it from the plan data (start and end).
public final class WorkoutRange {
    public int start;
    public int end;
}
