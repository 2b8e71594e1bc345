/*
 * Coroutine body that reloads the favourite ids into a FavoriteFragment and shows either the list
 * or the empty layout. create makes a fresh copy bound to the same fragment, invoke builds one and
 * runs invokeSuspend at once, and invokeSuspend does all the work in a single step without
 * suspending.
 */
package evbevex.workoutplanner.weightloss.feature.me;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldadex.workout.framework.utils.FavouritesHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import unnamed.FeatureFlags;
import kotlin.jvm.functions.Function2;
import unnamed.hz0;
import unnamed.vm6;
import unnamed.w66;

public final class LoadFavoritesSuspend extends w66 implements Function2 {
   public final FavoriteFragment fragment;

   public LoadFavoritesSuspend(FavoriteFragment fragment, hz0 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final hz0 create(Object value, hz0 continuation) {
      return new LoadFavoritesSuspend(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LoadFavoritesSuspend task = (LoadFavoritesSuspend)this.create((CoroutineScope)scope, (hz0)continuation);
      vm6 unit = vm6.a;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      FavoriteFragment fragment = this.fragment;
      ArrayList favoriteList = fragment.favoriteList;
      // The incoming result goes through throwOnFailure before any list or view is touched.
      FeatureFlags.throwOnFailure(result);

      try {
         // The fragment's own list is cleared and refilled in place, then reversed, so the views
         // get the stored order backwards.
         List<Long> favList = FavouritesHelper.INSTANCE.getFavList();
         favoriteList.clear();
         favoriteList.addAll((Collection)favList);
         Collections.reverse(favoriteList);
         // Visibility 0 is VISIBLE and 8 is GONE; the adapter gets new data only when the list is
         // non-empty.
         if (favoriteList.isEmpty()) {
            ((ConstraintLayout)fragment.getBinding().emptyLayout.root).setVisibility(0);
            fragment.getBinding().recyclerView.setVisibility(8);
         } else {
            ((ConstraintLayout)fragment.getBinding().emptyLayout.root).setVisibility(8);
            fragment.getBinding().recyclerView.setVisibility(0);
            ((FavoriteFragment.FavoriteAdapter)fragment.adapter.getValue()).setNewData(favoriteList);
         }
      } catch (Exception e) {
         // A failure while loading is printed, and the coroutine still completes with the unit
         // value.
         e.printStackTrace();
      }

      return vm6.a;
   }
}
