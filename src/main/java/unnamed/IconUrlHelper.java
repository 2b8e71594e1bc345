package unnamed;

/** Where an exercise row's icon is loaded from: the action's cover image (ActionPaths). */
public final class IconUrlHelper {
    private IconUrlHelper() {
    }

    public static String buildIconUrl(int actionId) {
        return ActionPaths.imagePath(actionId);
    }
}
