/*
 * Accessibility delegate that stamps a fixed view-id resource name onto a view's accessibility
 * node.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ViewIdNameDelegate extends View.AccessibilityDelegate {
    public final String resourceName;

    public ViewIdNameDelegate(String resourceName) {
        this.resourceName = resourceName;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // super runs first so the platform fills the node's usual fields; the id name set
        // afterwards overrides any default.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setViewIdResourceName(this.resourceName);
    }
}
