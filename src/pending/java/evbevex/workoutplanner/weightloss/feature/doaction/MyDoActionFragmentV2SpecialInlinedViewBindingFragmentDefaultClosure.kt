/*
 * Builds a DoActionBinding from a fragment's existing view rather than inflating a layout. The
 * single invoke looks up 45 ids under the root view in ascending numeric order. Each lookup is
 * nested inside the success of the one before, so a lookup runs only when all earlier ones found a
 * view. Twenty-four of the found views are passed to the DoActionBinding constructor, and the rest
 * must be present but are not kept. If any lookup comes back null, control falls out of the
 * nesting to the end, where missingId names the first absent view in a NullPointerException.
 */
package evbevex.workoutplanner.weightloss.feature.doaction

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.process.view.ProgressLayout
import androidx.viewbinding.ViewBinding

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cytevex.widget.ActionPlayView

import evbevex.workoutplanner.weightloss.widget.BtnProgressLayout
import evbevex.workoutplanner.weightloss.widget.DumbbellSelectView
import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView

import kotlin.jvm.internal.Lambda

import databinding.DoActionBinding
import strings.StringCodec
import viewutils.ViewFinder

/**
 * A one-argument function object from Fragment to ViewBinding, and the 1 passed to Lambda is that
 * arity. It declares no fields, so one instance can serve any number of fragments, and every call
 * works only on the fragment it is given.
 */
