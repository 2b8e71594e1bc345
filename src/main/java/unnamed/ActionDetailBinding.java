package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cytevex.widget.ActionPlayView;

// Views that BindingCreator 16 looks up.
public final class ActionDetailBinding implements ViewBinding {
    public final ScrollView root;
    public final TextView actionNameTv;
    public final ActionPlayView actionPlayView;
    public final FrameLayout actionVideoView;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final ImageView ivBack;
    public final RecyclerView tipRecycler;
    public final TextView tvBack;
    public final TextView tvBreath;
    public final TextView tvBreathTitle;
    public final TextView tvCoachTalkTitle;
    public final TextView tvHowToDo;
    public final TextView tvHowToDoTitle;
    public final TextView tvLiveFemale;
    public final TextView tvLiveMale;
    public final TextView tvLottie;
    public final TextView tvMistake;
    public final TextView tvMistakeTitle;
    public final TextView tvNext;
    public final TextView tvOpenVideo;
    public final TextView tvPre;

    public ActionDetailBinding(ScrollView root, TextView actionNameTv, ActionPlayView actionPlayView, FrameLayout actionVideoView, View divider1, View divider2, View divider3, View divider4, ImageView ivBack, RecyclerView tipRecycler, TextView tvBack, TextView tvBreath, TextView tvBreathTitle, TextView tvCoachTalkTitle, TextView tvHowToDo, TextView tvHowToDoTitle, TextView tvLiveFemale, TextView tvLiveMale, TextView tvLottie, TextView tvMistake, TextView tvMistakeTitle, TextView tvNext, TextView tvOpenVideo, TextView tvPre) {
        this.root = root;
        this.actionNameTv = actionNameTv;
        this.actionPlayView = actionPlayView;
        this.actionVideoView = actionVideoView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.ivBack = ivBack;
        this.tipRecycler = tipRecycler;
        this.tvBack = tvBack;
        this.tvBreath = tvBreath;
        this.tvBreathTitle = tvBreathTitle;
        this.tvCoachTalkTitle = tvCoachTalkTitle;
        this.tvHowToDo = tvHowToDo;
        this.tvHowToDoTitle = tvHowToDoTitle;
        this.tvLiveFemale = tvLiveFemale;
        this.tvLiveMale = tvLiveMale;
        this.tvLottie = tvLottie;
        this.tvMistake = tvMistake;
        this.tvMistakeTitle = tvMistakeTitle;
        this.tvNext = tvNext;
        this.tvOpenVideo = tvOpenVideo;
        this.tvPre = tvPre;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
