/*
 * Reloads a FavoriteFragment's favourites into its shared items list and shows either an
 * empty-state layout or the list. invoke builds a fresh instance through create and runs
 * invokeSuspend; any exception is printed and swallowed.
 */
package evbevex.workoutplanner.weightloss.feature.me;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldadex.workout.framework.utils.FavouritesHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.b33;
import unnamed.jj7;
import unnamed.o26;
import unnamed.r81;
import unnamed.s17;
import unnamed.v91;

public final class FavoritesLoader extends s17 implements b33 {

    public final FavoriteFragment fragment;

    public FavoritesLoader(FavoriteFragment fragment, r81 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final r81 create(Object obj, r81 continuation) {
        // Each run gets a new instance bound to the same fragment, so all runs write into that
        // fragment's items list.
        FavoritesLoader favoritesLoader = new FavoritesLoader(this.fragment, continuation);
        return favoritesLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FavoritesLoader favoritesLoader = (FavoritesLoader) create((v91) obj, (r81) obj2);
        jj7 unit = jj7.a;
        favoritesLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList<Long> items = this.fragment.items;
        o26.i0(obj);
        try {
            List<Long> favList = FavouritesHelper.INSTANCE.getFavList();
            // Clearing first replaces the contents rather than appending, so repeated loads add no
            // duplicates; if getFavList throws, items keeps its old contents.
            items.clear();
            items.addAll(favList);
            // newest favourites first
            Collections.reverse(items);
            if (items.isEmpty()) {
                ((ConstraintLayout) this.fragment.getBinding().emptyLayout.root).setVisibility(0);
                this.fragment.getBinding().recyclerView.setVisibility(8);
            } else {
                ((ConstraintLayout) this.fragment.getBinding().emptyLayout.root).setVisibility(8);
                this.fragment.getBinding().recyclerView.setVisibility(0);
                ((FavoriteFragment.FavoriteAdapter) this.fragment.adapter.getValue()).setNewData(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jj7.a;
    }
}
