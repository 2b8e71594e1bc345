/*
 * Callback told when a view is bound, together with its ad request info.
 */
package unnamed;

import android.view.View;

public interface ViewBindingListener extends ViewAware {

    void onViewBound(View view, AdRequestInfo requestInfo);
}
