package unnamed;

public final class PlaceholderType extends BaseType {
}
