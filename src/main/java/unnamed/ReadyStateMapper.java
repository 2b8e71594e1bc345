package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.WorkoutTitleWithLevelView;

// The workout instruction screens' binding (BindingCreator 20, ViewBinderFactory 28 through RootViewBinding.bind); layout
// activity_workout_instruction. A view that the bound layout lacks stays null.
public final class ReadyStateMapper extends PlanHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View statusBarSpace;
    public final ImageView ivCover;
    public final ImageView ivBack;
    public final ImageView ivMore;
    public final ImageView ivFavorite;
    public final WorkoutTitleWithLevelView titleView;
    public final LinearLayout infoLayout;
    public final TextView tvDay;
    public final TextView dayText;
    public final TextView tvCalories;
    public final TextView caloriesText;
    public final TextView durationText;
    public final LinearLayout disHeader;
    public final TextView disTitle;
    public final LinearLayout lastTimeLayout;
    public final TextView tvLastTime;
    public final TextView lastTimeAction;
    public final LinearLayout adjustTipLayout;
    public final TextView adjustTipTextView;
    public final TextView adjustTipActionView;
    public final TextView btnAdjust;
    public final View switchView;
    public final View extraInfoView;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final RecyclerView exerciseList;
    public final BottomBar bottomBar;

    /** The start / continue / unlock / progress bar at the bottom of the screen. */
    public static final class BottomBar {
        public final ConstraintLayout startContainer;
        public final ConstraintLayout continueContainer;
        public final FrameLayout unlockContainer;
        public final LinearLayout progressContainer;

        BottomBar(View root) {
            startContainer = root.findViewById(R.id.ly_btn_start);
            continueContainer = root.findViewById(R.id.ly_continue);
            unlockContainer = root.findViewById(R.id.btnUnlock);
            progressContainer = root.findViewById(R.id.ly_progress);
        }
    }

    public ReadyStateMapper(ConstraintLayout root) {
        super(root);
        this.root = root;
        this.statusBarSpace = root.findViewById(R.id.statusBarSpace);
        this.ivCover = root.findViewById(R.id.ivCover);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.ivMore = root.findViewById(R.id.ivMore);
        this.ivFavorite = root.findViewById(R.id.ivFavorite);
        this.titleView = root.findViewById(R.id.titleView);
        this.infoLayout = root.findViewById(R.id.infoLayout);
        this.tvDay = root.findViewById(R.id.tvDay);
        this.dayText = root.findViewById(R.id.dayText);
        this.tvCalories = root.findViewById(R.id.tvCalories);
        this.caloriesText = root.findViewById(R.id.caloriesText);
        this.durationText = root.findViewById(R.id.durationText);
        this.disHeader = root.findViewById(R.id.disHeader);
        this.disTitle = root.findViewById(R.id.disTitle);
        this.lastTimeLayout = root.findViewById(R.id.lastTimeLayout);
        this.tvLastTime = root.findViewById(R.id.tvLastTime);
        this.lastTimeAction = root.findViewById(R.id.lastTimeAction);
        this.adjustTipLayout = root.findViewById(R.id.adjustTipLayout);
        this.adjustTipTextView = root.findViewById(R.id.adjustTipTextView);
        this.adjustTipActionView = root.findViewById(R.id.adjustTipActionView);
        this.btnAdjust = root.findViewById(R.id.btnAdjust);
        this.switchView = root.findViewById(R.id.switchView);
        this.extraInfoView = root.findViewById(R.id.extraInfoView);
        this.container = root.findViewById(R.id.container);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.exerciseList = this.recyclerView; // one list under two names
        this.bottomBar = new BottomBar(root);
    }

    public static ReadyStateMapper bind(View view) {
        return new ReadyStateMapper((ConstraintLayout) view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
