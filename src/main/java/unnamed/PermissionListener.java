package unnamed;

/** Told when the screen that asked for a permission comes back (HolderBase). */
public interface PermissionListener {
    void onResume();
}
