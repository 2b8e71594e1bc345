package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;

/** The favourites page (fragment_favorite): its header (title, back button) and the list. */
public final class FragmentFavoriteBinding implements ViewBinding {
    /** The page's header: its title and the back button. */
    public static final class CommonHead {
        public final TextView tvTitle;
        public final ImageView ivHeadMe;

        public CommonHead(TextView tvTitle, ImageView ivHeadMe) {
            this.tvTitle = tvTitle;
            this.ivHeadMe = ivHeadMe;
        }
    }

    public final View root;
    public final CommonHead commonHead;
    public final RecyclerView rv;

    public FragmentFavoriteBinding(View root, CommonHead commonHead, RecyclerView rv) {
        this.root = root;
        this.commonHead = commonHead;
        this.rv = rv;
    }

    public static FragmentFavoriteBinding bind(View view) {
        return new FragmentFavoriteBinding(view,
                new CommonHead(view.findViewById(R.id.tvTitle), view.findViewById(R.id.ivHeadMe)),
                view.findViewById(R.id.rv));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
