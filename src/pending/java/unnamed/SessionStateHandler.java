/*
 * Drives the permission guide dialog. Index 0 observes GuideState updates, and the other indexes
 * are click handlers on the dialog's views. The state observer stores the state on the host and
 * refreshes the rows. It opens the manager's target once per pending result for the current
 * status, and marks the state completed once every status is granted. Each click handler first
 * records the source of the dialog's first click, once, through awaitingFirstClick. It then opens
 * a guide, dismisses the dialog, or chooses between the two from the statuses.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;
import kotlin.Unit;

public final class SessionStateHandler implements ResultFunction {
    public final PermissionGuideDialog host;
    /**
     * Fixed at construction: 0 handles state, 1 and 2 handle FrameLayout clicks, 3 a TextView
     * click, and anything else an ImageView click.
     */
    public final int index;

    public SessionStateHandler(PermissionGuideDialog host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                GuideState state = (GuideState) obj;
                state.getClass();
                PermissionGuideDialog host = this.host;
                // Updates that arrive while the host is not attached are dropped, and Unit is
                // still returned.
                if (host.isAttachedToHost()) {
                    host.guideState = state;
                    host.updateRowVisibility();
                    PermissionStatus currentStatus = state.current;
                    if (currentStatus != null) {
                        GuideState.Companion.getClass();
                        int i = GuideState.RESULT_FLAG;
                        int i2 = state.flags;
                        // Consume the pending-result flag once.
                        state.flags = (~i) & i2;
                        // i2 keeps the flags from before clearing, so this test sees the bit that
                        // was just removed. Example: if RESULT_FLAG were 0b001, flags 0b101 would
                        // become 0b100 and the branch would run; a repeat of the same state would
                        // find the bit clear and skip.
                        if ((i2 & i) != 0) {
                            HostActivity context = host.getHostActivity();
                            // Without a host activity the flag is still consumed, so this result
                            // never opens a target.
                            if (context != null) {
                                String str = currentStatus.type;
                                // Only two status types open a target; any other type just
                                // consumes the flag.
                                if (str.equals(StringUtils.resolve("", ""))) {
                                    // Creates the shared HolderBase lazily, checking again under
                                    // HolderBase.LOCK before constructing it.
                                    if (HolderBase.instance == null) {
                                        synchronized (HolderBase.LOCK) {
                                            if (HolderBase.instance == null) {
                                                HolderBase.instance = new HolderBase(0);
                                            }
                                        }
                                    }
                                    HolderBase holderBase = HolderBase.instance;
                                    holderBase.getClass();
                                    PermissionGuideManager guideManager = (PermissionGuideManager) holderBase.manager;
                                    guideManager.pendingResult.setValue(null);
                                    guideManager.lastResult.setValue(null);
                                    guideManager.pendingResult.setValue(null);
                                    guideManager.lastResult.setValue(null);
                                    guideManager.openTarget(context, guideManager.protectTarget);
                                    PermissionHelper permissionHelper = PermissionHelper.getInstance();
                                    permissionHelper.getClass();
                                    try {
                                        // The preference is written with commit, which writes
                                        // synchronously. A failure is printed and swallowed, after
                                        // the target has already been opened.
                                        SharedPreferences permissionPrefs = permissionHelper.getPermissionPrefs(context);
                                        SharedPreferences.Editor editorEdit = permissionPrefs.edit();
                                        editorEdit.putBoolean("has_apply_protect_permission", true);
                                        editorEdit.commit();
                                    } catch (Throwable th) {
                                        th.printStackTrace();
                                    }
                                } else if (str.equals(StringUtils.resolve("", ""))) {
                                    if (HolderBase.instance == null) {
                                        synchronized (HolderBase.LOCK) {
                                            if (HolderBase.instance == null) {
                                                HolderBase.instance = new HolderBase(0);
                                            }
                                        }
                                    }
                                    HolderBase holderBase2 = HolderBase.instance;
                                    holderBase2.getClass();
                                    PermissionGuideManager guideManager2 = (PermissionGuideManager) holderBase2.manager;
                                    guideManager2.pendingResult.setValue(null);
                                    guideManager2.lastResult.setValue(null);
                                    guideManager2.pendingResult.setValue(null);
                                    guideManager2.lastResult.setValue(null);
                                    guideManager2.openTarget(context, guideManager2.autoStartTarget);
                                    PermissionHelper permissionHelper2 = PermissionHelper.getInstance();
                                    permissionHelper2.getClass();
                                    try {
                                        SharedPreferences permissionPrefs2 = permissionHelper2.getPermissionPrefs(context);
                                        SharedPreferences.Editor editorEdit2 = permissionPrefs2.edit();
                                        editorEdit2.putBoolean("has_apply_auto_permission", true);
                                        editorEdit2.commit();
                                    } catch (Throwable th2) {
                                        th2.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    if (currentStatus == null) {
                        // Once every status is granted, mark the state completed and launch the follow-up task.
                        Iterator it = state.statuses.iterator();
                        // The loop breaks on the first status that is not granted and leaves
                        // completed alone. An empty list reaches the end at once and counts as all
                        // granted. The completed flag keeps the task from launching twice for the
                        // same state object.
                        while (true) {
                            if (!it.hasNext()) {
                                if (!state.completed) {
                                    state.completed = true;
                                    CoroutineBuilders.launch(FeatureFlags.lifecycleScope(host), null, new SuspendLambdaTask(host, null, 4), 3);
                                    break;
                                }
                                break;
                            }
                            if (!((PermissionStatus) it.next()).granted) {
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((FrameLayout) obj).getClass();
                String scheme = StringUtils.resolve("", "");
                PermissionGuideDialog permissionGuideDialog = this.host;
                // Only the first click across these handlers sets firstClickSource; later clicks
                // leave it.
                if (permissionGuideDialog.awaitingFirstClick) {
                    permissionGuideDialog.firstClickSource = scheme;
                    permissionGuideDialog.awaitingFirstClick = false;
                }
                // guideAgainOpened is set before recordFirstGuideAgain runs, so that call already
                // sees it set.
                permissionGuideDialog.guideAgainOpened = true;
                permissionGuideDialog.recordFirstGuideAgain();
                return Unit.INSTANCE;
            case 2:
                ((FrameLayout) obj).getClass();
                String scheme2 = StringUtils.resolve("", "");
                PermissionGuideDialog permissionGuideDialog2 = this.host;
                if (permissionGuideDialog2.awaitingFirstClick) {
                    permissionGuideDialog2.firstClickSource = scheme2;
                    permissionGuideDialog2.awaitingFirstClick = false;
                }
                // guideOpened is likewise set before recordFirstGuide runs.
                permissionGuideDialog2.guideOpened = true;
                permissionGuideDialog2.recordFirstGuide();
                return Unit.INSTANCE;
            case 3:
                ((TextView) obj).getClass();
                String scheme3 = StringUtils.resolve("", "");
                PermissionGuideDialog permissionGuideDialog3 = this.host;
                if (permissionGuideDialog3.awaitingFirstClick) {
                    permissionGuideDialog3.firstClickSource = scheme3;
                    permissionGuideDialog3.awaitingFirstClick = false;
                }
                GuideState guideState = permissionGuideDialog3.guideState;
                // Without a stored state, find is not called and the status is null, which counts
                // as nothing left to fix.
                PermissionStatus firstStatus = guideState != null ? guideState.find(StringUtils.resolve("", "")) : null;
                GuideState guideState2 = permissionGuideDialog3.guideState;
                PermissionStatus secondStatus = guideState2 != null ? guideState2.find(StringUtils.resolve("", "")) : null;
                // Example: a first status that is present and not granted opens the guide-again
                // path. Otherwise, a second status that is present and not granted opens the
                // guide. With both granted or absent, the dialog is dismissed.
                if (firstStatus != null && !firstStatus.granted) {
                    permissionGuideDialog3.guideAgainOpened = true;
                    permissionGuideDialog3.recordFirstGuideAgain();
                } else if (secondStatus == null || secondStatus.granted) {
                    GuideState guideState3 = permissionGuideDialog3.guideState;
                    // Either way the dialog is dismissed and GuideStateHolder.activeListener is
                    // cleared.
                    if (guideState3 == null || !guideState3.completed) {
                        permissionGuideDialog3.dismissGuide();
                        GuideStateHolder.activeListener = null;
                    } else {
                        permissionGuideDialog3.dismissGuide();
                        GuideStateHolder.activeListener = null;
                    }
                } else {
                    permissionGuideDialog3.guideOpened = true;
                    permissionGuideDialog3.recordFirstGuide();
                }
                return Unit.INSTANCE;
            default:
                ((ImageView) obj).getClass();
                String scheme4 = StringUtils.resolve("", "");
                PermissionGuideDialog permissionGuideDialog4 = this.host;
                if (permissionGuideDialog4.awaitingFirstClick) {
                    permissionGuideDialog4.firstClickSource = scheme4;
                    permissionGuideDialog4.awaitingFirstClick = false;
                }
                // The close click always dismisses, whatever the statuses.
                permissionGuideDialog4.dismissGuide();
                GuideStateHolder.activeListener = null;
                return Unit.INSTANCE;
        }
    }
}
