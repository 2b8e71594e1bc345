/*
 * Card view that shows two coach pictures and marks one of them as chosen. initViews inflates the
 * layout, looks up each required child and keeps them in a CoachViews holder, or reports the
 * resource name of the first child it cannot find. bind then fills the text from a CoachModel,
 * sets a throttled click action, and picks images, check marks, strokes and backgrounds from the
 * stored gender index. bind needs initViews to have filled views; each use of views is guarded by
 * a null check, so a failed init leaves bind doing only the click setup.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kproduce.roundcorners.RoundImageView;

import evbevex.workoutplanner.weightloss.R;

public final class GenderSelectView extends BaseCardView implements View.OnClickListener {
    public CoachViews views;

    @Override
    public final void initViews() {
        // The layout is inflated without being attached, then added to this view explicitly.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_view_coach_gender_set, this, false);
        addView(view);
        // i always holds the id being looked up, so when a lookup returns null the code falls
        // through to the error report with that id.
        int i = R.id.ivCoach2D;
        RoundImageView ivCoach2D = (RoundImageView) ViewFinder.findView(R.id.ivCoach2D, view);
        if (ivCoach2D != null) {
            i = R.id.ivCoach2DChecked;
            ImageView ivCoach2DChecked = (ImageView) ViewFinder.findView(R.id.ivCoach2DChecked, view);
            if (ivCoach2DChecked != null) {
                i = R.id.ivCoachLive;
                RoundImageView ivCoachLive = (RoundImageView) ViewFinder.findView(R.id.ivCoachLive, view);
                if (ivCoachLive != null) {
                    i = R.id.ivCoachLiveChecked;
                    ImageView ivCoachLiveChecked = (ImageView) ViewFinder.findView(R.id.ivCoachLiveChecked, view);
                    if (ivCoachLiveChecked != null) {
                        i = R.id.ivEdit;
                        if ((ImageView) ViewFinder.findView(R.id.ivEdit, view) != null) {
                            i = R.id.tvInfo;
                            TextView tvInfo = (TextView) ViewFinder.findView(R.id.tvInfo, view);
                            if (tvInfo != null) {
                                i = R.id.tvTitle;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findView(R.id.tvTitle, view);
                                if (tvTitle != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    CoachViews coachViews = new CoachViews(ivCoach2D, ivCoach2DChecked, ivCoachLive, ivCoachLiveChecked, tvInfo, tvTitle);
                                    this.views = coachViews;
                                    // 16 is Gravity.CENTER_VERTICAL.
                                    this.setGravity(16);
                                    if (coachViews != null) {
                                        ((AppCompatTextView) coachViews.tvTitle).setText(2131951848);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a child is missing; the message ends with the full resource name of
        // the id left in i, and views stays unset.
        String msg = StringUtils.join("", "")
                .concat(view.getResources().getResourceName(i));
        ErrorReporter2.report(msg);
    }

    @Override
    public final void bind(BaseItem abstractModel) {
        int i;
        // The cast assumes a CoachModel; any other BaseItem throws ClassCastException.
        CoachModel model = (CoachModel) abstractModel;
        if (this.views != null) {
            ((TextView) this.views.tvInfo).setText(model.title);
        }

        // A textSize of zero or below keeps the layout's title size; a positive value is applied
        // in unit 2, which is TypedValue.COMPLEX_UNIT_SP.
        if (model.textSize > 0 && this.views != null) {
            ((AppCompatTextView) this.views.tvTitle).setTextSize(2, (float) model.textSize);
        }

        // The click action is set on every bind with 600 ms and a new ActionDispatcher holding
        // this view and the current model.
        ViewClicks.setThrottledClick(this, 600L, new ActionDispatcher(this, model));
        if (this.views != null) {
            RoundImageView ivCoach2D = (RoundImageView) this.views.ivCoach2D;
            RoundImageView ivCoachLive = (RoundImageView) this.views.ivCoachLive;
            // Both pictures are shown and the info text is hidden on every bind, even though it
            // was just given the model title.
            ivCoachLive.setVisibility(View.VISIBLE);
            ivCoach2D.setVisibility(View.VISIBLE);
            ((TextView) this.views.tvInfo).setVisibility(View.GONE);
            ivCoachLive.setImageResource(R.drawable.icon_coach_m_b);
            boolean male = true;
            // Index 0 and 1 pick the first picture (i = 1) and set the static WorkoutCache flag to
            // true or false; any other index picks the live picture (i = 0) and sets the flag to
            // true. The flag is static, so each bind changes it for every other reader.
            switch (PrefsStore.prefs.getGenderIndex()) {
                case 0:
                    i = 1;
                    WorkoutCache.isCacheEnabled = true;
                    break;
                case 1:
                    i = 1;
                    WorkoutCache.isCacheEnabled = false;
                    break;
                default:
                    i = 0;
                    WorkoutCache.isCacheEnabled = true;
                    break;
            }
            // With the first picture chosen, its gender follows the flag just set (index 0 male,
            // index 1 female); otherwise UserSettings.getGender() decides, and only a value of 1
            // keeps the male image.
            if (i != 0) {
                male = WorkoutCache.isCacheEnabled;
            } else if (UserSettings.getGender() != 1) {
                male = false;
            }

            ivCoach2D.setImageResource(male ? R.drawable.icon_coach_m_a : R.drawable.icon_coach_f_a);
            ((ImageView) this.views.ivCoach2DChecked).setVisibility((i != 0) ? View.VISIBLE : View.GONE);
            ((ImageView) this.views.ivCoachLiveChecked).setVisibility((i != 0) ? View.GONE : View.VISIBLE);
            // The chosen picture gets the check mark, a stroke width of 2 and the accent
            // background, and the other gets none of them. Example: index 2 gives i = 0, so the
            // live picture gets all three.
            ivCoach2D.setStrokeWidth((i != 0) ? 2.0f : 0.0f);
            ivCoachLive.setStrokeWidth((i != 0) ? 0.0f : 2.0f);
            Context context = this.context;
            ivCoach2D.setBackgroundColor(context.getColor((i != 0) ? R.color.colorAccent : R.color.transparent));
            ivCoachLive.setBackgroundColor(context.getColor((i != 0) ? R.color.transparent : R.color.colorAccent));
        }
    }

    @Override
    public final void onClick(View view) {
    }

    public GenderSelectView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }
}
