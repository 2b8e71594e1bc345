package unnamed;

public final class ViewBindingDelegate extends AbstractMapper {
    public final int id;

    public ViewBindingDelegate(int id, ResultFunction resultFunction) {
        super(resultFunction);
        this.id = id;
    }

    @Override
    public final Result2 resolve(Object obj) {
        switch (this.id) {
            case 0:
                ActivityHost activityHost = (ActivityHost) obj;
                activityHost.getClass();
                return activityHost;
            default:
                FragmentHost fragmentHost = (FragmentHost) obj;
                fragmentHost.getClass();
                try {
                    return fragmentHost.getViewOwner();
                } catch (IllegalStateException unused) {
                    ActionMetaState.report("Fragment doesn't have view associated with it or the view has been destroyed");
                    return null;
                }
        }
    }
}
