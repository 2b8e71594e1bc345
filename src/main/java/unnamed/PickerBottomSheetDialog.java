/*
 * Shows a bottom sheet where the user steps a level from 0 to 2, using minus and plus buttons or
 * three preset rows. The level is shown as level + 1, next to two LevelBarView bars fed from a
 * LevelsSupplier that is built lazily. onCreate inflates the layout, checks that every needed view
 * exists and packs them into a LevelDialogBinding before calling setContentView. The
 * setContentView override needs that binding to set the title, paint the starting level and attach
 * click listeners. updateLevel redraws every level-dependent view, and onStart expands the sheet
 * through the BottomSheetBehavior captured in setContentView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.LevelBarView;

/**
 * The picked level lives in the mutable level field; the views match it only after updateLevel has
 * run with a binding in place.
 */
public final class PickerBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public final Context context;
    public final long sourceId;
    public final boolean isStrength;
    /**
     * Null means there is no earlier level: the title uses the other string resource and level
     * starts at 0.
     */
    public final Integer initialLevel;
    /**
     * Current pick. The minus/plus enable and alpha logic treats 0 to 2 as its range, and
     * updateLevel does not clamp, so callers must pass values in that range.
     */
    public int level;
    
    // Created on first use
    public final LazyValue levelsProvider;
    
    // Set once the content view is built
    public LevelDialogBinding binding;
    /**
     * Taken from the content view's parent in setContentView and null until then, which is why
     * onStart checks it.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public LegacyLevelBinding unusedBinding;
    
    /**
     * Example: a null initialLevel gives level 0, shown as "1"; initialLevel 2 gives level 2, with
     * plus disabled once the views are bound.
     */
    public PickerBottomSheetDialog(Activity activity, long sourceId, Integer initialLevel, boolean isStrength) {
        super(activity, R.style.PickerBottomSheetDialog);
        this.context = activity;
        this.sourceId = sourceId;
        this.initialLevel = initialLevel;
        this.isStrength = isStrength;
        this.level = initialLevel != null ? initialLevel.intValue() : 0;
        // The first getValue call on this happens in updateLevel, which setContentView triggers.
        this.levelsProvider = new LazyValue(new LazyInitializer(this, 2));
    }
    
    /**
     * Stores the new level first, then redraws. The label gets level + 1 as its format argument,
     * and exactly one of the three preset rows is marked selected. The cardio bar takes
     * getAltBucketValue and the strength bar takes getBucketValue of the same level. The minus and
     * plus controls drop to half alpha and are disabled at the two ends. Worked case: level 0
     * shows "1", selects recommendLevel1, sets minus to 0.5 alpha and disabled, and leaves plus at
     * 1.0 and enabled.
     */
    public final void updateLevel(final int level) {
        this.level = level;
        LevelDialogBinding binding = this.binding;
        if (binding != null) {
            binding.tvLevel.setText(this.context.getString(2131952288, new Object[] { String.valueOf(level + 1) }));
            binding.recommendLevel1.setSelected(this.level == 0);
            binding.recommendLevel2.setSelected(this.level == 1);
            binding.recommendLevel3.setSelected(this.level == 2);
            final LevelBarView barviewCardio = binding.barviewCardio;
            final Context context = this.context;
            final LevelsSupplier levelsProvider = (LevelsSupplier)this.levelsProvider.getValue();
            barviewCardio.setLevel(context, levelsProvider.getAltBucketValue(this.level), true);
            final LevelBarView barviewStrength = binding.barviewStrength;
            final Context context2 = this.context;
            final LevelsSupplier levelsProvider2 = (LevelsSupplier)this.levelsProvider.getValue();
            barviewStrength.setLevel(context2, levelsProvider2.getBucketValue(this.level), true);
            binding.btnMinusLayer.setAlpha(this.level > 0 ? 1.0f : 0.5f);
            binding.btnPlusLayer.setAlpha(this.level < 2 ? 1.0f : 0.5f);
            binding.btnMinus.setEnabled(this.level > 0);
            binding.btnPlus.setEnabled(this.level < 2);
        }
        else {
            // With no binding (before onCreate has built one), nothing is drawn, though level was
            // already stored above. ViewFinder.fail is called, and if it returns, throw null
            // raises a NullPointerException.
            ViewFinder.fail(StringResolver.resolve("", ""));
            throw null;
        }
    }
    
    /**
     * Each lookup first records its id in missingId, so when a view is absent the nested checks
     * fall through holding the id of the first missing one. For example, if btnPlus is absent,
     * missingId is R.id.btnPlus and its resource name is appended to the reported message.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching; the root is later cast to
        // ConstraintLayout for the binding.
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_level_choose_dialog_v2, null, false);
        int missingId = R.id.barview_cardio;
        final LevelBarView levelBarView = (LevelBarView)ViewFinder.find(R.id.barview_cardio, inflate);
        if (levelBarView != null) {
            missingId = R.id.barview_strength;
            final LevelBarView levelBarView2 = (LevelBarView)ViewFinder.find(R.id.barview_strength, inflate);
            if (levelBarView2 != null) {
                missingId = R.id.btnMinus;
                final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.find(R.id.btnMinus, inflate);
                if (appCompatImageView != null) {
                    missingId = R.id.btnMinusLayer;
                    final Layer layer = (Layer)ViewFinder.find(R.id.btnMinusLayer, inflate);
                    if (layer != null) {
                        missingId = R.id.btnNegative;
                        final TextView textView = (TextView)ViewFinder.find(R.id.btnNegative, inflate);
                        if (textView != null) {
                            missingId = R.id.btnPlus;
                            final AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewFinder.find(R.id.btnPlus, inflate);
                            if (appCompatImageView2 != null) {
                                missingId = R.id.btnPlusLayer;
                                final Layer layer2 = (Layer)ViewFinder.find(R.id.btnPlusLayer, inflate);
                                if (layer2 != null) {
                                    missingId = R.id.btnPositive;
                                    final TextView textView2 = (TextView)ViewFinder.find(R.id.btnPositive, inflate);
                                    if (textView2 != null) {
                                        missingId = R.id.ivLevelChange1;
                                        final ImageView imageView = (ImageView)ViewFinder.find(R.id.ivLevelChange1, inflate);
                                        if (imageView != null) {
                                            missingId = R.id.ivLevelChange2;
                                            final ImageView imageView2 = (ImageView)ViewFinder.find(R.id.ivLevelChange2, inflate);
                                            if (imageView2 != null) {
                                                missingId = R.id.levelSelectBottom;
                                                final View levelSelectBottom = ViewFinder.find(R.id.levelSelectBottom, inflate);
                                                if (levelSelectBottom != null) {
                                                    missingId = R.id.recommendLevel1;
                                                    final LinearLayout linearLayout = (LinearLayout)ViewFinder.find(R.id.recommendLevel1, inflate);
                                                    if (linearLayout != null) {
                                                        missingId = R.id.recommendLevel2;
                                                        final LinearLayout linearLayout2 = (LinearLayout)ViewFinder.find(R.id.recommendLevel2, inflate);
                                                        if (linearLayout2 != null) {
                                                            missingId = R.id.recommendLevel3;
                                                            final LinearLayout linearLayout3 = (LinearLayout)ViewFinder.find(R.id.recommendLevel3, inflate);
                                                            if (linearLayout3 != null) {
                                                                missingId = R.id.tvCardio;
                                                                // tvCardio and tvStrength are only checked for
                                                                // presence and are not kept in the binding.
                                                                if ((TextView)ViewFinder.find(R.id.tvCardio, inflate) != null) {
                                                                    missingId = R.id.tvCurrentLevel1;
                                                                    final TextView textView3 = (TextView)ViewFinder.find(R.id.tvCurrentLevel1, inflate);
                                                                    if (textView3 != null) {
                                                                        missingId = R.id.tvCurrentLevel2;
                                                                        final TextView textView4 = (TextView)ViewFinder.find(R.id.tvCurrentLevel2, inflate);
                                                                        if (textView4 != null) {
                                                                            missingId = R.id.tvCurrentLevel3;
                                                                            final TextView textView5 = (TextView)ViewFinder.find(R.id.tvCurrentLevel3, inflate);
                                                                            if (textView5 != null) {
                                                                                missingId = R.id.tvLevel;
                                                                                final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.find(R.id.tvLevel, inflate);
                                                                                if (appCompatTextView != null) {
                                                                                    missingId = R.id.tvLevel1;
                                                                                    final TextView textView6 = (TextView)ViewFinder.find(R.id.tvLevel1, inflate);
                                                                                    if (textView6 != null) {
                                                                                        missingId = R.id.tvLevel2;
                                                                                        final TextView textView7 = (TextView)ViewFinder.find(R.id.tvLevel2, inflate);
                                                                                        if (textView7 != null) {
                                                                                            missingId = R.id.tvLevel3;
                                                                                            final TextView textView8 = (TextView)ViewFinder.find(R.id.tvLevel3, inflate);
                                                                                            if (textView8 != null) {
                                                                                                missingId = R.id.tvStrength;
                                                                                                if ((TextView)ViewFinder.find(R.id.tvStrength, inflate) != null) {
                                                                                                    missingId = R.id.tvTitle;
                                                                                                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewFinder.find(R.id.tvTitle, inflate);
                                                                                                    if (appCompatTextView2 != null) {
                                                                                                        // binding must be assigned before setContentView,
                                                                                                        // because the override below reads it and fails
                                                                                                        // without it.
                                                                                                        this.binding = new LevelDialogBinding((ConstraintLayout)inflate, levelBarView, levelBarView2, appCompatImageView, layer, textView, appCompatImageView2, layer2, textView2, imageView, imageView2, levelSelectBottom, linearLayout, linearLayout2, linearLayout3, textView3, textView4, textView5, appCompatTextView, textView6, textView7, textView8, appCompatTextView2);
                                                                                                        this.setContentView(inflate);
                                                                                                        SheetDialogHelper.configureDialogSheet(this, null, 6);
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its text
        // name for the report, and setContentView is never called on this path.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        Errors.report(StringResolver.resolve("", "").concat(resourceName));
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        final BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            // Each time the dialog starts, the behavior is switched to state 3,
            // BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of at its peek
            // height.
            bottomSheetBehavior.setState(3);
        }
    }
    
    @Override
    public final void setContentView(final View view) {
        super.setContentView(view);
        // super.setContentView places the view inside the dialog's sheet container, so this parent
        // is that container and BottomSheetBehavior.from can find its behavior. The inflated view
        // had no parent before that call.
        final ViewParent parent = view.getParent();
        (this.bottomSheetBehavior = BottomSheetBehavior.from((View)parent)).addBottomSheetCallback(new SheetStateCallback(this, 4));
        final LevelDialogBinding binding = this.binding;
        if (binding != null) {
            // The title resource depends only on whether initialLevel was null.
            binding.tvDialogTitle.setText(this.context.getString((this.initialLevel == null) ? 2131952762 : 2131952696));
            // Paints the starting level, which also makes the first LevelsSupplier request.
            this.updateLevel(this.level);
            final LevelDialogBinding binding2 = this.binding;
            if (binding2 == null) {
                ViewFinder.fail(StringResolver.resolve("", ""));
                throw null;
            }
            // touch_outside is the area around the sheet in the material BottomSheetDialog layout.
            // Setting a click listener replaces any listener already on that view, and the null
            // check skips this step when the view is absent.
            final View viewById = this.findViewById(R.id.touch_outside);
            if (viewById != null) {
                viewById.setOnClickListener(new TouchOutsideListener(this, 16));
            }
            // The level controls get a 300 ms interval and the two dialog buttons get 600 ms. The
            // second LevelClickListener argument, 0 to 6, is different for each of the seven
            // controls.
            ViewUtils.setDebouncedClickListener(binding2.btnMinus, 300L, new LevelClickListener(this, 0));
            ViewUtils.setDebouncedClickListener(binding2.btnPlus, 300L, new LevelClickListener(this, 1));
            ViewUtils.setDebouncedClickListener(binding2.recommendLevel1, 300L, new LevelClickListener(this, 2));
            ViewUtils.setDebouncedClickListener(binding2.recommendLevel2, 300L, new LevelClickListener(this, 3));
            ViewUtils.setDebouncedClickListener(binding2.recommendLevel3, 300L, new LevelClickListener(this, 4));
            ViewUtils.setDebouncedClickListener(binding2.btnNegative, 600L, new LevelClickListener(this, 5));
            ViewUtils.setDebouncedClickListener(binding2.btnPositive, 600L, new LevelClickListener(this, 6));
            return;
        }
        // Reached when setContentView runs before onCreate has built a binding.
        ViewFinder.fail(StringResolver.resolve("", ""));
        throw null;
    }
}
