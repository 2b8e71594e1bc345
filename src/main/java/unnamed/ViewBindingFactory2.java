/*
 * Turns a host object into a typed binding holder for one layout, chosen by the integer kind fixed
 * at construction. Each call to invoke switches on kind, casts its single argument to the host
 * type that branch needs, inflates the layout, looks up its required child views in a fixed order
 * and wraps them in the matching binding class. Activity branches inflate through ViewInflater or
 * ViewProvider, fragment branches through ViewInflater2, and kind 18 instead logs a Throwable and
 * returns Unit. When a lookup returns null, a local id variable already names the first missing
 * view; that id becomes a resource name passed to Errors.fail, and null is returned if that call
 * comes back. Kinds 23 to 28 go to private helper methods built the same way, and every other
 * value reaches the default fragment branch.
 */
package unnamed;

import android.app.dly.view.WorkoutsViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.cytevex.widget.ActionPlayView;
import com.cytevex.widget.setting.view.ContainerView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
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

// Binds the layout selected by kind; a missing required view is reported by its resource name.
public final class ViewBindingFactory2 extends Lambda implements ResultFunction {
    /**
     * Chooses the branch invoke runs. It is set once in a constructor and never reassigned, so one
     * instance always builds the same binding type. Values 0 through 28 each have their own case;
     * any other value, negatives included, is not rejected and silently reaches the default
     * fragment branch, so a wrong kind shows up as a ClassCastException or a missing-view failure
     * rather than an argument error.
     */
    public final int kind;

    /**
     * Passes arity straight to the Kotlin Lambda base, which records how many parameters the
     * function value reports; every branch of invoke reads one argument. Neither value is
     * range-checked here, so the caller is the only place that ties a kind to the layout and host
     * type it expects.
     */
    public ViewBindingFactory2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Overload that fixes arity 1 and kind 18, so the instance it builds always takes the
     * Throwable-logging branch of invoke. The marker parameter is never read and only tells this
     * overload apart from the two-int one, so passing null for it works.
     */
    public ViewBindingFactory2(DefaultConstructorMarker consentRequestParams) {
        super(1);
        this.kind = 18;
    }

