package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

    /** Binds the page's views: of the fragment's view (the binding delegate hands in the fragment) or of the view given. */
    public static FragmentFavoriteBinding bind(Object owner) {
        View view = owner instanceof Fragment ? ((Fragment) owner).requireView() : (View) owner;
        return new FragmentFavoriteBinding(view,
                new CommonHead(view.findViewById(R.id.tvTitle), view.findViewById(R.id.ivHeadMe)),
                view.findViewById(R.id.rv));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
