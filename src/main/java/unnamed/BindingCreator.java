/*
 * Turns one argument into a result chosen by an integer kind fixed at construction. Kinds 0 and 1
 * convert between a packed long and a FloatPair, kinds 2 and 3 read a view's parent or its
 * back-press owner tag, and kind 11 takes a Throwable and returns Unit. Every other kind takes an
 * activity or fragment, gets its root view and builds a binding from children found by id. Those
 * binding kinds check ids in a fixed order, keeping the id under test in a local, so the failure
 * report names the first missing child before null is returned. Kinds 14 and 20 delegate to a
 * separate bind method instead.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.cytevex.widget.ActionPlayView;
import com.cytevex.widget.setting.view.ContainerView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldadex.adjustdifficult.widget.GradientRoundProgressBar;
import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.DrinkWaterAnimView;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideFlagView;
import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;
import evbevex.workoutplanner.weightloss.widget.ImmersiveView;
import evbevex.workoutplanner.weightloss.widget.MyViewPager;
import evbevex.workoutplanner.weightloss.widget.ScrollableTextView;
import evbevex.workoutplanner.weightloss.widget.WeekCalendarAnimationView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundLinearLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundView;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

// One function object per kind; most kinds bind an inflated layout and report the first missing view.
public final class BindingCreator extends Lambda implements ResultFunction {

    /**
     * Shared instance for kind 0, the conversion from a packed long to a FloatPair. Arity 1
     * matches invoke, which takes exactly one argument. Because its only state is the final kind,
     * one static instance can serve every caller without callers affecting each other through it.
     */
    public static final BindingCreator factoryZero = new BindingCreator(1, 0);

    /**
     * Shared instance for kind 1, which packs a FloatPair into a PackedFloatPair. Together with
     * factoryZero it gives both directions of the same representation from two preallocated
     * function objects instead of a new one per use.
     */
    public static final BindingCreator factoryOne = new BindingCreator(1, 1);

    /**
     * Shared instance for kind 2, the one-step move from a view to its parent view. It returns
     * null rather than throwing when there is no parent or the parent is not itself a View, so a
     * caller stepping upward can stop on null.
     */
    public static final BindingCreator factoryTwo = new BindingCreator(1, 2);

    /**
     * Shared instance for kind 3, which reads the back-press dispatcher owner stored as a tag on a
     * single view. It inspects that one view only; any search up the hierarchy has to come from
     * combining it with kind 2's parent step.
     */
    public static final BindingCreator factoryThree = new BindingCreator(1, 3);

    /**
     * Selects the branch invoke runs. Values 0 to 28 each have their own case; any other value,
     * negative ones included, falls to the default branch, which builds a ControlBinding. The
     * field is final and never compared against that range, so a kind such as 29 or -1 behaves
     * exactly like the default rather than failing at construction.
     */
    public final int kind;

    /**
     * General constructor. The arity goes to the Kotlin Lambda base, which reports it as the
     * function's parameter count; invoke takes one argument and the four static instances pass 1.
     * The kind is stored as given with no range check, so the caller's value alone decides which
     * branch invoke takes on every call.
     */
    public BindingCreator(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Overload selected by Kotlin's DefaultConstructorMarker parameter type; the marker only picks
     * this constructor and may be null. The result has arity 1 and kind 11, the branch that
     * accepts a Throwable and answers Unit.INSTANCE.
     */
    public BindingCreator(DefaultConstructorMarker defaultMarker) {
        super(1);
        this.kind = 11;
    }

    /**
     * Dispatches on kind. The expected argument type differs per branch (PackedFloatPair,
     * FloatPair, View, Throwable, ComponentActivity or Fragment) and is enforced by a cast at the
     * top of each branch, so a wrong type throws ClassCastException before any work is done.
     * Results are a converted value, a view-related object, Unit, a binding, or null when a tag
     * test or a child lookup fails.
     */
    @Override
    public final Object invoke(Object obj) {
        // Single null result shared by the branches. Only kinds 2 and 3 ever assign it; in every
        // other branch it is still null when returned, so returning obj2 there means the same as
        // the literal null returned by kinds 6, 7, 8 and 13.
        Object obj2 = null;

        // Every case ends in a return, so no branch falls through into the next. A new case needs
        // its own return, or the following case's code would run against an argument of the wrong
        // type and fail on its cast.
        switch (this.kind) {
            case 0: {
                // Reads the packed long straight from the field; a null argument throws
                // NullPointerException here. No validation is applied to the bits: whatever
                // unpackFirst and unpackSecond extract is what the FloatPair receives.
                long packed = ((PackedFloatPair) obj).packedValue;
                // Both halves are extracted from the one local copy of the long, so the pair
                // cannot mix values taken from two separate reads of the field.
                float first = PackedFloatPair.unpackFirst(packed);
                float second = PackedFloatPair.unpackSecond(packed);
                // A new FloatPair is allocated on each call, so results are never shared between
                // callers.
                return new FloatPair(first, second);
            }
            case 1: {
                FloatPair pair = (FloatPair) obj;
                // Calling getClass on the argument acts as a null check: a null FloatPair throws
                // NullPointerException here, before FloatPacking.pack is reached, instead of
                // failing somewhere inside the packing helper.
                pair.getClass();
                // pair.first is passed first and pair.second second, matching kind 0, which fills
                // a FloatPair from unpackFirst and then unpackSecond; changing the order here
                // without changing kind 0 would make the two directions disagree.
                long packed = FloatPacking.pack(pair.first, pair.second);
                // Wraps the long in a new PackedFloatPair; kind 0 reads this same packedValue
                // field back out.
                return new PackedFloatPair(packed);
            }
            case 2: {
                View view = (View) obj;
                // Null check through getClass, so a null view fails with NullPointerException
                // instead of producing a null result.
                view.getClass();
                ViewParent parent = view.getParent();
                // A parent that is not a View yields null. A detached view has a null parent,
                // which fails instanceof, and the topmost view of a window has a parent that is
                // not a View; either way the caller sees null instead of an exception.
                if (parent instanceof View) {
                    obj2 = (View) parent;
                }
                // Only one level is climbed per call; walking further means applying the function
                // again to the returned view.
                return obj2;
            }
            case 3: {
                View view = (View) obj;
                view.getClass();
                // Reads the tag stored under the AndroidX id used to record a view tree's
                // OnBackPressedDispatcherOwner. Only this view is inspected; a tag set on an
                // ancestor is not seen here.
                Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                // No tag, or any other object stored under that id, yields null rather than a
                // ClassCastException.
                if (tag instanceof OnBackPressedDispatcherOwner) {
                    obj2 = (OnBackPressedDispatcherOwner) tag;
                }
                // Returns the owner or null; the branch and kind 2 are the only ones that write
                // obj2.
                return obj2;
            }
            // Builds a PayTipBinding from an inflated layout. The activity is passed to
            // ViewInflater.inflate in both of its last two positions, and no getClass null check
            // precedes it, unlike kinds 5 to 9, so a null activity goes straight into the
            // inflater.
            case 4: {
                ComponentActivity viewContext = (ComponentActivity) obj;
                View inflateView = ViewInflater.inflate("", "", viewContext, viewContext);
                // The id under test is written to i2 just before each lookup, so when a lookup
                // returns null control falls out of the nested ifs with i2 still naming that view.
                // Example: btnGoPremium is found but btnUnlockOnce is not; i2 was set to
                // R.id.btnUnlockOnce, every inner block is skipped, and the report names
                // btnUnlockOnce rather than any later view.
                int i2 = R.id.btnGoPremium;
                // A found view whose class differs from the cast throws ClassCastException
                // immediately; casts never turn a type mismatch into a missing-view report. The
                // same holds for every typed lookup in all the binding kinds, so changing a
                // widget's class in a layout requires changing the matching cast.
                FrameLayout btnGoPremium = (FrameLayout) CollectionUtil.findChildViewById(R.id.btnGoPremium, inflateView);
                if (btnGoPremium != null) {
                    i2 = R.id.btnUnlockOnce;
                    FrameLayout btnUnlockOnce = (FrameLayout) CollectionUtil.findChildViewById(R.id.btnUnlockOnce, inflateView);
                    if (btnUnlockOnce != null) {
                        i2 = R.id.ivClose;
                        ImageView ivClose = (ImageView) CollectionUtil.findChildViewById(R.id.ivClose, inflateView);
                        if (ivClose != null) {
                            i2 = R.id.iv_unlock_video;
                            // This view must exist but is not kept: the result is only compared
                            // with null and never reaches the binding. tv_cancel_tip, tvDes and
                            // tvTitle further down are handled the same way.
                            if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_unlock_video, inflateView) != null) {
                                i2 = R.id.ly_content;
                                ConstraintLayout lyContent = (ConstraintLayout) CollectionUtil.findChildViewById(R.id.ly_content, inflateView);
                                if (lyContent != null) {
                                    // The root is cast only after ly_content is confirmed, so a
                                    // root that is not a ConstraintLayout passes the first five
                                    // lookups and then throws ClassCastException instead of being
                                    // reported through the missing-view path.
                                    ConstraintLayout lyRoot = (ConstraintLayout) inflateView;
                                    i2 = R.id.tv_cancel_tip;
                                    if ((TextView) CollectionUtil.findChildViewById(R.id.tv_cancel_tip, inflateView) != null) {
                                        i2 = R.id.tvClose;
                                        AppCompatTextView tvClose = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tvClose, inflateView);
                                        if (tvClose != null) {
                                            i2 = R.id.tvDes;
                                            if ((TextView) CollectionUtil.findChildViewById(R.id.tvDes, inflateView) != null) {
                                                i2 = R.id.tv_pay_tip;
                                                TextView tvPayTip = (TextView) CollectionUtil.findChildViewById(R.id.tv_pay_tip, inflateView);
                                                if (tvPayTip != null) {
                                                    i2 = R.id.tvTitle;
                                                    if ((TextView) CollectionUtil.findChildViewById(R.id.tvTitle, inflateView) != null) {
                                                        i2 = R.id.viewClose;
                                                        View viewClose = CollectionUtil.findChildViewById(R.id.viewClose, inflateView);
                                                        if (viewClose != null) {
                                                            // Reached only when all eleven lookups succeed.
                                                            // Seven kept children plus the root go to the
                                                            // binding; the four checked-only views are required
                                                            // by the chain but absent from the binding.
                                                            return new PayTipBinding(btnGoPremium, btnUnlockOnce, ivClose, lyContent, lyRoot, tvClose, tvPayTip, viewClose);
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
                // Reached on any failed lookup. The report is the prefix from
                // BindingMessageBuilder.build followed by the name from Resources.getResourceName,
                // which has the form package:id/entry, so the earlier example ends in
                // id/btnUnlockOnce. Nothing else about the failure, such as which class was
                // expected, is included.
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(inflateView.getResources().getResourceName(i2)));
                // When ErrorLogger.fail returns, the caller receives null and has to treat it as a
                // failed bind; no partially filled binding is ever returned.
                return obj2;
            }
            // Builds a DifficultyOptionsBinding. Unlike kind 4, the root comes from
            // AdErrorFactory.inflateRoot and the failure prefix is a literal string; kinds 5 to 9
            // and 16 to 19 follow this same pattern.
            case 5: {
                ComponentActivity viewContext2 = (ComponentActivity) obj;
                // getClass on the activity throws NullPointerException for a null argument before
                // inflateRoot is reached.
                viewContext2.getClass();
                // inflateRoot receives only the activity, whereas ViewInflater.inflate in kind 4
                // also takes two string arguments; every lookup below searches the view returned
                // here.
                View rootView = AdErrorFactory.inflateRoot(viewContext2);
                // Twenty-four ids are checked in sequence. Thirteen of them, iv_coach, both
                // guidelines and the ten spaces, are presence checks only; the other eleven go
                // into the binding with the root.
                int i = R.id.iv_back;
                ImageView ivBack = (ImageView) CollectionUtil.findChildViewById(R.id.iv_back, rootView);
                if (ivBack != null) {
                    i = R.id.iv_coach;
                    if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_coach, rootView) != null) {
                        i = R.id.iv_more;
                        ImageView ivMore = (ImageView) CollectionUtil.findChildViewById(R.id.iv_more, rootView);
                        if (ivMore != null) {
                            i = R.id.line_left;
                            if ((Guideline) CollectionUtil.findChildViewById(R.id.line_left, rootView) != null) {
                                i = R.id.line_right;
                                if ((Guideline) CollectionUtil.findChildViewById(R.id.line_right, rootView) != null) {
                                    i = R.id.space_1;
                                    if ((Space) CollectionUtil.findChildViewById(R.id.space_1, rootView) != null) {
                                        // space_10 is checked right after space_1, not after
                                        // space_9, so if both space_2 and space_10 are missing the
                                        // report names space_10. The order of these blocks, not
                                        // the numbering in the ids, decides which missing view
                                        // gets reported.
                                        i = R.id.space_10;
                                        if ((Space) CollectionUtil.findChildViewById(R.id.space_10, rootView) != null) {
                                            i = R.id.space_2;
                                            if ((Space) CollectionUtil.findChildViewById(R.id.space_2, rootView) != null) {
                                                i = R.id.space_3;
                                                if ((Space) CollectionUtil.findChildViewById(R.id.space_3, rootView) != null) {
                                                    i = R.id.space_4;
                                                    if ((Space) CollectionUtil.findChildViewById(R.id.space_4, rootView) != null) {
                                                        i = R.id.space_5;
                                                        if ((Space) CollectionUtil.findChildViewById(R.id.space_5, rootView) != null) {
                                                            i = R.id.space_6;
                                                            if ((Space) CollectionUtil.findChildViewById(R.id.space_6, rootView) != null) {
                                                                i = R.id.space_7;
                                                                if ((Space) CollectionUtil.findChildViewById(R.id.space_7, rootView) != null) {
                                                                    i = R.id.space_8;
                                                                    if ((Space) CollectionUtil.findChildViewById(R.id.space_8, rootView) != null) {
                                                                        i = R.id.space_9;
                                                                        if ((Space) CollectionUtil.findChildViewById(R.id.space_9, rootView) != null) {
                                                                            i = R.id.tv_cancel;
                                                                            TextView tvCancel = (TextView) CollectionUtil.findChildViewById(R.id.tv_cancel, rootView);
                                                                            if (tvCancel != null) {
                                                                                i = R.id.tv_done;
                                                                                TextView tvDone = (TextView) CollectionUtil.findChildViewById(R.id.tv_done, rootView);
                                                                                if (tvDone != null) {
                                                                                    i = R.id.tv_how_to;
                                                                                    TextView tvHowTo = (TextView) CollectionUtil.findChildViewById(R.id.tv_how_to, rootView);
                                                                                    if (tvHowTo != null) {
                                                                                        i = R.id.tv_little_easier;
                                                                                        TextView tvLittleEasier = (TextView) CollectionUtil.findChildViewById(R.id.tv_little_easier, rootView);
                                                                                        if (tvLittleEasier != null) {
                                                                                            i = R.id.tv_little_harder;
                                                                                            TextView tvLittleHarder = (TextView) CollectionUtil.findChildViewById(R.id.tv_little_harder, rootView);
                                                                                            if (tvLittleHarder != null) {
                                                                                                i = R.id.tv_much_easier;
                                                                                                TextView tvMuchEasier = (TextView) CollectionUtil.findChildViewById(R.id.tv_much_easier, rootView);
                                                                                                if (tvMuchEasier != null) {
                                                                                                    i = R.id.tv_much_harder;
                                                                                                    TextView tvMuchHarder = (TextView) CollectionUtil.findChildViewById(R.id.tv_much_harder, rootView);
                                                                                                    if (tvMuchHarder != null) {
                                                                                                        i = R.id.tv_tell_coach;
                                                                                                        TextView tvTellCoach = (TextView) CollectionUtil.findChildViewById(R.id.tv_tell_coach, rootView);
                                                                                                        if (tvTellCoach != null) {
                                                                                                            i = R.id.view_top;
                                                                                                            FrameLayout viewTop = (FrameLayout) CollectionUtil.findChildViewById(R.id.view_top, rootView);
                                                                                                            if (viewTop != null) {
                                                                                                                // The root cast comes last here, after all
                                                                                                                // twenty-four lookups, so a layout whose root is not
                                                                                                                // a ConstraintLayout gets through every check and
                                                                                                                // only then throws ClassCastException.
                                                                                                                ConstraintLayout lyRoot2 = (ConstraintLayout) rootView;
                                                                                                                // Root first, then the eleven kept views in lookup
                                                                                                                // order; this call and DifficultyOptionsBinding's
                                                                                                                // constructor have to be changed together when a
                                                                                                                // view is added or moved.
                                                                                                                return new DifficultyOptionsBinding(lyRoot2, ivBack, ivMore, tvCancel, tvDone, tvHowTo, tvLittleEasier, tvLittleHarder, tvMuchEasier, tvMuchHarder, tvTellCoach, viewTop);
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
                // Same report shape as kind 4 with the prefix written out; getResourceName(i)
                // resolves whichever id was assigned last, for example R.id.tv_much_harder when
                // that is the first one missing.
                ErrorLogger.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                return obj2;
            }
            // Builds a CoachFeelBinding over ten lookups. iv_coach and the two guidelines are only
            // checked; ivBack, ivClose, the RecyclerView, three TextViews and view_top are kept.
            // Kind 9 checks the same ten ids in the same order but also drops ivBack, producing a
            // CoachBinding instead.
            case 6: {
                ComponentActivity viewContext3 = (ComponentActivity) obj;
                viewContext3.getClass();
                View rootView = AdErrorFactory.inflateRoot(viewContext3);
                int i = R.id.iv_back;
                ImageView ivBack = (ImageView) CollectionUtil.findChildViewById(R.id.iv_back, rootView);
                if (ivBack != null) {
                    i = R.id.iv_close;
                    ImageView ivClose = (ImageView) CollectionUtil.findChildViewById(R.id.iv_close, rootView);
                    if (ivClose != null) {
                        i = R.id.iv_coach;
                        if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_coach, rootView) != null) {
                            i = R.id.line_left;
                            if ((Guideline) CollectionUtil.findChildViewById(R.id.line_left, rootView) != null) {
                                i = R.id.line_right;
                                if ((Guideline) CollectionUtil.findChildViewById(R.id.line_right, rootView) != null) {
                                    i = R.id.recycler_view;
                                    // The RecyclerView is handed over as found: no adapter or
                                    // layout manager is set in this branch, so the code that uses
                                    // the binding supplies them.
                                    RecyclerView recyclerView = (RecyclerView) CollectionUtil.findChildViewById(R.id.recycler_view, rootView);
                                    if (recyclerView != null) {
                                        i = R.id.tv_coach;
                                        TextView tvCoach = (TextView) CollectionUtil.findChildViewById(R.id.tv_coach, rootView);
                                        if (tvCoach != null) {
                                            i = R.id.tv_done;
                                            TextView tvDone = (TextView) CollectionUtil.findChildViewById(R.id.tv_done, rootView);
                                            if (tvDone != null) {
                                                i = R.id.tv_feel;
                                                TextView tvFeel = (TextView) CollectionUtil.findChildViewById(R.id.tv_feel, rootView);
                                                if (tvFeel != null) {
                                                    i = R.id.view_top;
                                                    FrameLayout viewTop = (FrameLayout) CollectionUtil.findChildViewById(R.id.view_top, rootView);
                                                    if (viewTop != null) {
                                                        // The root cast follows view_top, the last lookup; a
                                                        // root of another class throws ClassCastException
                                                        // after every child was found.
                                                        ConstraintLayout lyRoot = (ConstraintLayout) rootView;
                                                        return new CoachFeelBinding(lyRoot, ivBack, ivClose, recyclerView, tvCoach, tvDone, tvFeel, viewTop);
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
                ErrorLogger.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                // Literal null, equivalent to obj2 since this branch never assigns obj2.
                return null;
            }
            // Builds a CircleProgressBinding from nineteen lookups, ten of them kept. bg_btn,
            // bg_btn_pro and divider are fetched as plain Views with no cast, so any view class
            // with those ids is accepted; every other lookup also fixes the widget class.
            case 7: {
                ComponentActivity viewContext4 = (ComponentActivity) obj;
                viewContext4.getClass();
                View rootView = AdErrorFactory.inflateRoot(viewContext4);
                int i3 = R.id.bg_btn;
                View bgBtn = CollectionUtil.findChildViewById(R.id.bg_btn, rootView);
                if (bgBtn != null) {
                    i3 = R.id.bg_btn_pro;
                    View bgBtnPro = CollectionUtil.findChildViewById(R.id.bg_btn_pro, rootView);
                    if (bgBtnPro != null) {
                        i3 = R.id.divider;
                        View divider = CollectionUtil.findChildViewById(R.id.divider, rootView);
                        if (divider != null) {
                            i3 = R.id.iv_coach;
                            if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_coach, rootView) != null) {
                                i3 = R.id.iv_failed;
                                ImageView ivFailed = (ImageView) CollectionUtil.findChildViewById(R.id.iv_failed, rootView);
                                if (ivFailed != null) {
                                    i3 = R.id.iv_pro;
                                    if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_pro, rootView) != null) {
                                        i3 = R.id.iv_video;
                                        if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_video, rootView) != null) {
                                            i3 = R.id.line_top;
                                            // line_top must be a FrameLayout in the layout; any
                                            // other class makes this cast throw.
                                            FrameLayout lineTop = (FrameLayout) CollectionUtil.findChildViewById(R.id.line_top, rootView);
                                            if (lineTop != null) {
                                                i3 = R.id.round_progress;
                                                // The progress view is looked up by its own widget
                                                // class, so a view with this id that is not a
                                                // GradientRoundProgressBar fails the cast rather
                                                // than being reported missing.
                                                GradientRoundProgressBar roundProgress = (GradientRoundProgressBar) CollectionUtil.findChildViewById(R.id.round_progress, rootView);
                                                if (roundProgress != null) {
                                                    i3 = R.id.space_1;
                                                    if ((Space) CollectionUtil.findChildViewById(R.id.space_1, rootView) != null) {
                                                        i3 = R.id.space_2;
                                                        if ((Space) CollectionUtil.findChildViewById(R.id.space_2, rootView) != null) {
                                                            i3 = R.id.space_3;
                                                            if ((Space) CollectionUtil.findChildViewById(R.id.space_3, rootView) != null) {
                                                                i3 = R.id.tv_btn;
                                                                TextView tvBtn = (TextView) CollectionUtil.findChildViewById(R.id.tv_btn, rootView);
                                                                if (tvBtn != null) {
                                                                    i3 = R.id.tv_cancel;
                                                                    if ((TextView) CollectionUtil.findChildViewById(R.id.tv_cancel, rootView) != null) {
                                                                        i3 = R.id.tv_pro;
                                                                        if ((TextView) CollectionUtil.findChildViewById(R.id.tv_pro, rootView) != null) {
                                                                            i3 = R.id.tv_pro_sub_title;
                                                                            if ((TextView) CollectionUtil.findChildViewById(R.id.tv_pro_sub_title, rootView) != null) {
                                                                                i3 = R.id.tv_progress;
                                                                                TextView tvProgress = (TextView) CollectionUtil.findChildViewById(R.id.tv_progress, rootView);
                                                                                if (tvProgress != null) {
                                                                                    i3 = R.id.tv_tip;
                                                                                    TextView tvTip = (TextView) CollectionUtil.findChildViewById(R.id.tv_tip, rootView);
                                                                                    if (tvTip != null) {
                                                                                        i3 = R.id.tv_title;
                                                                                        TextView tvTitle = (TextView) CollectionUtil.findChildViewById(R.id.tv_title, rootView);
                                                                                        if (tvTitle != null) {
                                                                                            // Root cast after the final lookup, tv_title. The
                                                                                            // nine checked-only views, iv_coach, iv_pro,
                                                                                            // iv_video, the three spaces, tv_cancel, tv_pro and
                                                                                            // tv_pro_sub_title, do not reach the binding.
                                                                                            ConstraintLayout lyRoot2 = (ConstraintLayout) rootView;
                                                                                            return new CircleProgressBinding(lyRoot2, bgBtn, bgBtnPro, divider, ivFailed, lineTop, roundProgress, tvBtn, tvProgress, tvTip, tvTitle);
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
                // Reports the first of the nineteen ids whose lookup returned null; i3 plays the
                // role i plays in the other branches.
                ErrorLogger.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i3)));
                return null;
            }
            // Builds a CardioPowerBinding from twenty-nine lookups, tied with kind 27 for the
            // longest chain. Fifteen are checked only, among them the two header TextViews, both
            // guidelines and eight spaces; fourteen children plus the root are kept.
            case 8: {
                ComponentActivity viewContext5 = (ComponentActivity) obj;
                viewContext5.getClass();
                View rootView = AdErrorFactory.inflateRoot(viewContext5);
                int i3 = R.id.iv_cardio;
                ImageView ivCardio = (ImageView) CollectionUtil.findChildViewById(R.id.iv_cardio, rootView);
                if (ivCardio != null) {
                    i3 = R.id.iv_coach;
                    if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_coach, rootView) != null) {
                        i3 = R.id.iv_power;
                        ImageView ivPower = (ImageView) CollectionUtil.findChildViewById(R.id.iv_power, rootView);
                        if (ivPower != null) {
                            i3 = R.id.line_left;
                            if ((Guideline) CollectionUtil.findChildViewById(R.id.line_left, rootView) != null) {
                                i3 = R.id.line_right;
                                if ((Guideline) CollectionUtil.findChildViewById(R.id.line_right, rootView) != null) {
                                    // The two list backgrounds and the four mask views are plain
                                    // View lookups with no cast, so their class in the layout can
                                    // change without touching this code; only their presence is
                                    // enforced.
                                    i3 = R.id.list_bg_left;
                                    View listBgLeft = CollectionUtil.findChildViewById(R.id.list_bg_left, rootView);
                                    if (listBgLeft != null) {
                                        i3 = R.id.list_bg_right;
                                        View listBgRight = CollectionUtil.findChildViewById(R.id.list_bg_right, rootView);
                                        if (listBgRight != null) {
                                            i3 = R.id.recycler_view;
                                            RecyclerView recyclerView = (RecyclerView) CollectionUtil.findChildViewById(R.id.recycler_view, rootView);
                                            if (recyclerView != null) {
                                                // Only the space ids listed in this chain are
                                                // required; the report order follows these blocks,
                                                // so space_10 is checked before space_3.
                                                i3 = R.id.space_1;
                                                if ((Space) CollectionUtil.findChildViewById(R.id.space_1, rootView) != null) {
                                                    i3 = R.id.space_10;
                                                    if ((Space) CollectionUtil.findChildViewById(R.id.space_10, rootView) != null) {
                                                        i3 = R.id.space_3;
                                                        if ((Space) CollectionUtil.findChildViewById(R.id.space_3, rootView) != null) {
                                                            i3 = R.id.space_4;
                                                            if ((Space) CollectionUtil.findChildViewById(R.id.space_4, rootView) != null) {
                                                                i3 = R.id.space_5;
                                                                if ((Space) CollectionUtil.findChildViewById(R.id.space_5, rootView) != null) {
                                                                    i3 = R.id.space_5_1;
                                                                    if ((Space) CollectionUtil.findChildViewById(R.id.space_5_1, rootView) != null) {
                                                                        i3 = R.id.space_6;
                                                                        if ((Space) CollectionUtil.findChildViewById(R.id.space_6, rootView) != null) {
                                                                            i3 = R.id.space_9;
                                                                            if ((Space) CollectionUtil.findChildViewById(R.id.space_9, rootView) != null) {
                                                                                i3 = R.id.tv_cardio;
                                                                                if ((TextView) CollectionUtil.findChildViewById(R.id.tv_cardio, rootView) != null) {
                                                                                    i3 = R.id.tv_done;
                                                                                    TextView tvDone = (TextView) CollectionUtil.findChildViewById(R.id.tv_done, rootView);
                                                                                    if (tvDone != null) {
                                                                                        i3 = R.id.tv_power;
                                                                                        if ((TextView) CollectionUtil.findChildViewById(R.id.tv_power, rootView) != null) {
                                                                                            i3 = R.id.tv_preview;
                                                                                            TextView tvPreview = (TextView) CollectionUtil.findChildViewById(R.id.tv_preview, rootView);
                                                                                            if (tvPreview != null) {
                                                                                                i3 = R.id.tv_recover;
                                                                                                TextView tvRecover = (TextView) CollectionUtil.findChildViewById(R.id.tv_recover, rootView);
                                                                                                if (tvRecover != null) {
                                                                                                    i3 = R.id.tv_title;
                                                                                                    TextView tvTitle = (TextView) CollectionUtil.findChildViewById(R.id.tv_title, rootView);
                                                                                                    if (tvTitle != null) {
                                                                                                        // view_list_header_left and view_list_header_right
                                                                                                        // must be TextViews even though neither is kept; a
                                                                                                        // different class throws on the cast.
                                                                                                        i3 = R.id.view_list_header_left;
                                                                                                        if ((TextView) CollectionUtil.findChildViewById(R.id.view_list_header_left, rootView) != null) {
                                                                                                            i3 = R.id.view_list_header_right;
                                                                                                            if ((TextView) CollectionUtil.findChildViewById(R.id.view_list_header_right, rootView) != null) {
                                                                                                                i3 = R.id.view_list_mask_bottom_left;
                                                                                                                View viewListMaskBottomLeft = CollectionUtil.findChildViewById(R.id.view_list_mask_bottom_left, rootView);
                                                                                                                if (viewListMaskBottomLeft != null) {
                                                                                                                    i3 = R.id.view_list_mask_bottom_right;
                                                                                                                    View viewListMaskBottomRight = CollectionUtil.findChildViewById(R.id.view_list_mask_bottom_right, rootView);
                                                                                                                    if (viewListMaskBottomRight != null) {
                                                                                                                        i3 = R.id.view_list_mask_top_left;
                                                                                                                        View viewListMaskTopLeft = CollectionUtil.findChildViewById(R.id.view_list_mask_top_left, rootView);
                                                                                                                        if (viewListMaskTopLeft != null) {
                                                                                                                            i3 = R.id.view_list_mask_top_right;
                                                                                                                            View viewListMaskTopRight = CollectionUtil.findChildViewById(R.id.view_list_mask_top_right, rootView);
                                                                                                                            if (viewListMaskTopRight != null) {
                                                                                                                                i3 = R.id.view_top;
                                                                                                                                FrameLayout viewTop = (FrameLayout) CollectionUtil.findChildViewById(R.id.view_top, rootView);
                                                                                                                                if (viewTop != null) {
                                                                                                                                    // Root cast after view_top; the fourteen kept
                                                                                                                                    // children follow the root in lookup order in the
                                                                                                                                    // constructor call.
                                                                                                                                    ConstraintLayout lyRoot = (ConstraintLayout) rootView;
                                                                                                                                    return new CardioPowerBinding(lyRoot, ivCardio, ivPower, listBgLeft, listBgRight, recyclerView, tvDone, tvPreview, tvRecover, tvTitle, viewListMaskBottomLeft, viewListMaskBottomRight, viewListMaskTopLeft, viewListMaskTopRight, viewTop);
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
                                }
                            }
                        }
                    }
                }
                // The report goes through i3 with the literal prefix; for example, if only
                // view_list_mask_top_right is missing, all earlier blocks pass and the message
                // names that mask.
                ErrorLogger.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i3)));
                return null;
            }
            // Builds a CoachBinding with the same ten ids and order as kind 6, but iv_back is only
            // required to exist, so the binding takes seven arguments instead of eight.
            case 9: {
                ComponentActivity viewContext6 = (ComponentActivity) obj;
                viewContext6.getClass();
                View rootView = AdErrorFactory.inflateRoot(viewContext6);
                int i = R.id.iv_back;
                // iv_back must be present although its result is discarded; a layout without it
                // fails this kind at the very first step.
                if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_back, rootView) != null) {
                    i = R.id.iv_close;
                    ImageView ivClose = (ImageView) CollectionUtil.findChildViewById(R.id.iv_close, rootView);
                    if (ivClose != null) {
                        i = R.id.iv_coach;
                        if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_coach, rootView) != null) {
                            i = R.id.line_left;
                            if ((Guideline) CollectionUtil.findChildViewById(R.id.line_left, rootView) != null) {
                                i = R.id.line_right;
                                if ((Guideline) CollectionUtil.findChildViewById(R.id.line_right, rootView) != null) {
                                    i = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) CollectionUtil.findChildViewById(R.id.recycler_view, rootView);
                                    if (recyclerView != null) {
                                        i = R.id.tv_coach;
                                        TextView tvCoach = (TextView) CollectionUtil.findChildViewById(R.id.tv_coach, rootView);
                                        if (tvCoach != null) {
                                            i = R.id.tv_done;
                                            TextView tvDone = (TextView) CollectionUtil.findChildViewById(R.id.tv_done, rootView);
                                            if (tvDone != null) {
                                                i = R.id.tv_feel;
                                                TextView tvFeel = (TextView) CollectionUtil.findChildViewById(R.id.tv_feel, rootView);
                                                if (tvFeel != null) {
                                                    i = R.id.view_top;
                                                    FrameLayout viewTop = (FrameLayout) CollectionUtil.findChildViewById(R.id.view_top, rootView);
                                                    if (viewTop != null) {
                                                        ConstraintLayout lyRoot2 = (ConstraintLayout) rootView;
                                                        // Root plus six children: ivClose, the RecyclerView,
                                                        // tvCoach, tvDone, tvFeel and viewTop.
                                                        return new CoachBinding(lyRoot2, ivClose, recyclerView, tvCoach, tvDone, tvFeel, viewTop);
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
                ErrorLogger.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                return obj2;
            }
            // Builds a TellCoachBinding from fourteen lookups on a root from ViewInflater.inflate,
            // with no getClass null check on the activity. Eight ids, iv_coach, two guidelines and
            // five spaces, are checked only; six children are kept.
            case 10: {
                ComponentActivity viewContext7 = (ComponentActivity) obj;
                View inflateView2 = ViewInflater.inflate("", "", viewContext7, viewContext7);
                int i = R.id.iv_close;
                ImageView ivClose = (ImageView) CollectionUtil.findChildViewById(R.id.iv_close, inflateView2);
                if (ivClose != null) {
                    i = R.id.iv_coach;
                    if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_coach, inflateView2) != null) {
                        i = R.id.line_left;
                        if ((Guideline) CollectionUtil.findChildViewById(R.id.line_left, inflateView2) != null) {
                            i = R.id.line_right;
                            if ((Guideline) CollectionUtil.findChildViewById(R.id.line_right, inflateView2) != null) {
                                i = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) CollectionUtil.findChildViewById(R.id.recycler_view, inflateView2);
                                if (recyclerView != null) {
                                    i = R.id.space_1;
                                    if ((Space) CollectionUtil.findChildViewById(R.id.space_1, inflateView2) != null) {
                                        i = R.id.space_2;
                                        if ((Space) CollectionUtil.findChildViewById(R.id.space_2, inflateView2) != null) {
                                            i = R.id.space_3;
                                            if ((Space) CollectionUtil.findChildViewById(R.id.space_3, inflateView2) != null) {
                                                i = R.id.space_4;
                                                if ((Space) CollectionUtil.findChildViewById(R.id.space_4, inflateView2) != null) {
                                                    i = R.id.space_8;
                                                    if ((Space) CollectionUtil.findChildViewById(R.id.space_8, inflateView2) != null) {
                                                        i = R.id.tv_cancel;
                                                        TextView tvCancel = (TextView) CollectionUtil.findChildViewById(R.id.tv_cancel, inflateView2);
                                                        if (tvCancel != null) {
                                                            i = R.id.tv_how_to;
                                                            TextView tvHowTo = (TextView) CollectionUtil.findChildViewById(R.id.tv_how_to, inflateView2);
                                                            if (tvHowTo != null) {
                                                                i = R.id.tv_tell_coach;
                                                                TextView tvTellCoach = (TextView) CollectionUtil.findChildViewById(R.id.tv_tell_coach, inflateView2);
                                                                if (tvTellCoach != null) {
                                                                    i = R.id.view_top;
                                                                    FrameLayout viewTop = (FrameLayout) CollectionUtil.findChildViewById(R.id.view_top, inflateView2);
                                                                    if (viewTop != null) {
                                                                        // The root is cast inline in the constructor call,
                                                                        // only after view_top was found, so a wrong root
                                                                        // class surfaces as ClassCastException on a fully
                                                                        // found layout.
                                                                        return new TellCoachBinding((ConstraintLayout) inflateView2, ivClose, recyclerView, tvCancel, tvHowTo, tvTellCoach, viewTop);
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
                // Builder prefix plus the resource name held in i, for example the entry for
                // tv_how_to when tvCancel was found but tv_how_to was not.
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(inflateView2.getResources().getResourceName(i)));
                return obj2;
            }
            // Kind 11, produced by the marker constructor, accepts a Throwable and completes with
            // Unit.INSTANCE. A null argument passes the cast; an argument that is not a Throwable
            // throws ClassCastException.
            case 11: {
                Throwable it = (Throwable) obj;
                return Unit.INSTANCE;
            }
            // Builds a GuideBinding from four lookups, all kept. The root cast follows view_pager,
            // so only a layout with every child present reaches the root-type check.
            case 12: {
                ComponentActivity viewContext8 = (ComponentActivity) obj;
                // Root from ViewInflater.inflate with the activity in both positions and no null
                // check before it.
                View inflateView3 = ViewInflater.inflate("", "", viewContext8, viewContext8);
                int i = R.id.iv_back;
                ImageView ivBack = (ImageView) CollectionUtil.findChildViewById(R.id.iv_back, inflateView3);
                if (ivBack != null) {
                    i = R.id.ly_pos_flag;
                    // ly_pos_flag must be a NewUserGuideFlagView and view_pager a MyViewPager;
                    // these casts make the layout's widget classes part of this branch's contract.
                    NewUserGuideFlagView lyPosFlag = (NewUserGuideFlagView) CollectionUtil.findChildViewById(R.id.ly_pos_flag, inflateView3);
                    if (lyPosFlag != null) {
                        i = R.id.tv_btn;
                        TextView tvBtn = (TextView) CollectionUtil.findChildViewById(R.id.tv_btn, inflateView3);
                        if (tvBtn != null) {
                            i = R.id.view_pager;
                            MyViewPager viewPager = (MyViewPager) CollectionUtil.findChildViewById(R.id.view_pager, inflateView3);
                            if (viewPager != null) {
                                ConstraintLayout lyRoot = (ConstraintLayout) inflateView3;
                                return new GuideBinding(lyRoot, ivBack, lyPosFlag, tvBtn, viewPager);
                            }
                        }
                    }
                }
                // If ly_pos_flag is missing after ivBack succeeded, i holds R.id.ly_pos_flag and
                // that name is appended to the builder's prefix.
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(inflateView3.getResources().getResourceName(i)));
                return obj2;
            }
            // Builds an ImmersiveBinding from ten lookups. immersiveView, topInfoBarrier and
            // view_content_bg must exist but are not kept; seven children plus the root go to the
            // binding.
            case 13: {
                ComponentActivity viewContext9 = (ComponentActivity) obj;
                View inflateView4 = ViewInflater.inflate("", "", viewContext9, viewContext9);
                int i3 = R.id.btn_skip;
                DJRoundTextView btnSkip = (DJRoundTextView) CollectionUtil.findChildViewById(R.id.btn_skip, inflateView4);
                if (btnSkip != null) {
                    i3 = R.id.immersiveView;
                    if ((ImmersiveView) CollectionUtil.findChildViewById(R.id.immersiveView, inflateView4) != null) {
                        i3 = R.id.iv_close;
                        ImageView ivClose = (ImageView) CollectionUtil.findChildViewById(R.id.iv_close, inflateView4);
                        if (ivClose != null) {
                            i3 = R.id.iv_coach;
                            ImageView ivCoach = (ImageView) CollectionUtil.findChildViewById(R.id.iv_coach, inflateView4);
                            if (ivCoach != null) {
                                i3 = R.id.recycler_view;
                                RecyclerView recyclerView = (RecyclerView) CollectionUtil.findChildViewById(R.id.recycler_view, inflateView4);
                                if (recyclerView != null) {
                                    i3 = R.id.topBgBottomDivider;
                                    // topBgBottomDivider is an untyped View lookup, so any class
                                    // with that id satisfies it.
                                    View topBgBottomDivider = CollectionUtil.findChildViewById(R.id.topBgBottomDivider, inflateView4);
                                    if (topBgBottomDivider != null) {
                                        i3 = R.id.topInfoBarrier;
                                        // A ConstraintLayout Barrier is itself a View, so it is
                                        // found by id like any other child and its presence can be
                                        // required.
                                        if ((Barrier) CollectionUtil.findChildViewById(R.id.topInfoBarrier, inflateView4) != null) {
                                            i3 = R.id.tv_subtitle;
                                            AppCompatTextView tvSubtitle = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_subtitle, inflateView4);
                                            if (tvSubtitle != null) {
                                                i3 = R.id.tv_title;
                                                AppCompatTextView tvTitle = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_title, inflateView4);
                                                if (tvTitle != null) {
                                                    i3 = R.id.view_content_bg;
                                                    if ((DJRoundView) CollectionUtil.findChildViewById(R.id.view_content_bg, inflateView4) != null) {
                                                        ConstraintLayout lyRoot2 = (ConstraintLayout) inflateView4;
                                                        return new ImmersiveBinding(lyRoot2, btnSkip, ivClose, ivCoach, recyclerView, topBgBottomDivider, tvSubtitle, tvTitle);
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
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(inflateView4.getResources().getResourceName(i3)));
                // Literal null; obj2 is unassigned in this branch, so this matches the other
                // failure returns.
                return null;
            }
            // Binds to a fragment's existing view rather than an inflated one;
            // FragmentDailyBinding.bind does whatever child checks it has, and its result is
            // returned unchanged.
            case 14: {
                Fragment fragment = (Fragment) obj;
                BindingMessageBuilder.build("", "");
                fragment.getClass();
                // requireView throws IllegalStateException when the fragment's view has not been
                // created yet or has been destroyed, so this kind has to run while the fragment's
                // view exists.
                View root = fragment.requireView();
                return FragmentDailyBinding.bind(root);
            }
            // Builds a DayStreakBinding from twenty-one lookups; immersiveView and five spaces are
            // checked only, and fifteen children plus the root are kept. The root comes from
            // ViewInflater.inflate with no null check on the activity first.
            case 15: {
                ComponentActivity viewContext10 = (ComponentActivity) obj;
                View inflateView5 = ViewInflater.inflate("", "", viewContext10, viewContext10);
                int i = R.id.calendar_layout;
                DJRoundLinearLayout calendarLayout = (DJRoundLinearLayout) CollectionUtil.findChildViewById(R.id.calendar_layout, inflateView5);
                if (calendarLayout != null) {
                    i = R.id.debugTip;
                    AppCompatTextView debugTip = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.debugTip, inflateView5);
                    if (debugTip != null) {
                        i = R.id.fireBounceLottie;
                        // Both animation lookups are typed to LottieAnimationView, so replacing
                        // either with another view class breaks the cast rather than triggering
                        // the missing-view report.
                        LottieAnimationView fireBounceLottie = (LottieAnimationView) CollectionUtil.findChildViewById(R.id.fireBounceLottie, inflateView5);
                        if (fireBounceLottie != null) {
                            i = R.id.fireLottie;
                            LottieAnimationView fireLottie = (LottieAnimationView) CollectionUtil.findChildViewById(R.id.fireLottie, inflateView5);
                            if (fireLottie != null) {
                                i = R.id.immersiveView;
                                if ((ImmersiveView) CollectionUtil.findChildViewById(R.id.immersiveView, inflateView5) != null) {
                                    i = R.id.ivBack;
                                    AppCompatImageView ivBack = (AppCompatImageView) CollectionUtil.findChildViewById(R.id.ivBack, inflateView5);
                                    if (ivBack != null) {
                                        i = R.id.ivLeftMaiSui;
                                        AppCompatImageView ivLeftMaiSui = (AppCompatImageView) CollectionUtil.findChildViewById(R.id.ivLeftMaiSui, inflateView5);
                                        if (ivLeftMaiSui != null) {
                                            i = R.id.ivRightMaiSui;
                                            AppCompatImageView ivRightMaiSui = (AppCompatImageView) CollectionUtil.findChildViewById(R.id.ivRightMaiSui, inflateView5);
                                            if (ivRightMaiSui != null) {
                                                i = R.id.lottieLayout;
                                                FrameLayout lottieLayout = (FrameLayout) CollectionUtil.findChildViewById(R.id.lottieLayout, inflateView5);
                                                if (lottieLayout != null) {
                                                    // The root cast sits between lottieLayout and
                                                    // nextBtn, so a wrong root class throws after nine
                                                    // successful lookups and before the remaining twelve
                                                    // run.
                                                    ConstraintLayout lyRoot = (ConstraintLayout) inflateView5;
                                                    i = R.id.nextBtn;
                                                    AppCompatTextView nextBtn = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.nextBtn, inflateView5);
                                                    if (nextBtn != null) {
                                                        i = R.id.space_1;
                                                        if ((Space) CollectionUtil.findChildViewById(R.id.space_1, inflateView5) != null) {
                                                            i = R.id.space_2;
                                                            if ((Space) CollectionUtil.findChildViewById(R.id.space_2, inflateView5) != null) {
                                                                i = R.id.space_3;
                                                                if ((Space) CollectionUtil.findChildViewById(R.id.space_3, inflateView5) != null) {
                                                                    i = R.id.space_4;
                                                                    if ((Space) CollectionUtil.findChildViewById(R.id.space_4, inflateView5) != null) {
                                                                        i = R.id.space_5;
                                                                        if ((Space) CollectionUtil.findChildViewById(R.id.space_5, inflateView5) != null) {
                                                                            i = R.id.tipsLayout;
                                                                            LinearLayout tipsLayout = (LinearLayout) CollectionUtil.findChildViewById(R.id.tipsLayout, inflateView5);
                                                                            if (tipsLayout != null) {
                                                                                i = R.id.toTodayContinuousDay;
                                                                                // toTodayContinuousDay must be a ScrollableTextView
                                                                                // and weekCalendar a WeekCalendarAnimationView; the
                                                                                // casts pin both custom widget classes.
                                                                                ScrollableTextView toTodayContinuousDay = (ScrollableTextView) CollectionUtil.findChildViewById(R.id.toTodayContinuousDay, inflateView5);
                                                                                if (toTodayContinuousDay != null) {
                                                                                    i = R.id.tvBestDays;
                                                                                    TextView tvBestDays = (TextView) CollectionUtil.findChildViewById(R.id.tvBestDays, inflateView5);
                                                                                    if (tvBestDays != null) {
                                                                                        i = R.id.tvDayStreak;
                                                                                        AppCompatTextView tvDayStreak = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tvDayStreak, inflateView5);
                                                                                        if (tvDayStreak != null) {
                                                                                            i = R.id.tvTips;
                                                                                            AppCompatTextView tvTips = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tvTips, inflateView5);
                                                                                            if (tvTips != null) {
                                                                                                i = R.id.weekCalendar;
                                                                                                WeekCalendarAnimationView weekCalendar = (WeekCalendarAnimationView) CollectionUtil.findChildViewById(R.id.weekCalendar, inflateView5);
                                                                                                if (weekCalendar != null) {
                                                                                                    // Root first, then the fifteen kept children in
                                                                                                    // lookup order; DayStreakBinding's parameter order
                                                                                                    // has to match this call.
                                                                                                    return new DayStreakBinding(lyRoot, calendarLayout, debugTip, fireBounceLottie, fireLottie, ivBack, ivLeftMaiSui, ivRightMaiSui, lottieLayout, nextBtn, tipsLayout, toTodayContinuousDay, tvBestDays, tvDayStreak, tvTips, weekCalendar);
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
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(inflateView5.getResources().getResourceName(i)));
                return obj2;
            }
            // Builds an ActionDetailBinding from twenty-six lookups; only the two guidelines and
            // llAnimTypeSwitch are checked without being kept, so twenty-three children plus the
            // root reach the binding. Uses inflateRoot and the literal prefix like kinds 5 to 9.
            case 16: {
                ComponentActivity viewContext11 = (ComponentActivity) obj;
                viewContext11.getClass();
                View rootView = AdErrorFactory.inflateRoot(viewContext11);
                int i = R.id.actionNameTv;
                TextView actionNameTv = (TextView) CollectionUtil.findChildViewById(R.id.actionNameTv, rootView);
                if (actionNameTv != null) {
                    // actionPlayView is the one lookup typed to ActionPlayView; actionVideoView
                    // right after it only has to be a FrameLayout.
                    i = R.id.actionPlayView;
                    ActionPlayView actionPlayView = (ActionPlayView) CollectionUtil.findChildViewById(R.id.actionPlayView, rootView);
                    if (actionPlayView != null) {
                        i = R.id.actionVideoView;
                        FrameLayout actionVideoView = (FrameLayout) CollectionUtil.findChildViewById(R.id.actionVideoView, rootView);
                        if (actionVideoView != null) {
                            // The four dividers are untyped View lookups, required by id only.
                            i = R.id.divider1;
                            View divider1 = CollectionUtil.findChildViewById(R.id.divider1, rootView);
                            if (divider1 != null) {
                                i = R.id.divider2;
                                View divider2 = CollectionUtil.findChildViewById(R.id.divider2, rootView);
                                if (divider2 != null) {
                                    i = R.id.divider3;
                                    View divider3 = CollectionUtil.findChildViewById(R.id.divider3, rootView);
                                    if (divider3 != null) {
                                        i = R.id.divider4;
                                        View divider4 = CollectionUtil.findChildViewById(R.id.divider4, rootView);
                                        if (divider4 != null) {
                                            i = R.id.guideLineLeft;
                                            if ((Guideline) CollectionUtil.findChildViewById(R.id.guideLineLeft, rootView) != null) {
                                                i = R.id.guideLineRight;
                                                if ((Guideline) CollectionUtil.findChildViewById(R.id.guideLineRight, rootView) != null) {
                                                    i = R.id.ivBack;
                                                    ImageView ivBack = (ImageView) CollectionUtil.findChildViewById(R.id.ivBack, rootView);
                                                    if (ivBack != null) {
                                                        i = R.id.llAnimTypeSwitch;
                                                        if ((LinearLayout) CollectionUtil.findChildViewById(R.id.llAnimTypeSwitch, rootView) != null) {
                                                            i = R.id.tipRecycler;
                                                            RecyclerView tipRecycler = (RecyclerView) CollectionUtil.findChildViewById(R.id.tipRecycler, rootView);
                                                            if (tipRecycler != null) {
                                                                i = R.id.tvBack;
                                                                TextView tvBack = (TextView) CollectionUtil.findChildViewById(R.id.tvBack, rootView);
                                                                if (tvBack != null) {
                                                                    i = R.id.tvBreath;
                                                                    TextView tvBreath = (TextView) CollectionUtil.findChildViewById(R.id.tvBreath, rootView);
                                                                    if (tvBreath != null) {
                                                                        i = R.id.tvBreathTitle;
                                                                        TextView tvBreathTitle = (TextView) CollectionUtil.findChildViewById(R.id.tvBreathTitle, rootView);
                                                                        if (tvBreathTitle != null) {
                                                                            i = R.id.tvCoachTalkTitle;
                                                                            TextView tvCoachTalkTitle = (TextView) CollectionUtil.findChildViewById(R.id.tvCoachTalkTitle, rootView);
                                                                            if (tvCoachTalkTitle != null) {
                                                                                i = R.id.tvHowToDo;
                                                                                TextView tvHowToDo = (TextView) CollectionUtil.findChildViewById(R.id.tvHowToDo, rootView);
                                                                                if (tvHowToDo != null) {
                                                                                    i = R.id.tvHowToDoTitle;
                                                                                    TextView tvHowToDoTitle = (TextView) CollectionUtil.findChildViewById(R.id.tvHowToDoTitle, rootView);
                                                                                    if (tvHowToDoTitle != null) {
                                                                                        i = R.id.tvLiveFemale;
                                                                                        TextView tvLiveFemale = (TextView) CollectionUtil.findChildViewById(R.id.tvLiveFemale, rootView);
                                                                                        if (tvLiveFemale != null) {
                                                                                            i = R.id.tvLiveMale;
                                                                                            TextView tvLiveMale = (TextView) CollectionUtil.findChildViewById(R.id.tvLiveMale, rootView);
                                                                                            if (tvLiveMale != null) {
                                                                                                i = R.id.tvLottie;
                                                                                                TextView tvLottie = (TextView) CollectionUtil.findChildViewById(R.id.tvLottie, rootView);
                                                                                                if (tvLottie != null) {
                                                                                                    i = R.id.tvMistake;
                                                                                                    TextView tvMistake = (TextView) CollectionUtil.findChildViewById(R.id.tvMistake, rootView);
                                                                                                    if (tvMistake != null) {
                                                                                                        i = R.id.tvMistakeTitle;
                                                                                                        TextView tvMistakeTitle = (TextView) CollectionUtil.findChildViewById(R.id.tvMistakeTitle, rootView);
                                                                                                        if (tvMistakeTitle != null) {
                                                                                                            i = R.id.tvNext;
                                                                                                            TextView tvNext = (TextView) CollectionUtil.findChildViewById(R.id.tvNext, rootView);
                                                                                                            if (tvNext != null) {
                                                                                                                i = R.id.tvOpenVideo;
                                                                                                                TextView tvOpenVideo = (TextView) CollectionUtil.findChildViewById(R.id.tvOpenVideo, rootView);
                                                                                                                if (tvOpenVideo != null) {
                                                                                                                    i = R.id.tvPre;
                                                                                                                    TextView tvPre = (TextView) CollectionUtil.findChildViewById(R.id.tvPre, rootView);
                                                                                                                    if (tvPre != null) {
                                                                                                                        // Only this kind and none other requires a
                                                                                                                        // ScrollView root; the cast happens after all
                                                                                                                        // twenty-six lookups succeed.
                                                                                                                        ScrollView scrollView = (ScrollView) rootView;
                                                                                                                        return new ActionDetailBinding(scrollView, actionNameTv, actionPlayView, actionVideoView, divider1, divider2, divider3, divider4, ivBack, tipRecycler, tvBack, tvBreath, tvBreathTitle, tvCoachTalkTitle, tvHowToDo, tvHowToDoTitle, tvLiveFemale, tvLiveMale, tvLottie, tvMistake, tvMistakeTitle, tvNext, tvOpenVideo, tvPre);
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
                    }
                }
                // For example, if tvOpenVideo is missing, i was set to R.id.tvOpenVideo and every
                // earlier lookup had passed, so that single name is reported.
                ErrorLogger.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                return obj2;
            }
            // Builds a ContainerRelativeBinding from the root and one ContainerView. The root is
            // cast to RelativeLayout before the lookup, so a wrong root class throws
            // ClassCastException even when the container exists.
            case 17: {
                ComponentActivity bindingContext = (ComponentActivity) obj;
                bindingContext.getClass();
                View rootView = AdErrorFactory.inflateRoot(bindingContext);
                RelativeLayout rootView_ = (RelativeLayout) rootView;
                // With a single lookup the id never changes, so the same id serves both the search
                // and the failure report.
                int id = R.id.mContainerView;
                ContainerView mContainerView = (ContainerView) CollectionUtil.findChildViewById(id, rootView);
                if (mContainerView != null) {
                    return new ContainerRelativeBinding(rootView_, mContainerView);
                }
                // Reports mContainerView by resource name when its lookup returns null.
                ErrorLogger.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                return obj2;
            }
            // Same lookup as kind 17, including the RelativeLayout cast of the root before the
            // search, but the resulting ContainerBinding is built from the ContainerView alone.
            case 18: {
                ComponentActivity bindingContext2 = (ComponentActivity) obj;
                bindingContext2.getClass();
                View rootView = AdErrorFactory.inflateRoot(bindingContext2);
                RelativeLayout rootView_2 = (RelativeLayout) rootView;
                int id = R.id.mContainerView;
                ContainerView mContainerView = (ContainerView) CollectionUtil.findChildViewById(id, rootView);
                if (mContainerView != null) {
                    return new ContainerBinding(mContainerView);
                }
                ErrorLogger.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                return obj2;
            }
            // Builds a DownloadBinding from eight lookups, all kept; the binding receives the
            // eight children and not the root.
            case 19: {
                ComponentActivity bindingContext3 = (ComponentActivity) obj;
                bindingContext3.getClass();
                View rootView = AdErrorFactory.inflateRoot(bindingContext3);
                int i = R.id.btnDownloadBase;
                // The four download controls are cast to TextView; since Android's Button extends
                // TextView, a Button with one of these ids also passes.
                TextView btnDownloadBase = (TextView) CollectionUtil.findChildViewById(R.id.btnDownloadBase, rootView);
                if (btnDownloadBase != null) {
                    i = R.id.btnDownloadLiveFemale;
                    TextView btnDownloadLiveFemale = (TextView) CollectionUtil.findChildViewById(R.id.btnDownloadLiveFemale, rootView);
                    if (btnDownloadLiveFemale != null) {
                        i = R.id.btnDownloadLiveMale;
                        TextView btnDownloadLiveMale = (TextView) CollectionUtil.findChildViewById(R.id.btnDownloadLiveMale, rootView);
                        if (btnDownloadLiveMale != null) {
                            i = R.id.btnDownloadLottie;
                            TextView btnDownloadLottie = (TextView) CollectionUtil.findChildViewById(R.id.btnDownloadLottie, rootView);
                            if (btnDownloadLottie != null) {
                                i = R.id.etSearch;
                                EditText editText = (EditText) CollectionUtil.findChildViewById(R.id.etSearch, rootView);
                                if (editText != null) {
                                    i = R.id.llDownloadBtns;
                                    LinearLayout llDownloadBtns = (LinearLayout) CollectionUtil.findChildViewById(R.id.llDownloadBtns, rootView);
                                    if (llDownloadBtns != null) {
                                        i = R.id.recyclerView;
                                        RecyclerView recyclerView3 = (RecyclerView) CollectionUtil.findChildViewById(R.id.recyclerView, rootView);
                                        if (recyclerView3 != null) {
                                            i = R.id.tvAllInfo;
                                            TextView tvAllInfo = (TextView) CollectionUtil.findChildViewById(R.id.tvAllInfo, rootView);
                                            if (tvAllInfo != null) {
                                                LinearLayout root2 = (LinearLayout) rootView;
                                                return new DownloadBinding(btnDownloadBase, btnDownloadLiveFemale, btnDownloadLiveMale, btnDownloadLottie, editText, llDownloadBtns, recyclerView3, tvAllInfo);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Names the first missing id among the eight, using the literal prefix.
                ErrorLogger.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                return obj2;
            }
            // Delegates binding to ReadyStateMapper.bind on the root from inflateRoot; no lookups
            // or failure report happen in this branch, and whatever bind returns is returned.
            case 20: {
                ComponentActivity bindingContext4 = (ComponentActivity) obj;
                BindingMessageBuilder.build("", "");
                // Null check on the activity before inflateRoot runs.
                bindingContext4.getClass();
                View rootView = AdErrorFactory.inflateRoot(bindingContext4);
                return ReadyStateMapper.bind(rootView);
            }
            // Builds a DividerBinding for a fragment's root from BuilderHelper.requireRootView.
            // Fourteen ids are checked, but only ly_top, tv_too_easy and view_divider_2 are kept,
            // with the root as the first argument.
            case 21: {
                Fragment fragmentHost = (Fragment) obj;
                View inflatedView = BuilderHelper.requireRootView(fragmentHost, "", "");
                // The root is cast before any lookup, so a non-ConstraintLayout root throws
                // ClassCastException without a missing-view report; kinds 17 and 18 do the same
                // with RelativeLayout.
                ConstraintLayout lyRoot = (ConstraintLayout) inflatedView;
                int i = R.id.footer;
                if ((Space) CollectionUtil.findChildViewById(R.id.footer, inflatedView) != null) {
                    i = R.id.header;
                    if ((Space) CollectionUtil.findChildViewById(R.id.header, inflatedView) != null) {
                        i = R.id.ly_top;
                        FrameLayout lyTopFrame = (FrameLayout) CollectionUtil.findChildViewById(R.id.ly_top, inflatedView);
                        if (lyTopFrame != null) {
                            i = R.id.space_1;
                            if ((Space) CollectionUtil.findChildViewById(R.id.space_1, inflatedView) != null) {
                                i = R.id.space_2;
                                if ((Space) CollectionUtil.findChildViewById(R.id.space_2, inflatedView) != null) {
                                    i = R.id.tv_close;
                                    if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_close, inflatedView) != null) {
                                        i = R.id.tv_dont_know;
                                        if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_dont_know, inflatedView) != null) {
                                            i = R.id.tv_hurted;
                                            if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_hurted, inflatedView) != null) {
                                                i = R.id.tv_title;
                                                if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_title, inflatedView) != null) {
                                                    i = R.id.tv_too_easy;
                                                    AppCompatTextView tooEasyTextView = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_too_easy, inflatedView);
                                                    if (tooEasyTextView != null) {
                                                        i = R.id.tv_too_hard;
                                                        if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_too_hard, inflatedView) != null) {
                                                            i = R.id.view_divider_1;
                                                            if ((Space) CollectionUtil.findChildViewById(R.id.view_divider_1, inflatedView) != null) {
                                                                i = R.id.view_divider_2;
                                                                // view_divider_2 is kept while view_divider_1 and
                                                                // view_divider_3 are only checked; all three must be
                                                                // Space widgets.
                                                                Space viewDivider2 = (Space) CollectionUtil.findChildViewById(R.id.view_divider_2, inflatedView);
                                                                if (viewDivider2 != null) {
                                                                    i = R.id.view_divider_3;
                                                                    if ((Space) CollectionUtil.findChildViewById(R.id.view_divider_3, inflatedView) != null) {
                                                                        return new DividerBinding(lyRoot, lyTopFrame, tooEasyTextView, viewDivider2);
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
                // For example, with footer found but header missing, i holds R.id.header and that
                // name is reported after the builder prefix.
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(inflatedView.getResources().getResourceName(i)));
                return obj2;
            }
            // Builds a RootListBinding: one RecyclerView lookup, then the root cast, which happens
            // only once the RecyclerView exists.
            case 22: {
                ComponentActivity bindingContext6 = (ComponentActivity) obj;
                View inflatedView2 = ViewInflater.inflate("", "", bindingContext6, bindingContext6);
                int i = R.id.recyclerView;
                RecyclerView recyclerView4 = (RecyclerView) CollectionUtil.findChildViewById(R.id.recyclerView, inflatedView2);
                if (recyclerView4 != null) {
                    ConstraintLayout root3 = (ConstraintLayout) inflatedView2;
                    return new RootListBinding(root3, recyclerView4);
                }
                // With a single lookup, i can only be R.id.recyclerView at this point.
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(inflatedView2.getResources().getResourceName(i)));
                return obj2;
            }
            // Builds a DrinkWaterBinding that wraps a nested DrinkDialogBinding. The outer root
            // must contain dialogDrinking; the twenty-one further lookups search only inside that
            // view, and eleven of them are kept in the inner binding.
            case 23: {
                ComponentActivity bindingContext7 = (ComponentActivity) obj;
                View inflatedView3 = ViewInflater.inflate("", "", bindingContext7, bindingContext7);
                // This lookup has no id variable; its failure is handled by the else branch, which
                // names R.id.dialogDrinking directly.
                View dialogDrinking = CollectionUtil.findChildViewById(R.id.dialogDrinking, inflatedView3);
                if (dialogDrinking != null) {
                    // The drinking dialog is an included layout, so its children are looked up inside it.
                    int i4 = R.id.drink_anim;
                    // i4 tracks the inner id under test the way i does elsewhere, but its failure
                    // report resolves the name through dialogDrinking's resources rather than the
                    // outer root's.
                    DrinkWaterAnimView animView = (DrinkWaterAnimView) CollectionUtil.findChildViewById(R.id.drink_anim, dialogDrinking);
                    if (animView != null) {
                        i4 = R.id.drinking_space_1;
                        if ((Space) CollectionUtil.findChildViewById(R.id.drinking_space_1, dialogDrinking) != null) {
                            i4 = R.id.drinking_space_2;
                            if ((Space) CollectionUtil.findChildViewById(R.id.drinking_space_2, dialogDrinking) != null) {
                                i4 = R.id.drinking_space_3;
                                if ((Space) CollectionUtil.findChildViewById(R.id.drinking_space_3, dialogDrinking) != null) {
                                    i4 = R.id.drinking_space_4;
                                    if ((Space) CollectionUtil.findChildViewById(R.id.drinking_space_4, dialogDrinking) != null) {
                                        i4 = R.id.finish_space_1;
                                        if ((Space) CollectionUtil.findChildViewById(R.id.finish_space_1, dialogDrinking) != null) {
                                            i4 = R.id.finish_space_2;
                                            if ((Space) CollectionUtil.findChildViewById(R.id.finish_space_2, dialogDrinking) != null) {
                                                i4 = R.id.finish_space_3;
                                                if ((Space) CollectionUtil.findChildViewById(R.id.finish_space_3, dialogDrinking) != null) {
                                                    i4 = R.id.finish_space_4;
                                                    if ((Space) CollectionUtil.findChildViewById(R.id.finish_space_4, dialogDrinking) != null) {
                                                        i4 = R.id.iv_finish;
                                                        ImageView ivFinish = (ImageView) CollectionUtil.findChildViewById(R.id.iv_finish, dialogDrinking);
                                                        if (ivFinish != null) {
                                                            i4 = R.id.ly_btns;
                                                            FrameLayout btnsContainer = (FrameLayout) CollectionUtil.findChildViewById(R.id.ly_btns, dialogDrinking);
                                                            if (btnsContainer != null) {
                                                                i4 = R.id.ly_complete_btns;
                                                                ConstraintLayout completeBtnsContainer = (ConstraintLayout) CollectionUtil.findChildViewById(R.id.ly_complete_btns, dialogDrinking);
                                                                if (completeBtnsContainer != null) {
                                                                    i4 = R.id.ly_drink_complete;
                                                                    // ly_drink_complete must exist as a
                                                                    // ConstraintLayout, though among the containers only
                                                                    // ly_complete_btns and ly_drinking are kept.
                                                                    if ((ConstraintLayout) CollectionUtil.findChildViewById(R.id.ly_drink_complete, dialogDrinking) != null) {
                                                                        i4 = R.id.ly_drinking;
                                                                        ConstraintLayout drinkingContainer = (ConstraintLayout) CollectionUtil.findChildViewById(R.id.ly_drinking, dialogDrinking);
                                                                        if (drinkingContainer != null) {
                                                                            i4 = R.id.tv_done;
                                                                            TextView doneTextView = (TextView) CollectionUtil.findChildViewById(R.id.tv_done, dialogDrinking);
                                                                            if (doneTextView != null) {
                                                                                i4 = R.id.tv_drinking;
                                                                                if ((TextView) CollectionUtil.findChildViewById(R.id.tv_drinking, dialogDrinking) != null) {
                                                                                    i4 = R.id.tv_history;
                                                                                    AppCompatTextView historyTextView = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_history, dialogDrinking);
                                                                                    if (historyTextView != null) {
                                                                                        i4 = R.id.tv_info;
                                                                                        AppCompatTextView infoTextView = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_info, dialogDrinking);
                                                                                        if (infoTextView != null) {
                                                                                            i4 = R.id.tv_sub_title;
                                                                                            TextView subTitleTextView = (TextView) CollectionUtil.findChildViewById(R.id.tv_sub_title, dialogDrinking);
                                                                                            if (subTitleTextView != null) {
                                                                                                i4 = R.id.tv_title;
                                                                                                TextView titleTextView = (TextView) CollectionUtil.findChildViewById(R.id.tv_title, dialogDrinking);
                                                                                                if (titleTextView != null) {
                                                                                                    i4 = R.id.tv_well_done;
                                                                                                    AppCompatTextView wellDoneTextView = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_well_done, dialogDrinking);
                                                                                                    if (wellDoneTextView != null) {
                                                                                                        ConstraintLayout dialogRoot = (ConstraintLayout) dialogDrinking;
                                                                                                        // The inner binding is built first from the eleven
                                                                                                        // kept views; the outer root is cast afterwards, so
                                                                                                        // a non-ConstraintLayout outer root throws only
                                                                                                        // after every inner lookup succeeded.
                                                                                                        DrinkDialogBinding drinkingBinding = new DrinkDialogBinding(animView, ivFinish, btnsContainer, completeBtnsContainer, drinkingContainer, doneTextView, historyTextView, infoTextView, subTitleTextView, titleTextView, wellDoneTextView);
                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) inflatedView3;
                                                                                                        // The caller gets the outer root and the inner
                                                                                                        // binding; inner views are reached through the
                                                                                                        // latter.
                                                                                                        return new DrinkWaterBinding(rootLayout, drinkingBinding);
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
                    // Reached when dialogDrinking exists but a child inside it is missing; a
                    // missing finish_space_2 after finish_space_1 passed reports finish_space_2.
                    ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(dialogDrinking.getResources().getResourceName(i4)));
                } else {
                    // Reached when the included dialog itself is missing; none of the inner
                    // lookups run in that case.
                    ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(inflatedView3.getResources().getResourceName(R.id.dialogDrinking)));
                }

                // Both failure branches end here with null, so the return value cannot tell
                // whether the outer view or an inner one was missing; only the failure report
                // distinguishes them.
                return obj2;
            }
            // Builds an ExerciseCountBinding from ten lookups; tvExercise and tvTitle are checked
            // only. The ids mix styles, recycler_view beside tvCancel, and each must match the
            // layout's id exactly.
            case 24: {
                ComponentActivity bindingContext8 = (ComponentActivity) obj;
                View rootView = ViewInflater.inflate("", "", bindingContext8, bindingContext8);
                int i = R.id.ivBack;
                AppCompatImageView ivBack = (AppCompatImageView) CollectionUtil.findChildViewById(R.id.ivBack, rootView);
                if (ivBack != null) {
                    i = R.id.layoutBtn;
                    LinearLayout layoutBtn = (LinearLayout) CollectionUtil.findChildViewById(R.id.layoutBtn, rootView);
                    if (layoutBtn != null) {
                        i = R.id.lyExerciseCount;
                        LinearLayout lyExerciseCount = (LinearLayout) CollectionUtil.findChildViewById(R.id.lyExerciseCount, rootView);
                        if (lyExerciseCount != null) {
                            // Root cast after lyExerciseCount and before recycler_view: a wrong
                            // root class throws after three lookups succeed.
                            ConstraintLayout root4 = (ConstraintLayout) rootView;
                            i = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) CollectionUtil.findChildViewById(R.id.recycler_view, rootView);
                            if (recyclerView != null) {
                                i = R.id.tvCancel;
                                TextView tvCancel = (TextView) CollectionUtil.findChildViewById(R.id.tvCancel, rootView);
                                if (tvCancel != null) {
                                    i = R.id.tvExercise;
                                    if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.tvExercise, rootView) != null) {
                                        i = R.id.tvExerciseCount;
                                        AppCompatTextView exerciseCount = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tvExerciseCount, rootView);
                                        if (exerciseCount != null) {
                                            i = R.id.tvReset;
                                            AppCompatTextView iyReset = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tvReset, rootView);
                                            if (iyReset != null) {
                                                i = R.id.tvSave;
                                                TextView tvSave = (TextView) CollectionUtil.findChildViewById(R.id.tvSave, rootView);
                                                if (tvSave != null) {
                                                    i = R.id.tvTitle;
                                                    if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.tvTitle, rootView) != null) {
                                                        // Eight children plus the root, in lookup order.
                                                        ExerciseCountBinding mBinding = new ExerciseCountBinding(root4, ivBack, layoutBtn, lyExerciseCount, recyclerView, tvCancel, exerciseCount, iyReset, tvSave);
                                                        return mBinding;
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

                // Builder prefix plus the name of the id in i, such as tvReset when the seven
                // lookups before it had passed.
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(rootView.getResources().getResourceName(i)));
                return obj2;
            }
            // Builds a TopLayoutBinding from two FrameLayouts; the root is cast inline only after
            // both are found.
            case 25: {
                ComponentActivity bindingContext9 = (ComponentActivity) obj;
                View rootView = ViewInflater.inflate("", "", bindingContext9, bindingContext9);
                int i = R.id.ly_fragment;
                FrameLayout lyFragment = (FrameLayout) CollectionUtil.findChildViewById(R.id.ly_fragment, rootView);
                if (lyFragment != null) {
                    i = R.id.ly_top;
                    FrameLayout lyTop = (FrameLayout) CollectionUtil.findChildViewById(R.id.ly_top, rootView);
                    if (lyTop != null) {
                        TopLayoutBinding mBinding = new TopLayoutBinding((ConstraintLayout) rootView, lyFragment, lyTop);
                        return mBinding;
                    }
                }

                // i is R.id.ly_fragment or R.id.ly_top, whichever lookup returned null first.
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(rootView.getResources().getResourceName(i)));
                return obj2;
            }
            // Builds an InfoPagerBinding for a fragment's root from BuilderHelper.requireRootView.
            // Of the thirteen ids required in the chain, only space_toolbar is checked without
            // being kept.
            case 26: {
                Fragment hostFragment = (Fragment) obj;
                // requireRootView receives the fragment plus two string arguments; unlike kind 21,
                // the root here is not cast until after iv_back.
                View rootView = BuilderHelper.requireRootView(hostFragment, "", "");
                int i = R.id.btn_next;
                ImageView btnNext = (ImageView) CollectionUtil.findChildViewById(R.id.btn_next, rootView);
                if (btnNext != null) {
                    i = R.id.btn_previous;
                    ImageView btnPrevious = (ImageView) CollectionUtil.findChildViewById(R.id.btn_previous, rootView);
                    if (btnPrevious != null) {
                        i = R.id.flow_area;
                        // flow_area and group_switch are ConstraintLayout helpers, Flow and Group,
                        // which are Views and so can be found by id like other children.
                        Flow flowArea = (Flow) CollectionUtil.findChildViewById(R.id.flow_area, rootView);
                        if (flowArea != null) {
                            i = R.id.group_switch;
                            Group groupSwitch = (Group) CollectionUtil.findChildViewById(R.id.group_switch, rootView);
                            if (groupSwitch != null) {
                                ConstraintLayout infoContent = (ConstraintLayout) CollectionUtil.findChildViewById(R.id.info_content, rootView);
                                i = R.id.iv_back;
                                ImageView back = (ImageView) CollectionUtil.findChildViewById(R.id.iv_back, rootView);
                                if (back != null) {
                                    // Root cast after iv_back, midway through the chain, so a
                                    // wrong root class throws after five successful required
                                    // lookups.
                                    ConstraintLayout root5 = (ConstraintLayout) rootView;
                                    i = R.id.recycler_view_info;
                                    RecyclerView recyclerViewInfo = (RecyclerView) CollectionUtil.findChildViewById(R.id.recycler_view_info, rootView);
                                    if (recyclerViewInfo != null) {
                                        i = R.id.scrollView;
                                        NestedScrollView scrollView = (NestedScrollView) CollectionUtil.findChildViewById(R.id.scrollView, rootView);
                                        if (scrollView != null) {
                                            i = R.id.space_toolbar;
                                            if ((Space) CollectionUtil.findChildViewById(R.id.space_toolbar, rootView) != null) {
                                                i = R.id.tabLayout;
                                                // tabLayout must be the Material TabLayout class;
                                                // the cast ties this kind to that widget.
                                                TabLayout tabLayout = (TabLayout) CollectionUtil.findChildViewById(R.id.tabLayout, rootView);
                                                if (tabLayout != null) {
                                                    i = R.id.tv_pos_curr;
                                                    TextView tvPosCurr = (TextView) CollectionUtil.findChildViewById(R.id.tv_pos_curr, rootView);
                                                    if (tvPosCurr != null) {
                                                        i = R.id.tv_pos_total;
                                                        TextView tvPosTotal = (TextView) CollectionUtil.findChildViewById(R.id.tv_pos_total, rootView);
                                                        if (tvPosTotal != null) {
                                                            i = R.id.tv_title;
                                                            TextView tvTitle = (TextView) CollectionUtil.findChildViewById(R.id.tv_title, rootView);
                                                            if (tvTitle != null) {
                                                                i = R.id.view_pager;
                                                                MyViewPager viewPager = (MyViewPager) CollectionUtil.findChildViewById(R.id.view_pager, rootView);
                                                                if (viewPager != null) {
                                                                    // Root first, then twelve children; the order has to
                                                                    // match InfoPagerBinding's constructor.
                                                                    InfoPagerBinding mBinding = new InfoPagerBinding(root5, btnNext, btnPrevious, flowArea, groupSwitch, back, recyclerViewInfo, scrollView, tabLayout, tvPosCurr, tvPosTotal, tvTitle, viewPager);
                                                                    return mBinding;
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
                // Reports the first missing id among the thirteen checked in order.
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(rootView.getResources().getResourceName(i)));
                return obj2;
            }
            // Builds a FeelInquiryBinding from twenty-nine lookups, tied with kind 8 for the
            // longest chain. Eleven ids are checked only, including the barrier, the guideline,
            // the scroll view and several labels; eighteen children and the root go to the
            // binding.
            case 27: {
                ComponentActivity bindingContext2 = (ComponentActivity) obj;
                View rootView = ViewInflater.inflate("", "", bindingContext2, bindingContext2);
                int i = R.id.adjustToast;
                // adjustToast must be an AdjustLevelToast; as the first lookup, a layout without
                // it reports adjustToast before anything else is checked.
                AdjustLevelToast adjustToast = (AdjustLevelToast) CollectionUtil.findChildViewById(R.id.adjustToast, rootView);
                if (adjustToast != null) {
                    i = R.id.barrier_feel_item;
                    if ((Barrier) CollectionUtil.findChildViewById(R.id.barrier_feel_item, rootView) != null) {
                        i = R.id.divider1;
                        View divider1 = CollectionUtil.findChildViewById(R.id.divider1, rootView);
                        if (divider1 != null) {
                            i = R.id.divider2;
                            View divider2 = CollectionUtil.findChildViewById(R.id.divider2, rootView);
                            if (divider2 != null) {
                                i = R.id.feel_easy;
                                LinearLayout feel_easy = (LinearLayout) CollectionUtil.findChildViewById(R.id.feel_easy, rootView);
                                if (feel_easy != null) {
                                    i = R.id.feel_hard;
                                    LinearLayout feel_hard = (LinearLayout) CollectionUtil.findChildViewById(R.id.feel_hard, rootView);
                                    if (feel_hard != null) {
                                        i = R.id.feel_just_right;
                                        LinearLayout feel_just_right = (LinearLayout) CollectionUtil.findChildViewById(R.id.feel_just_right, rootView);
                                        if (feel_just_right != null) {
                                            i = R.id.feel_title;
                                            if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.feel_title, rootView) != null) {
                                                i = R.id.iv_bg;
                                                if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_bg, rootView) != null) {
                                                    i = R.id.ivFeelHard;
                                                    AppCompatImageView ivFeelHard = (AppCompatImageView) CollectionUtil.findChildViewById(R.id.ivFeelHard, rootView);
                                                    if (ivFeelHard != null) {
                                                        i = R.id.iv_feel_just_right;
                                                        AppCompatImageView iv_feel_just_right = (AppCompatImageView) CollectionUtil.findChildViewById(R.id.iv_feel_just_right, rootView);
                                                        if (iv_feel_just_right != null) {
                                                            i = R.id.iv_feel_too_easy;
                                                            AppCompatImageView iv_feel_too_easy = (AppCompatImageView) CollectionUtil.findChildViewById(R.id.iv_feel_too_easy, rootView);
                                                            if (iv_feel_too_easy != null) {
                                                                i = R.id.iv_share;
                                                                ImageView iv_share = (ImageView) CollectionUtil.findChildViewById(R.id.iv_share, rootView);
                                                                if (iv_share != null) {
                                                                    i = R.id.line_detail_top;
                                                                    if ((Guideline) CollectionUtil.findChildViewById(R.id.line_detail_top, rootView) != null) {
                                                                        i = R.id.ly_feel_inquiry;
                                                                        DJRoundConstraintLayout ly_feel_inquiry = (DJRoundConstraintLayout) CollectionUtil.findChildViewById(R.id.ly_feel_inquiry, rootView);
                                                                        if (ly_feel_inquiry != null) {
                                                                            // Root cast after ly_feel_inquiry, the fifteenth
                                                                            // lookup, and before ly_top.
                                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                                            i = R.id.ly_top;
                                                                            FrameLayout ly_top = (FrameLayout) CollectionUtil.findChildViewById(R.id.ly_top, rootView);
                                                                            if (ly_top != null) {
                                                                                i = R.id.recycler_view;
                                                                                RecyclerView recycler_view = (RecyclerView) CollectionUtil.findChildViewById(R.id.recycler_view, rootView);
                                                                                if (recycler_view != null) {
                                                                                    i = R.id.scrollView;
                                                                                    if ((NestedScrollView) CollectionUtil.findChildViewById(R.id.scrollView, rootView) != null) {
                                                                                        i = R.id.tv_calories;
                                                                                        if ((TextView) CollectionUtil.findChildViewById(R.id.tv_calories, rootView) != null) {
                                                                                            i = R.id.tv_calories_value;
                                                                                            // Each value TextView for calories, exercise and
                                                                                            // time is kept while its label is only checked; both
                                                                                            // label and value must exist.
                                                                                            TextView tv_calories_value = (TextView) CollectionUtil.findChildViewById(R.id.tv_calories_value, rootView);
                                                                                            if (tv_calories_value != null) {
                                                                                                i = R.id.tv_exercise;
                                                                                                if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_exercise, rootView) != null) {
                                                                                                    i = R.id.tv_exercise_value;
                                                                                                    TextView tv_exercise_value = (TextView) CollectionUtil.findChildViewById(R.id.tv_exercise_value, rootView);
                                                                                                    if (tv_exercise_value != null) {
                                                                                                        i = R.id.tv_feel_easy;
                                                                                                        if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_feel_easy, rootView) != null) {
                                                                                                            i = R.id.tv_feel_hard;
                                                                                                            if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_feel_hard, rootView) != null) {
                                                                                                                i = R.id.tv_feel_just_right;
                                                                                                                if ((AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_feel_just_right, rootView) != null) {
                                                                                                                    i = R.id.tv_finish;
                                                                                                                    TextView tv_finish = (TextView) CollectionUtil.findChildViewById(R.id.tv_finish, rootView);
                                                                                                                    if (tv_finish != null) {
                                                                                                                        i = R.id.tv_time;
                                                                                                                        if ((TextView) CollectionUtil.findChildViewById(R.id.tv_time, rootView) != null) {
                                                                                                                            i = R.id.tv_time_value;
                                                                                                                            TextView tv_time_value = (TextView) CollectionUtil.findChildViewById(R.id.tv_time_value, rootView);
                                                                                                                            if (tv_time_value != null) {
                                                                                                                                i = R.id.view_detail_bg;
                                                                                                                                View view_detail_bg = CollectionUtil.findChildViewById(R.id.view_detail_bg, rootView);
                                                                                                                                if (view_detail_bg != null) {
                                                                                                                                    FeelInquiryBinding mBinding = new FeelInquiryBinding(root, adjustToast, divider1, divider2, feel_easy, feel_hard, feel_just_right, ivFeelHard, iv_feel_just_right, iv_feel_too_easy, iv_share, ly_feel_inquiry, root, ly_top, recycler_view, tv_calories_value, tv_exercise_value, tv_finish, tv_time_value, view_detail_bg);
                                                                                                                                    return mBinding;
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
                                }
                            }
                        }
                    }
                }
                // Names the first missing id, for example tv_time_value if every lookup through
                // tv_time passed.
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(rootView.getResources().getResourceName(i)));
                return obj2;
            }
            // Builds a FeelOptionsBinding from twenty-one lookups. iv_good, iv_more, iv_relax,
            // scroll_view and space_1 to space_3 are checked only; fourteen children, space_4
            // among them, plus the root are kept.
            case 28: {
                ComponentActivity bindingContext3 = (ComponentActivity) obj;
                View rootView = ViewInflater.inflate("", "", bindingContext3, bindingContext3);
                int i = R.id.btn_next;
                DJRoundTextView btn_next = (DJRoundTextView) CollectionUtil.findChildViewById(R.id.btn_next, rootView);
                if (btn_next != null) {
                    i = R.id.iv_close;
                    ImageView iv_close = (ImageView) CollectionUtil.findChildViewById(R.id.iv_close, rootView);
                    if (iv_close != null) {
                        i = R.id.iv_good;
                        if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_good, rootView) != null) {
                            i = R.id.iv_good_check;
                            // Each option pairs an image that is only checked with a check-mark
                            // image that is kept: iv_good is required, iv_good_check is stored,
                            // and likewise for more and relax.
                            ImageView iv_good_check = (ImageView) CollectionUtil.findChildViewById(R.id.iv_good_check, rootView);
                            if (iv_good_check != null) {
                                i = R.id.iv_more;
                                if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_more, rootView) != null) {
                                    i = R.id.iv_more_check;
                                    ImageView iv_more_check = (ImageView) CollectionUtil.findChildViewById(R.id.iv_more_check, rootView);
                                    if (iv_more_check != null) {
                                        i = R.id.iv_relax;
                                        if ((ImageView) CollectionUtil.findChildViewById(R.id.iv_relax, rootView) != null) {
                                            i = R.id.iv_relax_check;
                                            ImageView iv_relax_check = (ImageView) CollectionUtil.findChildViewById(R.id.iv_relax_check, rootView);
                                            if (iv_relax_check != null) {
                                                i = R.id.ly_good;
                                                DJRoundConstraintLayout ly_good = (DJRoundConstraintLayout) CollectionUtil.findChildViewById(R.id.ly_good, rootView);
                                                if (ly_good != null) {
                                                    i = R.id.ly_more;
                                                    DJRoundConstraintLayout ly_more = (DJRoundConstraintLayout) CollectionUtil.findChildViewById(R.id.ly_more, rootView);
                                                    if (ly_more != null) {
                                                        i = R.id.ly_relax;
                                                        DJRoundConstraintLayout ly_relax = (DJRoundConstraintLayout) CollectionUtil.findChildViewById(R.id.ly_relax, rootView);
                                                        if (ly_relax != null) {
                                                            i = R.id.scroll_view;
                                                            if ((NestedScrollView) CollectionUtil.findChildViewById(R.id.scroll_view, rootView) != null) {
                                                                i = R.id.space_1;
                                                                if ((Space) CollectionUtil.findChildViewById(R.id.space_1, rootView) != null) {
                                                                    i = R.id.space_2;
                                                                    if ((Space) CollectionUtil.findChildViewById(R.id.space_2, rootView) != null) {
                                                                        i = R.id.space_3;
                                                                        if ((Space) CollectionUtil.findChildViewById(R.id.space_3, rootView) != null) {
                                                                            i = R.id.space_4;
                                                                            // space_4 is the one Space kept in the binding,
                                                                            // unlike space_1 to space_3.
                                                                            Space space_4 = (Space) CollectionUtil.findChildViewById(R.id.space_4, rootView);
                                                                            if (space_4 != null) {
                                                                                i = R.id.tv_good;
                                                                                AppCompatTextView tv_good = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_good, rootView);
                                                                                if (tv_good != null) {
                                                                                    i = R.id.tv_more;
                                                                                    AppCompatTextView tv_more = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_more, rootView);
                                                                                    if (tv_more != null) {
                                                                                        i = R.id.tv_relax;
                                                                                        AppCompatTextView tv_relax = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_relax, rootView);
                                                                                        if (tv_relax != null) {
                                                                                            i = R.id.tv_sub_title;
                                                                                            AppCompatTextView tv_sub_title = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_sub_title, rootView);
                                                                                            if (tv_sub_title != null) {
                                                                                                i = R.id.tv_title;
                                                                                                AppCompatTextView tv_title = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_title, rootView);
                                                                                                if (tv_title != null) {
                                                                                                    // Root cast inline, only after tv_title succeeds;
                                                                                                    // the fourteen children follow in lookup order.
                                                                                                    FeelOptionsBinding mBinding = new FeelOptionsBinding((ConstraintLayout) rootView, btn_next, iv_close, iv_good_check, iv_more_check, iv_relax_check, ly_good, ly_more, ly_relax, space_4, tv_good, tv_more, tv_relax, tv_sub_title, tv_title);
                                                                                                    return mBinding;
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

                // Builder prefix plus the name of the first missing id.
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(rootView.getResources().getResourceName(i)));
                return obj2;
            }
            // Runs for every kind not listed above, so any kind above 28 or below 0 builds a
            // ControlBinding. Twelve ids are checked; center_line and ly_item_content only need to
            // exist, and ten children plus the root are kept.
            default: {
                ComponentActivity bindingContext = (ComponentActivity) obj;
                View rootView = ViewInflater.inflate("", "", bindingContext, bindingContext);
                int i = R.id.center_line;
                if ((Guideline) CollectionUtil.findChildViewById(R.id.center_line, rootView) != null) {
                    i = R.id.iv_back;
                    ImageView iv_back = (ImageView) CollectionUtil.findChildViewById(R.id.iv_back, rootView);
                    if (iv_back != null) {
                        i = R.id.ly_item_content;
                        if ((ConstraintLayout) CollectionUtil.findChildViewById(R.id.ly_item_content, rootView) != null) {
                            // Root cast after ly_item_content, the third lookup.
                            ConstraintLayout lyRoot = (ConstraintLayout) rootView;
                            i = R.id.scroll_view;
                            // scroll_view is typed as a plain ScrollView, unlike the
                            // NestedScrollView used for scroll views in kinds 26, 27 and 28; since
                            // NestedScrollView does not extend ScrollView, one here would fail the
                            // cast.
                            ScrollView scroll_view = (ScrollView) CollectionUtil.findChildViewById(R.id.scroll_view, rootView);
                            if (scroll_view != null) {
                                i = R.id.tv_dont_know_how_to_do;
                                AppCompatTextView tv_dont_know_how_to_do = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_dont_know_how_to_do, rootView);
                                if (tv_dont_know_how_to_do != null) {
                                    i = R.id.tv_feedback;
                                    TextView tv_feedback = (TextView) CollectionUtil.findChildViewById(R.id.tv_feedback, rootView);
                                    if (tv_feedback != null) {
                                        i = R.id.tv_pause;
                                        AppCompatTextView tv_pause = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_pause, rootView);
                                        if (tv_pause != null) {
                                            i = R.id.tv_quit;
                                            TextView tv_quit = (TextView) CollectionUtil.findChildViewById(R.id.tv_quit, rootView);
                                            if (tv_quit != null) {
                                                i = R.id.tv_take_a_look;
                                                AppCompatTextView tv_take_a_look = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_take_a_look, rootView);
                                                if (tv_take_a_look != null) {
                                                    i = R.id.tv_tip;
                                                    TextView tv_tip = (TextView) CollectionUtil.findChildViewById(R.id.tv_tip, rootView);
                                                    if (tv_tip != null) {
                                                        i = R.id.tv_too_easy;
                                                        AppCompatTextView tv_too_easy = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_too_easy, rootView);
                                                        if (tv_too_easy != null) {
                                                            i = R.id.tv_too_hard;
                                                            AppCompatTextView tv_too_hard = (AppCompatTextView) CollectionUtil.findChildViewById(R.id.tv_too_hard, rootView);
                                                            if (tv_too_hard != null) {
                                                                // The binding takes iv_back before the root, unlike
                                                                // most constructors in this method; this call has to
                                                                // stay matched to ControlBinding's parameter order.
                                                                ControlBinding mBinding = new ControlBinding(iv_back, lyRoot, scroll_view, tv_dont_know_how_to_do, tv_feedback, tv_pause, tv_quit, tv_take_a_look, tv_tip, tv_too_easy, tv_too_hard);
                                                                return mBinding;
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

                // For example, if tv_quit is missing, i holds R.id.tv_quit after the seven
                // preceding lookups passed.
                ErrorLogger.fail(BindingMessageBuilder.build("", "").concat(rootView.getResources().getResourceName(i)));
                // Null on failure, as in the other binding branches.
                return obj2;
            }
        }
    }
}