    /**
     * Binds the difference-preview screen for an activity host; the cast throws ClassCastException
     * for any other argument type. Lookups run top to bottom, each nested inside the previous null
     * check, so the first absent view stops the chain and control drops to the shared report at
     * the end. Views whose result is only compared with null must exist for binding to succeed but
     * are not passed to DiffPreviewBinding; only the root, four background or layout views, the
     * recycler, two image views and five text views are stored.
     */
    private final Object bindDiffPreview(Object obj) {
        ComponentActivity dialogHost = (ComponentActivity) obj;
        // The activity is passed as both of the last two arguments, and the returned view is the
        // root that every later lookup searches from and whose resources name a missing id.
        View rootView = ViewInflater.inflate("", "", dialogHost, dialogHost);
        // i always holds the id about to be searched, set just before each lookup, so whenever a
        // check fails and the nesting unwinds, i still names that view. Example: with bgAfterLevel
        // and bgBeforeLevel present but bgRecyclerViewLeft absent, i has just been set to
        // R.id.bgRecyclerViewLeft, the third check fails, and that id is what gets reported.
        int i = R.id.bgAfterLevel;
        DJRoundView dJRoundView = (DJRoundView) ViewFinder.findChildView(R.id.bgAfterLevel, rootView);
        if (dJRoundView != null) {
            i = R.id.bgBeforeLevel;
            // From here on several results are only compared with null and then discarded, such as
            // this background, the guideline, the immersive view, the coach image, the spaces and
            // the before and after labels. Removing one of these views from the layout still fails
            // the whole binding even though the binding class never holds it.
            if (((DJRoundView) ViewFinder.findChildView(R.id.bgBeforeLevel, rootView)) != null) {
                i = R.id.bgRecyclerViewLeft;
                if (((DJRoundView) ViewFinder.findChildView(R.id.bgRecyclerViewLeft, rootView)) != null) {
                    i = R.id.bgRecyclerViewRight;
                    if (((DJRoundView) ViewFinder.findChildView(R.id.bgRecyclerViewRight, rootView)) != null) {
                        i = R.id.diffPreviewLy;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.diffPreviewLy, rootView);
                        if (constraintLayout != null) {
                            i = R.id.diffPreviewLyCenterVertical;
                            if (((Guideline) ViewFinder.findChildView(R.id.diffPreviewLyCenterVertical, rootView)) != null) {
                                i = R.id.immersiveView;
                                if (((ImmersiveView) ViewFinder.findChildView(R.id.immersiveView, rootView)) != null) {
                                    i = R.id.ivAdjustLevel;
                                    ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.ivAdjustLevel, rootView);
                                    if (imageView != null) {
                                        i = R.id.ivBack;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.ivBack, rootView);
                                        if (appCompatImageView != null) {
                                            i = R.id.iv_coach;
                                            if (((ImageView) ViewFinder.findChildView(R.id.iv_coach, rootView)) != null) {
                                                i = R.id.recyclerView;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(R.id.recyclerView, rootView);
                                                if (recyclerView != null) {
                                                    i = R.id.space_1;
                                                    // The seven space checks skip space_2; only space_1
                                                    // and space_3 through space_8 are required by this
                                                    // branch, so a layout lacking space_2 still binds.
                                                    if (((Space) ViewFinder.findChildView(R.id.space_1, rootView)) != null) {
                                                        i = R.id.space_3;
                                                        if (((Space) ViewFinder.findChildView(R.id.space_3, rootView)) != null) {
                                                            i = R.id.space_4;
                                                            if (((Space) ViewFinder.findChildView(R.id.space_4, rootView)) != null) {
                                                                i = R.id.space_5;
                                                                if (((Space) ViewFinder.findChildView(R.id.space_5, rootView)) != null) {
                                                                    i = R.id.space_6;
                                                                    if (((Space) ViewFinder.findChildView(R.id.space_6, rootView)) != null) {
                                                                        i = R.id.space_7;
                                                                        if (((Space) ViewFinder.findChildView(R.id.space_7, rootView)) != null) {
                                                                            i = R.id.space_8;
                                                                            if (((Space) ViewFinder.findChildView(R.id.space_8, rootView)) != null) {
                                                                                i = R.id.tvAfter;
                                                                                if (((AppCompatTextView) ViewFinder.findChildView(R.id.tvAfter, rootView)) != null) {
                                                                                    i = R.id.tvBefore;
                                                                                    if (((AppCompatTextView) ViewFinder.findChildView(R.id.tvBefore, rootView)) != null) {
                                                                                        i = R.id.tvDes;
                                                                                        TextView textView = (TextView) ViewFinder.findChildView(R.id.tvDes, rootView);
                                                                                        if (textView != null) {
                                                                                            i = R.id.tvDone;
                                                                                            TextView textView2 = (TextView) ViewFinder.findChildView(R.id.tvDone, rootView);
                                                                                            if (textView2 != null) {
                                                                                                i = R.id.tvPreview;
                                                                                                TextView textView3 = (TextView) ViewFinder.findChildView(R.id.tvPreview, rootView);
                                                                                                if (textView3 != null) {
                                                                                                    i = R.id.tvRecover;
                                                                                                    TextView textView4 = (TextView) ViewFinder.findChildView(R.id.tvRecover, rootView);
                                                                                                    if (textView4 != null) {
                                                                                                        i = R.id.tvTitle;
                                                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.tvTitle, rootView);
                                                                                                        if (appCompatTextView != null) {
                                                                                                            // The root is cast to ConstraintLayout only here,
                                                                                                            // after every lookup has succeeded, so a root of
                                                                                                            // another type throws ClassCastException on the
                                                                                                            // success path rather than producing a missing-view
                                                                                                            // report.
                                                                                                            return new DiffPreviewBinding((ConstraintLayout) rootView, dJRoundView, constraintLayout, imageView, appCompatImageView, recyclerView, textView, textView2, textView3, textView4, appCompatTextView);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry text using the inflated root's own resources, so the report names
        // the view rather than printing a raw integer.
        String resourceName = rootView.getResources().getResourceName(i);
        // The resolved string is prepended to the resource name and handed to Errors.fail. If that
        // call returns rather than throws, the method returns null, and that null is the only
        // signal the caller gets that the layout did not match.
        Errors.fail(StringResolver.resolve("", "").concat(resourceName));
        return null;
    }

    /**
     * Binds a dialog layout for an activity host. Unlike bindDiffPreview, the root is cast to
     * ConstraintLayout before any lookup, so a root of another type fails with ClassCastException
     * before any missing-view check runs. The same i-before-lookup tracking names the failing id;
     * with dialog_content present but dialog_outside absent, i is R.id.dialog_outside when the
     * report is built.
     */
    private final Object bindFreePlanDialog(Object obj) {
        ComponentActivity dialogHost = (ComponentActivity) obj;
        View rootView = ViewInflater.inflate("", "", dialogHost, dialogHost);
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int i = R.id.dialog_content;
        // dialog_content must exist but is only checked; the binding stores the root, the outside
        // view and the nested preview binding, not this layout.
        if (((ConstraintLayout) ViewFinder.findChildView(R.id.dialog_content, rootView)) != null) {
            i = R.id.dialog_outside;
            View outsideView = ViewFinder.findChildView(R.id.dialog_outside, rootView);
            if (outsideView != null) {
                i = R.id.freePlanPreview;
                // freePlanPreview is looked up as a plain View and handed to
                // FreePlanPreviewBinding.bind, the same entry point inflateFreePlanPreview uses,
                // so the dialog and the standalone path produce the same nested binding type for
                // this part of the screen.
                View previewView = ViewFinder.findChildView(R.id.freePlanPreview, rootView);
                if (previewView != null) {
                    return new FreePlanDialogBinding(constraintLayout, outsideView, FreePlanPreviewBinding.bind(previewView));
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        Errors.fail(StringResolver.resolve("", "").concat(resourceName));
        return null;
    }

    /**
     * Builds the preview binding directly from an activity host without any missing-view check of
     * its own; whatever validation happens is left to FreePlanPreviewBinding.bind.
     */
    private final Object inflateFreePlanPreview(Object obj) {
        ComponentActivity dialogHost = (ComponentActivity) obj;
        // The resolved string is discarded; the call runs for its side effects only, before the
        // host is touched.
        StringResolver.resolve("", "");
        // getClass is called only for its effect: on a null host it throws NullPointerException
        // here, before ViewProvider.inflate is reached, so a null argument fails at a predictable
        // point.
        dialogHost.getClass();
        return FreePlanPreviewBinding.bind(ViewProvider.inflate(dialogHost));
    }

    /**
     * Binds a single-view container layout for an activity host through ViewProvider. With only
     * one required id there is no tracking variable: the failure message always names
     * R.id.mContainerView. Case 5 of invoke looks up the same id but expects a RelativeLayout
     * root, while this method casts the root to LinearLayout, so the two kinds are not
     * interchangeable.
     */
    private final Object bindContainer(Object obj) {
        ComponentActivity dialogHost = (ComponentActivity) obj;
        dialogHost.getClass();
        View contentView = ViewProvider.inflate(dialogHost);
        ContainerView containerView = (ContainerView) ViewFinder.findChildView(R.id.mContainerView, contentView);
        if (containerView != null) {
            // The root cast to LinearLayout happens only after the container was found, so a wrong
            // root type throws ClassCastException on success instead of reaching the report.
            return new ContainerBinding((LinearLayout) contentView, containerView);
        }
        // This path and the other ViewProvider branches prepend a literal prefix instead of a
        // resolved string before the resource name.
        Errors.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.mContainerView)));
        return null;
    }

    /**
     * Binds a two-choice layout for a fragment host, inflated through ViewInflater2 with the
     * fragment as the first argument. Six image views and two text views are stored; the subtitle
     * and title are only checked. The same i tracking applies: if every image exists but tvFemale
     * does not, i is R.id.tvFemale at the fall-through.
     */
    private final Object bindGenderToggle(Object obj) {
        Fragment screenFragment = (Fragment) obj;
        View rootView = ViewInflater2.inflate(screenFragment, "", "");
        int i = R.id.ivFemaleChecked;
        ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.ivFemaleChecked, rootView);
        if (imageView != null) {
            i = R.id.ivFemaleCircle;
            ImageView imageView2 = (ImageView) ViewFinder.findChildView(R.id.ivFemaleCircle, rootView);
            if (imageView2 != null) {
                i = R.id.ivFemaleFlag;
                ImageView imageView3 = (ImageView) ViewFinder.findChildView(R.id.ivFemaleFlag, rootView);
                if (imageView3 != null) {
                    i = R.id.ivMaleChecked;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildView(R.id.ivMaleChecked, rootView);
                    if (imageView4 != null) {
                        i = R.id.ivMaleCircle;
                        ImageView imageView5 = (ImageView) ViewFinder.findChildView(R.id.ivMaleCircle, rootView);
                        if (imageView5 != null) {
                            i = R.id.ivMaleFlag;
                            ImageView imageView6 = (ImageView) ViewFinder.findChildView(R.id.ivMaleFlag, rootView);
                            if (imageView6 != null) {
                                i = R.id.tvFemale;
                                TextView textView = (TextView) ViewFinder.findChildView(R.id.tvFemale, rootView);
                                if (textView != null) {
                                    i = R.id.tvMale;
                                    TextView textView2 = (TextView) ViewFinder.findChildView(R.id.tvMale, rootView);
                                    if (textView2 != null) {
                                        i = R.id.tvSubTitle;
                                        if (((TextView) ViewFinder.findChildView(R.id.tvSubTitle, rootView)) != null) {
                                            i = R.id.tv_title;
                                            if (((TextView) ViewFinder.findChildView(R.id.tv_title, rootView)) != null) {
                                                // The cast result is not passed to
                                                // GenderToggleBinding, yet the cast still runs, so a
                                                // root that is not a ConstraintLayout throws
                                                // ClassCastException even after every lookup
                                                // succeeded.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                return new GenderToggleBinding(imageView, imageView2, imageView3, imageView4, imageView5, imageView6, textView, textView2);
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
        String resourceName = rootView.getResources().getResourceName(i);
        Errors.fail(StringResolver.resolve("", "").concat(resourceName));
        return null;
    }

    /**
     * Binds a second two-choice fragment layout. bottom_space and iv_hint_icon, the two spaces and
     * a title check gate success; the images, the two choice containers, the hint container, three
     * text views and two round backgrounds are stored in GenderSelectBinding.
     */
    private final Object bindGenderLayout(Object obj) {
        Fragment screenFragment = (Fragment) obj;
        View rootView = ViewInflater2.inflate(screenFragment, "", "");
        int i = R.id.bottom_space;
        if (((Space) ViewFinder.findChildView(R.id.bottom_space, rootView)) != null) {
            // The side guidelines are optional in this layout
            Guideline guideline = (Guideline) ViewFinder.findChildView(R.id.guideline_gender_side_end, rootView);
            // Neither guideline result is null-checked or stored, so these two lookups cannot fail
            // the binding.
            Guideline guideline2 = (Guideline) ViewFinder.findChildView(R.id.guideline_gender_side_start, rootView);
            // i goes straight from bottom_space to iv_check_female because the guideline lookups
            // above never set it; a missing guideline can never be the id reported.
            i = R.id.iv_check_female;
            ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.iv_check_female, rootView);
            if (imageView != null) {
                i = R.id.iv_check_male;
                ImageView imageView2 = (ImageView) ViewFinder.findChildView(R.id.iv_check_male, rootView);
                if (imageView2 != null) {
                    i = R.id.iv_female_img;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildView(R.id.iv_female_img, rootView);
                    if (imageView3 != null) {
                        i = R.id.iv_hint_icon;
                        if (((ImageView) ViewFinder.findChildView(R.id.iv_hint_icon, rootView)) != null) {
                            i = R.id.iv_male_img;
                            ImageView imageView4 = (ImageView) ViewFinder.findChildView(R.id.iv_male_img, rootView);
                            if (imageView4 != null) {
                                i = R.id.ly_female;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.ly_female, rootView);
                                if (constraintLayout != null) {
                                    i = R.id.ly_hint;
                                    DJRoundConstraintLayout dJRoundConstraintLayout = (DJRoundConstraintLayout) ViewFinder.findChildView(R.id.ly_hint, rootView);
                                    if (dJRoundConstraintLayout != null) {
                                        i = R.id.ly_male;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildView(R.id.ly_male, rootView);
                                        if (constraintLayout2 != null) {
                                            i = R.id.space_2;
                                            if (((Space) ViewFinder.findChildView(R.id.space_2, rootView)) != null) {
                                                i = R.id.space_3;
                                                if (((Space) ViewFinder.findChildView(R.id.space_3, rootView)) != null) {
                                                    i = R.id.tv_female;
                                                    TextView textView = (TextView) ViewFinder.findChildView(R.id.tv_female, rootView);
                                                    if (textView != null) {
                                                        i = R.id.tv_male;
                                                        TextView textView2 = (TextView) ViewFinder.findChildView(R.id.tv_male, rootView);
                                                        if (textView2 != null) {
                                                            i = R.id.tv_title;
                                                            TextView textView3 = (TextView) ViewFinder.findChildView(R.id.tv_title, rootView);
                                                            if (textView3 != null) {
                                                                i = R.id.view_female_bg;
                                                                DJRoundView dJRoundView = (DJRoundView) ViewFinder.findChildView(R.id.view_female_bg, rootView);
                                                                if (dJRoundView != null) {
                                                                    i = R.id.view_male_bg;
                                                                    DJRoundView dJRoundView2 = (DJRoundView) ViewFinder.findChildView(R.id.view_male_bg, rootView);
                                                                    if (dJRoundView2 != null) {
                                                                        // As in bindGenderToggle, the root cast only
                                                                        // enforces the root type; the binding receives the
                                                                        // child views without the root.
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;
                                                                        return new GenderSelectBinding(imageView, imageView2, imageView3, imageView4, constraintLayout, dJRoundConstraintLayout, constraintLayout2, textView, textView2, textView3, dJRoundView, dJRoundView2);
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
        String resourceName = rootView.getResources().getResourceName(i);
        Errors.fail(StringResolver.resolve("", "").concat(resourceName));
        return null;
    }

    /**
     * Each case casts obj to the host type it needs, ComponentActivity, Fragment or Throwable, so
     * a host of the wrong type throws ClassCastException before any inflation. Success returns a
     * new binding; every missing-view path ends by returning result.
     */
    @Override
    public final Object invoke(Object obj) {
        // Never reassigned, so every failure path below returns null once Errors.fail has
        // returned.
        Object result = null;
        int kind = this.kind;
        // These ids double as the failure-id holders for the cases below. A case picks one,
        // overwrites it as lookups fail, and its starting value is what gets reported when no
        // branch overwrites it. Example: in case 6, when recyclerView is absent there is no else
        // branch, so idRecyclerView still holds its starting value R.id.recyclerView and that name
        // is reported.
        int idClose = R.id.iv_close;
        int idNext = R.id.btn_next;
        int idTooHard = R.id.tv_too_hard;
        int idTvTitle = R.id.tvTitle;
        int idTabLayout = R.id.tabLayout;
        int idBack = R.id.iv_back;
        int idRecyclerView = R.id.recyclerView;
        int idTitle = R.id.tv_title;
        switch (kind) {
            // Binds an activity layout with a back image, a flag view, a button text and a pager.
            // Like bindDiffPreview it sets the tracking id before each lookup rather than in else
            // branches.
            case 0:
                ComponentActivity dialogHost = (ComponentActivity) obj;
                View rootView = ViewInflater.inflate("", "", dialogHost, dialogHost);
                // No assignment precedes this first lookup because idBack already starts as
                // R.id.iv_back, so a missing back image is reported under that id.
                ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.iv_back, rootView);
                if (imageView != null) {
                    // Set before the lookup so that, if ly_pos_flag is absent, idBack already
                    // names it when control drops out of the nested checks.
                    idBack = R.id.ly_pos_flag;
                    NewUserGuideFlagView newUserGuideFlagView = (NewUserGuideFlagView) ViewFinder.findChildView(R.id.ly_pos_flag, rootView);
                    if (newUserGuideFlagView != null) {
                        idBack = R.id.tv_btn;
                        TextView textView = (TextView) ViewFinder.findChildView(R.id.tv_btn, rootView);
                        if (textView != null) {
                            idBack = R.id.view_pager;
                            MyViewPager myViewPager = (MyViewPager) ViewFinder.findChildView(R.id.view_pager, rootView);
                            if (myViewPager != null) {
                                // The root cast runs only once every lookup has succeeded, so a
                                // non-ConstraintLayout root throws on the success path.
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                return new GuideBinding(constraintLayout, imageView, newUserGuideFlagView, textView, myViewPager);
                            }
                        }
                    }
                }
                // Uses idBack, whichever of the four ids was set last before a lookup returned
                // null. Example: iv_back and ly_pos_flag found but tv_btn absent gives
                // R.id.tv_btn.
                String resourceName = rootView.getResources().getResourceName(idBack);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName));
                return result;
            // Binds an activity layout with skip button, close and coach images, a list, a divider
            // and two texts. Here the failing id is assigned in else branches after each lookup,
            // so each branch names the view that just failed; idTitle starts as R.id.tv_title, but
            // every failure path overwrites it. The immersive view, the barrier and the content
            // background are only checked.
            case 1:
                ComponentActivity dialogHost2 = (ComponentActivity) obj;
                View rootView2 = ViewInflater.inflate("", "", dialogHost2, dialogHost2);
                DJRoundTextView dJRoundTextView = (DJRoundTextView) ViewFinder.findChildView(R.id.btn_skip, rootView2);
                if (dJRoundTextView != null) {
                    if (((ImmersiveView) ViewFinder.findChildView(R.id.immersiveView, rootView2)) != null) {
                        ImageView imageView2 = (ImageView) ViewFinder.findChildView(R.id.iv_close, rootView2);
                        if (imageView2 != null) {
                            ImageView imageView3 = (ImageView) ViewFinder.findChildView(R.id.iv_coach, rootView2);
                            if (imageView3 != null) {
                                // This branch uses the recycler_view id, not the recyclerView id
                                // used by cases 6, 9, 19 and 21; the layout must use this exact
                                // id.
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(R.id.recycler_view, rootView2);
                                if (recyclerView != null) {
                                    // Kept as a plain View and passed on, so any view type with
                                    // this id satisfies the binding.
                                    View topDivider = ViewFinder.findChildView(R.id.topBgBottomDivider, rootView2);
                                    if (topDivider != null) {
                                        if (((Barrier) ViewFinder.findChildView(R.id.topInfoBarrier, rootView2)) != null) {
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_subtitle, rootView2);
                                            if (appCompatTextView != null) {
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_title, rootView2);
                                                if (appCompatTextView2 != null) {
                                                    if (((DJRoundView) ViewFinder.findChildView(R.id.view_content_bg, rootView2)) != null) {
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView2;
                                                        return new CoachIntroBinding(constraintLayout2, dJRoundTextView, imageView2, imageView3, recyclerView, topDivider, appCompatTextView, appCompatTextView2);
                                                    }
                                                    // Only the innermost check can fall here without an
                                                    // else; every other failure assigns idTitle in its
                                                    // own else branch, so exactly one assignment runs
                                                    // before the shared report.
                                                    idTitle = R.id.view_content_bg;
                                                } else {
                                                    idTitle = R.id.tv_title;
                                                }
                                            } else {
                                                idTitle = R.id.tv_subtitle;
                                            }
                                        } else {
                                            idTitle = R.id.topInfoBarrier;
                                        }
                                    } else {
                                        idTitle = R.id.topBgBottomDivider;
                                    }
                                } else {
                                    idTitle = R.id.recycler_view;
                                }
                            } else {
                                idTitle = R.id.iv_coach;
                            }
                        } else {
                            idTitle = R.id.iv_close;
                        }
                    } else {
                        idTitle = R.id.immersiveView;
                    }
                } else {
                    idTitle = R.id.btn_skip;
                }
                // The failure paths of this case converge here; idTitle holds the id of the first
                // lookup that returned null.
                String resourceName2 = rootView2.getResources().getResourceName(idTitle);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName2));
                return result;
            // Binds the fragment's existing root instead of inflating a new one. requireView
            // throws IllegalStateException when the fragment has no view yet, so this kind must be
            // invoked only after the fragment's view is created.
            case 2:
                Fragment screenFragment = (Fragment) obj;
                // The resolved string is discarded, and getClass serves as a null check that
                // throws NullPointerException for a null fragment before requireView is called.
                StringResolver.resolve("", "");
                screenFragment.getClass();
                return SimpleFragmentBinding.bind(screenFragment.requireView());
            // Binds a long activity layout of calendar, animations, images, tips and text views.
            // The immersive view and spaces 1 through 5 are only checked; sixteen views including
            // the root are stored in DayStreakBinding.
            case 3:
                ComponentActivity dialogHost3 = (ComponentActivity) obj;
                View rootView3 = ViewInflater.inflate("", "", dialogHost3, dialogHost3);
                DJRoundLinearLayout dJRoundLinearLayout = (DJRoundLinearLayout) ViewFinder.findChildView(R.id.calendar_layout, rootView3);
                if (dJRoundLinearLayout != null) {
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildView(R.id.debugTip, rootView3);
                    if (appCompatTextView3 != null) {
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildView(R.id.fireBounceLottie, rootView3);
                        if (lottieAnimationView != null) {
                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.findChildView(R.id.fireLottie, rootView3);
                            if (lottieAnimationView2 != null) {
                                if (((ImmersiveView) ViewFinder.findChildView(R.id.immersiveView, rootView3)) != null) {
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.ivBack, rootView3);
                                    if (appCompatImageView != null) {
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildView(R.id.ivLeftMaiSui, rootView3);
                                        if (appCompatImageView2 != null) {
                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildView(R.id.ivRightMaiSui, rootView3);
                                            if (appCompatImageView3 != null) {
                                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(R.id.lottieLayout, rootView3);
                                                if (frameLayout != null) {
                                                    // The root cast sits in the middle of the chain,
                                                    // after lottieLayout and before nextBtn, so a root
                                                    // of the wrong type throws ClassCastException even
                                                    // when later views such as nextBtn are missing, and
                                                    // no missing-view report is produced in that case.
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView3;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildView(R.id.nextBtn, rootView3);
                                                    if (appCompatTextView4 != null) {
                                                        if (((Space) ViewFinder.findChildView(R.id.space_1, rootView3)) != null) {
                                                            if (((Space) ViewFinder.findChildView(R.id.space_2, rootView3)) != null) {
                                                                if (((Space) ViewFinder.findChildView(R.id.space_3, rootView3)) != null) {
                                                                    if (((Space) ViewFinder.findChildView(R.id.space_4, rootView3)) != null) {
                                                                        if (((Space) ViewFinder.findChildView(R.id.space_5, rootView3)) != null) {
                                                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(R.id.tipsLayout, rootView3);
                                                                            if (linearLayout != null) {
                                                                                ScrollableTextView scrollableTextView = (ScrollableTextView) ViewFinder.findChildView(R.id.toTodayContinuousDay, rootView3);
                                                                                if (scrollableTextView != null) {
                                                                                    TextView textView2 = (TextView) ViewFinder.findChildView(R.id.tvBestDays, rootView3);
                                                                                    if (textView2 != null) {
                                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChildView(R.id.tvDayStreak, rootView3);
                                                                                        if (appCompatTextView5 != null) {
                                                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.findChildView(R.id.tvTips, rootView3);
                                                                                            if (appCompatTextView6 != null) {
                                                                                                WeekCalendarAnimationView weekCalendarAnimationView = (WeekCalendarAnimationView) ViewFinder.findChildView(R.id.weekCalendar, rootView3);
                                                                                                if (weekCalendarAnimationView != null) {
                                                                                                    // All sixteen arguments are non-null here because
                                                                                                    // each comes from a lookup that passed its check on
                                                                                                    // the way in.
                                                                                                    return new DayStreakBinding(constraintLayout3, dJRoundLinearLayout, appCompatTextView3, lottieAnimationView, lottieAnimationView2, appCompatImageView, appCompatImageView2, appCompatImageView3, frameLayout, appCompatTextView4, linearLayout, scrollableTextView, textView2, appCompatTextView5, appCompatTextView6, weekCalendarAnimationView);
                                                                                                }
                                                                                                // Like case 1, every failure assigns idTitle in its
                                                                                                // own else branch. Example: with everything through
                                                                                                // tvTips present but weekCalendar absent, this line
                                                                                                // runs and the report names R.id.weekCalendar.
                                                                                                idTitle = R.id.weekCalendar;
                                                                                            } else {
                                                                                                idTitle = R.id.tvTips;
                                                                                            }
                                                                                        } else {
                                                                                            idTitle = R.id.tvDayStreak;
                                                                                        }
                                                                                    } else {
                                                                                        idTitle = R.id.tvBestDays;
                                                                                    }
                                                                                } else {
                                                                                    idTitle = R.id.toTodayContinuousDay;
                                                                                }
                                                                            } else {
                                                                                idTitle = R.id.tipsLayout;
                                                                            }
                                                                        } else {
                                                                            idTitle = R.id.space_5;
                                                                        }
                                                                    } else {
                                                                        idTitle = R.id.space_4;
                                                                    }
                                                                } else {
                                                                    idTitle = R.id.space_3;
                                                                }
                                                            } else {
                                                                idTitle = R.id.space_2;
                                                            }
                                                        } else {
                                                            idTitle = R.id.space_1;
                                                        }
                                                    } else {
                                                        idTitle = R.id.nextBtn;
                                                    }
                                                } else {
                                                    idTitle = R.id.lottieLayout;
                                                }
                                            } else {
                                                idTitle = R.id.ivRightMaiSui;
                                            }
                                        } else {
                                            idTitle = R.id.ivLeftMaiSui;
                                        }
                                    } else {
                                        idTitle = R.id.ivBack;
                                    }
                                } else {
                                    idTitle = R.id.immersiveView;
                                }
                            } else {
                                idTitle = R.id.fireLottie;
                            }
                        } else {
                            idTitle = R.id.fireBounceLottie;
                        }
                    } else {
                        idTitle = R.id.debugTip;
                    }
                } else {
                    idTitle = R.id.calendar_layout;
                }
                // The failure paths of the case converge here; getResourceName turns the tracked
                // id into its package:type/entry text.
                String resourceName3 = rootView3.getResources().getResourceName(idTitle);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName3));
                return result;
            // Binds an activity layout through ViewProvider, whose root must be a ScrollView. Four
            // dividers are kept as plain Views; the two guidelines and llAnimTypeSwitch are only
            // checked. The failure id is tracked in idClose, whose starting value R.id.iv_close is
            // overwritten on every failure path because each lookup has its own else branch.
            case 4:
                ComponentActivity dialogHost4 = (ComponentActivity) obj;
                // getClass throws NullPointerException for a null activity before
                // ViewProvider.inflate runs.
                dialogHost4.getClass();
                View contentView = ViewProvider.inflate(dialogHost4);
                TextView textView3 = (TextView) ViewFinder.findChildView(R.id.actionNameTv, contentView);
                if (textView3 != null) {
                    ActionPlayView actionPlayView = (ActionPlayView) ViewFinder.findChildView(R.id.actionPlayView, contentView);
                    if (actionPlayView != null) {
                        FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildView(R.id.actionVideoView, contentView);
                        if (frameLayout2 != null) {
                            View divider1 = ViewFinder.findChildView(R.id.divider1, contentView);
                            if (divider1 != null) {
                                View divider2 = ViewFinder.findChildView(R.id.divider2, contentView);
                                if (divider2 != null) {
                                    View divider3 = ViewFinder.findChildView(R.id.divider3, contentView);
                                    if (divider3 != null) {
                                        View divider4 = ViewFinder.findChildView(R.id.divider4, contentView);
                                        if (divider4 != null) {
                                            // These three checks gate success without storing
                                            // anything, so removing either guideline or
                                            // llAnimTypeSwitch from the layout fails this kind.
                                            if (((Guideline) ViewFinder.findChildView(R.id.guideLineLeft, contentView)) != null) {
                                                if (((Guideline) ViewFinder.findChildView(R.id.guideLineRight, contentView)) != null) {
                                                    ImageView imageView4 = (ImageView) ViewFinder.findChildView(R.id.ivBack, contentView);
                                                    if (imageView4 != null) {
                                                        if (((LinearLayout) ViewFinder.findChildView(R.id.llAnimTypeSwitch, contentView)) != null) {
                                                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildView(R.id.tipRecycler, contentView);
                                                            if (recyclerView2 != null) {
                                                                TextView textView4 = (TextView) ViewFinder.findChildView(R.id.tvBack, contentView);
                                                                if (textView4 != null) {
                                                                    TextView textView5 = (TextView) ViewFinder.findChildView(R.id.tvBreath, contentView);
                                                                    if (textView5 != null) {
                                                                        TextView textView6 = (TextView) ViewFinder.findChildView(R.id.tvBreathTitle, contentView);
                                                                        if (textView6 != null) {
                                                                            TextView textView7 = (TextView) ViewFinder.findChildView(R.id.tvCoachTalkTitle, contentView);
                                                                            if (textView7 != null) {
                                                                                TextView textView8 = (TextView) ViewFinder.findChildView(R.id.tvHowToDo, contentView);
                                                                                if (textView8 != null) {
                                                                                    TextView textView9 = (TextView) ViewFinder.findChildView(R.id.tvHowToDoTitle, contentView);
                                                                                    if (textView9 != null) {
                                                                                        TextView textView10 = (TextView) ViewFinder.findChildView(R.id.tvLiveFemale, contentView);
                                                                                        if (textView10 != null) {
                                                                                            TextView textView11 = (TextView) ViewFinder.findChildView(R.id.tvLiveMale, contentView);
                                                                                            if (textView11 != null) {
                                                                                                TextView textView12 = (TextView) ViewFinder.findChildView(R.id.tvLottie, contentView);
                                                                                                if (textView12 != null) {
                                                                                                    TextView textView13 = (TextView) ViewFinder.findChildView(R.id.tvMistake, contentView);
                                                                                                    if (textView13 != null) {
                                                                                                        TextView textView14 = (TextView) ViewFinder.findChildView(R.id.tvMistakeTitle, contentView);
                                                                                                        if (textView14 != null) {
                                                                                                            TextView textView15 = (TextView) ViewFinder.findChildView(R.id.tvNext, contentView);
                                                                                                            if (textView15 != null) {
                                                                                                                TextView textView16 = (TextView) ViewFinder.findChildView(R.id.tvOpenVideo, contentView);
                                                                                                                if (textView16 != null) {
                                                                                                                    TextView textView17 = (TextView) ViewFinder.findChildView(R.id.tvPre, contentView);
                                                                                                                    if (textView17 != null) {
                                                                                                                        // The ScrollView cast runs only after every lookup
                                                                                                                        // succeeded; the root becomes the first binding
                                                                                                                        // argument.
                                                                                                                        ScrollView scrollView = (ScrollView) contentView;
                                                                                                                        return new ActionInfoBinding(scrollView, textView3, actionPlayView, frameLayout2, divider1, divider2, divider3, divider4, imageView4, recyclerView2, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17);
                                                                                                                    }
                                                                                                                    // The innermost failure: every view through
                                                                                                                    // tvOpenVideo exists but tvPre does not.
                                                                                                                    idClose = R.id.tvPre;
                                                                                                                } else {
                                                                                                                    idClose = R.id.tvOpenVideo;
                                                                                                                }
                                                                                                            } else {
                                                                                                                idClose = R.id.tvNext;
                                                                                                            }
                                                                                                        } else {
                                                                                                            idClose = R.id.tvMistakeTitle;
                                                                                                        }
                                                                                                    } else {
                                                                                                        idClose = R.id.tvMistake;
                                                                                                    }
                                                                                                } else {
                                                                                                    idClose = R.id.tvLottie;
                                                                                                }
                                                                                            } else {
                                                                                                idClose = R.id.tvLiveMale;
                                                                                            }
                                                                                        } else {
                                                                                            idClose = R.id.tvLiveFemale;
                                                                                        }
                                                                                    } else {
                                                                                        idClose = R.id.tvHowToDoTitle;
                                                                                    }
                                                                                } else {
                                                                                    idClose = R.id.tvHowToDo;
                                                                                }
                                                                            } else {
                                                                                idClose = R.id.tvCoachTalkTitle;
                                                                            }
                                                                        } else {
                                                                            idClose = R.id.tvBreathTitle;
                                                                        }
                                                                    } else {
                                                                        idClose = R.id.tvBreath;
                                                                    }
                                                                } else {
                                                                    idClose = R.id.tvBack;
                                                                }
                                                            } else {
                                                                idClose = R.id.tipRecycler;
                                                            }
                                                        } else {
                                                            idClose = R.id.llAnimTypeSwitch;
                                                        }
                                                    } else {
                                                        idClose = R.id.ivBack;
                                                    }
                                                } else {
                                                    idClose = R.id.guideLineRight;
                                                }
                                            } else {
                                                idClose = R.id.guideLineLeft;
                                            }
                                        } else {
                                            idClose = R.id.divider4;
                                        }
                                    } else {
                                        idClose = R.id.divider3;
                                    }
                                } else {
                                    idClose = R.id.divider2;
                                }
                            } else {
                                idClose = R.id.divider1;
                            }
                        } else {
                            idClose = R.id.actionVideoView;
                        }
                    } else {
                        idClose = R.id.actionPlayView;
                    }
                } else {
                    idClose = R.id.actionNameTv;
                }
                // Unlike the ViewInflater cases, the prefix is a literal string; the resource name
                // still comes from the inflated view's resources.
                Errors.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(idClose)));
                return result;
            // Binds a container layout through ViewProvider whose root must be a RelativeLayout;
            // the cast runs before the lookup, so a wrong root type throws before any missing-view
            // report.
            case 5:
                ComponentActivity dialogHost5 = (ComponentActivity) obj;
                dialogHost5.getClass();
                View contentView2 = ViewProvider.inflate(dialogHost5);
                RelativeLayout relativeLayout = (RelativeLayout) contentView2;
                ContainerView containerView = (ContainerView) ViewFinder.findChildView(R.id.mContainerView, contentView2);
                if (containerView != null) {
                    // SettingsContainerBinding receives only the container, not the root; the root
                    // cast above exists only to enforce the type.
                    return new SettingsContainerBinding(containerView);
                }
                Errors.fail("Missing required view with ID: ".concat(contentView2.getResources().getResourceName(R.id.mContainerView)));
                return result;
            // Binds an activity layout of download buttons, a search field, a button row, a list
            // and an info text through ViewProvider. The failure id lives in idRecyclerView.
            case 6:
                ComponentActivity dialogHost6 = (ComponentActivity) obj;
                dialogHost6.getClass();
                View contentView3 = ViewProvider.inflate(dialogHost6);
                TextView textView18 = (TextView) ViewFinder.findChildView(R.id.btnDownloadBase, contentView3);
                if (textView18 != null) {
                    TextView textView19 = (TextView) ViewFinder.findChildView(R.id.btnDownloadLiveFemale, contentView3);
                    if (textView19 != null) {
                        TextView textView20 = (TextView) ViewFinder.findChildView(R.id.btnDownloadLiveMale, contentView3);
                        if (textView20 != null) {
                            TextView textView21 = (TextView) ViewFinder.findChildView(R.id.btnDownloadLottie, contentView3);
                            if (textView21 != null) {
                                EditText editText = (EditText) ViewFinder.findChildView(R.id.etSearch, contentView3);
                                if (editText != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(R.id.llDownloadBtns, contentView3);
                                    if (linearLayout2 != null) {
                                        // This lookup has no else branch; when it returns null,
                                        // idRecyclerView keeps its starting value
                                        // R.id.recyclerView, which is exactly the id that failed,
                                        // so the report is still right.
                                        RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildView(R.id.recyclerView, contentView3);
                                        if (recyclerView3 != null) {
                                            TextView textView22 = (TextView) ViewFinder.findChildView(R.id.tvAllInfo, contentView3);
                                            if (textView22 != null) {
                                                // The root cast to LinearLayout runs only on
                                                // success, and the root is not passed to
                                                // ResourceDownloadBinding.
                                                LinearLayout linearLayout3 = (LinearLayout) contentView3;
                                                return new ResourceDownloadBinding(textView18, textView19, textView20, textView21, editText, linearLayout2, recyclerView3, textView22);
                                            }
                                            idRecyclerView = R.id.tvAllInfo;
                                        }
                                    } else {
                                        idRecyclerView = R.id.llDownloadBtns;
                                    }
                                } else {
                                    idRecyclerView = R.id.etSearch;
                                }
                            } else {
                                idRecyclerView = R.id.btnDownloadLottie;
                            }
                        } else {
                            idRecyclerView = R.id.btnDownloadLiveMale;
                        }
                    } else {
                        idRecyclerView = R.id.btnDownloadLiveFemale;
                    }
                } else {
                    idRecyclerView = R.id.btnDownloadBase;
                }
                // The failure paths of the case converge here with the literal prefix and the
                // tracked id's resource name.
                Errors.fail("Missing required view with ID: ".concat(contentView3.getResources().getResourceName(idRecyclerView)));
                return result;
            // Same shape as inflateFreePlanPreview: a discarded resolved string, a getClass null
            // check that throws NullPointerException for a null activity, then ViewProvider output
            // handed to ItemBinding.bind without any local missing-view check.
            case 7:
                ComponentActivity dialogHost7 = (ComponentActivity) obj;
                StringResolver.resolve("", "");
                dialogHost7.getClass();
                return ItemBinding.bind(ViewProvider.inflate(dialogHost7));
            // Binds a fragment layout whose root must be a ConstraintLayout; the cast runs before
            // any lookup, so a wrong root type throws first. Checks after ly_top form a flat
            // else-if chain rather than nesting: each test looks for a null result and assigns
            // idTooHard to that id, and the final else builds the binding. Only ly_top,
            // tv_too_easy and view_divider_2 are stored besides the root.
            case 8:
                Fragment screenFragment2 = (Fragment) obj;
                View fragmentView = ViewInflater2.inflate(screenFragment2, "", "");
                ConstraintLayout constraintLayout4 = (ConstraintLayout) fragmentView;
                if (((Space) ViewFinder.findChildView(R.id.footer, fragmentView)) != null) {
                    if (((Space) ViewFinder.findChildView(R.id.header, fragmentView)) != null) {
                        FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildView(R.id.ly_top, fragmentView);
                        if (frameLayout3 != null) {
                            // Each condition in this chain both searches for a view and tests it
                            // for null; the first missing view ends the chain with its id in
                            // idTooHard. Example: space_1 and space_2 present but tv_close absent
                            // gives R.id.tv_close.
                            if (((Space) ViewFinder.findChildView(R.id.space_1, fragmentView)) == null) {
                                idTooHard = R.id.space_1;
                            } else if (((Space) ViewFinder.findChildView(R.id.space_2, fragmentView)) == null) {
                                idTooHard = R.id.space_2;
                            } else if (((AppCompatTextView) ViewFinder.findChildView(R.id.tv_close, fragmentView)) == null) {
                                idTooHard = R.id.tv_close;
                            } else if (((AppCompatTextView) ViewFinder.findChildView(R.id.tv_dont_know, fragmentView)) == null) {
                                idTooHard = R.id.tv_dont_know;
                            } else if (((AppCompatTextView) ViewFinder.findChildView(R.id.tv_hurted, fragmentView)) == null) {
                                idTooHard = R.id.tv_hurted;
                            } else if (((AppCompatTextView) ViewFinder.findChildView(R.id.tv_title, fragmentView)) == null) {
                                idTooHard = R.id.tv_title;
                            } else {
                                // Kept in a local rather than tested inline because this view is
                                // passed to QuitReasonBinding; it is the one text view of this
                                // chain the binding stores.
                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_too_easy, fragmentView);
                                if (appCompatTextView7 == null) {
                                    idTooHard = R.id.tv_too_easy;
                                } else if (((AppCompatTextView) ViewFinder.findChildView(R.id.tv_too_hard, fragmentView)) == null) {
                                    idTooHard = R.id.tv_too_hard;
                                } else if (((Space) ViewFinder.findChildView(R.id.view_divider_1, fragmentView)) == null) {
                                    idTooHard = R.id.view_divider_1;
                                } else {
                                    // Also kept in a local because it becomes the binding's last
                                    // argument; the other divider spaces are only checked.
                                    Space space = (Space) ViewFinder.findChildView(R.id.view_divider_2, fragmentView);
                                    if (space == null) {
                                        idTooHard = R.id.view_divider_2;
                                    } else if (((Space) ViewFinder.findChildView(R.id.view_divider_3, fragmentView)) == null) {
                                        idTooHard = R.id.view_divider_3;
                                    } else {
                                        return new QuitReasonBinding(constraintLayout4, frameLayout3, appCompatTextView7, space);
                                    }
                                }
                            }
                        } else {
                            idTooHard = R.id.ly_top;
                        }
                    } else {
                        idTooHard = R.id.header;
                    }
                } else {
                    idTooHard = R.id.footer;
                }
                // All failures of case 8, from the nested footer, header and ly_top checks or from
                // the flat chain, converge here with idTooHard set.
                String resourceName4 = fragmentView.getResources().getResourceName(idTooHard);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName4));
                return result;
            // Binds an activity layout with a single required list. The failing id is always
            // R.id.recyclerView, so the report is built inline rather than through a tracking
            // variable.
            case 9:
                ComponentActivity dialogHost8 = (ComponentActivity) obj;
                View rootView4 = ViewInflater.inflate("", "", dialogHost8, dialogHost8);
                RecyclerView recyclerView4 = (RecyclerView) ViewFinder.findChildView(R.id.recyclerView, rootView4);
                if (recyclerView4 == null) {
                    String resourceName5 = rootView4.getResources().getResourceName(R.id.recyclerView);
                    Errors.fail(StringResolver.resolve("", "").concat(resourceName5));
                    return result;
                }
                // The root cast runs only after the list was found.
                ConstraintLayout constraintLayout6 = (ConstraintLayout) rootView4;
                return new RecyclerListBinding(constraintLayout6, recyclerView4);
            // Binds an activity layout whose only required direct child is dialogDrinking; that
            // child is itself a ConstraintLayout holding the rest, which becomes a
            // DrinkDialogBinding nested inside a DrinkWaterBinding.
            case 10:
                ComponentActivity dialogHost9 = (ComponentActivity) obj;
                View rootView5 = ViewInflater.inflate("", "", dialogHost9, dialogHost9);
                View dialogView = ViewFinder.findChildView(R.id.dialogDrinking, rootView5);
                // Failing here reports R.id.dialogDrinking through the root's resources, before
                // any inner lookup runs.
                if (dialogView == null) {
                    String resourceName6 = rootView5.getResources().getResourceName(R.id.dialogDrinking);
                    Errors.fail(StringResolver.resolve("", "").concat(resourceName6));
                    return result;
                }
                // From here on every lookup passes dialogView, not the root, as the view to
                // search, so these ids are looked up relative to the dialogDrinking view. The
                // eight spaces, ly_drink_complete and tv_drinking are only checked.
                DrinkWaterAnimView drinkWaterAnimView = (DrinkWaterAnimView) ViewFinder.findChildView(R.id.drink_anim, dialogView);
                if (drinkWaterAnimView != null) {
                    if (((Space) ViewFinder.findChildView(R.id.drinking_space_1, dialogView)) != null) {
                        if (((Space) ViewFinder.findChildView(R.id.drinking_space_2, dialogView)) != null) {
                            if (((Space) ViewFinder.findChildView(R.id.drinking_space_3, dialogView)) != null) {
                                if (((Space) ViewFinder.findChildView(R.id.drinking_space_4, dialogView)) != null) {
                                    if (((Space) ViewFinder.findChildView(R.id.finish_space_1, dialogView)) != null) {
                                        if (((Space) ViewFinder.findChildView(R.id.finish_space_2, dialogView)) != null) {
                                            if (((Space) ViewFinder.findChildView(R.id.finish_space_3, dialogView)) != null) {
                                                if (((Space) ViewFinder.findChildView(R.id.finish_space_4, dialogView)) != null) {
                                                    ImageView imageView5 = (ImageView) ViewFinder.findChildView(R.id.iv_finish, dialogView);
                                                    if (imageView5 != null) {
                                                        FrameLayout frameLayout4 = (FrameLayout) ViewFinder.findChildView(R.id.ly_btns, dialogView);
                                                        if (frameLayout4 != null) {
                                                            ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.findChildView(R.id.ly_complete_btns, dialogView);
                                                            if (constraintLayout7 != null) {
                                                                if (((ConstraintLayout) ViewFinder.findChildView(R.id.ly_drink_complete, dialogView)) != null) {
                                                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewFinder.findChildView(R.id.ly_drinking, dialogView);
                                                                    if (constraintLayout8 != null) {
                                                                        TextView textView23 = (TextView) ViewFinder.findChildView(R.id.tv_done, dialogView);
                                                                        if (textView23 != null) {
                                                                            if (((TextView) ViewFinder.findChildView(R.id.tv_drinking, dialogView)) != null) {
                                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_history, dialogView);
                                                                                if (appCompatTextView8 != null) {
                                                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_info, dialogView);
                                                                                    if (appCompatTextView9 != null) {
                                                                                        TextView textView24 = (TextView) ViewFinder.findChildView(R.id.tv_sub_title, dialogView);
                                                                                        if (textView24 != null) {
                                                                                            TextView textView25 = (TextView) ViewFinder.findChildView(R.id.tv_title, dialogView);
                                                                                            if (textView25 != null) {
                                                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_well_done, dialogView);
                                                                                                if (appCompatTextView10 != null) {
                                                                                                    // The dialog view cast to ConstraintLayout runs only
                                                                                                    // after all inner lookups succeeded and the value is
                                                                                                    // not passed on; it still throws ClassCastException
                                                                                                    // if that child is of another type.
                                                                                                    ConstraintLayout constraintLayout9 = (ConstraintLayout) dialogView;
                                                                                                    // The inner binding holds the eleven stored child
                                                                                                    // views; the outer one adds only the root, so
                                                                                                    // callers reach the children through the nested
                                                                                                    // binding.
                                                                                                    DrinkDialogBinding dialogBinding = new DrinkDialogBinding(drinkWaterAnimView, imageView5, frameLayout4, constraintLayout7, constraintLayout8, textView23, appCompatTextView8, appCompatTextView9, textView24, textView25, appCompatTextView10);
                                                                                                    ConstraintLayout constraintLayout10 = (ConstraintLayout) rootView5;
                                                                                                    return new DrinkWaterBinding(constraintLayout10, dialogBinding);
                                                                                                }
                                                                                                idTitle = R.id.tv_well_done;
                                                                                            } else {
                                                                                                idTitle = R.id.tv_title;
                                                                                            }
                                                                                        } else {
                                                                                            idTitle = R.id.tv_sub_title;
                                                                                        }
                                                                                    } else {
                                                                                        idTitle = R.id.tv_info;
                                                                                    }
                                                                                } else {
                                                                                    idTitle = R.id.tv_history;
                                                                                }
                                                                            } else {
                                                                                idTitle = R.id.tv_drinking;
                                                                            }
                                                                        } else {
                                                                            idTitle = R.id.tv_done;
                                                                        }
                                                                    } else {
                                                                        idTitle = R.id.ly_drinking;
                                                                    }
                                                                } else {
                                                                    idTitle = R.id.ly_drink_complete;
                                                                }
                                                            } else {
                                                                idTitle = R.id.ly_complete_btns;
                                                            }
                                                        } else {
                                                            idTitle = R.id.ly_btns;
                                                        }
                                                    } else {
                                                        idTitle = R.id.iv_finish;
                                                    }
                                                } else {
                                                    idTitle = R.id.finish_space_4;
                                                }
                                            } else {
                                                idTitle = R.id.finish_space_3;
                                            }
                                        } else {
                                            idTitle = R.id.finish_space_2;
                                        }
                                    } else {
                                        idTitle = R.id.finish_space_1;
                                    }
                                } else {
                                    idTitle = R.id.drinking_space_4;
                                }
                            } else {
                                idTitle = R.id.drinking_space_3;
                            }
                        } else {
                            idTitle = R.id.drinking_space_2;
                        }
                    } else {
                        idTitle = R.id.drinking_space_1;
                    }
                } else {
                    idTitle = R.id.drink_anim;
                }
                // Unlike the other cases, the resource name comes from dialogView's resources;
                // both views belong to the same inflated tree.
                String resourceName7 = dialogView.getResources().getResourceName(idTitle);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName7));
                return result;
            // Binds an activity layout with back image, button and count rows, a list and several
            // text views. The root cast comes after lyExerciseCount and before recycler_view, so a
            // wrong root type throws before later checks. tvExercise and tvTitle are only checked;
            // ExerciseEditBinding holds nine values including the root.
            case 11:
                ComponentActivity dialogHost10 = (ComponentActivity) obj;
                View rootView6 = ViewInflater.inflate("", "", dialogHost10, dialogHost10);
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildView(R.id.ivBack, rootView6);
                if (appCompatImageView4 != null) {
                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildView(R.id.layoutBtn, rootView6);
                    if (linearLayout4 != null) {
                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildView(R.id.lyExerciseCount, rootView6);
                        if (linearLayout5 != null) {
                            ConstraintLayout constraintLayout11 = (ConstraintLayout) rootView6;
                            RecyclerView recyclerView5 = (RecyclerView) ViewFinder.findChildView(R.id.recycler_view, rootView6);
                            if (recyclerView5 != null) {
                                TextView textView26 = (TextView) ViewFinder.findChildView(R.id.tvCancel, rootView6);
                                if (textView26 != null) {
                                    if (((AppCompatTextView) ViewFinder.findChildView(R.id.tvExercise, rootView6)) != null) {
                                        AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewFinder.findChildView(R.id.tvExerciseCount, rootView6);
                                        if (appCompatTextView11 != null) {
                                            AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewFinder.findChildView(R.id.tvReset, rootView6);
                                            if (appCompatTextView12 != null) {
                                                TextView textView27 = (TextView) ViewFinder.findChildView(R.id.tvSave, rootView6);
                                                if (textView27 != null) {
                                                    AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewFinder.findChildView(R.id.tvTitle, rootView6);
                                                    if (appCompatTextView13 != null) {
                                                        return new ExerciseEditBinding(constraintLayout11, appCompatImageView4, linearLayout4, linearLayout5, recyclerView5, textView26, appCompatTextView11, appCompatTextView12, textView27);
                                                    }
                                                    idRecyclerView = R.id.tvTitle;
                                                } else {
                                                    idRecyclerView = R.id.tvSave;
                                                }
                                            } else {
                                                idRecyclerView = R.id.tvReset;
                                            }
                                        } else {
                                            idRecyclerView = R.id.tvExerciseCount;
                                        }
                                    } else {
                                        idRecyclerView = R.id.tvExercise;
                                    }
                                } else {
                                    idRecyclerView = R.id.tvCancel;
                                }
                            } else {
                                idRecyclerView = R.id.recycler_view;
                            }
                        } else {
                            idRecyclerView = R.id.lyExerciseCount;
                        }
                    } else {
                        idRecyclerView = R.id.layoutBtn;
                    }
                } else {
                    idRecyclerView = R.id.ivBack;
                }
                // idRecyclerView is overwritten on every failure path of this case, so its
                // starting value is never reported here.
                String resourceName8 = rootView6.getResources().getResourceName(idRecyclerView);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName8));
                return result;
            // Binds an activity layout of two frames, ly_fragment and ly_top. Example: ly_fragment
            // present and ly_top absent sets idTitle to R.id.ly_top before the shared report.
            case 12:
                ComponentActivity dialogHost11 = (ComponentActivity) obj;
                View rootView7 = ViewInflater.inflate("", "", dialogHost11, dialogHost11);
                FrameLayout frameLayout5 = (FrameLayout) ViewFinder.findChildView(R.id.ly_fragment, rootView7);
                if (frameLayout5 != null) {
                    FrameLayout frameLayout6 = (FrameLayout) ViewFinder.findChildView(R.id.ly_top, rootView7);
                    if (frameLayout6 != null) {
                        ConstraintLayout constraintLayout12 = (ConstraintLayout) rootView7;
                        return new FragmentContainerBinding(constraintLayout12, frameLayout5, frameLayout6);
                    }
                    idTitle = R.id.ly_top;
                } else {
                    idTitle = R.id.ly_fragment;
                }
                String resourceName9 = rootView7.getResources().getResourceName(idTitle);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName9));
                return result;
            // Binds a fragment layout with navigation images, a Flow helper, a Group, a list, a
            // scroll view, tabs, position and title texts and a pager. The Flow and Group are
            // helper objects in the layout and are looked up like any other view.
            case 13:
                Fragment screenFragment3 = (Fragment) obj;
                View fragmentView2 = ViewInflater2.inflate(screenFragment3, "", "");
                ImageView imageView6 = (ImageView) ViewFinder.findChildView(R.id.btn_next, fragmentView2);
                if (imageView6 != null) {
                    ImageView imageView7 = (ImageView) ViewFinder.findChildView(R.id.btn_previous, fragmentView2);
                    if (imageView7 != null) {
                        Flow flow = (Flow) ViewFinder.findChildView(R.id.flow_area, fragmentView2);
                        if (flow != null) {
                            Group group = (Group) ViewFinder.findChildView(R.id.group_switch, fragmentView2);
                            if (group != null) {
                                // info_content is looked up but never null-checked, so its absence
                                // does not fail the binding, and the value is not passed on.
                                ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewFinder.findChildView(R.id.info_content, fragmentView2);
                                ImageView imageView8 = (ImageView) ViewFinder.findChildView(R.id.iv_back, fragmentView2);
                                if (imageView8 != null) {
                                    // The root cast runs once iv_back has been found and before
                                    // the list lookup, so a wrong root type throws before the
                                    // remaining checks.
                                    ConstraintLayout constraintLayout14 = (ConstraintLayout) fragmentView2;
                                    RecyclerView recyclerView6 = (RecyclerView) ViewFinder.findChildView(R.id.recycler_view_info, fragmentView2);
                                    if (recyclerView6 != null) {
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildView(R.id.scrollView, fragmentView2);
                                        if (nestedScrollView != null) {
                                            if (((Space) ViewFinder.findChildView(R.id.space_toolbar, fragmentView2)) != null) {
                                                TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(R.id.tabLayout, fragmentView2);
                                                if (tabLayout != null) {
                                                    TextView textView28 = (TextView) ViewFinder.findChildView(R.id.tv_pos_curr, fragmentView2);
                                                    if (textView28 != null) {
                                                        TextView textView29 = (TextView) ViewFinder.findChildView(R.id.tv_pos_total, fragmentView2);
                                                        if (textView29 != null) {
                                                            TextView textView30 = (TextView) ViewFinder.findChildView(R.id.tv_title, fragmentView2);
                                                            if (textView30 != null) {
                                                                MyViewPager myViewPager2 = (MyViewPager) ViewFinder.findChildView(R.id.view_pager, fragmentView2);
                                                                if (myViewPager2 != null) {
                                                                    return new ActionPagerBinding(constraintLayout14, imageView6, imageView7, flow, group, imageView8, recyclerView6, nestedScrollView, tabLayout, textView28, textView29, textView30, myViewPager2);
                                                                }
                                                                idRecyclerView = R.id.view_pager;
                                                            } else {
                                                                idRecyclerView = R.id.tv_title;
                                                            }
                                                        } else {
                                                            idRecyclerView = R.id.tv_pos_total;
                                                        }
                                                    } else {
                                                        idRecyclerView = R.id.tv_pos_curr;
                                                    }
                                                } else {
                                                    idRecyclerView = R.id.tabLayout;
                                                }
                                            } else {
                                                idRecyclerView = R.id.space_toolbar;
                                            }
                                        } else {
                                            idRecyclerView = R.id.scrollView;
                                        }
                                    } else {
                                        idRecyclerView = R.id.recycler_view_info;
                                    }
                                } else {
                                    idRecyclerView = R.id.iv_back;
                                }
                            } else {
                                idRecyclerView = R.id.group_switch;
                            }
                        } else {
                            idRecyclerView = R.id.flow_area;
                        }
                    } else {
                        idRecyclerView = R.id.btn_previous;
                    }
                } else {
                    idRecyclerView = R.id.btn_next;
                }
                // Every failure in case 13 assigns idRecyclerView in an else branch, so the report
                // names the first absent view in lookup order.
                String resourceName10 = fragmentView2.getResources().getResourceName(idRecyclerView);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName10));
                return result;
            // Binds the largest activity layout here: a toast view, dividers, three choice rows,
            // images, a list and value texts. Eleven lookups are only checked, among them the
            // barrier, guideline, scroll view and the label texts; the value texts and interactive
            // views are stored.
            case 14:
                ComponentActivity dialogHost12 = (ComponentActivity) obj;
                View rootView8 = ViewInflater.inflate("", "", dialogHost12, dialogHost12);
                AdjustLevelToast adjustLevelToast = (AdjustLevelToast) ViewFinder.findChildView(R.id.adjustToast, rootView8);
                if (adjustLevelToast != null) {
                    if (((Barrier) ViewFinder.findChildView(R.id.barrier_feel_item, rootView8)) != null) {
                        View feelDivider1 = ViewFinder.findChildView(R.id.divider1, rootView8);
                        if (feelDivider1 != null) {
                            View feelDivider2 = ViewFinder.findChildView(R.id.divider2, rootView8);
                            if (feelDivider2 != null) {
                                LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildView(R.id.feel_easy, rootView8);
                                if (linearLayout6 != null) {
                                    LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildView(R.id.feel_hard, rootView8);
                                    if (linearLayout7 != null) {
                                        LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildView(R.id.feel_just_right, rootView8);
                                        if (linearLayout8 != null) {
                                            if (((AppCompatTextView) ViewFinder.findChildView(R.id.feel_title, rootView8)) != null) {
                                                if (((ImageView) ViewFinder.findChildView(R.id.iv_bg, rootView8)) != null) {
                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewFinder.findChildView(R.id.ivFeelHard, rootView8);
                                                    if (appCompatImageView7 != null) {
                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildView(R.id.iv_feel_just_right, rootView8);
                                                        if (appCompatImageView5 != null) {
                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findChildView(R.id.iv_feel_too_easy, rootView8);
                                                            if (appCompatImageView6 != null) {
                                                                ImageView imageView9 = (ImageView) ViewFinder.findChildView(R.id.iv_share, rootView8);
                                                                if (imageView9 != null) {
                                                                    if (((Guideline) ViewFinder.findChildView(R.id.line_detail_top, rootView8)) != null) {
                                                                        DJRoundConstraintLayout dJRoundConstraintLayout2 = (DJRoundConstraintLayout) ViewFinder.findChildView(R.id.ly_feel_inquiry, rootView8);
                                                                        if (dJRoundConstraintLayout2 != null) {
                                                                            // The root cast sits after ly_feel_inquiry and
                                                                            // before ly_top, so a wrong root type throws before
                                                                            // the remaining lookups run.
                                                                            ConstraintLayout constraintLayout15 = (ConstraintLayout) rootView8;
                                                                            FrameLayout frameLayout7 = (FrameLayout) ViewFinder.findChildView(R.id.ly_top, rootView8);
                                                                            if (frameLayout7 != null) {
                                                                                RecyclerView recyclerView7 = (RecyclerView) ViewFinder.findChildView(R.id.recycler_view, rootView8);
                                                                                if (recyclerView7 != null) {
                                                                                    if (((NestedScrollView) ViewFinder.findChildView(R.id.scrollView, rootView8)) != null) {
                                                                                        if (((TextView) ViewFinder.findChildView(R.id.tv_calories, rootView8)) != null) {
                                                                                            TextView textView31 = (TextView) ViewFinder.findChildView(R.id.tv_calories_value, rootView8);
                                                                                            if (textView31 != null) {
                                                                                                if (((AppCompatTextView) ViewFinder.findChildView(R.id.tv_exercise, rootView8)) != null) {
                                                                                                    TextView textView32 = (TextView) ViewFinder.findChildView(R.id.tv_exercise_value, rootView8);
                                                                                                    if (textView32 != null) {
                                                                                                        if (((AppCompatTextView) ViewFinder.findChildView(R.id.tv_feel_easy, rootView8)) != null) {
                                                                                                            if (((AppCompatTextView) ViewFinder.findChildView(R.id.tv_feel_hard, rootView8)) != null) {
                                                                                                                if (((AppCompatTextView) ViewFinder.findChildView(R.id.tv_feel_just_right, rootView8)) != null) {
                                                                                                                    TextView textView33 = (TextView) ViewFinder.findChildView(R.id.tv_finish, rootView8);
                                                                                                                    if (textView33 != null) {
                                                                                                                        if (((TextView) ViewFinder.findChildView(R.id.tv_time, rootView8)) != null) {
                                                                                                                            TextView textView34 = (TextView) ViewFinder.findChildView(R.id.tv_time_value, rootView8);
                                                                                                                            if (textView34 != null) {
                                                                                                                                View detailBg = ViewFinder.findChildView(R.id.view_detail_bg, rootView8);
                                                                                                                                if (detailBg != null) {
                                                                                                                                    // The root fills both the first and the thirteenth
                                                                                                                                    // constructor argument; the other eighteen arguments
                                                                                                                                    // are the stored children in lookup order.
                                                                                                                                    WorkoutResultBinding binding = new WorkoutResultBinding(constraintLayout15, adjustLevelToast, feelDivider1, feelDivider2, linearLayout6, linearLayout7, linearLayout8, appCompatImageView7, appCompatImageView5, appCompatImageView6, imageView9, dJRoundConstraintLayout2, constraintLayout15, frameLayout7, recyclerView7, textView31, textView32, textView33, textView34, detailBg);
                                                                                                                                    return binding;
                                                                                                                                }
                                                                                                                                idTitle = R.id.view_detail_bg;
                                                                                                                            } else {
                                                                                                                                idTitle = R.id.tv_time_value;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            idTitle = R.id.tv_time;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        idTitle = R.id.tv_finish;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    idTitle = R.id.tv_feel_just_right;
                                                                                                                }
                                                                                                            } else {
                                                                                                                idTitle = R.id.tv_feel_hard;
                                                                                                            }
                                                                                                        } else {
                                                                                                            idTitle = R.id.tv_feel_easy;
                                                                                                        }
                                                                                                    } else {
                                                                                                        idTitle = R.id.tv_exercise_value;
                                                                                                    }
                                                                                                } else {
                                                                                                    idTitle = R.id.tv_exercise;
                                                                                                }
                                                                                            } else {
                                                                                                idTitle = R.id.tv_calories_value;
                                                                                            }
                                                                                        } else {
                                                                                            idTitle = R.id.tv_calories;
                                                                                        }
                                                                                    } else {
                                                                                        idTitle = R.id.scrollView;
                                                                                    }
                                                                                } else {
                                                                                    idTitle = R.id.recycler_view;
                                                                                }
                                                                            } else {
                                                                                idTitle = R.id.ly_top;
                                                                            }
                                                                        } else {
                                                                            idTitle = R.id.ly_feel_inquiry;
                                                                        }
                                                                    } else {
                                                                        idTitle = R.id.line_detail_top;
                                                                    }
                                                                } else {
                                                                    idTitle = R.id.iv_share;
                                                                }
                                                            } else {
                                                                idTitle = R.id.iv_feel_too_easy;
                                                            }
                                                        } else {
                                                            idTitle = R.id.iv_feel_just_right;
                                                        }
                                                    } else {
                                                        idTitle = R.id.ivFeelHard;
                                                    }
                                                } else {
                                                    idTitle = R.id.iv_bg;
                                                }
                                            } else {
                                                idTitle = R.id.feel_title;
                                            }
                                        } else {
                                            idTitle = R.id.feel_just_right;
                                        }
                                    } else {
                                        idTitle = R.id.feel_hard;
                                    }
                                } else {
                                    idTitle = R.id.feel_easy;
                                }
                            } else {
                                idTitle = R.id.divider2;
                            }
                        } else {
                            idTitle = R.id.divider1;
                        }
                    } else {
                        idTitle = R.id.barrier_feel_item;
                    }
                } else {
                    idTitle = R.id.adjustToast;
                }
                // idTitle names the first failed lookup; every failure in case 14 assigns it in an
                // else branch.
                String resourceName11 = rootView8.getResources().getResourceName(idTitle);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName11));
                return result;
            // Binds an activity layout with a next button, close image, three choice rows with
            // check images, a scroll view, spaces and text views. The base images of each row, the
            // scroll view and spaces 1 to 3 are only checked.
            case 15:
                ComponentActivity dialogHost13 = (ComponentActivity) obj;
                View rootView9 = ViewInflater.inflate("", "", dialogHost13, dialogHost13);
                DJRoundTextView dJRoundTextView2 = (DJRoundTextView) ViewFinder.findChildView(R.id.btn_next, rootView9);
                if (dJRoundTextView2 != null) {
                    ImageView imageView10 = (ImageView) ViewFinder.findChildView(R.id.iv_close, rootView9);
                    if (imageView10 != null) {
                        if (((ImageView) ViewFinder.findChildView(R.id.iv_good, rootView9)) != null) {
                            ImageView imageView11 = (ImageView) ViewFinder.findChildView(R.id.iv_good_check, rootView9);
                            if (imageView11 != null) {
                                if (((ImageView) ViewFinder.findChildView(R.id.iv_more, rootView9)) != null) {
                                    ImageView imageView12 = (ImageView) ViewFinder.findChildView(R.id.iv_more_check, rootView9);
                                    if (imageView12 != null) {
                                        if (((ImageView) ViewFinder.findChildView(R.id.iv_relax, rootView9)) != null) {
                                            ImageView imageView13 = (ImageView) ViewFinder.findChildView(R.id.iv_relax_check, rootView9);
                                            if (imageView13 != null) {
                                                DJRoundConstraintLayout dJRoundConstraintLayout3 = (DJRoundConstraintLayout) ViewFinder.findChildView(R.id.ly_good, rootView9);
                                                if (dJRoundConstraintLayout3 != null) {
                                                    DJRoundConstraintLayout dJRoundConstraintLayout4 = (DJRoundConstraintLayout) ViewFinder.findChildView(R.id.ly_more, rootView9);
                                                    if (dJRoundConstraintLayout4 != null) {
                                                        DJRoundConstraintLayout dJRoundConstraintLayout5 = (DJRoundConstraintLayout) ViewFinder.findChildView(R.id.ly_relax, rootView9);
                                                        if (dJRoundConstraintLayout5 != null) {
                                                            if (((NestedScrollView) ViewFinder.findChildView(R.id.scroll_view, rootView9)) != null) {
                                                                if (((Space) ViewFinder.findChildView(R.id.space_1, rootView9)) != null) {
                                                                    if (((Space) ViewFinder.findChildView(R.id.space_2, rootView9)) != null) {
                                                                        if (((Space) ViewFinder.findChildView(R.id.space_3, rootView9)) != null) {
                                                                            // space_4 is the only space kept, as a constructor
                                                                            // argument of FeelingBinding; the other three only
                                                                            // gate success.
                                                                            Space space2 = (Space) ViewFinder.findChildView(R.id.space_4, rootView9);
                                                                            if (space2 != null) {
                                                                                AppCompatTextView appCompatTextView14 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_good, rootView9);
                                                                                if (appCompatTextView14 != null) {
                                                                                    AppCompatTextView appCompatTextView15 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_more, rootView9);
                                                                                    if (appCompatTextView15 != null) {
                                                                                        AppCompatTextView appCompatTextView16 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_relax, rootView9);
                                                                                        if (appCompatTextView16 != null) {
                                                                                            AppCompatTextView appCompatTextView17 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_sub_title, rootView9);
                                                                                            if (appCompatTextView17 != null) {
                                                                                                AppCompatTextView appCompatTextView18 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_title, rootView9);
                                                                                                if (appCompatTextView18 != null) {
                                                                                                    // The root cast runs only after all lookups
                                                                                                    // succeeded.
                                                                                                    ConstraintLayout constraintLayout17 = (ConstraintLayout) rootView9;
                                                                                                    return new FeelingBinding(constraintLayout17, dJRoundTextView2, imageView10, imageView11, imageView12, imageView13, dJRoundConstraintLayout3, dJRoundConstraintLayout4, dJRoundConstraintLayout5, space2, appCompatTextView14, appCompatTextView15, appCompatTextView16, appCompatTextView17, appCompatTextView18);
                                                                                                }
                                                                                                idTitle = R.id.tv_title;
                                                                                            } else {
                                                                                                idTitle = R.id.tv_sub_title;
                                                                                            }
                                                                                        } else {
                                                                                            idTitle = R.id.tv_relax;
                                                                                        }
                                                                                    } else {
                                                                                        idTitle = R.id.tv_more;
                                                                                    }
                                                                                } else {
                                                                                    idTitle = R.id.tv_good;
                                                                                }
                                                                            } else {
                                                                                idTitle = R.id.space_4;
                                                                            }
                                                                        } else {
                                                                            idTitle = R.id.space_3;
                                                                        }
                                                                    } else {
                                                                        idTitle = R.id.space_2;
                                                                    }
                                                                } else {
                                                                    idTitle = R.id.space_1;
                                                                }
                                                            } else {
                                                                idTitle = R.id.scroll_view;
                                                            }
                                                        } else {
                                                            idTitle = R.id.ly_relax;
                                                        }
                                                    } else {
                                                        idTitle = R.id.ly_more;
                                                    }
                                                } else {
                                                    idTitle = R.id.ly_good;
                                                }
                                            } else {
                                                idTitle = R.id.iv_relax_check;
                                            }
                                        } else {
                                            idTitle = R.id.iv_relax;
                                        }
                                    } else {
                                        idTitle = R.id.iv_more_check;
                                    }
                                } else {
                                    idTitle = R.id.iv_more;
                                }
                            } else {
                                idTitle = R.id.iv_good_check;
                            }
                        } else {
                            idTitle = R.id.iv_good;
                        }
                    } else {
                        idTitle = R.id.iv_close;
                    }
                } else {
                    idTitle = R.id.btn_next;
                }
                // idTitle holds the id of the first absent view; with btn_next and iv_close
                // present but iv_good absent it is R.id.iv_good.
                String resourceName12 = rootView9.getResources().getResourceName(idTitle);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName12));
                return result;
            // Binds an activity layout with a back image, scrollable content and action texts.
            // center_line and ly_item_content are only checked; the root cast runs after
            // ly_item_content and before scroll_view.
            case 16:
                ComponentActivity dialogHost14 = (ComponentActivity) obj;
                View rootView10 = ViewInflater.inflate("", "", dialogHost14, dialogHost14);
                if (((Guideline) ViewFinder.findChildView(R.id.center_line, rootView10)) != null) {
                    ImageView imageView14 = (ImageView) ViewFinder.findChildView(R.id.iv_back, rootView10);
                    if (imageView14 != null) {
                        if (((ConstraintLayout) ViewFinder.findChildView(R.id.ly_item_content, rootView10)) != null) {
                            ConstraintLayout constraintLayout18 = (ConstraintLayout) rootView10;
                            ScrollView scrollView2 = (ScrollView) ViewFinder.findChildView(R.id.scroll_view, rootView10);
                            if (scrollView2 != null) {
                                AppCompatTextView appCompatTextView19 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_dont_know_how_to_do, rootView10);
                                if (appCompatTextView19 != null) {
                                    TextView textView35 = (TextView) ViewFinder.findChildView(R.id.tv_feedback, rootView10);
                                    if (textView35 != null) {
                                        AppCompatTextView appCompatTextView20 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_pause, rootView10);
                                        if (appCompatTextView20 != null) {
                                            TextView textView36 = (TextView) ViewFinder.findChildView(R.id.tv_quit, rootView10);
                                            if (textView36 != null) {
                                                AppCompatTextView appCompatTextView21 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_take_a_look, rootView10);
                                                if (appCompatTextView21 != null) {
                                                    TextView textView37 = (TextView) ViewFinder.findChildView(R.id.tv_tip, rootView10);
                                                    if (textView37 != null) {
                                                        AppCompatTextView appCompatTextView22 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_too_easy, rootView10);
                                                        if (appCompatTextView22 != null) {
                                                            AppCompatTextView appCompatTextView23 = (AppCompatTextView) ViewFinder.findChildView(R.id.tv_too_hard, rootView10);
                                                            if (appCompatTextView23 != null) {
                                                                // PauseBinding takes the back image first and the
                                                                // root second, unlike most bindings here, which take
                                                                // the root first.
                                                                return new PauseBinding(imageView14, constraintLayout18, scrollView2, appCompatTextView19, textView35, appCompatTextView20, textView36, appCompatTextView21, textView37, appCompatTextView22, appCompatTextView23);
                                                            }
                                                            idTitle = R.id.tv_too_hard;
                                                        } else {
                                                            idTitle = R.id.tv_too_easy;
                                                        }
                                                    } else {
                                                        idTitle = R.id.tv_tip;
                                                    }
                                                } else {
                                                    idTitle = R.id.tv_take_a_look;
                                                }
                                            } else {
                                                idTitle = R.id.tv_quit;
                                            }
                                        } else {
                                            idTitle = R.id.tv_pause;
                                        }
                                    } else {
                                        idTitle = R.id.tv_feedback;
                                    }
                                } else {
                                    idTitle = R.id.tv_dont_know_how_to_do;
                                }
                            } else {
                                idTitle = R.id.scroll_view;
                            }
                        } else {
                            idTitle = R.id.ly_item_content;
                        }
                    } else {
                        idTitle = R.id.iv_back;
                    }
                } else {
                    idTitle = R.id.center_line;
                }
                // idTitle is set on every failure path of case 16 before reaching here.
                String resourceName13 = rootView10.getResources().getResourceName(idTitle);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName13));
                return result;
            // Binds an activity layout with a Layer helper, an image and texts. The root cast sits
            // after ivArm; tvDoItLater is only checked, while the Layer that groups it is stored.
            case 17:
                ComponentActivity dialogHost15 = (ComponentActivity) obj;
                View rootView11 = ViewInflater.inflate("", "", dialogHost15, dialogHost15);
                Layer layer = (Layer) ViewFinder.findChildView(R.id.doItLaterLayer, rootView11);
                if (layer != null) {
                    ImageView imageView15 = (ImageView) ViewFinder.findChildView(R.id.ivArm, rootView11);
                    if (imageView15 != null) {
                        ConstraintLayout constraintLayout19 = (ConstraintLayout) rootView11;
                        if (((TextView) ViewFinder.findChildView(R.id.tvDoItLater, rootView11)) != null) {
                            AppCompatTextView appCompatTextView24 = (AppCompatTextView) ViewFinder.findChildView(R.id.tvEncourage, rootView11);
                            if (appCompatTextView24 != null) {
                                TextView textView38 = (TextView) ViewFinder.findChildView(R.id.tvExerciseLeft, rootView11);
                                if (textView38 != null) {
                                    AppCompatTextView appCompatTextView25 = (AppCompatTextView) ViewFinder.findChildView(R.id.tvKeepExercising, rootView11);
                                    if (appCompatTextView25 != null) {
                                        AppCompatTextView appCompatTextView26 = (AppCompatTextView) ViewFinder.findChildView(R.id.tvReStartExercise, rootView11);
                                        if (appCompatTextView26 != null) {
                                            return new QuitEncourageBinding(constraintLayout19, layer, imageView15, appCompatTextView24, textView38, appCompatTextView25, appCompatTextView26);
                                        }
                                        idTitle = R.id.tvReStartExercise;
                                    } else {
                                        idTitle = R.id.tvKeepExercising;
                                    }
                                } else {
                                    idTitle = R.id.tvExerciseLeft;
                                }
                            } else {
                                idTitle = R.id.tvEncourage;
                            }
                        } else {
                            idTitle = R.id.tvDoItLater;
                        }
                    } else {
                        idTitle = R.id.ivArm;
                    }
                } else {
                    idTitle = R.id.doItLaterLayer;
                }
                // idTitle names the first missing id; with doItLaterLayer and ivArm present but
                // tvDoItLater absent, it is R.id.tvDoItLater.
                String resourceName14 = rootView11.getResources().getResourceName(idTitle);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName14));
                return result;
            // The branch chosen by the marker constructor: the argument is cast to Throwable, so a
            // non-Throwable throws ClassCastException, but ErrorLogger.log is called with no
            // arguments and the Throwable is not passed to it.
            case 18:
                Throwable throwable = (Throwable) obj;
                ErrorLogger.log();
                // Returning Unit.INSTANCE gives this kind the shape of a Kotlin function from
                // Throwable to Unit instead of returning a binding or null.
                return Unit.INSTANCE;
            // Binds an activity layout with a list, a description text and a title; the title is
            // only checked. The failure id lives in idTvTitle, which every failure path of this
            // case overwrites.
            case 19:
                ComponentActivity dialogHost16 = (ComponentActivity) obj;
                View rootView12 = ViewInflater.inflate("", "", dialogHost16, dialogHost16);
                RecyclerView recyclerView8 = (RecyclerView) ViewFinder.findChildView(R.id.recyclerView, rootView12);
                if (recyclerView8 != null) {
                    TextView textView39 = (TextView) ViewFinder.findChildView(R.id.tvDes, rootView12);
                    if (textView39 != null) {
                        if (((TextView) ViewFinder.findChildView(R.id.tvTitle, rootView12)) != null) {
                            ConstraintLayout constraintLayout20 = (ConstraintLayout) rootView12;
                            return new DescriptionListBinding(constraintLayout20, recyclerView8, textView39);
                        }
                        idTvTitle = R.id.tvTitle;
                    } else {
                        idTvTitle = R.id.tvDes;
                    }
                } else {
                    idTvTitle = R.id.recyclerView;
                }
                String resourceName15 = rootView12.getResources().getResourceName(idTvTitle);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName15));
                return result;
            // Binds an activity layout of tabs and a pager. Example: tabLayout found but viewPager
            // absent sets idTabLayout to R.id.viewPager.
            case 20:
                ComponentActivity dialogHost17 = (ComponentActivity) obj;
                View rootView13 = ViewInflater.inflate("", "", dialogHost17, dialogHost17);
                TabLayout tabLayout2 = (TabLayout) ViewFinder.findChildView(R.id.tabLayout, rootView13);
                if (tabLayout2 != null) {
                    WorkoutsViewPager workoutsViewPager = (WorkoutsViewPager) ViewFinder.findChildView(R.id.viewPager, rootView13);
                    if (workoutsViewPager != null) {
                        ConstraintLayout constraintLayout21 = (ConstraintLayout) rootView13;
                        return new WorkoutsBinding(constraintLayout21, tabLayout2, workoutsViewPager);
                    }
                    idTabLayout = R.id.viewPager;
                } else {
                    idTabLayout = R.id.tabLayout;
                }
                String resourceName16 = rootView13.getResources().getResourceName(idTabLayout);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName16));
                return result;
            // Binds a fragment layout with an included empty-state view and a list. The included
            // view is bound through EmptyViewBinding.bind as soon as it is found, before the list
            // is checked, so that nested bind runs even when the list lookup fails.
            case 21:
                Fragment screenFragment4 = (Fragment) obj;
                View fragmentView3 = ViewInflater2.inflate(screenFragment4, "", "");
                View favoriteEmptyView = ViewFinder.findChildView(R.id.favoriteEmptyView, fragmentView3);
                if (favoriteEmptyView != null) {
                    EmptyViewBinding emptyViewBinding = EmptyViewBinding.bind(favoriteEmptyView);
                    RecyclerView recyclerView9 = (RecyclerView) ViewFinder.findChildView(R.id.recyclerView, fragmentView3);
                    if (recyclerView9 != null) {
                        // The root cast enforces the ConstraintLayout type; FavoriteBinding
                        // receives only the nested binding and the list.
                        ConstraintLayout constraintLayout22 = (ConstraintLayout) fragmentView3;
                        return new FavoriteBinding(emptyViewBinding, recyclerView9);
                    }
                    idRecyclerView = R.id.recyclerView;
                } else {
                    idRecyclerView = R.id.favoriteEmptyView;
                }
                String resourceName17 = fragmentView3.getResources().getResourceName(idRecyclerView);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName17));
                return result;
            // Binds a ViewProvider layout with a send text, a feedback field and a bottom view;
            // the root must be a LinearLayout and is the first binding argument. getClass throws
            // NullPointerException for a null activity before inflation.
            case 22:
                ComponentActivity dialogHost18 = (ComponentActivity) obj;
                dialogHost18.getClass();
                View contentView4 = ViewProvider.inflate(dialogHost18);
                TextView textView40 = (TextView) ViewFinder.findChildView(R.id.btnSend, contentView4);
                if (textView40 != null) {
                    EditText editText2 = (EditText) ViewFinder.findChildView(R.id.etFeedback, contentView4);
                    if (editText2 != null) {
                        View bottomView = ViewFinder.findChildView(R.id.viewBottom, contentView4);
                        if (bottomView != null) {
                            LinearLayout linearLayout9 = (LinearLayout) contentView4;
                            return new FeedbackBinding(linearLayout9, textView40, editText2, bottomView);
                        }
                        idClose = R.id.viewBottom;
                    } else {
                        idClose = R.id.etFeedback;
                    }
                } else {
                    idClose = R.id.btnSend;
                }
                // Each failure path set idClose to its own id, so the literal-prefixed report
                // names the first missing view.
                Errors.fail("Missing required view with ID: ".concat(contentView4.getResources().getResourceName(idClose)));
                return result;
            // Kinds 23 to 28 use the private helpers, each of which casts obj itself and returns a
            // binding or null in the same way as the inline cases.
            case 23:
                return bindDiffPreview(obj);
            case 24:
                return bindFreePlanDialog(obj);
            case 25:
                return inflateFreePlanPreview(obj);
            case 26:
                return bindContainer(obj);
            case 27:
                return bindGenderToggle(obj);
            case 28:
                return bindGenderLayout(obj);
            // Reached for every kind not matched above, including negatives and values over 28,
            // and binds a fragment layout of four background views, eight images and four text
            // views into GoalBinding. The root is not stored; the subtitle, title and space_btn
            // are only checked.
            default:
                Fragment screenFragment5 = (Fragment) obj;
                View fragmentView4 = ViewInflater2.inflate(screenFragment5, "", "");
                // currentId follows the same set-before-lookup rule as i in the helper methods, so
                // it names the view whose check failed when control falls out of the nesting.
                int currentId = R.id.bg_build_muscle;
                View buildMuscleBg = ViewFinder.findChildView(R.id.bg_build_muscle, fragmentView4);
                if (buildMuscleBg != null) {
                    currentId = R.id.bg_get_toned;
                    View getTonedBg = ViewFinder.findChildView(R.id.bg_get_toned, fragmentView4);
                    if (getTonedBg != null) {
                        currentId = R.id.bg_keep_fit;
                        View keepFitBg = ViewFinder.findChildView(R.id.bg_keep_fit, fragmentView4);
                        if (keepFitBg != null) {
                            currentId = R.id.bg_lose_weight;
                            View loseWeightBg = ViewFinder.findChildView(R.id.bg_lose_weight, fragmentView4);
                            if (loseWeightBg != null) {
                                currentId = R.id.iv_build_muscle;
                                ImageView imageView16 = (ImageView) ViewFinder.findChildView(R.id.iv_build_muscle, fragmentView4);
                                if (imageView16 != null) {
                                    currentId = R.id.iv_check_build_muscle;
                                    ImageView imageView17 = (ImageView) ViewFinder.findChildView(R.id.iv_check_build_muscle, fragmentView4);
                                    if (imageView17 != null) {
                                        currentId = R.id.iv_check_get_toned;
                                        ImageView imageView18 = (ImageView) ViewFinder.findChildView(R.id.iv_check_get_toned, fragmentView4);
                                        if (imageView18 != null) {
                                            currentId = R.id.iv_check_keep_fit;
                                            ImageView imageView19 = (ImageView) ViewFinder.findChildView(R.id.iv_check_keep_fit, fragmentView4);
                                            if (imageView19 != null) {
                                                currentId = R.id.iv_check_lose_weight;
                                                ImageView imageView20 = (ImageView) ViewFinder.findChildView(R.id.iv_check_lose_weight, fragmentView4);
                                                if (imageView20 != null) {
                                                    currentId = R.id.iv_get_toned;
                                                    ImageView imageView21 = (ImageView) ViewFinder.findChildView(R.id.iv_get_toned, fragmentView4);
                                                    if (imageView21 != null) {
                                                        currentId = R.id.iv_keep_fit;
                                                        ImageView imageView22 = (ImageView) ViewFinder.findChildView(R.id.iv_keep_fit, fragmentView4);
                                                        if (imageView22 != null) {
                                                            currentId = R.id.iv_lose_weight;
                                                            ImageView imageView23 = (ImageView) ViewFinder.findChildView(R.id.iv_lose_weight, fragmentView4);
                                                            if (imageView23 != null) {
                                                                currentId = R.id.space_btn;
                                                                if (((Space) ViewFinder.findChildView(R.id.space_btn, fragmentView4)) != null) {
                                                                    currentId = R.id.tv_build_muscle;
                                                                    TextView textView41 = (TextView) ViewFinder.findChildView(R.id.tv_build_muscle, fragmentView4);
                                                                    if (textView41 != null) {
                                                                        currentId = R.id.tv_get_toned;
                                                                        TextView textView42 = (TextView) ViewFinder.findChildView(R.id.tv_get_toned, fragmentView4);
                                                                        if (textView42 != null) {
                                                                            currentId = R.id.tv_keep_fit;
                                                                            TextView textView43 = (TextView) ViewFinder.findChildView(R.id.tv_keep_fit, fragmentView4);
                                                                            if (textView43 != null) {
                                                                                currentId = R.id.tv_lose_weight;
                                                                                TextView textView44 = (TextView) ViewFinder.findChildView(R.id.tv_lose_weight, fragmentView4);
                                                                                if (textView44 != null) {
                                                                                    // tvSubTitle is the last id recorded in currentId;
                                                                                    // the tv_title check below sets nothing, so its
                                                                                    // failure is handled by the inner report.
                                                                                    currentId = R.id.tvSubTitle;
                                                                                    if (((TextView) ViewFinder.findChildView(R.id.tvSubTitle, fragmentView4)) != null) {
                                                                                        if (((TextView) ViewFinder.findChildView(R.id.tv_title, fragmentView4)) != null) {
                                                                                            ConstraintLayout constraintLayout23 = (ConstraintLayout) fragmentView4;
                                                                                            return new GoalBinding(buildMuscleBg, getTonedBg, keepFitBg, loseWeightBg, imageView16, imageView17, imageView18, imageView19, imageView20, imageView21, imageView22, imageView23, textView41, textView42, textView43, textView44);
                                                                                        }
                                                                                        // This inner report uses idTitle, which still holds
                                                                                        // R.id.tv_title from the top of invoke, so a missing
                                                                                        // title is named correctly without an extra
                                                                                        // assignment.
                                                                                        String resourceName18 = fragmentView4.getResources().getResourceName(idTitle);
                                                                                        Errors.fail(StringResolver.resolve("", "").concat(resourceName18));
                                                                                        return result;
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
                // Every other failure lands here; copying currentId into idTitle makes the report
                // name the view whose lookup failed. Example: with the four backgrounds present
                // but iv_build_muscle absent, currentId is R.id.iv_build_muscle.
                idTitle = currentId;
                String resourceName19 = fragmentView4.getResources().getResourceName(idTitle);
                Errors.fail(StringResolver.resolve("", "").concat(resourceName19));
                return result;
        }
    }
}
