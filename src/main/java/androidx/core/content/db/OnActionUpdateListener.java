/*
 * Callback told each time updateDownloadedVersion records a version for an action.
 */
package androidx.core.content.db;

public interface OnActionUpdateListener {
    void onActionUpdate(int actionId, boolean resourceChanged);
}
