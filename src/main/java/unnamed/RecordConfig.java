package unnamed;

/** The record helper's settings (RecordHelper.config): none are set here. */
public final class RecordConfig {
}
