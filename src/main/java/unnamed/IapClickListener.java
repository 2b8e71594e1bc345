/*
 * Click handler for IapActivity whose action is set by the type fixed at construction. Type 0
 * finishes the activity. Any other type passes the activity, the default dispatcher and a new
 * IapPurchaseCoroutine to CoroutineBuilders.launch.
 */
package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.me.IapActivity;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IapClickListener implements View.OnClickListener {
   public final int type;
   public final IapActivity activity;

   public IapClickListener(IapActivity iapactivity, int i) {
      this.type = i;
      this.activity = iapactivity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         default:
            CoroutineDispatcher coroutinedispatcher = Dispatchers.getDefault();
            CoroutineBuilders.launch(this.activity, coroutinedispatcher, new IapPurchaseCoroutine(this.activity, null, 1), 2);
            return;
         case 0:
            this.activity.finish();
            return;
      }

   }
}
