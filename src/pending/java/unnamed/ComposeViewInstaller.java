/*
 * Installs composed content as an activity's content view, reusing a ComposeHostView that is
 * already the first child of the content frame and creating one otherwise. Before a new view is
 * attached, the decor view is tagged with the activity as lifecycle owner, view-model-store owner
 * and saved-state-registry owner wherever no owner is found. Existing owners are never
 * overwritten.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import evbevex.workoutplanner.weightloss.R;

public abstract class ComposeViewInstaller {

    public static final ViewGroup.LayoutParams WRAP_CONTENT_LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public static void setComposeContent(
            ReadyItem activity, ContentBlock content) {
        View decorView = activity.getWindow().getDecorView();
        View firstChild = ((ViewGroup) decorView.findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView = firstChild instanceof ComposeHostView ? (ComposeHostView) firstChild : null;
        // Reuse only swaps the content and skips both the owner tagging and the setContentView
        // call below.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeHostView composeView = new ComposeHostView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            decorView = activity.getWindow().getDecorView();
            if (ActionSettings.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
            }

            View current = decorView;

            // Look for a view model store owner on this view or any ancestor
            ModelStoreOwner storeOwner;
            // Walks from the decor view up through its parents until a view tagged with a
            // ModelStoreOwner is found; reaching a parent that is not a View ends the walk with
            // storeOwner null.
            while(true) {
                if (current != null) {
                    Object tag = current.getTag(R.id.view_tree_view_model_store_owner);
                    ModelStoreOwner tagOwner = tag instanceof ModelStoreOwner ? (ModelStoreOwner) tag : null;
                    if (tagOwner == null) {
                        ViewParent parent = HealthDataHelper.parentOf(current);
                        if (parent instanceof View) {
                            current = (View) parent;
                            continue;
                        }

                        current = null;
                        continue;
                    }

                    storeOwner = tagOwner;
                    break;
                }

                storeOwner = null;
                break;
            }

            if (storeOwner == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
            }
            if (FlowUtils.findSavedStateOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
            }
            // This runs after all the tags are in place, so the owners are already on the decor
            // view when composeView is attached under it.
            activity.setContentView(composeView, WRAP_CONTENT_LAYOUT_PARAMS);
        }
    }
}
