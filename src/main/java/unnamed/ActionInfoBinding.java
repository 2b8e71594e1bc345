package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cytevex.widget.ActionPlayView;
import com.google.android.material.tabs.TabLayout;

// Views that ViewBindingFactory default, ViewBindingFactory2 4 looks up.
public final class ActionInfoBinding implements ViewBinding {
    public final View infoHeaderPlaceHolder;
    public final ViewGroup root;
    public final View infoWebviewPlaceHolder;
    public final View scrollviewFooter;
    public final TabLayout tabLayout;
    public final View videoMask;
    public final View viewBg;
    public final ViewPager viewPager;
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

    public ActionInfoBinding(View infoHeaderPlaceHolder, ConstraintLayout root, View infoWebviewPlaceHolder, View scrollviewFooter, TabLayout tabLayout, View videoMask, View viewBg, ViewPager viewPager) {
        this.infoHeaderPlaceHolder = infoHeaderPlaceHolder;
        this.root = root;
        this.infoWebviewPlaceHolder = infoWebviewPlaceHolder;
        this.scrollviewFooter = scrollviewFooter;
        this.tabLayout = tabLayout;
        this.videoMask = videoMask;
        this.viewBg = viewBg;
        this.viewPager = viewPager;
        this.actionNameTv = null;
        this.actionPlayView = null;
        this.actionVideoView = null;
        this.divider1 = null;
        this.divider2 = null;
        this.divider3 = null;
        this.divider4 = null;
        this.ivBack = null;
        this.tipRecycler = null;
        this.tvBack = null;
        this.tvBreath = null;
        this.tvBreathTitle = null;
        this.tvCoachTalkTitle = null;
        this.tvHowToDo = null;
        this.tvHowToDoTitle = null;
        this.tvLiveFemale = null;
        this.tvLiveMale = null;
        this.tvLottie = null;
        this.tvMistake = null;
        this.tvMistakeTitle = null;
        this.tvNext = null;
        this.tvOpenVideo = null;
        this.tvPre = null;
    }

    public ActionInfoBinding(ScrollView root, TextView actionNameTv, ActionPlayView actionPlayView, FrameLayout actionVideoView, View divider1, View divider2, View divider3, View divider4, ImageView ivBack, RecyclerView tipRecycler, TextView tvBack, TextView tvBreath, TextView tvBreathTitle, TextView tvCoachTalkTitle, TextView tvHowToDo, TextView tvHowToDoTitle, TextView tvLiveFemale, TextView tvLiveMale, TextView tvLottie, TextView tvMistake, TextView tvMistakeTitle, TextView tvNext, TextView tvOpenVideo, TextView tvPre) {
        this.infoHeaderPlaceHolder = null;
        this.root = root;
        this.infoWebviewPlaceHolder = null;
        this.scrollviewFooter = null;
        this.tabLayout = null;
        this.videoMask = null;
        this.viewBg = null;
        this.viewPager = null;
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
