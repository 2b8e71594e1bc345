package unnamed;

/** Where a rest's length comes from (ActionDispatcher 16 reads it as a SourceConfig). */
public interface RestTimerSource {
}