class MyDoActionFragmentV2SpecialInlinedViewBindingFragmentDefaultClosure : Lambda<ViewBinding>(1), (Fragment) -> ViewBinding {
    /**
     * Returns only from the innermost branch, once all 45 lookups have succeeded. Every other path
     * ends in the throw at the bottom, so callers never receive null or a partly filled binding.
     * Exceptions from requireView, the root cast and getResourceName can also escape from here,
     * and the caller must be ready for all of them.
     */
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // between the fragment's view being created and destroyed. Every lookup below searches
        // under this one root, passed as the second argument each time.
        val rootView = fragment.requireView()
        // Each id is recorded before its lookup so that the first missing view can be named.
        var missingId = 2131361861
        // The found view is not stored; this branch only requires a view with this id to exist
        // under the root. Twenty-one of the 45 lookups work this way, and a null from any of them
        // still aborts the whole binding just as a missing kept view would.
        if (ViewFinder.findChildViewById<ImageButton>(2131361861, rootView) != null) {
            missingId = 2131361862
            // Two FloatingActionButton lookups appear, for 2131361862 here and 2131361869 further
            // in. Neither result is kept, but both must be found before the code reaches any view
            // that the binding does keep.
            if (ViewFinder.findChildViewById<FloatingActionButton>(2131361862, rootView) != null) {
                missingId = 2131361863
                // Every id in the chain is larger than the one before, and all earlier ids were
                // found before a lookup runs, so the id reported on failure is always the smallest
                // missing id in the chain.
                if (ViewFinder.findChildViewById<LinearLayout>(2131361863, rootView) != null) {
                    missingId = 2131361864
                    if (ViewFinder.findChildViewById<LinearLayout>(2131361864, rootView) != null) {
                        missingId = 2131361869
                        // If this lookup returns null, missingId is already 2131361869 and nothing
                        // in the remaining nesting runs. For example, with the first four views
                        // present and this one absent, the message ends with the resource name of
                        // 2131361869.
                        if (ViewFinder.findChildViewById<FloatingActionButton>(2131361869, rootView) != null) {
                            missingId = 2131361871
                            if (ViewFinder.findChildViewById<ActionPlayView>(2131361871, rootView) != null) {
                                missingId = 2131361876
                                // Seventh lookup. Only after it succeeds is the root itself
                                // checked, so a root of another class still produces the
                                // NullPointerException below, not a cast error, when one of these
                                // first seven views is absent.
                                if (ViewFinder.findChildViewById<ImageView>(2131361876, rootView) != null) {
                                    // The cast requires the root to be a ConstraintLayout and
                                    // throws ClassCastException otherwise, a failure that bypasses
                                    // missingId and the message built at the end.
                                    val constraintLayout = rootView as ConstraintLayout
                                    missingId = 2131361890
                                    // ProgressLayout here and the ProgressBar lookups at
                                    // 2131361906 and 2131363395 are presence checks only; none of
                                    // these three views reaches the binding.
                                    if (ViewFinder.findChildViewById<ProgressLayout>(2131361890, rootView) != null) {
                                        missingId = 2131361891
                                        // Two more LinearLayout presence checks follow, 2131361891
                                        // and 2131361893, making four LinearLayouts in all that
                                        // must exist but are not kept.
                                        if (ViewFinder.findChildViewById<LinearLayout>(2131361891, rootView) != null) {
                                            missingId = 2131361893
                                            // Passing this check means the root is a
                                            // ConstraintLayout and ten ids have been found, none
                                            // of them kept yet. The next lookup is the first whose
                                            // view reaches the binding.
                                            if (ViewFinder.findChildViewById<LinearLayout>(2131361893, rootView) != null) {
                                                missingId = 2131361894
                                                // First lookup whose result is kept: once non-null
                                                // it is smart-cast to TextView and becomes the first
                                                // constructor argument of DoActionBinding. From here
                                                // on, kept results are passed in exactly the order
                                                // they are looked up.
                                                val firstTextView = ViewFinder.findChildViewById<TextView>(2131361894, rootView)
                                                if (firstTextView != null) {
                                                    missingId = 2131361906
                                                    if (ViewFinder.findChildViewById<ProgressBar>(2131361906, rootView) != null) {
                                                        missingId = 2131361908
                                                        // The two AppCompatTextView results for 2131361908
                                                        // and 2131361909 become the second and third
                                                        // arguments. Swapping these lookups without swapping
                                                        // the arguments would bind each field to the other
                                                        // view.
                                                        val firstAppCompatTextView =
                                                            ViewFinder.findChildViewById<AppCompatTextView>(2131361908, rootView)
                                                        // Only inside this branch is firstAppCompatTextView
                                                        // known to be non-null. The constructor call is
                                                        // nested deep enough to see every such smart cast at
                                                        // once.
                                                        if (firstAppCompatTextView != null) {
                                                            missingId = 2131361909
                                                            val secondAppCompatTextView =
                                                                ViewFinder.findChildViewById<AppCompatTextView>(2131361909, rootView)
                                                            if (secondAppCompatTextView != null) {
                                                                missingId = 2131361910
                                                                // TextView 2131361910 only has to exist; unlike
                                                                // 2131361894 above, it is not stored.
                                                                if (ViewFinder.findChildViewById<TextView>(2131361910, rootView) != null) {
                                                                    missingId = 2131362084
                                                                    // Requested only as View, so the binding receives it
                                                                    // without a more specific type. It is the fourth
                                                                    // argument, and the ids jump here from the
                                                                    // 2131361xxx range to 2131362084.
                                                                    val firstView = ViewFinder.findChildViewById<View>(2131362084, rootView)
                                                                    if (firstView != null) {
                                                                        missingId = 2131362202
                                                                        // Three Guideline presence checks in a row,
                                                                        // 2131362202 through 2131362204. A missing one stops
                                                                        // the chain before 2131362205 is looked up, and the
                                                                        // message then names that Guideline's id.
                                                                        if (ViewFinder.findChildViewById<Guideline>(2131362202, rootView) != null) {
                                                                            missingId = 2131362203
                                                                            if (ViewFinder.findChildViewById<Guideline>(2131362203, rootView) != null) {
                                                                                missingId = 2131362204
                                                                                if (ViewFinder.findChildViewById<Guideline>(2131362204, rootView) != null) {
                                                                                    missingId = 2131362205
                                                                                    // Fifth argument, again requested only as View. With
                                                                                    // it, the first five kept results are one TextView,
                                                                                    // two AppCompatTextViews and two Views.
                                                                                    val secondView = ViewFinder.findChildViewById<View>(2131362205, rootView)
                                                                                    if (secondView != null) {
                                                                                        missingId = 2131362341
                                                                                        // DumbbellSelectView and ExerciseToolbarView come
                                                                                        // from the project's widget package. They fill the
                                                                                        // sixth and seventh arguments, so the binding
                                                                                        // exposes them with their own types.
                                                                                        val dumbbellSelectView =
                                                                                            ViewFinder.findChildViewById<DumbbellSelectView>(2131362341, rootView)
                                                                                        // The non-null checks on kept values and on
                                                                                        // presence-only lookups look alike. What differs is
                                                                                        // whether a local is declared and later passed to
                                                                                        // DoActionBinding.
                                                                                        if (dumbbellSelectView != null) {
                                                                                            missingId = 2131362367
                                                                                            val exerciseToolbarView =
                                                                                                ViewFinder.findChildViewById<ExerciseToolbarView>(2131362367, rootView)
                                                                                            // ExerciseToolbarView result, the seventh argument;
                                                                                            // a null here leaves 2131362367 as the reported id.
                                                                                            if (exerciseToolbarView != null) {
                                                                                                missingId = 2131362631
                                                                                                // Of the four ImageView lookups from here on,
                                                                                                // 2131362631 and 2131362639 are kept as the eighth
                                                                                                // and ninth arguments, while 2131362708 and
                                                                                                // 2131362709 below are presence checks only.
                                                                                                val firstImageView =
                                                                                                    ViewFinder.findChildViewById<ImageView>(2131362631, rootView)
                                                                                                if (firstImageView != null) {
                                                                                                    missingId = 2131362639
                                                                                                    val secondImageView =
                                                                                                        ViewFinder.findChildViewById<ImageView>(2131362639, rootView)
                                                                                                    if (secondImageView != null) {
                                                                                                        missingId = 2131362708
                                                                                                        if (ViewFinder.findChildViewById<ImageView>(2131362708, rootView) != null) {
                                                                                                            missingId = 2131362709
                                                                                                            if (ViewFinder.findChildViewById<ImageView>(2131362709, rootView) != null) {
                                                                                                                missingId = 2131363012
                                                                                                                // BtnProgressLayout, another class from the
                                                                                                                // project's widget package, becomes the tenth
                                                                                                                // argument.
                                                                                                                val btnProgressLayout =
                                                                                                                    ViewFinder.findChildViewById<BtnProgressLayout>(2131363012, rootView)
                                                                                                                if (btnProgressLayout != null) {
                                                                                                                    missingId = 2131363255
                                                                                                                    // Three Space lookups come in a row: 2131363255 and
                                                                                                                    // 2131363259 only need to exist, and 2131363261 is
                                                                                                                    // kept as the eleventh argument. A fourth Space,
                                                                                                                    // 2131363845, is checked near the end.
                                                                                                                    if (ViewFinder.findChildViewById<Space>(2131363255, rootView) != null) {
                                                                                                                        missingId = 2131363259
                                                                                                                        if (ViewFinder.findChildViewById<Space>(2131363259, rootView) != null) {
                                                                                                                            missingId = 2131363261
                                                                                                                            val space = ViewFinder.findChildViewById<Space>(2131363261, rootView)
                                                                                                                            if (space != null) {
                                                                                                                                missingId = 2131363395
                                                                                                                                if (ViewFinder.findChildViewById<ProgressBar>(2131363395, rootView) != null) {
                                                                                                                                    missingId = 2131363554
                                                                                                                                    // Five TextView lookups, 2131363554, 2131363555,
                                                                                                                                    // 2131363558, 2131363559 and 2131363595, fill
                                                                                                                                    // arguments twelve to sixteen in that order. For
                                                                                                                                    // instance, if 2131363558 is absent, missingId holds
                                                                                                                                    // 2131363558 when the nesting unwinds, the two later
                                                                                                                                    // TextView lookups never run, and the message ends
                                                                                                                                    // with that id's resource name.
                                                                                                                                    val secondTextView =
                                                                                                                                        ViewFinder.findChildViewById<TextView>(2131363554, rootView)
                                                                                                                                    if (secondTextView != null) {
                                                                                                                                        missingId = 2131363555
                                                                                                                                        val thirdTextView =
                                                                                                                                            ViewFinder.findChildViewById<TextView>(2131363555, rootView)
                                                                                                                                        if (thirdTextView != null) {
                                                                                                                                            missingId = 2131363558
                                                                                                                                            val fourthTextView =
                                                                                                                                                ViewFinder.findChildViewById<TextView>(2131363558, rootView)
                                                                                                                                            if (fourthTextView != null) {
                                                                                                                                                missingId = 2131363559
                                                                                                                                                val fifthTextView =
                                                                                                                                                    ViewFinder.findChildViewById<TextView>(2131363559, rootView)
                                                                                                                                                if (fifthTextView != null) {
                                                                                                                                                    missingId = 2131363595
                                                                                                                                                    val sixthTextView =
                                                                                                                                                        ViewFinder.findChildViewById<TextView>(2131363595, rootView)
                                                                                                                                                    if (sixthTextView != null) {
                                                                                                                                                        missingId = 2131363685
                                                                                                                                                        // Seventeenth argument and the last
                                                                                                                                                        // AppCompatTextView, so three of the kept views have
                                                                                                                                                        // that type.
                                                                                                                                                        val thirdAppCompatTextView =
                                                                                                                                                            ViewFinder.findChildViewById<AppCompatTextView>(2131363685, rootView)
                                                                                                                                                        if (thirdAppCompatTextView != null) {
                                                                                                                                                            missingId = 2131363778
                                                                                                                                                            // Plain View results for 2131363778, 2131363799 and
                                                                                                                                                            // 2131363802 fill arguments eighteen to twenty.
                                                                                                                                                            val thirdView =
                                                                                                                                                                ViewFinder.findChildViewById<View>(2131363778, rootView)
                                                                                                                                                            if (thirdView != null) {
                                                                                                                                                                missingId = 2131363799
                                                                                                                                                                val fourthView =
                                                                                                                                                                    ViewFinder.findChildViewById<View>(2131363799, rootView)
                                                                                                                                                                // Twentieth argument; at this point 40 of the 45
                                                                                                                                                                // lookups have succeeded.
                                                                                                                                                                if (fourthView != null) {
                                                                                                                                                                    missingId = 2131363802
                                                                                                                                                                    val fifthView =
                                                                                                                                                                        ViewFinder.findChildViewById<View>(2131363802, rootView)
                                                                                                                                                                    if (fifthView != null) {
                                                                                                                                                                        missingId = 2131363820
                                                                                                                                                                        // The only FrameLayout in the chain. It is the
                                                                                                                                                                        // twenty-first argument and sits between the fifth
                                                                                                                                                                        // and sixth plain View arguments.
                                                                                                                                                                        val frameLayout =
                                                                                                                                                                            ViewFinder.findChildViewById<FrameLayout>(2131363820, rootView)
                                                                                                                                                                        if (frameLayout != null) {
                                                                                                                                                                            missingId = 2131363821
                                                                                                                                                                            // 2131363821 and 2131363826 are both requested as
                                                                                                                                                                            // View and fill arguments twenty-two and
                                                                                                                                                                            // twenty-three.
                                                                                                                                                                            val sixthView =
                                                                                                                                                                                ViewFinder.findChildViewById<View>(2131363821, rootView)
                                                                                                                                                                            if (sixthView != null) {
                                                                                                                                                                                missingId = 2131363826
                                                                                                                                                                                val seventhView =
                                                                                                                                                                                    ViewFinder.findChildViewById<View>(2131363826, rootView)
                                                                                                                                                                                // Twenty-third argument; only the Space check and
                                                                                                                                                                                // the final View lookup remain.
                                                                                                                                                                                if (seventhView != null) {
                                                                                                                                                                                    missingId = 2131363845
                                                                                                                                                                                    // Last presence-only check; a missing Space
                                                                                                                                                                                    // 2131363845 means the final lookup below never
                                                                                                                                                                                    // runs.
                                                                                                                                                                                    if (ViewFinder.findChildViewById<Space>(2131363845, rootView) != null) {
                                                                                                                                                                                        missingId = 2131363850
                                                                                                                                                                                        // Final lookup and twenty-fourth argument. When it
                                                                                                                                                                                        // is non-null, all 45 ids have been found and
                                                                                                                                                                                        // missingId is no longer needed, since this branch
                                                                                                                                                                                        // returns.
                                                                                                                                                                                        val eighthView =
                                                                                                                                                                                            ViewFinder.findChildViewById<View>(2131363850, rootView)
                                                                                                                                                                                        if (eighthView != null) {
                                                                                                                                                                                            // Every argument is a local that Kotlin has
                                                                                                                                                                                            // smart-cast to non-null through the enclosing
                                                                                                                                                                                            // checks, so the constructor gets no nulls. Adding a
                                                                                                                                                                                            // kept view means nesting another lookup in this
                                                                                                                                                                                            // chain so its local is non-null here. It also means
                                                                                                                                                                                            // placing that local at the matching constructor
                                                                                                                                                                                            // position. Keeping ids ascending preserves the
                                                                                                                                                                                            // smallest-missing-id reporting.
                                                                                                                                                                                            val binding = DoActionBinding(
                                                                                                                                                                                                firstTextView,
                                                                                                                                                                                                firstAppCompatTextView,
                                                                                                                                                                                                secondAppCompatTextView,
                                                                                                                                                                                                firstView,
                                                                                                                                                                                                secondView,
                                                                                                                                                                                                dumbbellSelectView,
                                                                                                                                                                                                exerciseToolbarView,
                                                                                                                                                                                                firstImageView,
                                                                                                                                                                                                secondImageView,
                                                                                                                                                                                                btnProgressLayout,
                                                                                                                                                                                                space,
                                                                                                                                                                                                secondTextView,
                                                                                                                                                                                                thirdTextView,
                                                                                                                                                                                                fourthTextView,
                                                                                                                                                                                                fifthTextView,
                                                                                                                                                                                                sixthTextView,
                                                                                                                                                                                                thirdAppCompatTextView,
                                                                                                                                                                                                thirdView,
                                                                                                                                                                                                fourthView,
                                                                                                                                                                                                fifthView,
                                                                                                                                                                                                frameLayout,
                                                                                                                                                                                                sixthView,
                                                                                                                                                                                                seventhView,
                                                                                                                                                                                                eighthView,
                                                                                                                                                                                            )
                                                                                                                                                                                            // The only normal exit of invoke. A fresh binding is
                                                                                                                                                                                            // built on every call, and nothing is cached in this
                                                                                                                                                                                            // object, so repeated calls repeat all 45 lookups.
                                                                                                                                                                                            return binding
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

        // Reached only when some lookup returned null, since every successful path returns above.
        // missingId then holds the id of that first failed lookup, which is also the smallest
        // missing id because the ids ascend. getResourceName throws Resources.NotFoundException if
        // the id is not a known resource, and that exception then replaces the
        // NullPointerException below.
        val resourceName = rootView.resources.getResourceName(missingId)
        // The message is the text StringCodec.decode produces from its two constant arguments,
        // followed directly by the resource name, with nothing added between them by this code.
        // Throwing here instead of returning keeps the declared non-null ViewBinding result intact
        // on every path.
        throw NullPointerException(
            StringCodec.decode("AWkicx9uLCAVZUN1JnJRZHp2GWUmIBppJ2h0SSY6IA==", "STbYgayD") + resourceName,
        )
    }
}
