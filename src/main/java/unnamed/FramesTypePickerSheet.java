/*
 * A bottom sheet where the user picks one of three frame types (0, 1 and 2), each shown as a card
 * with an animated preview. The constructor inflates the dialog layout, checks every required
 * view, builds the binding and then calls setContentView. setContentView wires the close, save and
 * premium buttons, inflates and binds the three cards, schedules a scroll to the selected card and
 * sets which bottom button shows. bindItemView styles one card for its selection and premium
 * state, captures its preview view and starts the preview if it is idle. dismiss stops all three
 * previews, so it relies on every card having been bound first.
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

import com.cytevex.widget.ActionPlayView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.cylalor.workouthelper.vo.ActionFrames;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Ref.IntRef;

public final class FramesTypePickerSheet extends com.google.android.material.bottomsheet.BottomSheetDialog {
    /**
     * Views found in the constructor: the premium and save buttons, the close icon, the preview
     * row and the horizontal scroll view.
     */
    public final CoachViews binding;
    public FramesTypeCallback callback;
    /**
     * The type whose card is drawn as selected; it starts as the constructor argument and decides
     * both the card styling and the initial scroll.
     */
    public int selectedType;
    /** The type the sheet closed with and who hears it, as the merged holders' sheet step reads them. */
    public int selection;
    public TypeListener listener;

    /**
     * The three inflated cards in type order 0, 1, 2; setContentView clears and refills it.
     */
    public final ArrayList itemViews;
    /**
     * A copy of the starting selection, fixed at construction while selectedType stays writable.
     */
    public final int initialType;
    /**
     * Lazily built premium status read by hasPremium; the following lazies supply the preview
     * frames for types 2, 0 and 1 and the type list whose size marks the last card.
     */
    public final LazyValue billingState;
    public final LazyValue frames2Lazy;
    public final LazyValue frames0Lazy;
    public final LazyValue frames1Lazy;
    public final LazyValue typeListLazy;
    /**
     * Preview views captured by bindItemView; each stays null until the card of that type is
     * bound, and the null checks below throw an uninitialized-property exception if one is used
     * earlier.
     */
    public ActionPlayView actionPlayView0;
    public ActionPlayView actionPlayView1;
    public ActionPlayView actionPlayView2;

    /**
     * Stops all three previews before closing; dismissing before setContentView has bound every
     * card throws instead of closing.
     */
    @Override
    public final void dismiss() {
        ActionPlayView playView2 = this.actionPlayView2;
        if (playView2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
            throw null;
        }
        playView2.stop();
        ActionPlayView playView0 = this.actionPlayView0;
        if (playView0 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
            throw null;
        }
        playView0.stop();
        ActionPlayView playView1 = this.actionPlayView1;
        if (playView1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
            throw null;
        }
        playView1.stop();
        super.dismiss();
    }

    /**
     * Shows the premium button in place of save only when the user lacks premium and the index is
     * not 2. For example, index 0 without premium shows the premium button, while index 2, or any
     * index with premium, shows save. setContentView passes the selected type as the index.
     */
    public final void updateButtons(int index, boolean premium) {
        CoachViews binding = this.binding;
        if (!premium && index != 2) {
            ((FrameLayout) binding.saveButton).setVisibility(View.GONE);
            ((FrameLayout) binding.premiumButton).setVisibility(View.VISIBLE);
            return;
        }
        ((FrameLayout) binding.saveButton).setVisibility(View.VISIBLE);
        ((FrameLayout) binding.premiumButton).setVisibility(View.GONE);
    }

    /**
     * Styles one card for its type and list position, records its preview view, starts the preview
     * when it is idle and installs the click listener. The type is stored as the view tag, so a
     * card can be matched back to its type.
     */
    public final void bindItemView(int type, int index, View view) {
        view.setTag(Integer.valueOf(type));
        MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.ly_item_content);
        View leftSpace = (Space) view.findViewById(R.id.view_left);
        View rightSpace1 = (Space) view.findViewById(R.id.view_right1);
        View rightSpace2 = (Space) view.findViewById(R.id.view_right2);
        ImageView checkIcon = (ImageView) view.findViewById(R.id.iv_check);
        ActionPlayView actionPlayView = (ActionPlayView) view.findViewById(R.id.action_play_view);
        TextView titleText = (TextView) view.findViewById(R.id.tv_type_title);
        TextView genderText = (TextView) view.findViewById(R.id.tv_type_gender);
        TextView premiumText = (TextView) view.findViewById(R.id.tv_premium);
        ImageView premiumIcon = (ImageView) view.findViewById(R.id.ivPremium);
        View strokeView = view.findViewById(R.id.viewStroke);
        // Types 0 and 1 also get premium badges below; type 2 only records its preview view.
        if (type == 2) {
            actionPlayView.getClass();
            this.actionPlayView2 = actionPlayView;
        }

        boolean premium = this.hasPremium();
        if (type == 0) {
            actionPlayView.getClass();
            this.actionPlayView0 = actionPlayView;
            premiumText.getClass();
            // 0 is VISIBLE and 8 is GONE, so the badge shows only while the user lacks premium.
            premiumText.setVisibility(!premium ? 0 : 8);
            premiumIcon.getClass();
            premiumIcon.setVisibility(!premium ? 0 : 8);
        }

        if (type == 1) {
            actionPlayView.getClass();
            this.actionPlayView1 = actionPlayView;
            premiumText.getClass();
            premiumText.setVisibility(!premium ? 0 : 8);
            premiumIcon.getClass();
            premiumIcon.setVisibility(!premium ? 0 : 8);
        }

        // Every spacer is reset first so a rebound card keeps no old spacing. The first card gets
        // left and right spacers, the last card two right spacers and any middle card one. For a
        // three-entry type list, indexes 0, 1 and 2 get left plus right, right, and right plus
        // right. Index 0 is tested first, so with a one-entry list the single card gets first-card
        // spacing.
        leftSpace.setVisibility(View.GONE);
        rightSpace1.setVisibility(View.GONE);
        rightSpace2.setVisibility(View.GONE);
        if (index == 0) {
            leftSpace.setVisibility(View.VISIBLE);
            rightSpace1.setVisibility(View.VISIBLE);
        } else if (index == ((List) this.typeListLazy.getValue()).size() - 1) {
            rightSpace1.setVisibility(View.VISIBLE);
            rightSpace2.setVisibility(View.VISIBLE);
        } else {
            rightSpace1.setVisibility(View.VISIBLE);
        }

        // The selected card gets the accent background and stroke, a visible check icon and a
        // white badge; the others get a dark background, a gray stroke, a hidden check and a gray
        // badge.
        if (this.selectedType == type) {
            Context context = this.getContext();
            context.getClass();
            materialCardView.setCardBackgroundColor(context.getColor(R.color.colorAccent));
            context = this.getContext();
            context.getClass();
            materialCardView.setStrokeColor(context.getColor(R.color.colorAccent));
            strokeView.setBackgroundResource(R.drawable.fg_stoke_accent_r12);
            checkIcon.setVisibility(View.VISIBLE);
            context = this.getContext();
            context.getClass();
            premiumText.setTextColor(context.getColor(R.color.white));
            premiumIcon.setColorFilter(this.getContext().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        } else {
            Context context = this.getContext();
            context.getClass();
            materialCardView.setCardBackgroundColor(context.getColor(R.color.dark_3c3c3e));
            context = this.getContext();
            context.getClass();
            materialCardView.setStrokeColor(context.getColor(R.color.frames_stroke_color));
            strokeView.setBackgroundResource(R.drawable.fg_stoke_4b_r12);
            checkIcon.setVisibility(View.GONE);
            context = this.getContext();
            context.getClass();
            premiumText.setTextColor(context.getColor(R.color.gray_888));
            premiumIcon.setColorFilter(this.getContext().getColor(R.color.gray_888), PorterDuff.Mode.SRC_IN);
        }

        if (type == 0) {
            ActionPlayView playView = this.actionPlayView0;
            if (playView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                throw null;
            }
            playView.setVisibility(View.VISIBLE);
            playView = this.actionPlayView0;
            if (playView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                throw null;
            }
            // A new player is attached and playback started only when the view is idle, so
            // rebinding a card does not restart a running animation.
            if (!playView.isPlaying()) {
                playView = this.actionPlayView0;
                if (playView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                    throw null;
                }
                Context context = this.getContext();
                playView.setPlayer(new ActionPlayer0(Objects.requireNonNull(context)));
                playView = this.actionPlayView0;
                if (playView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                    throw null;
                }
                playView.play((ActionFrames) this.frames0Lazy.getValue());
            }
            // Title and subtitle swap between the same two strings depending on premium status.
            titleText.setText(this.getContext().getString(premium ? 2131951848 : 2131952335));
            genderText.setText(this.getContext().getString(!premium ? 2131951848 : 2131952335));
        } else if (type == 1) {
            ActionPlayView playView = this.actionPlayView1;
            if (playView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                throw null;
            }
            playView.setVisibility(View.VISIBLE);
            playView = this.actionPlayView1;
            if (playView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                throw null;
            }
            if (!playView.isPlaying()) {
                playView = this.actionPlayView1;
                if (playView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                    throw null;
                }
                Context context = this.getContext();
                context.getClass();
                StringUtils.format("", "");
                playView.setPlayer(new ActionPlayer1(context));
                playView = this.actionPlayView1;
                if (playView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                    throw null;
                }
                playView.play((ActionFrames) this.frames1Lazy.getValue());
            }
            // For type 1 the title and subtitle also swap their two strings with premium status.
            titleText.setText(this.getContext().getString(premium ? 2131951848 : 2131952134));
            genderText.setText(this.getContext().getString(premium ? 2131952134 : 2131951848));
        } else if (type == 2) {
            ActionPlayView playView = this.actionPlayView2;
            if (playView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                throw null;
            }
            playView.setVisibility(View.VISIBLE);
            playView = this.actionPlayView2;
            if (playView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                throw null;
            }
            if (!playView.isPlaying()) {
                playView = this.actionPlayView2;
                if (playView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                    throw null;
                }
                Context context = this.getContext();
                context.getClass();
                StringUtils.format("", "");
                playView.setPlayer(new ActionPlayer2(context));
                playView = this.actionPlayView2;
                if (playView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringUtils.format("", ""));
                    throw null;
                }
                playView.play((ActionFrames) this.frames2Lazy.getValue());
            }
            // The type 2 title and subtitle do not depend on premium status.
            titleText.setText(this.getContext().getString(2131951687));
            genderText.setText(2131952335);
        }

        // The listener receives this card's type and this sheet, so a tap can be tied to its type.
        materialCardView.setOnClickListener(new FrameTypeClickListener(type, 2, this));
    }

    /**
     * Returns true when the billing status is active. Otherwise it returns false only when all
     * four product flags are enabled and nothing has been purchased, so a disabled flag or a
     * recorded purchase also counts as premium. Example: inactive billing, all four flags enabled
     * and no purchase gives false; the same with the monthly flag disabled gives true.
     */
    public final boolean hasPremium() {
        if (((PremiumStatus) billingState.getValue()).isActive()) {
            return true;
        }

        if (AdConfig5.INSTANCE.isEnabled("evbevex.workoutplanner.weightloss.annual") &&
                AdConfig5.INSTANCE.isEnabled("evbevex.workoutplanner.weightloss.lifetime") &&
                AdConfig5.INSTANCE.isEnabled("evbevex.weightloss.year") &&
                AdConfig5.INSTANCE.isEnabled("evbevex.weightloss.month") &&
                !PurchaseManager.manager.isPurchased()) {
            return false;
        }

        return true;
    }

    /**
     * Both offsets are horizontal pixel positions in the preview row; the vertical target is
     * always 0.
     */
    public final void scrollToPosition(int scrollX, int rtlScrollX) {
        Context context = this.getContext();
        context.getClass();
        // RTL layouts scroll to the start for a positive offset, otherwise to the given RTL offset
        if (AdGlobalState.isRtl(context)) {
            if (scrollX > 0) {
                ((HorizontalScrollView) this.binding.scrollView).smoothScrollTo(0, 0);
                return;
            }

            ((HorizontalScrollView) this.binding.scrollView).smoothScrollTo(rtlScrollX, 0);
            return;
        }

        ((HorizontalScrollView) this.binding.scrollView).smoothScrollTo(scrollX, 0);
    }

    /**
     * Besides attaching the view, it stops the sheet from being hidden and uses the largest int as
     * peek height so it opens fully. The constructor calls it after the binding is set, and it
     * reads that binding, so this order must be kept.
     */
    @Override
    public final void setContentView(View view) {
        view.getClass();
        super.setContentView(view);
        ViewParent parent = view.getParent();
        parent.getClass();
        // The sheet behaviour belongs to the view's parent, which exists only after
        // super.setContentView has attached the view.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) parent));
        behavior.setHideable(false);
        behavior.setPeekHeight(0x7FFFFFFF);
        CoachViews binding = this.binding;
        AdEventTracker.trackClick(((ImageView) binding.closeButton), new FrameSelectListener(this, 0));
        AdEventTracker.trackClick(((FrameLayout) binding.saveButton), new FrameSelectListener(this, 1));
        AdEventTracker.trackClick(((FrameLayout) binding.premiumButton), new FrameSelectListener(this, 2));
        // Clearing keeps itemViews limited to the three cards made in this call.
        this.itemViews.clear();
        View typeTwoView = LayoutInflater.from
                (this.getContext()).inflate(R.layout.item_frames_type_select, null);
        View typeZeroView = LayoutInflater.from
                (this.getContext()).inflate(R.layout.item_frames_type_select, null);
        View typeOneView = LayoutInflater.from
                (this.getContext()).inflate(R.layout.item_frames_type_select, null);
        typeZeroView.getClass();
        // Each card is bound with its type as its index, so type and position match: type 0 first
        // and type 2 last, even though they were inflated in a different order.
        this.bindItemView(0, 0, typeZeroView);
        typeOneView.getClass();
        this.bindItemView(1, 1, typeOneView);
        typeTwoView.getClass();
        this.bindItemView(2, 2, typeTwoView);
        this.itemViews.add(typeZeroView);
        this.itemViews.add(typeOneView);
        this.itemViews.add(typeTwoView);
        LinearLayout previewContainer = ((LinearLayout) binding.previewContainer);
        previewContainer.addView(typeZeroView);
        previewContainer.addView(typeOneView);
        previewContainer.addView(typeTwoView);
        int selected = this.selectedType;
        // A positive selection posts a scroll that finds that card once layout has run; type 0 or
        // lower posts a different scroll given the container width read here.
        if (selected > 0) {
            IntRef ref = new IntRef();
            ((HorizontalScrollView) binding.scrollView).post(new SelectedTypeScroll(this, selected, ref));
        } else {
            int viewWidth = previewContainer.getWidth();
            ((HorizontalScrollView) binding.scrollView).post(new ScrollRunnable(viewWidth, 5, this));
        }

        // The bottom buttons are set from the starting selection and the current premium state.
        this.updateButtons(this.selectedType, this.hasPremium());
        AdEventTracker.trackShow(this, null, 6);
    }

    /**
     * Inflates the dialog layout and checks each required view in turn. missingId always holds the
     * id about to be looked up, so the first missing view is the one reported by resource name.
     * The binding is built and setContentView is called only when every lookup succeeds.
     */
    public FramesTypePickerSheet(Context context, int selectedType) {
        super(context, R.style.PickerBottomSheetDialog);
        StringUtils.format("", "");
        this.selectedType = selectedType;
        this.itemViews = new ArrayList();
        this.initialType = this.selectedType;
        // The lazies must exist before setContentView runs below, because binding the cards reads
        // premium status, frames and the type list.
        this.billingState = new LazyValue(new FrameListSupplier(3));
        this.frames2Lazy = new LazyValue(new FrameListSupplier(4));
        this.frames0Lazy = new LazyValue(new FrameListSupplier(5));
        this.frames1Lazy = new LazyValue(new FrameListSupplier(6));
        this.typeListLazy = new LazyValue(new FrameListSupplier(7));
        View root = this.getLayoutInflater().inflate(R.layout.layout_frames_type_choose_dialog, null);
        int missingId = R.id.btnGoPremium;
        FrameLayout goPremiumButton = (FrameLayout) AdDialogBuilder.findView(R.id.btnGoPremium, root);
        if (goPremiumButton != null) {
            missingId = R.id.btnPro;
            FrameLayout proButton = (FrameLayout) AdDialogBuilder.findView(R.id.btnPro, root);
            if (proButton != null) {
                missingId = R.id.btnSave;
                FrameLayout saveButton = (FrameLayout) AdDialogBuilder.findView(R.id.btnSave, root);
                if (saveButton != null) {
                    missingId = R.id.ivClose;
                    ImageView closeButton = (ImageView) AdDialogBuilder.findView(R.id.ivClose, root);
                    if (closeButton != null) {
                        missingId = R.id.lyPreview;
                        LinearLayout previewContainer = (LinearLayout) AdDialogBuilder.findView(R.id.lyPreview, root);
                        if (previewContainer != null) {
                            missingId = R.id.scrollview;
                            HorizontalScrollView scrollView = (HorizontalScrollView) AdDialogBuilder.findView(R.id.scrollview, root);
                            if (scrollView != null) {
                                missingId = R.id.tvDes;
                                // The description and title views are only checked for presence,
                                // not stored.
                                if ((TextView) AdDialogBuilder.findView(R.id.tvDes, root) != null) {
                                    missingId = R.id.tvTitle;
                                    if ((TextView) AdDialogBuilder.findView(R.id.tvTitle, root) != null) {
                                        ConstraintLayout rootLayout = ((ConstraintLayout) root);
                                        this.binding = new CoachViews(goPremiumButton, proButton, saveButton, closeButton, previewContainer, scrollView);
                                        StringUtils.format("", "");
                                        root.getClass();
                                        this.setContentView(root);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null; the throw after the fail call ends this path even
        // if that call returns.
        String resourceName = root.getResources().getResourceName(missingId);
        ErrorReporter2.fail(StringUtils.format("", "").concat(resourceName));
        throw null;
    }
}
