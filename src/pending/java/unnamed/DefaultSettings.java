package unnamed;

public final class DefaultSettings extends SettingsBase {
}
