/*
 * A bottom-sheet dialog for picking one of three frame types (0, 1, 2), each shown as a card with
 * an ActionPlayView preview inside a horizontal scroller. The constructor inflates the layout and
 * checks each required view by id. It then either builds the binding or reports the first id it
 * could not find. setContentView wires the close, save and pro buttons, binds one card per type
 * through bindTypeItem, adds the cards in order 0, 1, 2, and posts a scroll toward the selection.
 * selectedIndex is the shared state that bindTypeItem reads for highlighting and
 * updateButtonVisibility reads to choose between Save and Pro. dismiss expects all three preview
 * views to have been captured by bindTypeItem first.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.actionplayview.ActionPlayView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.data.vo.ActionFrames;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FramesTypeChooseDialog extends SafeDialog {
    public FramesTypeAdapter adapter;
    /**
     * The currently chosen type, starting at the constructor's initialIndex. bindTypeItem compares
     * it against each card's type, and setContentView uses it for the first scroll and for the
     * button state.
     */
    public int selectedIndex;
    public final FramesTypeChooseBinding binding;
    /**
     * Card views in type order 0, 1, 2, filled by setContentView.
     */
    public final ArrayList itemViews;
    /**
     * Preview views for types 0, 1 and 2, assigned only by bindTypeItem. While still null, dismiss
     * and bindTypeItem fail through ViewFinder.throwUninitialized.
     */
    public ActionPlayView playViewFirst;
    public ActionPlayView playViewSecond;
    public ActionPlayView playViewThird;
    /**
     * These values are created on first use. isPremium reads subscriptionStateLazy. The previews
     * are fed framesZeroLazy (type 0), framesOneLazy (type 1) and framesLazy (type 2).
     * bindTypeItem reads typesLazy's size to find the last position.
     */
    public final Lazy subscriptionStateLazy;
    public final Lazy framesLazy;
    public final Lazy framesOneLazy;
    public final Lazy framesZeroLazy;
    public final Lazy typesLazy;
    /**
     * The starting selection, kept unchanged because selectedIndex is public and can be
     * reassigned.
     */
    public final int initialIndex;

    /**
     * Builds the dialog in the picker bottom-sheet style. It then inflates the layout and checks
     * eight child views in a fixed order before installing the content view.
     */
    public FramesTypeChooseDialog(Context ctx, int initialIndex) {
        super(ctx, R.style.PickerBottomSheetDialog);
        StringResolver.resolve("", "");
        this.selectedIndex = initialIndex;
        this.itemViews = new ArrayList();
        this.initialIndex = this.selectedIndex;
        this.subscriptionStateLazy = new Lazy(new LazyInitializer(17));
        this.framesLazy = new Lazy(new LazyInitializer(18));
        this.framesZeroLazy = new Lazy(new LazyInitializer(19));
        this.framesOneLazy = new Lazy(new LazyInitializer(20));
        this.typesLazy = new Lazy(new LazyInitializer(21));
        View view = getLayoutInflater().inflate(R.layout.layout_frames_type_choose_dialog, null);
        // missingId always holds the id being checked, so a null lookup leaves the chain with that
        // exact id. For example, if btnSave is absent, the failure path reports R.id.btnSave.
        int missingId = R.id.btnGoPremium;
        FrameLayout btnGoPremium = (FrameLayout) ViewFinder.findChildViewById(R.id.btnGoPremium, view);
        if (btnGoPremium != null) {
            missingId = R.id.btnPro;
            FrameLayout btnPro = (FrameLayout) ViewFinder.findChildViewById(R.id.btnPro, view);
            if (btnPro != null) {
                missingId = R.id.btnSave;
                FrameLayout btnSave = (FrameLayout) ViewFinder.findChildViewById(R.id.btnSave, view);
                if (btnSave != null) {
                    missingId = R.id.ivClose;
                    ImageView ivClose = (ImageView) ViewFinder.findChildViewById(R.id.ivClose, view);
                    if (ivClose != null) {
                        missingId = R.id.lyPreview;
                        LinearLayout lyPreview = (LinearLayout) ViewFinder.findChildViewById(R.id.lyPreview, view);
                        if (lyPreview != null) {
                            missingId = R.id.scrollview;
                            HorizontalScrollView scrollView =
                                    (HorizontalScrollView) ViewFinder.findChildViewById(R.id.scrollview, view);
                            if (scrollView != null) {
                                missingId = R.id.tvDes;
                                // tvDes and tvTitle must exist, but they are not stored in the
                                // binding.
                                if ((TextView) ViewFinder.findChildViewById(R.id.tvDes, view) != null) {
                                    missingId = R.id.tvTitle;
                                    if ((TextView) ViewFinder.findChildViewById(R.id.tvTitle, view) != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        FramesTypeChooseBinding binding = new FramesTypeChooseBinding(
                                                btnGoPremium, btnPro, btnSave, ivClose, lyPreview, scrollView);
                                        StringResolver.resolve("", "");
                                        // The binding must be assigned before setContentView,
                                        // because the override below reads this.binding straight
                                        // away.
                                        this.binding = binding;
                                        this.setContentView(view);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        // Reports the missing view's full resource name. Construction ends with an exception on
        // this path, so no dialog exists without its binding.
        Errors.report(StringResolver.resolve("", "").concat(resourceName));
        throw null;
    }

    /**
     * Calls a() on the third, first and second preview views in that order before the normal
     * dismiss. If any of them was never bound, it throws before super.dismiss() runs.
     */
    @Override
    public final void dismiss() {
        ActionPlayView playView = this.playViewThird;
        if (playView == null) {
            ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
            throw null;
        }
        playView.a();
        playView = this.playViewFirst;
        if (playView == null) {
            ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
            throw null;
        }
        playView.a();
        playView = this.playViewSecond;
        if (playView == null) {
            ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
            throw null;
        }
        playView.a();
        super.dismiss();
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE. Save is shown and Pro hidden when the user
     * is premium or the position is 2; otherwise Pro replaces Save. For example, position 0 when
     * not premium shows Pro, and position 2 when not premium shows Save.
     */
    public final void updateButtonVisibility(int position, boolean isPremium) {
        FramesTypeChooseBinding binding = this.binding;
        if (!isPremium && position != 2) {
            ((FrameLayout) binding.btnSave).setVisibility(8);
            ((FrameLayout) binding.btnPro).setVisibility(0);
            return;
        }
        ((FrameLayout) binding.btnSave).setVisibility(0);
        ((FrameLayout) binding.btnPro).setVisibility(8);
    }

    /**
     * Returns true whenever the lazy subscription state is active. Otherwise it returns false only
     * when all four product ids report purchased and AppConfig reports no active trial; every
     * other combination returns true.
     */
    public final boolean isPremium() {
        if (!((SubscriptionState) this.subscriptionStateLazy.getValue()).isActive()) {
            SubscriptionChecker checker = SubscriptionChecker.INSTANCE;
            if (checker.isPurchased("evbevex.workoutplanner.weightloss.annual")
                    && checker.isPurchased("evbevex.workoutplanner.weightloss.lifetime")
                    && checker.isPurchased("evbevex.weightloss.year")
                    && checker.isPurchased("evbevex.weightloss.month")
                    && !AppConfig.INSTANCE.isTrialActive()) {
                return false;
            }
        }
        return true;
    }

    /**
     * In right-to-left layouts, any positive index scrolls to x 0, and otherwise deltaX is the
     * target. In left-to-right layouts, the index value itself is the x target; e.g. index 300
     * scrolls to x 300.
     */
    public final void scrollToSelected(int index, int deltaX) {
        Context ctx = this.getContext();
        boolean isRtl = ViewProvider.isRtl(ctx);
        FramesTypeChooseBinding binding = this.binding;
        if (isRtl) {
            if (index > 0) {
                ((HorizontalScrollView) binding.scrollView).smoothScrollTo(0, 0);
                return;
            }
            ((HorizontalScrollView) binding.scrollView).smoothScrollTo(deltaX, 0);
            return;
        }
        ((HorizontalScrollView) binding.scrollView).smoothScrollTo(index, 0);
    }

    /**
     * Binds one card for a type. It tags the view with the type, records that type's preview, sets
     * spacer, highlight and badge state, attaches a player and frames to the preview, sets the
     * title texts and installs the click action. The type selects the content and the position
     * selects the spacing.
     */
    public final void bindTypeItem(int type, int position, View view) {
        view.setTag(Integer.valueOf(type));
        MaterialCardView materialCardView = (MaterialCardView)view.findViewById(R.id.ly_item_content);
        Space viewLeft = (Space)view.findViewById(R.id.view_left);
        Space viewRight1 = (Space)view.findViewById(R.id.view_right1);
        Space viewRight2 = (Space)view.findViewById(R.id.view_right2);
        ImageView ivCheck = (ImageView)view.findViewById(R.id.iv_check);
        ActionPlayView actionPlayView = (ActionPlayView)view.findViewById(R.id.action_play_view);
        TextView tvTypeTitle = (TextView)view.findViewById(R.id.tv_type_title);
        TextView tvTypeGender = (TextView)view.findViewById(R.id.tv_type_gender);
        TextView tvPremium = (TextView)view.findViewById(R.id.tv_premium);
        ImageView ivPremium = (ImageView)view.findViewById(R.id.ivPremium);
        View viewStroke = view.findViewById(R.id.viewStroke);
        // The type 2 preview is captured before isPremium is read. Its premium badge views are
        // never touched here, so they keep their inflated visibility.
        if (type == 2) {
            this.playViewThird = actionPlayView;
        }

        boolean isPremium = this.isPremium();
        // For types 0 and 1, the premium badge text and icon are shown only when isPremium() is
        // false.
        if (type == 0) {
            this.playViewFirst = actionPlayView;
            tvPremium.setVisibility(!isPremium ? 0 : 8);
            ivPremium.setVisibility(!isPremium ? 0 : 8);
        }

        if (type == 1) {
            this.playViewSecond = actionPlayView;
            tvPremium.setVisibility(!isPremium ? 0 : 8);
            ivPremium.setVisibility(!isPremium ? 0 : 8);
        }

        // All spacers are reset to GONE before some are shown again. The first position gets the
        // left and right1 spacers, the last (types list size minus 1) gets right1 and right2, and
        // any other position gets right1 only. With a three-entry type list, positions 0, 1 and 2
        // take those three branches in turn.
        viewLeft.setVisibility(8);
        viewRight1.setVisibility(8);
        viewRight2.setVisibility(8);
        if (position == 0) {
            viewLeft.setVisibility(0);
            viewRight1.setVisibility(0);
        } else if (position == ((List)this.typesLazy.getValue()).size() - 1) {
            viewRight1.setVisibility(0);
            viewRight2.setVisibility(0);
        } else {
            viewRight1.setVisibility(0);
        }

        Context ctx;
        // The selected card gets an accent background and stroke, a visible check icon and a white
        // badge. Other cards get a dark background, the frames stroke color and a gray badge.
        if (this.selectedIndex == type) {
            ctx = this.getContext();
            materialCardView.setCardBackgroundColor(ctx.getColor(R.color.colorAccent));
            ctx = this.getContext();
            materialCardView.setStrokeColor(ctx.getColor(R.color.colorAccent));
            viewStroke.setBackgroundResource(R.drawable.fg_stoke_accent_r12);
            ivCheck.setVisibility(0);
            ctx = this.getContext();
            tvPremium.setTextColor(ctx.getColor(R.color.white));
            ivPremium.setColorFilter(this.getContext().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        } else {
            ctx = this.getContext();
            materialCardView.setCardBackgroundColor(ctx.getColor(R.color.dark_3c3c3e));
            ctx = this.getContext();
            materialCardView.setStrokeColor(ctx.getColor(R.color.frames_stroke_color));
            viewStroke.setBackgroundResource(R.drawable.fg_stoke_4b_r12);
            ivCheck.setVisibility(8);
            ctx = this.getContext();
            tvPremium.setTextColor(ctx.getColor(R.color.gray_888));
            ivPremium.setColorFilter(this.getContext().getColor(R.color.gray_888), PorterDuff.Mode.SRC_IN);
        }

        // Each branch makes its preview visible. Only when b() returns false does it attach a new
        // player wrapper and pass in that type's frames. Each re-read of the preview field is
        // null-checked again.
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    ActionPlayView playView = this.playViewThird;
                    if (playView == null) {
                        ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                        throw null;
                    }
                    playView.setVisibility(0);
                    playView = this.playViewThird;
                    if (playView == null) {
                        ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                        throw null;
                    }
                    if (!playView.b()) {
                        playView = this.playViewThird;
                        if (playView == null) {
                            ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                            throw null;
                        }
                        ctx = this.getContext();
                        StringResolver.resolve("", "");
                        playView.setPlayer(new PlayerWrapperThird(ctx));
                        playView = this.playViewThird;
                        if (playView == null) {
                            ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                            throw null;
                        }
                        playView.d((ActionFrames)this.framesLazy.getValue());
                    }
                    // Type 2 uses the same two string resources whatever the premium status.
                    tvTypeTitle.setText(this.getContext().getString(2131951689));
                    tvTypeGender.setText(2131952408);
                }
            } else {
                ActionPlayView playView = this.playViewSecond;
                if (playView == null) {
                    ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                    throw null;
                }
                playView.setVisibility(0);
                playView = this.playViewSecond;
                if (playView == null) {
                    ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                    throw null;
                }
                if (!playView.b()) {
                    playView = this.playViewSecond;
                    if (playView == null) {
                        ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                        throw null;
                    }
                    ctx = this.getContext();
                    StringResolver.resolve("", "");
                    playView.setPlayer(new PlayerWrapperSecond(ctx));
                    playView = this.playViewSecond;
                    if (playView == null) {
                        ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                        throw null;
                    }
                    playView.d((ActionFrames)this.framesOneLazy.getValue());
                }
                // For type 1, the same two string resources swap between the title and the
                // subtitle depending on isPremium.
                tvTypeTitle.setText(this.getContext().getString(isPremium ? 2131951851 : 2131952139));
                tvTypeGender.setText(this.getContext().getString(isPremium ? 2131952139 : 2131951851));
            }
        } else {
            ActionPlayView playView = this.playViewFirst;
            if (playView == null) {
                ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                throw null;
            }
            playView.setVisibility(0);
            playView = this.playViewFirst;
            if (playView == null) {
                ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                throw null;
            }
            if (!playView.b()) {
                playView = this.playViewFirst;
                if (playView == null) {
                    ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                    throw null;
                }
                ctx = this.getContext();
                // Only this branch passes the context through Objects.requireNonNull before
                // wrapping it.
                playView.setPlayer(new MediaPlayerWrapper(Objects.requireNonNull(ctx)));
                playView = this.playViewFirst;
                if (playView == null) {
                    ViewFinder.throwUninitialized(StringResolver.resolve("", ""));
                    throw null;
                }
                playView.d((ActionFrames)this.framesZeroLazy.getValue());
            }
            // Type 0 applies the same swap as type 1, with its own pair of strings.
            tvTypeTitle.setText(this.getContext().getString(isPremium ? 2131951851 : 2131952408));
            tvTypeGender.setText(this.getContext().getString(isPremium ? 2131952408 : 2131951851));
        }

        // The card's click listener gets the type it belongs to, together with this dialog.
        materialCardView.setOnClickListener(new ClickAction(type, 2, this));
    }

    @Override
    public final void setContentView(View view) {
        // view.getClass() and parent.getClass() serve as null checks and throw
        // NullPointerException on null. super.setContentView must run first so the view has the
        // parent that BottomSheetBehavior.from is given.
        view.getClass();
        super.setContentView(view);
        ViewParent parent = view.getParent();
        parent.getClass();
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View)parent);
        behavior.K = false;
        behavior.C(Integer.MAX_VALUE);
        FramesTypeChooseBinding binding = this.binding;
        // The close, save and pro buttons share FramesClickListener and are told apart by 0, 1 and
        // 2.
        ViewUtils.bindClick((ImageView) binding.ivClose, new FramesClickListener(this, 0));
        ViewUtils.bindClick((FrameLayout) binding.btnSave, new FramesClickListener(this, 1));
        ViewUtils.bindClick((FrameLayout) binding.btnPro, new FramesClickListener(this, 2));
        ArrayList itemViews = this.itemViews;
        // Cleared first so that a repeated call does not keep stale cards in the list.
        itemViews.clear();
        // Three separate inflations of the same item layout. The first one inflated is used for
        // type 2, but the bind and add calls below run in order 0, 1, 2, so the cards appear in
        // type order.
        View itemTypeTwo = LayoutInflater.from(this.getContext()).inflate(R.layout.item_frames_type_select, null);
        View itemTypeZero = LayoutInflater.from(this.getContext()).inflate(R.layout.item_frames_type_select, null);
        View itemTypeOne = LayoutInflater.from(this.getContext()).inflate(R.layout.item_frames_type_select, null);
        this.bindTypeItem(0, 0, itemTypeZero);
        this.bindTypeItem(1, 1, itemTypeOne);
        this.bindTypeItem(2, 2, itemTypeTwo);
        itemViews.add(itemTypeZero);
        itemViews.add(itemTypeOne);
        itemViews.add(itemTypeTwo);
        LinearLayout lyPreview = (LinearLayout) binding.lyPreview;
        lyPreview.addView(itemTypeZero);
        lyPreview.addView(itemTypeOne);
        lyPreview.addView(itemTypeTwo);
        // A positive selection posts SelectedScrollRunnable with a fresh ScrollRef. Otherwise
        // lyPreview's width is read now and passed to WidthScrollRunnable. Both run later on the
        // scroll view's message queue.
        int selected = this.selectedIndex;
        if (selected > 0) {
            ScrollRef scrollRef = new ScrollRef();
            ((HorizontalScrollView) binding.scrollView).post(new SelectedScrollRunnable(this, selected, scrollRef, 5));
        } else {
            int width = lyPreview.getWidth();
            ((HorizontalScrollView) binding.scrollView).post(new WidthScrollRunnable(width, 5, this));
        }

        boolean isPremium = this.isPremium();
        // The buttons reflect the selection as it stands when the content is installed.
        this.updateButtonVisibility(this.selectedIndex, isPremium);
        ComposeUtils.configureDialogSheet(this, null, 6);
    }
}
