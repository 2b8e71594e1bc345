package unnamed;

public abstract class OptionalClasses {
    /**
     * This class is optional, safely bail out if it is not available.
     */
    public static final Class<?> extensionRegistryClass = resolveExtensionRegistry();

    private static Class<?> resolveExtensionRegistry() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignore) {
            // 可选依赖不存在时忽略
            return null;
        }
    }
}
