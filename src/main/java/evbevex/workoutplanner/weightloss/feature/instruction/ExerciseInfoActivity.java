/*
 * Hosts an exercise-instruction screen. The constructor wraps seven intent extras in LazyValue
 * holders. onInit reads six of them into a Bundle and places an ExerciseInfoFragment into
 * R.id.ly_fragment, while onResume uses the seventh, displayMode, to decide whether to log an
 * analytics event. getLayoutId styles the system bars before returning the layout, and onInit also
 * registers a back-press callback and hides the system bars in landscape. The fragment is created
 * only when there is no saved state, so a recreated activity keeps the fragment the
 * FragmentManager restores.
 */
package evbevex.workoutplanner.weightloss.feature.instruction;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import evbevex.workoutplanner.weightloss.R;

import kotlin.reflect.KProperty;

import unnamed.ActionDispatcher;
import unnamed.ActionNavigator;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsTracker;
import androidx.activity.OnBackPressedDispatcher;
import unnamed.BaseActivity;
import unnamed.BindingCreator;
import unnamed.BindingPropertyRef;
import unnamed.ExerciseInfoCompanion;
import unnamed.ExerciseInfoFragment;
import unnamed.FragmentBackCallback;
import androidx.fragment.app.Fragment;
import unnamed.InsetsPadding;
import unnamed.IntentExtraSupplier;
import unnamed.LazyValue;
import unnamed.StringUtils;
import androidx.fragment.app.FragmentManager;
import unnamed.SystemBarDefaults;
import androidx.activity.SystemBarStyle;
import unnamed.SystemBarsHelper;
import unnamed.TopLayoutBinding;
import unnamed.ViewBindingDelegate;

public class ExerciseInfoActivity extends BaseActivity {
    public static final String EXTRA_KEY_PRIMARY = StringUtils.decode("", "");
    public static final String EXTRA_KEY_SECONDARY = StringUtils.decode("", "");
    /**
     * Property handle passed to binding.getValue in onInit; index 0 is its only entry.
     */
    public static final KProperty[] delegatedProperties = {new BindingPropertyRef(ExerciseInfoActivity.class, StringUtils.decode("", ""),
            StringUtils.decode("",
            ""))};
    public static final ExerciseInfoCompanion Companion = new ExerciseInfoCompanion();
    public static final ActionNavigator companion = new ActionNavigator();
    /**
     * The top-layout binding is obtained from this delegate, with delegatedProperties[0] as the
     * property handle.
     */
    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new BindingCreator(1, 25));
    public final LazyValue planId;
    public final LazyValue dayIndex;
    public final LazyValue weekIndex;
    public final LazyValue setIndex;
    public final LazyValue isTimed;
    public final LazyValue repCount;
    public final LazyValue displayMode;

    public ExerciseInfoActivity() {
        super();

        // Each holder wraps an IntentExtraSupplier tied to this activity, and the integer (0
        // through 6, one per field) selects which extra it supplies. No value is read here; they
        // are read through getValue in onInit and onResume.
        this.planId = new LazyValue(new IntentExtraSupplier(this, 0));
        this.dayIndex = new LazyValue(new IntentExtraSupplier(this, 1));
        this.weekIndex = new LazyValue(new IntentExtraSupplier(this, 2));
        this.setIndex = new LazyValue(new IntentExtraSupplier(this, 3));
        this.isTimed = new LazyValue(new IntentExtraSupplier(this, 4));
        this.repCount = new LazyValue(new IntentExtraSupplier(this, 5));
        this.displayMode = new LazyValue(new IntentExtraSupplier(this, 6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Extras come back boxed, hence the Number cast; only mode 2 leads to logging, and any
        // other mode leaves onResume with nothing done beyond super.
        int mode = ((Number) this.displayMode.getValue()).intValue();
        if (mode == 2) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.Companion.getInstance();
            String event = StringUtils.decode("", "");
            // The last string passed to logEvent is chosen by the current orientation, so the
            // logged event separates landscape views from portrait ones.
            String encoded;
            String key;
            // 2 == landscape orientation
            if (this.getResources().getConfiguration().orientation == 2) {
                encoded = "";
                key = "";
            } else {
                encoded = "";
                key = "";
            }
            AnalyticsLogger.logEvent(analyticsTracker, event, null, StringUtils.decode(encoded, key), 12);
        }
    }

    @Override
    public final int getLayoutId() {
        SystemBarDefaults defaults;
        // Status and navigation bars get the same auto style, with scrim colors 0 (fully
        // transparent ARGB) and the same defaults object; this runs as a side effect each time the
        // layout id is requested.
        SystemBarsHelper.applySystemBarStyles(this, SystemBarStyle.auto(0, 0, defaults = SystemBarDefaults.DEFAULT), SystemBarStyle.auto(0, 0, defaults));
        return R.layout.activity_exercise_instruction;
    }

    @Override
    public final void onInit(Bundle bundle) {
        OnBackPressedDispatcher backDispatcher = this.getOnBackPressedDispatcher();
        ActionDispatcher backAction = new ActionDispatcher(this, 13);
        // Registering with this activity as lifecycle owner ties the callback to its lifecycle, so
        // it is removed on destroy; back presses are routed to the FragmentBackCallback wrapping
        // the ActionDispatcher.
        backDispatcher.addCallback(this, new FragmentBackCallback(backAction, 22));
        // In landscape both system bars are hidden; portrait leaves them visible.
        if (this.getResources().getConfiguration().orientation == 2) {
            Window window = this.getWindow();
            androidx.core.view.WindowInsetsControllerCompat helper = androidx.core.view.WindowCompat.getInsetsController(window, window.getDecorView());
            helper.setSystemBarsBehavior(1);
            helper.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        }
        KProperty property = delegatedProperties[0];
        Object topBinding = this.binding.getValue(this, property);
        InsetsPadding.apply(126, ((TopLayoutBinding) topBinding).root);
        // bundle is non-null only when the activity is recreated, for example after rotation; the
        // FragmentManager then restores the existing fragment, and replacing it again would drop
        // that fragment's state.
        if (bundle == null) {
            long planIdVal = ((Number) this.planId.getValue()).longValue();
            int dayIdx = ((Number) this.dayIndex.getValue()).intValue();
            int setIdx = ((Number) this.setIndex.getValue()).intValue();
            int reps = ((Number) this.repCount.getValue()).intValue();
            boolean timed = (Boolean) this.isTimed.getValue();
            int weekOfYear = ((Number) this.weekIndex.getValue()).intValue();

            ExerciseInfoFragment fragment = new ExerciseInfoFragment();
            Bundle params = new Bundle();
            // planId is stored as a Serializable boxed Long and the rest as primitives; the
            // fragment has to read each back with the same key and type.
            params.putSerializable(StringUtils.decode("", ""), planIdVal);
            params.putInt(StringUtils.decode("", ""), dayIdx);
            params.putInt(StringUtils.decode("", ""), setIdx);
            params.putInt(StringUtils.decode("", ""), reps);
            params.putBoolean(StringUtils.decode("", ""), timed);
            params.putInt(StringUtils.decode("", ""), weekOfYear);

            fragment.setArguments(params);

            FragmentManager fragmentManager = this.getSupportFragmentManager();
            // commitAllowingStateLoss does not throw the IllegalStateException that commit raises
            // after state has been saved, but the transaction can be lost if the activity is
            // killed before it is restored.
            fragmentManager.beginTransaction().replace(R.id.ly_fragment, fragment).commitAllowingStateLoss();
        }
    }
}
