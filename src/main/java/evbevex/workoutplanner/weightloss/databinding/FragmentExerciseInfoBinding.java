/*
 * Wraps an already-inflated exercise-info view tree and looks up its navigation buttons, text
 * labels, scroll container, pager, tabs, tag flow, instruction list and preview group once,
 * storing each in a public final field. The only way to get an instance is the static bind method,
 * which passes the root straight to the private constructor, so every lookup runs exactly once per
 * bind call. Callers then read the fields directly and use getRoot to attach or inspect the whole
 * tree.
 */
package evbevex.workoutplanner.weightloss.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import evbevex.workoutplanner.weightloss.R;

public final class FragmentExerciseInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so the root reference cannot be replaced
     * after binding.
     */
    private final View root;
    public final ImageView btnPrevious;
    public final ImageView btnNext;
    public final ImageView btnClose;
    public final TextView tvTitle;
    public final TextView tvIndex;
    public final TextView tvTotal;
    public final NestedScrollView contentScroll;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final Flow tagFlow;
    public final RecyclerView instructionList;
    public final View previewGroup;

    /**
     * Each findViewById call searches the root and its descendants for the id; if the layout lacks
     * an id, View.findViewById returns null and the matching field stays null, since no check is
     * made. Views added to the tree after binding are not picked up.
     */
    private FragmentExerciseInfoBinding(View root) {
        this.root = root;
        btnPrevious = root.findViewById(R.id.btn_previous);
        btnNext = root.findViewById(R.id.btn_next);
        btnClose = root.findViewById(R.id.btn_close);
        tvTitle = root.findViewById(R.id.tv_title);
        tvIndex = root.findViewById(R.id.tv_index);
        tvTotal = root.findViewById(R.id.tv_total);
        contentScroll = root.findViewById(R.id.content_scroll);
        viewPager = root.findViewById(R.id.view_pager);
        tabLayout = root.findViewById(R.id.tab_layout);
        tagFlow = root.findViewById(R.id.tag_flow);
        instructionList = root.findViewById(R.id.instruction_list);
        previewGroup = root.findViewById(R.id.preview_group);
    }

    /** Binds the views of layout fragment_exercise_info. */
    @NonNull
    public static FragmentExerciseInfoBinding bind(@NonNull View root) {
        // No inflation happens here: the caller supplies a root that already contains these ids,
        // and a new binding with fresh lookups is built on every call.
        return new FragmentExerciseInfoBinding(root);
    }

    @Override
    public @NonNull View getRoot() {
        // Returns the view given to bind, unchanged.
        return root;
    }
}
