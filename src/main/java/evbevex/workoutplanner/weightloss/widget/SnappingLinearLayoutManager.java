/*
 * Makes smooth scrolling use a SnappingSmoothScroller, built with this manager and the
 * RecyclerView's context, in place of the default scroller.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SnappingSmoothScroller;

public class SnappingLinearLayoutManager extends LinearLayoutManager {
   @Override
   public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
      RecyclerView.SmoothScroller scroller = new SnappingSmoothScroller(this, recyclerView.getContext());
      // The scroller is aimed at the adapter position requested by the caller.
      scroller.setTargetPosition(position);
      this.startSmoothScroll(scroller);
   }

   public SnappingLinearLayoutManager(Context context) {
      super(context);
   }
}
