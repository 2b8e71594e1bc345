package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cytevex.widget.ActionPlayView;

/**
 * Base of the exercise info page (ExerciseInfoFragment): inflates getLayoutId(); once the view exists it inflates the
 * page's other views, restores the saved state and loads the data; the page's start/resume/pause/destroy-view and
 * state saving go to the matching hooks. The page names the exercise it shows (getActionId, getExerciseTitle) and
 * holds the animation player and the container of the video.
 */
public abstract class BaseExerciseInfoFragment extends Fragment {
    public ActionPlayView actionPlayView;
    public ViewGroup webViewContainer;
    /** The page's video (set by VideoController when the page makes one); it saves the video's state with the page. */
    public VideoController fragmentDelegate;

    public abstract int getLayoutId();

    public abstract int getActionId();

    public abstract String getExerciseTitle();

    public abstract void onVideoShown();

    public abstract void onVideoHidden();

    public void inflateViews() {
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    public void loadData() {
    }

    public void refreshUi() {
    }

    public void saveState(Bundle outState) {
    }

    public void onStartView() {
    }

    public void onResumeView() {
    }

    public void onPauseView() {
    }

    public void onDestroyViewCleanup() {
    }

    public final boolean isAttached() {
        return isAdded() && getActivity() != null;
    }

    public final Context hostContext() {
        return requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflateViews();
        restoreState(savedInstanceState);
        loadData();
        refreshUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        onStartView();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeView();
    }

    @Override
    public void onPause() {
        onPauseView();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        onDestroyViewCleanup();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }
}
