/*
 * Attaches content to a ComposeContainer by reusing a WrapperView found as its first child or
 * adding a new one. It builds a composition over that view's root and caches the resulting wrapper
 * on the view as a tag, so later calls on the same container reuse it and only swap content. The
 * first call in the process also starts a receive loop on the main context and adds a dispatcher
 * for its channel to GlobalRegistry.observers.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import evbevex.workoutplanner.weightloss.R;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.WeakHashMap;

public abstract class ComposeHelper {
    public static final ViewGroup.LayoutParams WRAP_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final b97 setContentInternal(ComposeContainer composeContainer, pu0 compositionContext, ContentSetter contentSetter) {
        // compareAndSet lets only the caller that flips the flag from false to true run this
        // setup, even if several threads arrive together.
        boolean firstCall = InspectionFlags.initialized.compareAndSet(false, true);
        if (firstCall) {
            jc0 channel = pk6.a(-1, 6, null);
            az7.H(rg.a((a01) GlobalConfig.mainContext.getValue()), null, new ReceiveLoop(channel, null, 12), 3);
            DispatchFunction2 dispatchFunction2 = new DispatchFunction2(channel, 14);
            synchronized (GlobalRegistry.lock) {
                // The observer list is replaced under the registry lock so concurrent
                // registrations don't lose each other's entries.
                GlobalRegistry.observers = sp0.M0((Collection) GlobalRegistry.observers, dispatchFunction2);
            }
            GlobalRegistry.advance();
        }
        WrapperView existingView = null;
        // Only a WrapperView in the first slot is reused; if some other view is first, a new
        // wrapper is added after the existing children.
        if (composeContainer.getChildCount() > 0) {
            View childAt = composeContainer.getChildAt(0);
            if (childAt instanceof WrapperView) {
                existingView = (WrapperView) childAt;
            }
        } else {
            composeContainer.removeAllViews();
        }
        WrapperView wrapperView = existingView;
        if (wrapperView == null) {
            WrapperView createdView = new WrapperView(Objects.requireNonNull(composeContainer.getContext()));
            composeContainer.addView(createdView.getView(), WRAP_PARAMS);
            wrapperView = createdView;
        }
        // On API 29 and later, when the wrapper already reports slot tables, it gets a weak-keyed
        // tag set and the inspector flag is forced on by reflection; if reflection fails, only a
        // warning is logged.
        if (Build.VERSION.SDK_INT >= 29 && !SlotTableProvider.INSTANCE.getSlotTables(wrapperView).isEmpty()) {
            wrapperView.setTag(R.id.inspection_slot_table_set, Collections.newSetFromMap(new WeakHashMap<>()));
            try {
                Field declaredField = InspectableSupport.class.getDeclaredField("isDebugInspectorInfoEnabled");
                declaredField.setAccessible(true);
                declaredField.setBoolean(null, true);
            } catch (Exception e) {
                Log.w("Wrapper", "Could not access isDebugInspectorInfoEnabled. Please set explicitly.");
            }
        }
        RootHolder rootHolder = new RootHolder(Objects.requireNonNull(wrapperView.getRoot()));
        ru0 innerComposition = new ru0(compositionContext, rootHolder);
        // A wrapper already stored under this tag wins, so the composition built just above is
        // used only when the view has none yet.
        Object tag = wrapperView.getView().getTag(R.id.wrapped_composition_tag);
        b97 wrapped = tag instanceof b97 ? (b97) tag : null;
        if (wrapped == null) {
            wrapped = new b97(wrapperView, innerComposition);
            wrapperView.getView().setTag(R.id.wrapped_composition_tag, wrapped);
        }
        wrapped.b(contentSetter);
        return wrapped;
    }
}
