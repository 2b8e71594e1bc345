/*
 * Turns the root view of an activity or fragment into a typed binding object, and the int type
 * fixed at construction picks the layout. invoke casts its argument to the host that layout
 * expects and gets the root view. It then looks up each required child id in a fixed order, and
 * the first lookup that yields null stops the chain. The id recorded just before that lookup is
 * turned into a resource name and passed to ErrorReporter2.fail, after which null is returned.
 * Four layouts are handled by private helpers using the same scheme. Type 1 instead takes a
 * Throwable and returns Unit.INSTANCE.
 */
package unnamed;

import android.app.dly.view.WorkoutsViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import com.cytevex.widget.ActionPlayView;
import com.cytevex.widget.setting.view.ContainerView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.process.view.ProgressLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaldadex.workout.framework.widget.BottomBar;
import com.zaldadex.workout.framework.widget.TextImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.BodyPartSelectView;
import evbevex.workoutplanner.weightloss.feature.guide.LevelChooseView;
import evbevex.workoutplanner.weightloss.widget.BtnProgressLayout;
import evbevex.workoutplanner.weightloss.widget.DumbbellSelectView;
import evbevex.workoutplanner.weightloss.widget.ExerciseToolbarView;
import evbevex.workoutplanner.weightloss.widget.ImmersiveView;
import evbevex.workoutplanner.weightloss.widget.VideoPlayer;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundConstraintLayout;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundView;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Creates view bindings; {@link #type} selects which layout is bound.
 */
public final class ViewBindingFactory extends Lambda implements ResultFunction {
    /**
     * Routes invoke: 0 to 28 have explicit cases, and 21, 24, 27 and 28 among them delegate to the
     * private helpers. Any other value, negative or above 28, reaches the default branch that
     * builds an ActionInfoBinding. It is final and assigned once in each constructor, so a given
     * instance binds the same layout on every call.
     */
    public final int type;

    /**
     * arity goes to Kotlin's Lambda base, which reports it as the function's parameter count;
     * invoke takes one argument, so 1 is the count that matches it. type is stored without a range
     * check: out-of-range values are accepted here and are only routed to the default branch when
     * invoke runs.
     */
    public ViewBindingFactory(int arity, int type) {
        super(arity);
        this.type = type;
    }

    /**
     * The DefaultConstructorMarker argument is never read. Arity and type are both fixed at 1, so
     * an instance built this way always takes the Throwable branch of invoke and yields Unit
     * rather than a binding.
     */
    public ViewBindingFactory(DefaultConstructorMarker source) {
        super(1);
        this.type = 1;
    }

    /**
     * Binds the type-21 layout from a ComponentActivity. Twenty-eight ids are probed, and ten of
     * the found views plus the root go into DiffPreviewBinding; the rest are tested only for
     * presence. missingId is reassigned just before each lookup, so when one returns null it names
     * exactly that id. For example, with bgAfterLevel and bgBeforeLevel present but bgListAfter
     * absent, the third test fails while missingId holds bgListAfter, and bgListAfter is the id
     * reported.
     */
    private final Object bindDiffPreview(Object arg) {
        // A host that is not a ComponentActivity throws ClassCastException here, before any root
        // is fetched or any child is searched.
        ComponentActivity context = (ComponentActivity) arg;
        // The activity is passed to Bits.rootView in both of its last two positions; every
        // findChild call below searches under the view returned here.
        View root = Bits.rootView("", "", context, context);
        // Seeded with the first id so the failure path has a name to report even when the very
        // first lookup fails; every deeper level overwrites it before its own lookup.
        int missingId = R.id.bgAfterLevel;
        DJRoundView bgAfterLevel = (DJRoundView) AdDialogBuilder.findChild(R.id.bgAfterLevel, root);
        if (bgAfterLevel != null) {
            missingId = R.id.bgBeforeLevel;
            // Views tested only for presence are cast and then discarded. The cast still throws
            // ClassCastException when the id resolves to a view of another class, so the layout
            // must keep these exact widget types, not just these ids.
            if ((DJRoundView) AdDialogBuilder.findChild(R.id.bgBeforeLevel, root) != null) {
                missingId = R.id.bgListAfter;
                if ((DJRoundView) AdDialogBuilder.findChild(R.id.bgListAfter, root) != null) {
                    missingId = R.id.bgListBefore;
                    if ((DJRoundView) AdDialogBuilder.findChild(R.id.bgListBefore, root) != null) {
                        missingId = R.id.diffPreviewLy;
                        if ((ConstraintLayout) AdDialogBuilder.findChild(R.id.diffPreviewLy, root) != null) {
                            missingId = R.id.diffPreviewLyCenterVertical;
                            if ((Guideline) AdDialogBuilder.findChild(R.id.diffPreviewLyCenterVertical, root) != null) {
                                missingId = R.id.immersiveView;
                                if ((ImmersiveView) AdDialogBuilder.findChild(R.id.immersiveView, root) != null) {
                                    missingId = R.id.ivAdjustLevel;
                                    // Kept views are held in locals because they become
                                    // constructor arguments; a view of the wrong class at this id
                                    // fails the cast rather than being reported as missing.
                                    ImageView ivAdjustLevel = (ImageView) AdDialogBuilder.findChild(R.id.ivAdjustLevel, root);
                                    if (ivAdjustLevel != null) {
                                        missingId = R.id.ivBack;
                                        AppCompatImageView ivBack = (AppCompatImageView) AdDialogBuilder.findChild(R.id.ivBack, root);
                                        if (ivBack != null) {
                                            missingId = R.id.iv_coach;
                                            if ((ImageView) AdDialogBuilder.findChild(R.id.iv_coach, root) != null) {
                                                missingId = R.id.list_after;
                                                if ((DJRoundConstraintLayout) AdDialogBuilder.findChild(R.id.list_after, root) != null) {
                                                    missingId = R.id.list_before;
                                                    if ((DJRoundConstraintLayout) AdDialogBuilder.findChild(R.id.list_before, root) != null) {
                                                        missingId = R.id.rvAfter;
                                                        RecyclerView rvAfter = (RecyclerView) AdDialogBuilder.findChild(R.id.rvAfter, root);
                                                        if (rvAfter != null) {
                                                            missingId = R.id.rvBefore;
                                                            RecyclerView rvBefore = (RecyclerView) AdDialogBuilder.findChild(R.id.rvBefore,
                                                                    root);
                                                            if (rvBefore != null) {
                                                                // The spacer chain goes from space_1 straight to
                                                                // space_3; space_2 is never looked up in this
                                                                // layout, while removing any of the probed spacers
                                                                // makes binding fail at that spacer.
                                                                missingId = R.id.space_1;
                                                                if ((Space) AdDialogBuilder.findChild(R.id.space_1, root) != null) {
                                                                    missingId = R.id.space_3;
                                                                    if ((Space) AdDialogBuilder.findChild(R.id.space_3, root) != null) {
                                                                        missingId = R.id.space_4;
                                                                        if ((Space) AdDialogBuilder.findChild(R.id.space_4, root) != null) {
                                                                            missingId = R.id.space_5;
                                                                            if ((Space) AdDialogBuilder.findChild(R.id.space_5, root) != null) {
                                                                                missingId = R.id.space_6;
                                                                                if ((Space) AdDialogBuilder.findChild(R.id.space_6, root) != null) {
                                                                                    missingId = R.id.space_7;
                                                                                    if ((Space) AdDialogBuilder.findChild(R.id.space_7, root) != null) {
                                                                                        missingId = R.id.space_8;
                                                                                        if ((Space) AdDialogBuilder.findChild(R.id.space_8, root) != null) {
                                                                                            missingId = R.id.tvAfter;
                                                                                            if ((AppCompatTextView) AdDialogBuilder.findChild(R.id.tvAfter,
                                                                                                    root) != null) {
                                                                                                missingId = R.id.tvBefore;
                                                                                                if ((AppCompatTextView) AdDialogBuilder.findChild(R.id.tvBefore,
                                                                                                        root) != null) {
                                                                                                // From here to tvTitle each lookup's result is kept,
                                                                                                // so these five text views must exist and also be
                                                                                                // TextView or AppCompatTextView as cast.
                                                                                                missingId = R.id.tvDes;
                                                                                                TextView tvDes = (TextView) AdDialogBuilder.findChild(R.id.tvDes,
                                                                                                        root);
                                                                                                if (tvDes != null) {
                                                                                                missingId = R.id.tvDone;
                                                                                                TextView tvDone = (TextView) AdDialogBuilder.findChild(R.id.tvDone,
                                                                                                        root);
                                                                                                if (tvDone != null) {
                                                                                                missingId = R.id.tvPreview;
                                                                                                TextView tvPreview = (TextView) AdDialogBuilder.findChild(R.id.tvPreview,
                                                                                                        root);
                                                                                                if (tvPreview != null) {
                                                                                                missingId = R.id.tvRecover;
                                                                                                TextView tvRecover = (TextView) AdDialogBuilder.findChild(R.id.tvRecover,
                                                                                                        root);
                                                                                                if (tvRecover != null) {
                                                                                                missingId = R.id.tvTitle;
                                                                                                AppCompatTextView tvTitle = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tvTitle,
                                                                                                        root);
                                                                                                if (tvTitle != null) {
                                                                                                // The root cast needs the layout's top element to be
                                                                                                // a ConstraintLayout. It runs only after every
                                                                                                // lookup has passed, so a wrong root type surfaces
                                                                                                // as ClassCastException, not as a missing-id report.
                                                                                                return new DiffPreviewBinding((ConstraintLayout) root, bgAfterLevel,
                                                                                                        ivAdjustLevel, ivBack, rvAfter, rvBefore, tvDes,
                                                                                                        tvDone, tvPreview, tvRecover, tvTitle);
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
        // Reached only after a required lookup returned null. getResourceName turns the int id
        // into its full package:type/entry name, so the report names the view instead of printing
        // a number; it throws Resources.NotFoundException for an id these resources do not know.
        String resourceName = root.getResources().getResourceName(missingId);
        // The message is StringUtils.join's result followed by the resource name. If fail returns
        // normally, null comes back, so a null result from invoke means the bind did not succeed.
        ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
        return null;
    }

    /**
     * Binds the type-24 layout from a ComponentActivity, taking the root from
     * AdErrorFactory.rootOf rather than Bits.rootView. The usual assign-before-lookup bookkeeping
     * makes the reported id the first absent one in nesting order. For example, if divider_1 and
     * divider_2 exist but group_volume does not, group_volume is reported. Unlike most branches,
     * this report uses a literal "Missing required view with ID: " prefix.
     */
    private final Object bindMusicDialog(Object arg) {
        ComponentActivity context = (ComponentActivity) arg;
        View root = AdErrorFactory.rootOf(context);
        Guideline centerLine = (Guideline) AdDialogBuilder.findChild(R.id.center_line, root);
        int missingId = R.id.divider_1;
        View divider1 = AdDialogBuilder.findChild(R.id.divider_1, root);
        if (divider1 != null) {
            missingId = R.id.divider_2;
            View divider2 = AdDialogBuilder.findChild(R.id.divider_2, root);
            if (divider2 != null) {
                missingId = R.id.group_volume;
                // group_volume must be a ConstraintLayout Group; it is kept and handed to the
                // binding along with the other found views.
                Group groupVolume = (Group) AdDialogBuilder.findChild(R.id.group_volume, root);
                if (groupVolume != null) {
                    missingId = R.id.iv_close;
                    ImageView ivClose = (ImageView) AdDialogBuilder.findChild(R.id.iv_close, root);
                    if (ivClose != null) {
                        missingId = R.id.iv_voice_1;
                        if ((ImageView) AdDialogBuilder.findChild(R.id.iv_voice_1, root) != null) {
                            missingId = R.id.iv_voice_2;
                            if ((ImageView) AdDialogBuilder.findChild(R.id.iv_voice_2, root) != null) {
                                missingId = R.id.line_end;
                                if ((Guideline) AdDialogBuilder.findChild(R.id.line_end, root) != null) {
                                    missingId = R.id.line_start;
                                    if ((Guideline) AdDialogBuilder.findChild(R.id.line_start, root) != null) {
                                        missingId = R.id.line_top;
                                        if ((Guideline) AdDialogBuilder.findChild(R.id.line_top, root) != null) {
                                            // The root cast sits between line_top and ly_content.
                                            // A root of another class throws ClassCastException
                                            // here even if ly_content or a later id would have
                                            // been missing, so the type error wins over those
                                            // reports.
                                            ConstraintLayout layout = (ConstraintLayout) root;
                                            missingId = R.id.ly_content;
                                            ConstraintLayout lyContent = (ConstraintLayout) AdDialogBuilder.findChild(R.id.ly_content, root);
                                            if (lyContent != null) {
                                                missingId = R.id.recyclerView;
                                                RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.findChild(R.id.recyclerView, root);
                                                if (recyclerView != null) {
                                                    missingId = R.id.recyclerViewOtherMusic;
                                                    RecyclerView recyclerViewOtherMusic = (RecyclerView) AdDialogBuilder.findChild(R.id.recyclerViewOtherMusic,
                                                            root);
                                                    if (recyclerViewOtherMusic != null) {
                                                        missingId = R.id.seekbar_volume;
                                                        SeekBar seekbarVolume = (SeekBar) AdDialogBuilder.findChild(R.id.seekbar_volume, root);
                                                        if (seekbarVolume != null) {
                                                            missingId = R.id.space_bottom;
                                                            if ((Space) AdDialogBuilder.findChild(R.id.space_bottom, root) != null) {
                                                                missingId = R.id.switch_enable;
                                                                // switch_enable must be the appcompat SwitchCompat;
                                                                // a framework Switch at that id fails this cast.
                                                                SwitchCompat switchEnable = (SwitchCompat) AdDialogBuilder.findChild(R.id.switch_enable,
                                                                        root);
                                                                if (switchEnable != null) {
                                                                    missingId = R.id.tv_close_btn;
                                                                    TextView tvCloseBtn = (TextView) AdDialogBuilder.findChild(R.id.tv_close_btn,
                                                                            root);
                                                                    if (tvCloseBtn != null) {
                                                                        missingId = R.id.tv_other_music;
                                                                        if ((TextView) AdDialogBuilder.findChild(R.id.tv_other_music, root)
                                                                                != null) {
                                                                            missingId = R.id.tv_other_music_tip;
                                                                            if ((TextView) AdDialogBuilder.findChild(R.id.tv_other_music_tip,
                                                                                    root) != null) {
                                                                                missingId = R.id.tv_title;
                                                                                if ((TextView) AdDialogBuilder.findChild(R.id.tv_title, root)
                                                                                        != null) {
                                                                                    missingId = R.id.view_bottom_bg;
                                                                                    View viewBottomBg = AdDialogBuilder.findChild(R.id.view_bottom_bg, root);
                                                                                    if (viewBottomBg != null) {
                                                                                        missingId = R.id.view_close;
                                                                                        View viewClose = AdDialogBuilder.findChild(R.id.view_close, root);
                                                                                        if (viewClose != null) {
                                                                                            // The root fills two argument positions of
                                                                                            // MusicDialogBinding, the first and the sixth,
                                                                                            // besides the twelve children found above.
                                                                                            return new MusicDialogBinding(layout, divider1, divider2, groupVolume,
                                                                                                    ivClose, layout, lyContent, recyclerView, recyclerViewOtherMusic,
                                                                                                    seekbarVolume, switchEnable, tvCloseBtn, viewBottomBg, viewClose);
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
        // getResourceName runs before fail, so an id unknown to the resources throws from the
        // Resources call instead of being reported.
        ErrorReporter2.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Binds the type-27 layout from a ComponentActivity, including a nested ChartBinding for the
     * child at waterReminderSwitch. The outer chain tracks missingId; once that child is found,
     * missingSwitchId tracks the ids searched inside it. Inner failures are reported and returned
     * from inside the child block, so a missing inner view is never reported under an outer id.
     */
    private final Object bindWaterReminder(Object arg) {
        ComponentActivity context = (ComponentActivity) arg;
        View root = Bits.rootView("", "", context, context);
        int missingId = R.id.btnLayout;
        FrameLayout btnLayout = (FrameLayout) AdDialogBuilder.findChild(R.id.btnLayout, root);
        if (btnLayout != null) {
            missingId = R.id.btnSave;
            TextView btnSave = (TextView) AdDialogBuilder.findChild(R.id.btnSave, root);
            if (btnSave != null) {
                missingId = R.id.mRecyclerView;
                // The id here is mRecyclerView, not recyclerView as in several other layouts; the
                // two are different resources.
                RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.findChild(R.id.mRecyclerView, root);
                if (recyclerView != null) {
                    missingId = R.id.scroll_view;
                    ScrollView scrollView = (ScrollView) AdDialogBuilder.findChild(R.id.scroll_view, root);
                    if (scrollView != null) {
                        missingId = R.id.tv_adjust_order;
                        if ((TextView) AdDialogBuilder.findChild(R.id.tv_adjust_order, root) != null) {
                            missingId = R.id.tv_water_setting;
                            if ((TextView) AdDialogBuilder.findChild(R.id.tv_water_setting, root) != null) {
                                missingId = R.id.waterReminderSwitch;
                                // waterReminderSwitch is kept uncast as a plain View; what it must
                                // contain is checked next, using it as the search parent.
                                View waterReminderSwitch = AdDialogBuilder.findChild(R.id.waterReminderSwitch, root);
                                if (waterReminderSwitch != null) {
                                    // the included switch layout reports its own missing children
                                    int missingSwitchId = R.id.switch_water_notification;
                                    // findChild receives the child view instead of root for the
                                    // next three lookups, so these ids are expected under
                                    // waterReminderSwitch.
                                    SwitchCompat switchNotification = (SwitchCompat) AdDialogBuilder.findChild(R.id.switch_water_notification, waterReminderSwitch);
                                    if (switchNotification != null) {
                                        missingSwitchId = R.id.tv_notification_sub_title;
                                        if ((TextView) AdDialogBuilder.findChild(R.id.tv_notification_sub_title, waterReminderSwitch) != null) {
                                            missingSwitchId = R.id.tv_notification_title;
                                            if ((TextView) AdDialogBuilder.findChild(R.id.tv_notification_title, waterReminderSwitch) != null) {
                                                // The child's top view must be a ConstraintLayout.
                                                // ChartBinding is built from the switch alone; the
                                                // two title views were only checked for presence.
                                                ConstraintLayout switchRoot = (ConstraintLayout) waterReminderSwitch;
                                                ChartBinding switchBinding = new ChartBinding(switchNotification);
                                                // The outer root must be a RelativeLayout for this
                                                // layout; the cast comes only after every outer and
                                                // inner lookup has succeeded.
                                                RelativeLayout layout = (RelativeLayout) root;
                                                return new WaterReminderBinding(layout, btnLayout, btnSave, recyclerView, scrollView, switchBinding);
                                            }
                                        }
                                    }
                                    // Inner failures end here. For example, if
                                    // switch_water_notification exists but
                                    // tv_notification_sub_title does not, missingSwitchId holds
                                    // tv_notification_sub_title and that name is reported. The
                                    // outer missingId, still waterReminderSwitch, plays no part.
                                    String resourceName = waterReminderSwitch.getResources().getResourceName(missingSwitchId);
                                    ErrorReporter2.fail(StringUtils.join("", "")
                                            .concat(resourceName));
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Outer failures end here: the first absent id from btnLayout through waterReminderSwitch,
        // as left in missingId.
        String resourceName = root.getResources().getResourceName(missingId);
        ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
        return null;
    }

    /**
     * Binds the type-28 layout from a Fragment, whose root comes from FragmentViews.requireRoot.
     * Forty-five ids are required, and twenty-four of the found views plus the root go into
     * ActionPlayBinding. Each lookup is preceded by its missingId assignment, so the failure
     * report names the first absent id in nesting order.
     */
    private final Object bindActionPlay(Object arg) {
        View root = FragmentViews.requireRoot((Fragment) arg, "", "");
        int missingId = R.id.action_btn_back;
        // action_btn_back must be an ImageButton and action_btn_finish a material
        // FloatingActionButton; presence alone is not enough, because both casts check the class.
        if ((ImageButton) AdDialogBuilder.findChild(R.id.action_btn_back, root) != null) {
            missingId = R.id.action_btn_finish;
            if ((FloatingActionButton) AdDialogBuilder.findChild(R.id.action_btn_finish, root) != null) {
                missingId = R.id.action_btn_next;
                if ((LinearLayout) AdDialogBuilder.findChild(R.id.action_btn_next, root) != null) {
                    missingId = R.id.action_btn_pre;
                    if ((LinearLayout) AdDialogBuilder.findChild(R.id.action_btn_pre, root) != null) {
                        missingId = R.id.action_debug_fab_finish;
                        if ((FloatingActionButton) AdDialogBuilder.findChild(R.id.action_debug_fab_finish, root) != null) {
                            missingId = R.id.action_do_play_view;
                            if ((ActionPlayView) AdDialogBuilder.findChild(R.id.action_do_play_view, root) != null) {
                                missingId = R.id.action_iv_help;
                                if ((ImageView) AdDialogBuilder.findChild(R.id.action_iv_help, root) != null) {
                                    // The root is cast after action_iv_help but before
                                    // action_progress_bar, so a non-ConstraintLayout root throws
                                    // ClassCastException in the middle of the chain, preempting
                                    // reports for any later missing id.
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    missingId = R.id.action_progress_bar;
                                    // action_progress_bar must be a ProgressLayout, while
                                    // action_total_progress and totalProgressBar below must be
                                    // plain ProgressBar.
                                    if ((ProgressLayout) AdDialogBuilder.findChild(R.id.action_progress_bar, root) != null) {
                                        missingId = R.id.action_progress_next_btn;
                                        if ((LinearLayout) AdDialogBuilder.findChild(R.id.action_progress_next_btn, root) != null) {
                                            missingId = R.id.action_progress_pre_btn;
                                            LinearLayout progressPreBtn = (LinearLayout) AdDialogBuilder.findChild(R.id.action_progress_pre_btn,
                                                    root);
                                            if (progressPreBtn != null) {
                                                missingId = R.id.action_progress_tv;
                                                TextView progressTv = (TextView) AdDialogBuilder.findChild(R.id.action_progress_tv, root);
                                                if (progressTv != null) {
                                                    missingId = R.id.action_total_progress;
                                                    if ((ProgressBar) AdDialogBuilder.findChild(R.id.action_total_progress, root) != null) {
                                                        missingId = R.id.action_tv_action_name;
                                                        AppCompatTextView tvActionName = (AppCompatTextView) AdDialogBuilder.findChild(R.id.action_tv_action_name,
                                                                root);
                                                        if (tvActionName != null) {
                                                            missingId = R.id.action_tv_alternation;
                                                            AppCompatTextView tvAlternation = (AppCompatTextView) AdDialogBuilder.findChild(R.id.action_tv_alternation,
                                                                    root);
                                                            if (tvAlternation != null) {
                                                                missingId = R.id.action_tv_countdown;
                                                                if ((TextView) AdDialogBuilder.findChild(R.id.action_tv_countdown, root)
                                                                        != null) {
                                                                    missingId = R.id.btn_finish;
                                                                    View btnFinish = AdDialogBuilder.findChild(R.id.btn_finish, root);
                                                                    if (btnFinish != null) {
                                                                        missingId = R.id.cutout_line_bottom;
                                                                        if ((Guideline) AdDialogBuilder.findChild(R.id.cutout_line_bottom,
                                                                                root) != null) {
                                                                            missingId = R.id.cutout_line_left;
                                                                            if ((Guideline) AdDialogBuilder.findChild(R.id.cutout_line_left,
                                                                                    root) != null) {
                                                                                missingId = R.id.cutout_line_right;
                                                                                if ((Guideline) AdDialogBuilder.findChild(R.id.cutout_line_right,
                                                                                        root) != null) {
                                                                                    missingId = R.id.cutout_line_top;
                                                                                    // cutout_line_top is read without a cast, so any
                                                                                    // view class passes, while its three siblings above
                                                                                    // must be Guideline; only this one of the four is
                                                                                    // handed to the binding.
                                                                                    View cutoutLineTop = AdDialogBuilder.findChild(R.id.cutout_line_top, root);
                                                                                    if (cutoutLineTop != null) {
                                                                                        missingId = R.id.dumbbell_select_view;
                                                                                        DumbbellSelectView dumbbellSelectView = (DumbbellSelectView) AdDialogBuilder.findChild(R.id.dumbbell_select_view,
                                                                                                root);
                                                                                        if (dumbbellSelectView != null) {
                                                                                            missingId = R.id.exercise_toolbar;
                                                                                            ExerciseToolbarView exerciseToolbar = (ExerciseToolbarView) AdDialogBuilder.findChild(R.id.exercise_toolbar,
                                                                                                    root);
                                                                                            if (exerciseToolbar != null) {
                                                                                                missingId = R.id.iv_check;
                                                                                                ImageView ivCheck = (ImageView) AdDialogBuilder.findChild(R.id.iv_check,
                                                                                                        root);
                                                                                                if (ivCheck != null) {
                                                                                                missingId = R.id.iv_count_check;
                                                                                                ImageView ivCountCheck = (ImageView) AdDialogBuilder.findChild(R.id.iv_count_check,
                                                                                                        root);
                                                                                                if (ivCountCheck != null) {
                                                                                                missingId = R.id.iv_video_corner_left;
                                                                                                if ((ImageView) AdDialogBuilder.findChild(R.id.iv_video_corner_left,
                                                                                                        root) != null) {
                                                                                                missingId = R.id.iv_video_corner_right;
                                                                                                if ((ImageView) AdDialogBuilder.findChild(R.id.iv_video_corner_right,
                                                                                                        root) != null) {
                                                                                                missingId = R.id.pause_btn_progress_bar;
                                                                                                BtnProgressLayout pauseBtnProgressBar = (BtnProgressLayout) AdDialogBuilder.findChild(R.id.pause_btn_progress_bar,
                                                                                                        root);
                                                                                                if (pauseBtnProgressBar != null) {
                                                                                                // space_1 to space_3 are probed in order here, so
                                                                                                // removing any of them from this layout stops
                                                                                                // binding at that spacer.
                                                                                                missingId = R.id.space_1;
                                                                                                if ((Space) AdDialogBuilder.findChild(R.id.space_1, root) != null) {
                                                                                                missingId = R.id.space_2;
                                                                                                if ((Space) AdDialogBuilder.findChild(R.id.space_2, root) != null) {
                                                                                                missingId = R.id.space_3;
                                                                                                if ((Space) AdDialogBuilder.findChild(R.id.space_3, root) != null) {
                                                                                                missingId = R.id.totalProgressBar;
                                                                                                if ((ProgressBar) AdDialogBuilder.findChild(R.id.totalProgressBar,
                                                                                                        root) != null) {
                                                                                                missingId = R.id.tv_action_btn_next;
                                                                                                TextView tvActionBtnNext = (TextView) AdDialogBuilder.findChild(R.id.tv_action_btn_next,
                                                                                                        root);
                                                                                                if (tvActionBtnNext != null) {
                                                                                                missingId = R.id.tv_action_btn_pre;
                                                                                                TextView tvActionBtnPre = (TextView) AdDialogBuilder.findChild(R.id.tv_action_btn_pre,
                                                                                                        root);
                                                                                                if (tvActionBtnPre != null) {
                                                                                                missingId = R.id.tv_action_progress_next_btn;
                                                                                                TextView tvProgressNextBtn = (TextView) AdDialogBuilder.findChild(R.id.tv_action_progress_next_btn,
                                                                                                        root);
                                                                                                if (tvProgressNextBtn != null) {
                                                                                                missingId = R.id.tv_action_progress_pre_btn;
                                                                                                TextView tvProgressPreBtn = (TextView) AdDialogBuilder.findChild(R.id.tv_action_progress_pre_btn,
                                                                                                        root);
                                                                                                if (tvProgressPreBtn != null) {
                                                                                                missingId = R.id.tv_count_done;
                                                                                                TextView tvCountDone = (TextView) AdDialogBuilder.findChild(R.id.tv_count_done,
                                                                                                        root);
                                                                                                if (tvCountDone != null) {
                                                                                                missingId = R.id.tv_pause;
                                                                                                AppCompatTextView tvPause = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tv_pause,
                                                                                                        root);
                                                                                                if (tvPause != null) {
                                                                                                missingId = R.id.video_mask;
                                                                                                // Lookups without a cast, such as video_mask here,
                                                                                                // accept any view class; only whether the id is
                                                                                                // present is tested.
                                                                                                View videoMask = AdDialogBuilder.findChild(R.id.video_mask, root);
                                                                                                if (videoMask != null) {
                                                                                                missingId = R.id.view_bg_count_exercise;
                                                                                                View viewBgCountExercise = AdDialogBuilder.findChild(R.id.view_bg_count_exercise,
                                                                                                        root);
                                                                                                if (viewBgCountExercise != null) {
                                                                                                missingId = R.id.view_bg_pause_btn;
                                                                                                View viewBgPauseBtn = AdDialogBuilder.findChild(R.id.view_bg_pause_btn,
                                                                                                        root);
                                                                                                if (viewBgPauseBtn != null) {
                                                                                                missingId = R.id.view_dislike;
                                                                                                FrameLayout viewDislike = (FrameLayout) AdDialogBuilder.findChild(R.id.view_dislike,
                                                                                                        root);
                                                                                                if (viewDislike != null) {
                                                                                                missingId = R.id.view_divider;
                                                                                                View viewDivider = AdDialogBuilder.findChild(R.id.view_divider, root);
                                                                                                if (viewDivider != null) {
                                                                                                missingId = R.id.view_dumbbell_choice_click;
                                                                                                View viewDumbbellChoiceClick = AdDialogBuilder.findChild(R.id.view_dumbbell_choice_click,
                                                                                                        root);
                                                                                                if (viewDumbbellChoiceClick != null) {
                                                                                                missingId = R.id.view_place_holder;
                                                                                                // view_place_holder must be a Space; a view of
                                                                                                // another class at that id throws
                                                                                                // ClassCastException.
                                                                                                if ((Space) AdDialogBuilder.findChild(R.id.view_place_holder, root)
                                                                                                        != null) {
                                                                                                missingId = R.id.view_show_tool_bar;
                                                                                                View viewShowToolBar = AdDialogBuilder.findChild(R.id.view_show_tool_bar,
                                                                                                        root);
                                                                                                if (viewShowToolBar != null) {
                                                                                                // The binding receives views positionally, and
                                                                                                // several neighbours share a type (TextView, View),
                                                                                                // so a swapped argument would still compile but
                                                                                                // would wire the wrong widgets.
                                                                                                return new ActionPlayBinding(layout, progressPreBtn, progressTv, tvActionName, tvAlternation,
                                                                                                        btnFinish, cutoutLineTop, dumbbellSelectView, exerciseToolbar, ivCheck,
                                                                                                        ivCountCheck, pauseBtnProgressBar, tvActionBtnNext, tvActionBtnPre, tvProgressNextBtn,
                                                                                                        tvProgressPreBtn, tvCountDone, tvPause, videoMask, viewBgCountExercise,
                                                                                                        viewBgPauseBtn, viewDislike, viewDivider, viewDumbbellChoiceClick, viewShowToolBar);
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
        // For example, if every view up to pause_btn_progress_bar and space_1 is present but
        // space_2 is absent, missingId was last set to space_2 and that name is reported.
        String resourceName = root.getResources().getResourceName(missingId);
        ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
        return null;
    }

    /**
     * Each branch casts arg to the host its layout needs: ComponentActivity, Fragment, or
     * Throwable for type 1. Passing the wrong host for a given type therefore throws
     * ClassCastException at once. Binding branches return the new binding, or null after reporting
     * the first missing id. Most branches use a local missingId as their fallback holder, and some
     * borrow one of the shared locals below, whose initial values already name a particular id.
     */
    @Override
    public final Object invoke(Object arg) {
        int type = this.type;
        // these ids double as "first missing view" holders in the cases that reuse them
        int idTip3 = R.id.tv_tip3;
        int idTip = R.id.tv_tip;
        int idTabLayout = R.id.tabLayout;
        int idSpace2 = R.id.space_2;
        int idSpace1 = R.id.space_1;
        int idRecyclerView = R.id.recyclerView;
        int idTitle = R.id.tv_title;
        // Stays null on every failure path. Cases 9, 20 and 25 assign it only on success and end
        // with a single return, so that return yields either the binding or null.
        Object result = null;
        switch (type) {
            // Type 0, from an activity: seven ids are required in order, and six of the found
            // views plus the root go into DoItLaterBinding. doItLaterLayer must be a
            // ConstraintLayout Layer helper.
            case 0:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = Bits.rootView("", "", context, context);
                    int missingId = R.id.doItLaterLayer;
                    Layer doItLaterLayer = (Layer) AdDialogBuilder.findChild(R.id.doItLaterLayer, root);
                    if (doItLaterLayer != null) {
                        missingId = R.id.ivArm;
                        ImageView ivArm = (ImageView) AdDialogBuilder.findChild(R.id.ivArm, root);
                        if (ivArm != null) {
                            // The cast falls between ivArm and tvDoItLater. With a
                            // non-ConstraintLayout root, a missing tvDoItLater or later view is
                            // never reported, because the cast throws first.
                            ConstraintLayout layout = (ConstraintLayout) root;
                            missingId = R.id.tvDoItLater;
                            if ((TextView) AdDialogBuilder.findChild(R.id.tvDoItLater, root) != null) {
                                missingId = R.id.tvEncourage;
                                AppCompatTextView tvEncourage = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tvEncourage, root);
                                if (tvEncourage != null) {
                                    missingId = R.id.tvExerciseLeft;
                                    TextView tvExerciseLeft = (TextView) AdDialogBuilder.findChild(R.id.tvExerciseLeft, root);
                                    if (tvExerciseLeft != null) {
                                        missingId = R.id.tvKeepExercising;
                                        AppCompatTextView tvKeepExercising = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tvKeepExercising, root);
                                        if (tvKeepExercising != null) {
                                            missingId = R.id.tvReStartExercise;
                                            AppCompatTextView tvReStartExercise = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tvReStartExercise,
                                                    root);
                                            if (tvReStartExercise != null) {
                                                return new DoItLaterBinding(layout, doItLaterLayer, ivArm, tvEncourage, tvExerciseLeft, tvKeepExercising, tvReStartExercise);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // For example, with doItLaterLayer, ivArm and tvDoItLater present but
                    // tvEncourage absent, missingId was advanced to tvEncourage before its lookup
                    // returned null, so tvEncourage is reported.
                    String resourceName = root.getResources().getResourceName(missingId);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 1 is the only branch that binds nothing. arg must be a Throwable, or the cast
            // throws. TtsLocaleConfig.getLocaleCode is called and its return value dropped.
            // Unit.INSTANCE is returned, so this branch never yields null.
            case 1:
                {
                    Throwable error = (Throwable) arg;
                    TtsLocaleConfig.getLocaleCode();
                    return Unit.INSTANCE;
                }
            // Type 2 borrows the shared idRecyclerView as its holder. It already holds
            // recyclerView, so a missing recyclerView needs no assignment; before the tvDes and
            // tvTitle lookups it is advanced to those ids.
            case 2:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = Bits.rootView("", "", context, context);
                    RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.findChild(R.id.recyclerView, root);
                    if (recyclerView != null) {
                        idRecyclerView = R.id.tvDes;
                        TextView tvDes = (TextView) AdDialogBuilder.findChild(R.id.tvDes, root);
                        if (tvDes != null) {
                            idRecyclerView = R.id.tvTitle;
                            if ((TextView) AdDialogBuilder.findChild(R.id.tvTitle, root) != null) {
                                ConstraintLayout layout = (ConstraintLayout) root;
                                return new DescriptionBinding(layout, recyclerView, tvDes);
                            }
                        }
                    }
                    String resourceName = root.getResources().getResourceName(idRecyclerView);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 3 uses idTabLayout in the same way, pre-set to tabLayout. The pager must be the
            // WorkoutsViewPager class, so a stock ViewPager at viewPager fails the cast.
            case 3:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = Bits.rootView("", "", context, context);
                    TabLayout tabLayout = (TabLayout) AdDialogBuilder.findChild(R.id.tabLayout, root);
                    if (tabLayout != null) {
                        idTabLayout = R.id.viewPager;
                        WorkoutsViewPager viewPager = (WorkoutsViewPager) AdDialogBuilder.findChild(R.id.viewPager, root);
                        if (viewPager != null) {
                            ConstraintLayout layout = (ConstraintLayout) root;
                            return new PagerBinding(layout, tabLayout, viewPager);
                        }
                    }
                    String resourceName = root.getResources().getResourceName(idTabLayout);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 4, from a Fragment: the child at favoriteEmptyView is bound on its own through
            // PermissionGuideBinding.bind, and the result is wrapped in FavoriteBinding with
            // recyclerView. A missing favoriteEmptyView sets the holder in the else branch. A
            // missing recyclerView leaves idRecyclerView at its initial value, so both failures
            // name the right id.
            case 4:
                {
                    View root = FragmentViews.requireRoot((Fragment) arg, "", "");
                    View favoriteEmptyView = AdDialogBuilder.findChild(R.id.favoriteEmptyView, root);
                    if (favoriteEmptyView != null) {
                        // The nested binding is created before recyclerView is known to exist, so
                        // bind runs even on a path that goes on to report recyclerView.
                        PermissionGuideBinding emptyBinding = PermissionGuideBinding.bind(favoriteEmptyView);
                        RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.findChild(R.id.recyclerView, root);
                        if (recyclerView != null) {
                            ConstraintLayout layout = (ConstraintLayout) root;
                            return new FavoriteBinding(emptyBinding, recyclerView);
                        }
                    } else {
                        idRecyclerView = R.id.favoriteEmptyView;
                    }
                    String resourceName = root.getResources().getResourceName(idRecyclerView);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 5: the root comes from AdErrorFactory.rootOf, btnSend, etFeedback and
            // viewBottom are required in that order, and the root must be a LinearLayout, cast
            // only once all three are found. The report uses the literal prefix.
            case 5:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = AdErrorFactory.rootOf(context);
                    int missingId = R.id.btnSend;
                    TextView btnSend = (TextView) AdDialogBuilder.findChild(R.id.btnSend, root);
                    if (btnSend != null) {
                        missingId = R.id.etFeedback;
                        // etFeedback must be an EditText; it is one of the three views kept in
                        // FeedbackBinding with the root.
                        EditText etFeedback = (EditText) AdDialogBuilder.findChild(R.id.etFeedback, root);
                        if (etFeedback != null) {
                            missingId = R.id.viewBottom;
                            View viewBottom = AdDialogBuilder.findChild(R.id.viewBottom, root);
                            if (viewBottom != null) {
                                LinearLayout layout = (LinearLayout) root;
                                return new FeedbackBinding(layout, btnSend, etFeedback, viewBottom);
                            }
                        }
                    }
                    ErrorReporter2.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    return result;
                }
            // Type 6 follows bindDiffPreview closely. In place of the list containers and the
            // rvAfter/rvBefore pair, it probes bgRecyclerViewLeft and bgRecyclerViewRight and
            // keeps one recyclerView. It keeps diffPreviewLy and builds a PreviewBinding instead.
            case 6:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = Bits.rootView("", "", context, context);
                    int missingId = R.id.bgAfterLevel;
                    DJRoundView bgAfterLevel = (DJRoundView) AdDialogBuilder.findChild(R.id.bgAfterLevel, root);
                    if (bgAfterLevel != null) {
                        missingId = R.id.bgBeforeLevel;
                        if ((DJRoundView) AdDialogBuilder.findChild(R.id.bgBeforeLevel, root) != null) {
                            missingId = R.id.bgRecyclerViewLeft;
                            if ((DJRoundView) AdDialogBuilder.findChild(R.id.bgRecyclerViewLeft, root) != null) {
                                missingId = R.id.bgRecyclerViewRight;
                                if ((DJRoundView) AdDialogBuilder.findChild(R.id.bgRecyclerViewRight, root) != null) {
                                    missingId = R.id.diffPreviewLy;
                                    ConstraintLayout diffPreviewLy = (ConstraintLayout) AdDialogBuilder.findChild(R.id.diffPreviewLy, root);
                                    if (diffPreviewLy != null) {
                                        missingId = R.id.diffPreviewLyCenterVertical;
                                        if ((Guideline) AdDialogBuilder.findChild(R.id.diffPreviewLyCenterVertical, root) != null) {
                                            missingId = R.id.immersiveView;
                                            if ((ImmersiveView) AdDialogBuilder.findChild(R.id.immersiveView, root) != null) {
                                                missingId = R.id.ivAdjustLevel;
                                                ImageView ivAdjustLevel = (ImageView) AdDialogBuilder.findChild(R.id.ivAdjustLevel, root);
                                                if (ivAdjustLevel != null) {
                                                    missingId = R.id.ivBack;
                                                    AppCompatImageView ivBack = (AppCompatImageView) AdDialogBuilder.findChild(R.id.ivBack,
                                                            root);
                                                    if (ivBack != null) {
                                                        missingId = R.id.iv_coach;
                                                        if ((ImageView) AdDialogBuilder.findChild(R.id.iv_coach, root) != null) {
                                                            // Before this lookup missingId still holds iv_coach.
                                                            // The else branch at the end overwrites it with
                                                            // recyclerView when this lookup fails, so the report
                                                            // stays accurate.
                                                            RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.findChild(R.id.recyclerView,
                                                                    root);
                                                            if (recyclerView != null) {
                                                                // space_1 is likewise named only by its else branch;
                                                                // from space_3 onward the assign-before-lookup
                                                                // pattern resumes.
                                                                if ((Space) AdDialogBuilder.findChild(R.id.space_1, root) != null) {
                                                                    missingId = R.id.space_3;
                                                                    if ((Space) AdDialogBuilder.findChild(R.id.space_3, root) != null) {
                                                                        missingId = R.id.space_4;
                                                                        if ((Space) AdDialogBuilder.findChild(R.id.space_4, root) != null) {
                                                                            missingId = R.id.space_5;
                                                                            if ((Space) AdDialogBuilder.findChild(R.id.space_5, root) != null) {
                                                                                missingId = R.id.space_6;
                                                                                if ((Space) AdDialogBuilder.findChild(R.id.space_6, root) != null) {
                                                                                    missingId = R.id.space_7;
                                                                                    if ((Space) AdDialogBuilder.findChild(R.id.space_7, root) != null) {
                                                                                        missingId = R.id.space_8;
                                                                                        if ((Space) AdDialogBuilder.findChild(R.id.space_8, root) != null) {
                                                                                            missingId = R.id.tvAfter;
                                                                                            if ((AppCompatTextView) AdDialogBuilder.findChild(R.id.tvAfter,
                                                                                                    root) != null) {
                                                                                                missingId = R.id.tvBefore;
                                                                                                if ((AppCompatTextView) AdDialogBuilder.findChild(R.id.tvBefore,
                                                                                                        root) != null) {
                                                                                                missingId = R.id.tvDes;
                                                                                                TextView tvDes = (TextView) AdDialogBuilder.findChild(R.id.tvDes,
                                                                                                        root);
                                                                                                if (tvDes != null) {
                                                                                                missingId = R.id.tvDone;
                                                                                                TextView tvDone = (TextView) AdDialogBuilder.findChild(R.id.tvDone,
                                                                                                        root);
                                                                                                if (tvDone != null) {
                                                                                                missingId = R.id.tvPreview;
                                                                                                TextView tvPreview = (TextView) AdDialogBuilder.findChild(R.id.tvPreview,
                                                                                                        root);
                                                                                                if (tvPreview != null) {
                                                                                                missingId = R.id.tvRecover;
                                                                                                TextView tvRecover = (TextView) AdDialogBuilder.findChild(R.id.tvRecover,
                                                                                                        root);
                                                                                                if (tvRecover != null) {
                                                                                                missingId = R.id.tvTitle;
                                                                                                AppCompatTextView tvTitle = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tvTitle,
                                                                                                        root);
                                                                                                if (tvTitle != null) {
                                                                                                // Cast only after all checks pass, so here, unlike
                                                                                                // cases 0 and 7, a wrong root type cannot preempt a
                                                                                                // missing-id report.
                                                                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                                                                return new PreviewBinding(layout, bgAfterLevel, diffPreviewLy, ivAdjustLevel,
                                                                                                        ivBack, recyclerView, tvDes, tvDone, tvPreview,
                                                                                                        tvRecover, tvTitle);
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
                                                                } else {
                                                                    missingId = R.id.space_1;
                                                                }
                                                            } else {
                                                                missingId = R.id.recyclerView;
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
                    String resourceName = root.getResources().getResourceName(missingId);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 7 casts the root to ConstraintLayout before any lookup, so a root of another
            // class throws even when a child is missing, preempting that report. dialog_content is
            // checked only for presence. freePlanPreview is bound through
            // FreePlanPreviewBinding.bind and wrapped with dialogOutside in FreePlanDialogBinding.
            case 7:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = Bits.rootView("", "", context, context);
                    ConstraintLayout layout = (ConstraintLayout) root;
                    int missingId = R.id.dialog_content;
                    if ((ConstraintLayout) AdDialogBuilder.findChild(R.id.dialog_content, root) != null) {
                        missingId = R.id.dialog_outside;
                        View dialogOutside = AdDialogBuilder.findChild(R.id.dialog_outside, root);
                        if (dialogOutside != null) {
                            missingId = R.id.freePlanPreview;
                            View freePlanPreview = AdDialogBuilder.findChild(R.id.freePlanPreview, root);
                            if (freePlanPreview != null) {
                                FreePlanPreviewBinding previewBinding = FreePlanPreviewBinding.bind(freePlanPreview);
                                return new FreePlanDialogBinding(layout, dialogOutside, previewBinding);
                            }
                        }
                    }
                    String resourceName = root.getResources().getResourceName(missingId);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 8 does no id lookups of its own: it passes the root from AdErrorFactory.rootOf
            // straight to FreePlanPreviewBinding.bind and returns whatever that gives.
            // StringUtils.join is called and its result dropped.
            case 8:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    StringUtils.join("", "");
                    return FreePlanPreviewBinding.bind(AdErrorFactory.rootOf(context));
                }
            // Type 9 assigns result instead of returning early, so the shared return below yields
            // either the ContainerBinding or null after the report. The root must be a
            // LinearLayout, and mContainerView must be the ContainerView class.
            case 9:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = AdErrorFactory.rootOf(context);
                    ContainerView containerView = (ContainerView) AdDialogBuilder.findChild(R.id.mContainerView, root);
                    if (containerView != null) {
                        LinearLayout layout = (LinearLayout) root;
                        result = new ContainerBinding(layout, containerView);
                    } else {
                        ErrorReporter2.fail("Missing required view with ID: "
                                .concat(root.getResources().getResourceName(R.id.mContainerView)));
                    }
                    return result;
                }
            // Type 10, from a Fragment: six images and two labels are kept for GenderBinding, and
            // tvSubTitle and tv_title are then checked only for presence, each with its own exit.
            // The first eight failures go through missingId and the bottom exit, which copies it
            // into idTitle before reporting.
            case 10:
                {
                    View root = FragmentViews.requireRoot((Fragment) arg, "", "");
                    int missingId = R.id.ivFemaleChecked;
                    ImageView ivFemaleChecked = (ImageView) AdDialogBuilder.findChild(R.id.ivFemaleChecked, root);
                    if (ivFemaleChecked != null) {
                        missingId = R.id.ivFemaleCircle;
                        ImageView ivFemaleCircle = (ImageView) AdDialogBuilder.findChild(R.id.ivFemaleCircle, root);
                        if (ivFemaleCircle != null) {
                            missingId = R.id.ivFemaleFlag;
                            ImageView ivFemaleFlag = (ImageView) AdDialogBuilder.findChild(R.id.ivFemaleFlag, root);
                            if (ivFemaleFlag != null) {
                                missingId = R.id.ivMaleChecked;
                                ImageView ivMaleChecked = (ImageView) AdDialogBuilder.findChild(R.id.ivMaleChecked, root);
                                if (ivMaleChecked != null) {
                                    missingId = R.id.ivMaleCircle;
                                    ImageView ivMaleCircle = (ImageView) AdDialogBuilder.findChild(R.id.ivMaleCircle, root);
                                    if (ivMaleCircle != null) {
                                        missingId = R.id.ivMaleFlag;
                                        ImageView ivMaleFlag = (ImageView) AdDialogBuilder.findChild(R.id.ivMaleFlag, root);
                                        if (ivMaleFlag != null) {
                                            missingId = R.id.tvFemale;
                                            TextView tvFemale = (TextView) AdDialogBuilder.findChild(R.id.tvFemale, root);
                                            if (tvFemale != null) {
                                                missingId = R.id.tvMale;
                                                TextView tvMale = (TextView) AdDialogBuilder.findChild(R.id.tvMale, root);
                                                if (tvMale != null) {
                                                    // missingId is not advanced for tvSubTitle or
                                                    // tv_title; their failures are handled by the two
                                                    // dedicated exits below, which pick the id from
                                                    // idTitle.
                                                    if ((TextView) AdDialogBuilder.findChild(R.id.tvSubTitle, root) != null) {
                                                        if ((TextView) AdDialogBuilder.findChild(R.id.tv_title, root) != null) {
                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                            return new GenderBinding(ivFemaleChecked, ivFemaleCircle, ivFemaleFlag, ivMaleChecked, ivMaleCircle, ivMaleFlag,
                                                                    tvFemale, tvMale);
                                                        }
                                                        // Reached when tv_title is absent. idTitle still
                                                        // holds its initial value, tv_title, so no
                                                        // assignment is needed before the report.
                                                        String resourceName = root.getResources().getResourceName(idTitle);
                                                        ErrorReporter2.fail(StringUtils.join("",
                                                                "").concat(resourceName));
                                                        return result;
                                                    }
                                                    // Reached when tvSubTitle is absent; idTitle is
                                                    // pointed at it explicitly, because nothing earlier
                                                    // recorded that id.
                                                    idTitle = R.id.tvSubTitle;
                                                    String resourceName = root.getResources().getResourceName(idTitle);
                                                    ErrorReporter2.fail(StringUtils.join("",
                                                            "").concat(resourceName));
                                                    return result;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Copies the last assigned missingId so one report path covers ivFemaleChecked
                    // through tvMale. For example, all six images present but tvFemale absent
                    // reports tvFemale.
                    idTitle = missingId;
                    String resourceName = root.getResources().getResourceName(idTitle);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 11, from a Fragment, routes failures through three holders. missingId covers
            // bottom_space to ly_male and then tv_female and tv_male. space_2 and space_3 have
            // their own early exits. idTitle covers tv_title and the two DJRoundView backgrounds.
            // The twelve kept views go into GenderSideBinding.
            case 11:
                {
                    View root = FragmentViews.requireRoot((Fragment) arg, "", "");
                    int missingId = R.id.bottom_space;
                    if ((Space) AdDialogBuilder.findChild(R.id.bottom_space, root) != null) {
                        Guideline guidelineSideEnd = (Guideline) AdDialogBuilder.findChild(R.id.guideline_gender_side_end, root);
                        Guideline guidelineSideStart = (Guideline) AdDialogBuilder.findChild(R.id.guideline_gender_side_start, root);
                        missingId = R.id.iv_check_female;
                        ImageView ivCheckFemale = (ImageView) AdDialogBuilder.findChild(R.id.iv_check_female, root);
                        if (ivCheckFemale != null) {
                            missingId = R.id.iv_check_male;
                            ImageView ivCheckMale = (ImageView) AdDialogBuilder.findChild(R.id.iv_check_male, root);
                            if (ivCheckMale != null) {
                                missingId = R.id.iv_female_img;
                                ImageView ivFemaleImg = (ImageView) AdDialogBuilder.findChild(R.id.iv_female_img, root);
                                if (ivFemaleImg != null) {
                                    missingId = R.id.iv_hint_icon;
                                    if ((ImageView) AdDialogBuilder.findChild(R.id.iv_hint_icon, root) != null) {
                                        missingId = R.id.iv_male_img;
                                        ImageView ivMaleImg = (ImageView) AdDialogBuilder.findChild(R.id.iv_male_img, root);
                                        if (ivMaleImg != null) {
                                            missingId = R.id.ly_female;
                                            ConstraintLayout lyFemale = (ConstraintLayout) AdDialogBuilder.findChild(R.id.ly_female, root);
                                            if (lyFemale != null) {
                                                missingId = R.id.ly_hint;
                                                DJRoundConstraintLayout lyHint = (DJRoundConstraintLayout) AdDialogBuilder.findChild(R.id.ly_hint,
                                                        root);
                                                if (lyHint != null) {
                                                    missingId = R.id.ly_male;
                                                    ConstraintLayout lyMale = (ConstraintLayout) AdDialogBuilder.findChild(R.id.ly_male,
                                                            root);
                                                    if (lyMale != null) {
                                                        // The early exits for space_2 and space_3 set
                                                        // idTitle directly, because missingId still holds
                                                        // ly_male at this point and would name the wrong
                                                        // view.
                                                        if ((Space) AdDialogBuilder.findChild(R.id.space_2, root) == null) {
                                                            idTitle = R.id.space_2;
                                                            String resourceName = root.getResources()
                                                                    .getResourceName(idTitle);
                                                            ErrorReporter2.fail(StringUtils.join("",
                                                                    "").concat(resourceName));
                                                            return result;
                                                        }
                                                        if ((Space) AdDialogBuilder.findChild(R.id.space_3, root) == null) {
                                                            idTitle = R.id.space_3;
                                                            String resourceName = root.getResources()
                                                                    .getResourceName(idTitle);
                                                            ErrorReporter2.fail(StringUtils.join("",
                                                                    "").concat(resourceName));
                                                            return result;
                                                        }
                                                        missingId = R.id.tv_female;
                                                        TextView tvFemale = (TextView) AdDialogBuilder.findChild(R.id.tv_female, root);
                                                        if (tvFemale != null) {
                                                            missingId = R.id.tv_male;
                                                            TextView tvMale = (TextView) AdDialogBuilder.findChild(R.id.tv_male, root);
                                                            if (tvMale != null) {
                                                                // A missing tv_title reaches the report below with
                                                                // idTitle still at its initial tv_title. From here
                                                                // on idTitle, not missingId, is advanced before each
                                                                // lookup.
                                                                TextView tvTitle = (TextView) AdDialogBuilder.findChild(R.id.tv_title, root);
                                                                if (tvTitle != null) {
                                                                    idTitle = R.id.view_female_bg;
                                                                    DJRoundView viewFemaleBg = (DJRoundView) AdDialogBuilder.findChild(R.id.view_female_bg,
                                                                            root);
                                                                    if (viewFemaleBg != null) {
                                                                        idTitle = R.id.view_male_bg;
                                                                        DJRoundView viewMaleBg = (DJRoundView) AdDialogBuilder.findChild(R.id.view_male_bg,
                                                                                root);
                                                                        if (viewMaleBg != null) {
                                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                                            return new GenderSideBinding(ivCheckFemale, ivCheckMale, ivFemaleImg, ivMaleImg,
                                                                                    lyFemale, lyHint, lyMale, tvFemale, tvMale,
                                                                                    tvTitle, viewFemaleBg, viewMaleBg);
                                                                        }
                                                                    }
                                                                }
                                                                // For example, view_female_bg present but
                                                                // view_male_bg absent: idTitle was set to
                                                                // view_male_bg just before the lookup, so that name
                                                                // is reported.
                                                                String resourceName = root.getResources()
                                                                        .getResourceName(idTitle);
                                                                ErrorReporter2.fail(StringUtils.join("",
                                                                        "").concat(resourceName));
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
                    // Failures from bottom_space to ly_male, and from tv_female and tv_male,
                    // arrive here with missingId holding the id, which is copied into idTitle for
                    // the report.
                    idTitle = missingId;
                    String resourceName = root.getResources().getResourceName(idTitle);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 12, from a Fragment: sixteen views go into GoalSelectBinding, namely four
            // backgrounds, four images, four check marks and four labels. space_btn, tvSubTitle
            // and tv_title are checked only for presence. Backgrounds are read without a cast, so
            // any view class passes there.
            case 12:
                {
                    View root = FragmentViews.requireRoot((Fragment) arg, "", "");
                    int missingId = R.id.bg_build_muscle;
                    View bgBuildMuscle = AdDialogBuilder.findChild(R.id.bg_build_muscle, root);
                    if (bgBuildMuscle != null) {
                        missingId = R.id.bg_get_toned;
                        View bgGetToned = AdDialogBuilder.findChild(R.id.bg_get_toned, root);
                        if (bgGetToned != null) {
                            missingId = R.id.bg_keep_fit;
                            View bgKeepFit = AdDialogBuilder.findChild(R.id.bg_keep_fit, root);
                            if (bgKeepFit != null) {
                                missingId = R.id.bg_lose_weight;
                                View bgLoseWeight = AdDialogBuilder.findChild(R.id.bg_lose_weight, root);
                                if (bgLoseWeight != null) {
                                    missingId = R.id.iv_build_muscle;
                                    ImageView ivBuildMuscle = (ImageView) AdDialogBuilder.findChild(R.id.iv_build_muscle, root);
                                    if (ivBuildMuscle != null) {
                                        missingId = R.id.iv_check_build_muscle;
                                        ImageView ivCheckBuildMuscle = (ImageView) AdDialogBuilder.findChild(R.id.iv_check_build_muscle, root);
                                        if (ivCheckBuildMuscle != null) {
                                            missingId = R.id.iv_check_get_toned;
                                            ImageView ivCheckGetToned = (ImageView) AdDialogBuilder.findChild(R.id.iv_check_get_toned, root);
                                            if (ivCheckGetToned != null) {
                                                missingId = R.id.iv_check_keep_fit;
                                                ImageView ivCheckKeepFit = (ImageView) AdDialogBuilder.findChild(R.id.iv_check_keep_fit, root);
                                                if (ivCheckKeepFit != null) {
                                                    missingId = R.id.iv_check_lose_weight;
                                                    ImageView ivCheckLoseWeight = (ImageView) AdDialogBuilder.findChild(R.id.iv_check_lose_weight, root);
                                                    if (ivCheckLoseWeight != null) {
                                                        missingId = R.id.iv_get_toned;
                                                        ImageView ivGetToned = (ImageView) AdDialogBuilder.findChild(R.id.iv_get_toned, root);
                                                        if (ivGetToned != null) {
                                                            missingId = R.id.iv_keep_fit;
                                                            ImageView ivKeepFit = (ImageView) AdDialogBuilder.findChild(R.id.iv_keep_fit, root);
                                                            if (ivKeepFit != null) {
                                                                missingId = R.id.iv_lose_weight;
                                                                ImageView ivLoseWeight = (ImageView) AdDialogBuilder.findChild(R.id.iv_lose_weight,
                                                                        root);
                                                                if (ivLoseWeight != null) {
                                                                    missingId = R.id.space_btn;
                                                                    if ((Space) AdDialogBuilder.findChild(R.id.space_btn, root) != null) {
                                                                        missingId = R.id.tv_build_muscle;
                                                                        TextView tvBuildMuscle = (TextView) AdDialogBuilder.findChild(R.id.tv_build_muscle,
                                                                                root);
                                                                        if (tvBuildMuscle != null) {
                                                                            missingId = R.id.tv_get_toned;
                                                                            TextView tvGetToned = (TextView) AdDialogBuilder.findChild(R.id.tv_get_toned,
                                                                                    root);
                                                                            if (tvGetToned != null) {
                                                                                missingId = R.id.tv_keep_fit;
                                                                                TextView tvKeepFit = (TextView) AdDialogBuilder.findChild(R.id.tv_keep_fit,
                                                                                        root);
                                                                                if (tvKeepFit != null) {
                                                                                    missingId = R.id.tv_lose_weight;
                                                                                    TextView tvLoseWeight = (TextView) AdDialogBuilder.findChild(R.id.tv_lose_weight,
                                                                                            root);
                                                                                    if (tvLoseWeight != null) {
                                                                                        // tvSubTitle and tv_title fall outside the missingId
                                                                                        // chain; their exits pick the id from idTitle, which
                                                                                        // starts at tv_title.
                                                                                        if ((TextView) AdDialogBuilder.findChild(R.id.tvSubTitle, root)
                                                                                                != null) {
                                                                                            if ((TextView) AdDialogBuilder.findChild(R.id.tv_title, root)
                                                                                                    != null) {
                                                                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                                                                return new GoalSelectBinding(bgBuildMuscle, bgGetToned, bgKeepFit, bgLoseWeight,
                                                                                                        ivBuildMuscle, ivCheckBuildMuscle, ivCheckGetToned, ivCheckKeepFit, ivCheckLoseWeight,
                                                                                                        ivGetToned, ivKeepFit, ivLoseWeight, tvBuildMuscle, tvGetToned,
                                                                                                        tvKeepFit, tvLoseWeight);
                                                                                            }
                                                                                            // Only tv_title can be absent on this path, and
                                                                                            // idTitle was never changed in this case, so it
                                                                                            // already names tv_title.
                                                                                            String resourceName = root.getResources()
                                                                                                    .getResourceName(idTitle);
                                                                                            ErrorReporter2.fail(StringUtils.join("",
                                                                                                    "").concat(resourceName));
                                                                                            return result;
                                                                                        }
                                                                                        idTitle = R.id.tvSubTitle;
                                                                                        String resourceName = root.getResources()
                                                                                                .getResourceName(idTitle);
                                                                                        ErrorReporter2.fail(StringUtils.join("",
                                                                                                "").concat(resourceName));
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
                    // For example, with every view through iv_check_keep_fit present but
                    // iv_check_lose_weight absent, missingId holds iv_check_lose_weight and that
                    // is the id copied and reported.
                    idTitle = missingId;
                    String resourceName = root.getResources().getResourceName(idTitle);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 13 binds a three-goal layout whose rows are DJRoundConstraintLayout. missingId
            // covers the images, the rows and space_bottom. space_1 has its own exit that uses
            // idSpace1's initial value. After space_bottom passes, the shared idSpace1 is advanced
            // to each text id in turn. The nine kept views go into GoalCompactBinding.
            case 13:
                {
                    View root = FragmentViews.requireRoot((Fragment) arg, "", "");
                    int missingId = R.id.iv_build_muscle;
                    ImageView ivBuildMuscle = (ImageView) AdDialogBuilder.findChild(R.id.iv_build_muscle, root);
                    if (ivBuildMuscle != null) {
                        missingId = R.id.iv_keep_fit;
                        ImageView ivKeepFit = (ImageView) AdDialogBuilder.findChild(R.id.iv_keep_fit, root);
                        if (ivKeepFit != null) {
                            missingId = R.id.iv_lose_weight;
                            ImageView ivLoseWeight = (ImageView) AdDialogBuilder.findChild(R.id.iv_lose_weight, root);
                            if (ivLoseWeight != null) {
                                missingId = R.id.ly_build_muscle;
                                DJRoundConstraintLayout lyBuildMuscle = (DJRoundConstraintLayout) AdDialogBuilder.findChild(R.id.ly_build_muscle,
                                        root);
                                if (lyBuildMuscle != null) {
                                    missingId = R.id.ly_keep_fit;
                                    DJRoundConstraintLayout lyKeepFit = (DJRoundConstraintLayout) AdDialogBuilder.findChild(R.id.ly_keep_fit,
                                            root);
                                    if (lyKeepFit != null) {
                                        missingId = R.id.ly_lose_weight;
                                        DJRoundConstraintLayout lyLoseWeight = (DJRoundConstraintLayout) AdDialogBuilder.findChild(R.id.ly_lose_weight,
                                                root);
                                        if (lyLoseWeight != null) {
                                            // Reported with idSpace1 unchanged, which still holds
                                            // space_1 at this point, so no assignment is needed.
                                            if ((Space) AdDialogBuilder.findChild(R.id.space_1, root) == null) {
                                                String resourceName = root.getResources().getResourceName(idSpace1);
                                                ErrorReporter2.fail(StringUtils.join("", "")
                                                        .concat(resourceName));
                                                return result;
                                            }
                                            Space space2 = (Space) AdDialogBuilder.findChild(R.id.space_2, root);
                                            missingId = R.id.space_bottom;
                                            if ((Space) AdDialogBuilder.findChild(R.id.space_bottom, root) != null) {
                                                idSpace1 = R.id.tv_build_muscle;
                                                AppCompatTextView tvBuildMuscle = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tv_build_muscle,
                                                        root);
                                                if (tvBuildMuscle != null) {
                                                    idSpace1 = R.id.tv_keep_fit;
                                                    AppCompatTextView tvKeepFit = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tv_keep_fit,
                                                            root);
                                                    if (tvKeepFit != null) {
                                                        idSpace1 = R.id.tv_lose_weight;
                                                        AppCompatTextView tvLoseWeight = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tv_lose_weight,
                                                                root);
                                                        if (tvLoseWeight != null) {
                                                            idSpace1 = R.id.tv_sub_title;
                                                            // This layout uses tv_sub_title, not the tvSubTitle
                                                            // id that cases 10, 12 and 14 to 17 check; the two
                                                            // are separate resources.
                                                            if ((TextView) AdDialogBuilder.findChild(R.id.tv_sub_title, root) != null) {
                                                                if ((TextView) AdDialogBuilder.findChild(R.id.tv_title, root) != null) {
                                                                    ConstraintLayout layout = (ConstraintLayout) root;
                                                                    return new GoalCompactBinding(ivBuildMuscle, ivKeepFit, ivLoseWeight, lyBuildMuscle, lyKeepFit,
                                                                            lyLoseWeight, tvBuildMuscle, tvKeepFit, tvLoseWeight);
                                                                }
                                                                // tv_sub_title passed, so only tv_title can be
                                                                // absent here; idSpace1 is switched to it before the
                                                                // report below.
                                                                idSpace1 = R.id.tv_title;
                                                            }
                                                        }
                                                    }
                                                }
                                                // Covers failures from tv_build_muscle through
                                                // tv_title. For example, tv_build_muscle and
                                                // tv_keep_fit present but tv_lose_weight absent
                                                // reports tv_lose_weight.
                                                String resourceName = root.getResources().getResourceName(idSpace1);
                                                ErrorReporter2.fail(StringUtils.join("", "")
                                                        .concat(resourceName));
                                                return result;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Failures from iv_build_muscle through ly_lose_weight, and a missing
                    // space_bottom, reach here with missingId holding the id.
                    idSpace1 = missingId;
                    String resourceName = root.getResources().getResourceName(idSpace1);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 14 uses idTip as its holder, filled in else branches as each check fails rather
            // than before each lookup; missingId covers only iv_img and level_select_view.
            // LevelSelectBinding receives four views.
            case 14:
                {
                    View root = FragmentViews.requireRoot((Fragment) arg, "", "");
                    int missingId = R.id.iv_img;
                    ImageView ivImg = (ImageView) AdDialogBuilder.findChild(R.id.iv_img, root);
                    if (ivImg != null) {
                        missingId = R.id.level_select_view;
                        LevelChooseView levelSelectView = (LevelChooseView) AdDialogBuilder.findChild(R.id.level_select_view, root);
                        if (levelSelectView != null) {
                            if ((Space) AdDialogBuilder.findChild(R.id.space_1, root) != null) {
                                if ((Space) AdDialogBuilder.findChild(R.id.space_2, root) != null) {
                                    if ((Space) AdDialogBuilder.findChild(R.id.space_3, root) != null) {
                                        if ((Space) AdDialogBuilder.findChild(R.id.space_bottom, root) != null) {
                                            TextView tvSubTitle = (TextView) AdDialogBuilder.findChild(R.id.tvSubTitle, root);
                                            if (tvSubTitle != null) {
                                                // A missing tv_tip needs no else branch: idTip was
                                                // initialised to tv_tip and no earlier path in this
                                                // case changed it.
                                                TextView tvTip = (TextView) AdDialogBuilder.findChild(R.id.tv_tip, root);
                                                if (tvTip != null) {
                                                    if ((TextView) AdDialogBuilder.findChild(R.id.tv_title, root) != null) {
                                                        ConstraintLayout layout = (ConstraintLayout) root;
                                                        return new LevelSelectBinding(ivImg, levelSelectView, tvSubTitle, tvTip);
                                                    }
                                                    idTip = R.id.tv_title;
                                                }
                                            } else {
                                                idTip = R.id.tvSubTitle;
                                            }
                                        } else {
                                            idTip = R.id.space_bottom;
                                        }
                                    } else {
                                        idTip = R.id.space_3;
                                    }
                                } else {
                                    idTip = R.id.space_2;
                                }
                            } else {
                                idTip = R.id.space_1;
                            }
                        } else {
                            // Both outer else branches copy missingId, which holds iv_img or
                            // level_select_view depending on which lookup failed.
                            idTip = missingId;
                        }
                    } else {
                        idTip = missingId;
                    }
                    String resourceName = root.getResources().getResourceName(idTip);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 15: each failing check sets missingId in its own else branch, so the local is
            // definitely assigned on every path that reaches the report, as Java's
            // definite-assignment rule requires. The id is recycler_view, not recyclerView.
            case 15:
                {
                    View root = FragmentViews.requireRoot((Fragment) arg, "", "");
                    RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.findChild(R.id.recycler_view, root);
                    int missingId;
                    if (recyclerView != null) {
                        if ((Space) AdDialogBuilder.findChild(R.id.space_bottom, root) != null) {
                            if ((TextView) AdDialogBuilder.findChild(R.id.tvSubTitle, root) != null) {
                                if ((TextView) AdDialogBuilder.findChild(R.id.tv_title, root) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    return new RecyclerBinding(recyclerView);
                                }
                                missingId = R.id.tv_title;
                            } else {
                                missingId = R.id.tvSubTitle;
                            }
                        } else {
                            missingId = R.id.space_bottom;
                        }
                    } else {
                        missingId = R.id.recycler_view;
                    }
                    String resourceName = root.getResources().getResourceName(missingId);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 16 has the same shape as 15, with body_part_select_view as the first check and
            // the only view passed to BodyPartBinding. space_bottom, tvSubTitle and tv_title must
            // exist.
            case 16:
                {
                    View root = FragmentViews.requireRoot((Fragment) arg, "", "");
                    BodyPartSelectView bodyPartSelectView = (BodyPartSelectView) AdDialogBuilder.findChild(R.id.body_part_select_view, root);
                    int missingId;
                    if (bodyPartSelectView != null) {
                        Space space1 = (Space) AdDialogBuilder.findChild(R.id.space1, root);
                        Space space2 = (Space) AdDialogBuilder.findChild(R.id.space2, root);
                        if ((Space) AdDialogBuilder.findChild(R.id.space_bottom, root) != null) {
                            if ((TextView) AdDialogBuilder.findChild(R.id.tvSubTitle, root) != null) {
                                if ((TextView) AdDialogBuilder.findChild(R.id.tv_title, root) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    return new BodyPartBinding(bodyPartSelectView);
                                }
                                missingId = R.id.tv_title;
                            } else {
                                missingId = R.id.tvSubTitle;
                            }
                        } else {
                            missingId = R.id.space_bottom;
                        }
                    } else {
                        missingId = R.id.body_part_select_view;
                    }
                    String resourceName = root.getResources().getResourceName(missingId);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 17: missingId covers divider and iv_fit through the two innermost else
            // branches. After that, idSpace2 is the holder. Its initial value, space_2, means a
            // missing space_2 needs no else branch of its own. The other spacers and tvSubTitle
            // and tv_title get explicit else assignments.
            case 17:
                {
                    View root = FragmentViews.requireRoot((Fragment) arg, "", "");
                    int missingId = R.id.divider;
                    View divider = AdDialogBuilder.findChild(R.id.divider, root);
                    if (divider != null) {
                        missingId = R.id.iv_fit;
                        if ((ImageView) AdDialogBuilder.findChild(R.id.iv_fit, root) != null) {
                            if ((Space) AdDialogBuilder.findChild(R.id.space_1, root) != null) {
                                if ((Space) AdDialogBuilder.findChild(R.id.space_2, root) != null) {
                                    if ((Space) AdDialogBuilder.findChild(R.id.space_3, root) != null) {
                                        if ((Space) AdDialogBuilder.findChild(R.id.space_4, root) != null) {
                                            if ((Space) AdDialogBuilder.findChild(R.id.space_5, root) != null) {
                                                if ((Space) AdDialogBuilder.findChild(R.id.space_6, root) != null) {
                                                    if ((Space) AdDialogBuilder.findChild(R.id.space_7, root) != null) {
                                                        if ((Space) AdDialogBuilder.findChild(R.id.space_bottom, root) != null) {
                                                            // From switch_fit onward the holder is advanced
                                                            // before each lookup, except for tvSubTitle and
                                                            // tv_title, which are named by the else branches
                                                            // further down.
                                                            idSpace2 = R.id.switch_fit;
                                                            if ((SwitchCompat) AdDialogBuilder.findChild(R.id.switch_fit, root) != null) {
                                                                idSpace2 = R.id.tv_birthday;
                                                                if ((TextView) AdDialogBuilder.findChild(R.id.tv_birthday, root) != null) {
                                                                    idSpace2 = R.id.tv_birthday_value;
                                                                    TextView tvBirthdayValue = (TextView) AdDialogBuilder.findChild(R.id.tv_birthday_value,
                                                                            root);
                                                                    if (tvBirthdayValue != null) {
                                                                        idSpace2 = R.id.tv_current_weight;
                                                                        if ((TextView) AdDialogBuilder.findChild(R.id.tv_current_weight,
                                                                                root) != null) {
                                                                            idSpace2 = R.id.tv_current_weight_value;
                                                                            TextView tvCurrentWeightValue = (TextView) AdDialogBuilder.findChild(R.id.tv_current_weight_value,
                                                                                    root);
                                                                            if (tvCurrentWeightValue != null) {
                                                                                idSpace2 = R.id.tv_fit;
                                                                                if ((TextView) AdDialogBuilder.findChild(R.id.tv_fit, root) != null) {
                                                                                    idSpace2 = R.id.tv_height;
                                                                                    if ((TextView) AdDialogBuilder.findChild(R.id.tv_height, root)
                                                                                            != null) {
                                                                                        idSpace2 = R.id.tv_height_value;
                                                                                        TextView tvHeightValue = (TextView) AdDialogBuilder.findChild(R.id.tv_height_value,
                                                                                                root);
                                                                                        if (tvHeightValue != null) {
                                                                                            idSpace2 = R.id.tv_ideal_weight;
                                                                                            if ((TextView) AdDialogBuilder.findChild(R.id.tv_ideal_weight, root)
                                                                                                    != null) {
                                                                                                idSpace2 = R.id.tv_ideal_weight_value;
                                                                                                TextView tvIdealWeightValue = (TextView) AdDialogBuilder.findChild(R.id.tv_ideal_weight_value,
                                                                                                        root);
                                                                                                if (tvIdealWeightValue != null) {
                                                                                                if ((TextView) AdDialogBuilder.findChild(R.id.tvSubTitle, root)
                                                                                                        != null) {
                                                                                                if ((TextView) AdDialogBuilder.findChild(R.id.tv_title, root)
                                                                                                        != null) {
                                                                                                // With the titles confirmed, idSpace2 is reused for
                                                                                                // the five click areas, which are kept as plain
                                                                                                // Views for PersonalInfoBinding.
                                                                                                idSpace2 = R.id.view_click_birthday;
                                                                                                View viewClickBirthday = AdDialogBuilder.findChild(R.id.view_click_birthday,
                                                                                                        root);
                                                                                                if (viewClickBirthday != null) {
                                                                                                idSpace2 = R.id.view_click_current_weight;
                                                                                                View viewClickCurrentWeight = AdDialogBuilder.findChild(R.id.view_click_current_weight,
                                                                                                        root);
                                                                                                if (viewClickCurrentWeight != null) {
                                                                                                idSpace2 = R.id.view_click_height;
                                                                                                View viewClickHeight = AdDialogBuilder.findChild(R.id.view_click_height, root);
                                                                                                if (viewClickHeight != null) {
                                                                                                idSpace2 = R.id.view_click_ideal_weight;
                                                                                                View viewClickIdealWeight = AdDialogBuilder.findChild(R.id.view_click_ideal_weight,
                                                                                                        root);
                                                                                                if (viewClickIdealWeight != null) {
                                                                                                idSpace2 = R.id.view_fit_click;
                                                                                                View viewFitClick = AdDialogBuilder.findChild(R.id.view_fit_click, root);
                                                                                                if (viewFitClick != null) {
                                                                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                                                                return new PersonalInfoBinding(layout, divider, tvBirthdayValue, tvCurrentWeightValue,
                                                                                                        tvHeightValue, tvIdealWeightValue, viewClickBirthday, viewClickCurrentWeight, viewClickHeight,
                                                                                                        viewClickIdealWeight, viewFitClick);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                idSpace2 = R.id.tv_title;
                                                                                                }
                                                                                                } else {
                                                                                                idSpace2 = R.id.tvSubTitle;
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
                                                        } else {
                                                            idSpace2 = R.id.space_bottom;
                                                        }
                                                    } else {
                                                        idSpace2 = R.id.space_7;
                                                    }
                                                } else {
                                                    idSpace2 = R.id.space_6;
                                                }
                                            } else {
                                                idSpace2 = R.id.space_5;
                                            }
                                        } else {
                                            idSpace2 = R.id.space_4;
                                        }
                                    } else {
                                        idSpace2 = R.id.space_3;
                                    }
                                }
                            } else {
                                idSpace2 = R.id.space_1;
                            }
                        } else {
                            idSpace2 = missingId;
                        }
                    } else {
                        idSpace2 = missingId;
                    }
                    // For example, all seven numbered spacers present but space_bottom missing:
                    // the else branch set idSpace2 to space_bottom, and that is reported.
                    String resourceName = root.getResources().getResourceName(idSpace2);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 18, from an activity: the root is cast after ivClose is found. tv_tip1 to
            // tv_tip3 must be TextImageView and each has a separate exit. idTip3's initial tv_tip3
            // covers a missing tv_tip3; after that it is advanced through video_view to view_top.
            // Sixteen views, the root included, go into PayBinding.
            case 18:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = Bits.rootView("", "", context, context);
                    int missingId = R.id.bottomBarrier;
                    if ((Barrier) AdDialogBuilder.findChild(R.id.bottomBarrier, root) != null) {
                        missingId = R.id.content_view;
                        LinearLayout contentView = (LinearLayout) AdDialogBuilder.findChild(R.id.content_view, root);
                        if (contentView != null) {
                            missingId = R.id.img_btn;
                            ImageView imgBtn = (ImageView) AdDialogBuilder.findChild(R.id.img_btn, root);
                            if (imgBtn != null) {
                                missingId = R.id.ivClose;
                                ImageView ivClose = (ImageView) AdDialogBuilder.findChild(R.id.ivClose, root);
                                if (ivClose != null) {
                                    // A non-ConstraintLayout root throws here, after
                                    // bottomBarrier, content_view, img_btn and ivClose have
                                    // passed, and before nestedScrollView is probed.
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    missingId = R.id.nestedScrollView;
                                    if ((NestedScrollView) AdDialogBuilder.findChild(R.id.nestedScrollView, root) != null) {
                                        missingId = R.id.price_content;
                                        TextView priceContent = (TextView) AdDialogBuilder.findChild(R.id.price_content, root);
                                        if (priceContent != null) {
                                            missingId = R.id.top_video_line;
                                            Space topVideoLine = (Space) AdDialogBuilder.findChild(R.id.top_video_line, root);
                                            if (topVideoLine != null) {
                                                missingId = R.id.tv_after;
                                                AppCompatTextView tvAfter = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tv_after, root);
                                                if (tvAfter != null) {
                                                    missingId = R.id.tv_before;
                                                    AppCompatTextView tvBefore = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tv_before,
                                                            root);
                                                    if (tvBefore != null) {
                                                        missingId = R.id.tvCancelAnyTime;
                                                        AppCompatTextView tvCancelAnyTime = (AppCompatTextView) AdDialogBuilder.findChild(R.id.tvCancelAnyTime,
                                                                root);
                                                        if (tvCancelAnyTime != null) {
                                                            missingId = R.id.tvNoPaymentNow;
                                                            LinearLayout tvNoPaymentNow = (LinearLayout) AdDialogBuilder.findChild(R.id.tvNoPaymentNow,
                                                                    root);
                                                            if (tvNoPaymentNow != null) {
                                                                missingId = R.id.tv_pay_title;
                                                                if ((AppCompatTextView) AdDialogBuilder.findChild(R.id.tv_pay_title, root)
                                                                        != null) {
                                                                    // tv_restore must be a DJRoundTextView here, while
                                                                    // type 19 takes it as a plain TextView. Its failure
                                                                    // has a dedicated exit because missingId was left at
                                                                    // tv_pay_title.
                                                                    DJRoundTextView tvRestore = (DJRoundTextView) AdDialogBuilder.findChild(R.id.tv_restore,
                                                                            root);
                                                                    if (tvRestore != null) {
                                                                        if ((TextImageView) AdDialogBuilder.findChild(R.id.tv_tip1, root)
                                                                                != null) {
                                                                            if ((TextImageView) AdDialogBuilder.findChild(R.id.tv_tip2, root)
                                                                                    != null) {
                                                                                if ((TextImageView) AdDialogBuilder.findChild(R.id.tv_tip3, root)
                                                                                        != null) {
                                                                                    idTip3 = R.id.video_view;
                                                                                    // video_view must be the VideoPlayer class and
                                                                                    // view_after_area an ImageView, even though the two
                                                                                    // area ids sound alike; view_before_area must be a
                                                                                    // DJRoundView.
                                                                                    VideoPlayer videoView = (VideoPlayer) AdDialogBuilder.findChild(R.id.video_view,
                                                                                            root);
                                                                                    if (videoView != null) {
                                                                                        idTip3 = R.id.view_after_area;
                                                                                        ImageView viewAfterArea = (ImageView) AdDialogBuilder.findChild(R.id.view_after_area,
                                                                                                root);
                                                                                        if (viewAfterArea != null) {
                                                                                            idTip3 = R.id.view_before_area;
                                                                                            if ((DJRoundView) AdDialogBuilder.findChild(R.id.view_before_area,
                                                                                                    root) != null) {
                                                                                                idTip3 = R.id.view_content;
                                                                                                DJRoundView viewContent = (DJRoundView) AdDialogBuilder.findChild(R.id.view_content,
                                                                                                        root);
                                                                                                if (viewContent != null) {
                                                                                                idTip3 = R.id.view_pay;
                                                                                                ConstraintLayout viewPay = (ConstraintLayout) AdDialogBuilder.findChild(R.id.view_pay,
                                                                                                        root);
                                                                                                if (viewPay != null) {
                                                                                                idTip3 = R.id.view_top;
                                                                                                View viewTop = AdDialogBuilder.findChild(R.id.view_top, root);
                                                                                                if (viewTop != null) {
                                                                                                return new PayBinding(layout, contentView, imgBtn, ivClose,
                                                                                                        priceContent, topVideoLine, tvAfter, tvBefore, tvCancelAnyTime,
                                                                                                        tvNoPaymentNow, tvRestore, videoView, viewAfterArea, viewContent,
                                                                                                        viewPay, viewTop);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Reports tv_tip3 when it is absent, which is still
                                                                                // idTip3's initial value, or whichever of video_view
                                                                                // to view_top was assigned just before its lookup
                                                                                // failed.
                                                                                String resourceName = root.getResources()
                                                                                        .getResourceName(idTip3);
                                                                                ErrorReporter2.fail(StringUtils.join("",
                                                                                        "").concat(resourceName));
                                                                                return result;
                                                                            }
                                                                            idTip3 = R.id.tv_tip2;
                                                                            String resourceName = root.getResources()
                                                                                    .getResourceName(idTip3);
                                                                            ErrorReporter2.fail(StringUtils.join("",
                                                                                    "").concat(resourceName));
                                                                            return result;
                                                                        }
                                                                        idTip3 = R.id.tv_tip1;
                                                                        String resourceName = root.getResources()
                                                                                .getResourceName(idTip3);
                                                                        ErrorReporter2.fail(StringUtils.join("",
                                                                                "").concat(resourceName));
                                                                        return result;
                                                                    }
                                                                    idTip3 = R.id.tv_restore;
                                                                    String resourceName = root.getResources()
                                                                            .getResourceName(idTip3);
                                                                    ErrorReporter2.fail(StringUtils.join("",
                                                                            "").concat(resourceName));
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
                    // Failures from bottomBarrier to tv_pay_title fall through the nesting to
                    // here, with missingId holding the id.
                    idTip3 = missingId;
                    String resourceName = root.getResources().getResourceName(idTip3);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 19 wraps its checks in the labelled block lookup. Each failure either sets
            // idTip3 and breaks out, or falls off the block's end, where idTip3 takes missingId.
            // Both reach the single report after the block, and the success return leaves without
            // passing it. PremiumBinding receives fourteen values, the root included.
            case 19:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = Bits.rootView("", "", context, context);
                    int missingId = R.id.bottomShadow;
                    View bottomShadow = AdDialogBuilder.findChild(R.id.bottomShadow, root);
                    lookup: {
                        if (bottomShadow != null) {
                            missingId = R.id.ivBanner;
                            ImageView ivBanner = (ImageView) AdDialogBuilder.findChild(R.id.ivBanner, root);
                            if (ivBanner != null) {
                                missingId = R.id.iv_close;
                                ImageView ivClose = (ImageView) AdDialogBuilder.findChild(R.id.iv_close, root);
                                if (ivClose != null) {
                                    missingId = R.id.iv_star;
                                    ImageView ivStar = (ImageView) AdDialogBuilder.findChild(R.id.iv_star, root);
                                    if (ivStar != null) {
                                        missingId = R.id.ly_top;
                                        FrameLayout lyTop = (FrameLayout) AdDialogBuilder.findChild(R.id.ly_top, root);
                                        if (lyTop != null) {
                                            // scrim_fade, scrim_solid and scroll_view are not
                                            // null-checked and go to PremiumBinding as found, so a
                                            // layout without them still binds and the binding
                                            // receives null for them.
                                            View scrimFade = AdDialogBuilder.findChild(R.id.scrim_fade, root);
                                            View scrimSolid = AdDialogBuilder.findChild(R.id.scrim_solid, root);
                                            ScrollView scrollView = (ScrollView) AdDialogBuilder.findChild(R.id.scroll_view, root);
                                            missingId = R.id.tv_better_self;
                                            TextView tvBetterSelf = (TextView) AdDialogBuilder.findChild(R.id.tv_better_self, root);
                                            if (tvBetterSelf != null) {
                                                missingId = R.id.tv_cancel_tip;
                                                if ((TextView) AdDialogBuilder.findChild(R.id.tv_cancel_tip, root) != null) {
                                                    missingId = R.id.tv_continue;
                                                    // tv_continue must be a TextImageView, and so must
                                                    // tv_tip1 to tv_tip4 below; tv_tip itself is a plain
                                                    // TextView.
                                                    if ((TextImageView) AdDialogBuilder.findChild(R.id.tv_continue, root) != null) {
                                                        missingId = R.id.tv_pay_tip;
                                                        TextView tvPayTip = (TextView) AdDialogBuilder.findChild(R.id.tv_pay_tip, root);
                                                        if (tvPayTip != null) {
                                                            missingId = R.id.tv_premium;
                                                            TextView tvPremium = (TextView) AdDialogBuilder.findChild(R.id.tv_premium, root);
                                                            if (tvPremium != null) {
                                                                TextView tvRestore = (TextView) AdDialogBuilder.findChild(R.id.tv_restore,
                                                                        root);
                                                                if (tvRestore != null) {
                                                                    if ((TextView) AdDialogBuilder.findChild(R.id.tv_tip, root) != null) {
                                                                        if ((TextImageView) AdDialogBuilder.findChild(R.id.tv_tip1, root)
                                                                                != null) {
                                                                            if ((TextImageView) AdDialogBuilder.findChild(R.id.tv_tip2, root)
                                                                                    != null) {
                                                                                if ((TextImageView) AdDialogBuilder.findChild(R.id.tv_tip3, root)
                                                                                        != null) {
                                                                                    // Breaks after this point carry the id already in
                                                                                    // idTip3. It is tv_tip4 or view_btn when those are
                                                                                    // absent. When tv_tip3 is absent it is still the
                                                                                    // initial tv_tip3.
                                                                                    idTip3 = R.id.tv_tip4;
                                                                                    if ((TextImageView) AdDialogBuilder.findChild(R.id.tv_tip4, root)
                                                                                            != null) {
                                                                                        Guideline verticalCenterLine = (Guideline) AdDialogBuilder.findChild(R.id.verticalCenterLine,
                                                                                                root);
                                                                                        idTip3 = R.id.view_btn;
                                                                                        LinearLayoutCompat viewBtn = (LinearLayoutCompat) AdDialogBuilder.findChild(R.id.view_btn,
                                                                                                root);
                                                                                        if (viewBtn != null) {
                                                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                                                            return new PremiumBinding(layout, bottomShadow, ivBanner, ivClose,
                                                                                                    ivStar, lyTop, scrimFade, scrimSolid, scrollView,
                                                                                                    tvBetterSelf, tvPayTip, tvPremium, tvRestore, viewBtn);
                                                                                        }
                                                                                    }
                                                                                }
                                                                                break lookup;
                                                                            }
                                                                            idTip3 = R.id.tv_tip2;
                                                                            break lookup;
                                                                        }
                                                                        idTip3 = R.id.tv_tip1;
                                                                        break lookup;
                                                                    }
                                                                    idTip3 = R.id.tv_tip;
                                                                    break lookup;
                                                                }
                                                                idTip3 = R.id.tv_restore;
                                                                break lookup;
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
                        // All failures from bottomShadow to tv_premium, whose ids were placed in
                        // missingId, end here.
                        idTip3 = missingId;
                    }
                    String resourceName = root.getResources().getResourceName(idTip3);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 20 mirrors type 9 with mRecyclerView and ListContentBinding: result is assigned
            // on success, the report uses the literal prefix, and the root must be a LinearLayout.
            case 20:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = AdErrorFactory.rootOf(context);
                    RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.findChild(R.id.mRecyclerView, root);
                    if (recyclerView != null) {
                        LinearLayout layout = (LinearLayout) root;
                        result = new ListContentBinding(layout, recyclerView);
                    } else {
                        ErrorReporter2.fail("Missing required view with ID: "
                                .concat(root.getResources().getResourceName(R.id.mRecyclerView)));
                    }
                    return result;
                }
            case 21:
                return bindDiffPreview(arg);
            // Type 22: bottomBar must be the BottomBar widget and fl_tab_container a FrameLayout,
            // and the root itself must also be a FrameLayout for MainBinding.
            case 22:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = Bits.rootView("", "", context, context);
                    int missingId = R.id.bottomBar;
                    BottomBar bottomBar = (BottomBar) AdDialogBuilder.findChild(R.id.bottomBar, root);
                    if (bottomBar != null) {
                        missingId = R.id.fl_tab_container;
                        FrameLayout tabContainer = (FrameLayout) AdDialogBuilder.findChild(R.id.fl_tab_container, root);
                        if (tabContainer != null) {
                            FrameLayout layout = (FrameLayout) root;
                            return new MainBinding(layout, bottomBar, tabContainer);
                        }
                    }
                    String resourceName = root.getResources().getResourceName(missingId);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            // Type 23 checks container_view, scrollView and toolbar but keeps only ad_layout for
            // AdLayoutBinding. toolbar must be the appcompat Toolbar, so a framework Toolbar at
            // that id fails the cast. The id here is scrollView, not scroll_view.
            case 23:
                {
                    View root = FragmentViews.requireRoot((Fragment) arg, "", "");
                    int missingId = R.id.ad_layout;
                    LinearLayout adLayout = (LinearLayout) AdDialogBuilder.findChild(R.id.ad_layout, root);
                    if (adLayout != null) {
                        missingId = R.id.container_view;
                        if ((ContainerView) AdDialogBuilder.findChild(R.id.container_view, root) != null) {
                            missingId = R.id.scrollView;
                            if ((ScrollView) AdDialogBuilder.findChild(R.id.scrollView, root) != null) {
                                missingId = R.id.toolbar;
                                if ((Toolbar) AdDialogBuilder.findChild(R.id.toolbar, root) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    return new AdLayoutBinding(adLayout);
                                }
                            }
                        }
                    }
                    String resourceName = root.getResources().getResourceName(missingId);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
            case 24:
                return bindMusicDialog(arg);
            // Type 25 has the same result-assignment shape as types 9 and 20, but with the
            // recyclerView id and the StringUtils.join prefix on its report.
            case 25:
                {
                    ComponentActivity context = (ComponentActivity) arg;
                    View root = Bits.rootView("", "", context, context);
                    RecyclerView recyclerView = (RecyclerView) AdDialogBuilder.findChild(R.id.recyclerView, root);
                    if (recyclerView != null) {
                        LinearLayout layout = (LinearLayout) root;
                        result = new RecyclerOnlyBinding(layout, recyclerView);
                    } else {
                        String resourceName = root.getResources().getResourceName(R.id.recyclerView);
                        ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    }
                    return result;
                }
            // Type 26 uses Fragment.requireView instead of FragmentViews.requireRoot. requireView
            // throws IllegalStateException when the fragment has no view, so this type only works
            // while the fragment's view exists. No ids are checked in this branch; the view goes
            // straight to FragmentDailyBinding.bind.
            case 26:
                {
                    Fragment fragmentHost = (Fragment) arg;
                    StringUtils.join("", "");
                    return FragmentDailyBinding.bind(fragmentHost.requireView());
                }
            case 27:
                return bindWaterReminder(arg);
            case 28:
                return bindActionPlay(arg);
            // Every type not matched above, including negatives and values over 28, builds
            // ActionInfoBinding from a Fragment. missingId covers center_center_line through
            // scrollview_footer. idTabLayout, still holding tabLayout, covers a missing tabLayout
            // and then follows video_mask, view_bg and view_pager.
            default:
                {
                    View root = FragmentViews.requireRoot((Fragment) arg, "", "");
                    int missingId = R.id.center_center_line;
                    if ((Guideline) AdDialogBuilder.findChild(R.id.center_center_line, root) != null) {
                        missingId = R.id.center_line;
                        if ((Guideline) AdDialogBuilder.findChild(R.id.center_line, root) != null) {
                            missingId = R.id.info_btn_back;
                            if ((TextView) AdDialogBuilder.findChild(R.id.info_btn_back, root) != null) {
                                missingId = R.id.info_header_placeHolder;
                                View headerPlaceHolder = AdDialogBuilder.findChild(R.id.info_header_placeHolder, root);
                                if (headerPlaceHolder != null) {
                                    // The root cast falls between info_header_placeHolder and
                                    // info_native_ad_layout, so a root of another class throws
                                    // before any later id can be reported.
                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    missingId = R.id.info_native_ad_layout;
                                    // info_native_ad_layout must be a CardView; the info text
                                    // views after it need only be TextView.
                                    if ((CardView) AdDialogBuilder.findChild(R.id.info_native_ad_layout, root) != null) {
                                        missingId = R.id.info_tv_action_name;
                                        if ((TextView) AdDialogBuilder.findChild(R.id.info_tv_action_name, root) != null) {
                                            missingId = R.id.info_tv_alternation;
                                            if ((TextView) AdDialogBuilder.findChild(R.id.info_tv_alternation, root) != null) {
                                                missingId = R.id.info_tv_introduce;
                                                if ((TextView) AdDialogBuilder.findChild(R.id.info_tv_introduce, root) != null) {
                                                    missingId = R.id.info_tv_repeat;
                                                    if ((TextView) AdDialogBuilder.findChild(R.id.info_tv_repeat, root) != null) {
                                                        missingId = R.id.info_tv_repeat_title;
                                                        if ((TextView) AdDialogBuilder.findChild(R.id.info_tv_repeat_title, root) != null) {
                                                            missingId = R.id.info_webview_placeHolder;
                                                            View webviewPlaceHolder = AdDialogBuilder.findChild(R.id.info_webview_placeHolder, root);
                                                            if (webviewPlaceHolder != null) {
                                                                missingId = R.id.scrollview;
                                                                if ((ScrollView) AdDialogBuilder.findChild(R.id.scrollview, root) != null) {
                                                                    missingId = R.id.scrollview_footer;
                                                                    View scrollviewFooter = AdDialogBuilder.findChild(R.id.scrollview_footer, root);
                                                                    if (scrollviewFooter != null) {
                                                                        TabLayout tabLayout = (TabLayout) AdDialogBuilder.findChild(R.id.tabLayout,
                                                                                root);
                                                                        if (tabLayout != null) {
                                                                            idTabLayout = R.id.video_mask;
                                                                            View videoMask = AdDialogBuilder.findChild(R.id.video_mask, root);
                                                                            if (videoMask != null) {
                                                                                idTabLayout = R.id.view_bg;
                                                                                View viewBg = AdDialogBuilder.findChild(R.id.view_bg, root);
                                                                                if (viewBg != null) {
                                                                                    idTabLayout = R.id.view_pager;
                                                                                    ViewPager viewPager = (ViewPager) AdDialogBuilder.findChild(R.id.view_pager,
                                                                                            root);
                                                                                    if (viewPager != null) {
                                                                                        return new ActionInfoBinding(headerPlaceHolder, layout, webviewPlaceHolder, scrollviewFooter,
                                                                                                tabLayout, videoMask, viewBg, viewPager);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // For example, tabLayout and video_mask present but
                                                                        // view_bg absent: idTabLayout was set to view_bg
                                                                        // before its lookup, so view_bg is reported.
                                                                        String resourceName = root.getResources()
                                                                                .getResourceName(idTabLayout);
                                                                        ErrorReporter2.fail(StringUtils.join("",
                                                                                "").concat(resourceName));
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
                    // Failures from center_center_line through scrollview_footer reach here, and
                    // the id left in missingId is copied into idTabLayout for the shared report.
                    idTabLayout = missingId;
                    String resourceName = root.getResources().getResourceName(idTabLayout);
                    ErrorReporter2.fail(StringUtils.join("", "").concat(resourceName));
                    return result;
                }
        }
    }
}
