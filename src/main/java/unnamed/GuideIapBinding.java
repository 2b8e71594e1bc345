package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.GuideIapHeaderView;

/** The views of the guide's premium page (layout activity_guide_iap) that GuideIapActivity uses. */
public final class GuideIapBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final GuideIapHeaderView header;
    public final View footer;
    public final FrameLayout contentContainer;
    public final View statusBarSpace;
    public final View closeIcon;
    public final View backArrow;
    public final View titleBlock;
    public final View subtitleBlock;
    public final View imageBlock;
    public final TextView policyText;
    public final View backButton;
    public final View continueButton;
    public final View laterButton;
    public final View trialHint;

    private GuideIapBinding(ConstraintLayout root) {
        rootLayout = root;
        header = root.findViewById(R.id.header);
        footer = root.findViewById(R.id.footer);
        contentContainer = root.findViewById(R.id.content_container);
        statusBarSpace = root.findViewById(R.id.status_bar_space);
        closeIcon = root.findViewById(R.id.close_icon);
        backArrow = root.findViewById(R.id.back_arrow);
        titleBlock = root.findViewById(R.id.title_block);
        subtitleBlock = root.findViewById(R.id.subtitle_block);
        imageBlock = root.findViewById(R.id.image_block);
        policyText = root.findViewById(R.id.policy_text);
        backButton = root.findViewById(R.id.back_button);
        continueButton = root.findViewById(R.id.continue_button);
        laterButton = root.findViewById(R.id.later_button);
        trialHint = root.findViewById(R.id.trial_hint);
    }

    public static GuideIapBinding bind(View root) {
        return new GuideIapBinding((ConstraintLayout) root);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
