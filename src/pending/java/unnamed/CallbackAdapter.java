package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzn;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzdgq;
import com.google.android.gms.internal.ads.zzdxg;

import evbevex.workoutplanner.weightloss.feature.instruction.DisWorkoutInstructionActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.FastWorkoutsActivity;
import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;

import org.jetbrains.anko.internals.AnkoInternals;
import androidx.core.view.MenuHost;

public final class CallbackAdapter implements DrawableCallbacks, WebViewCallback, CardClickListener, MenuClickListener, zzn, zzcni {
   public final int kind;
   public final Object target;

   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void attachWebView(WebView webView) {
   }

   @Override
   public void onPageLoaded() {
   }

   @Override
   public void onUrlLoaded(String url) {
   }

   @Override
   public void showDrawable(Drawable drawable) {
   }

   @Override
   public void hideDrawable(Drawable drawable) {
   }

   @Override
   public void N(String name, int code, String value, boolean flag) {
      switch(this.kind) {
      case 5:
         zzclm adView = (zzclm)this.target;
         adView.s0();
         adView.u().f0();
         break;
      default:
         zzclm overlayView = ((zzm)this.target).d;
         if (overlayView != null) {
            overlayView.v();
         }
      }

   }

   @Override
   public void updateDrawable(Drawable drawable) {
      AsyncPainter painter = (AsyncPainter)this.target;
      painter.updateState(new PainterUpdate(drawable != null ? painter.toPainter(drawable) : null));
   }

   @Override
   public void onMessage(String url) {
      NativeAdBinding binding = ((NativeAdHolder)(AdComponent)this.target).binding;
      NativeAdClickHandler clickHandler = (NativeAdClickHandler)binding.clickHandler;
      if (clickHandler != null) {
         Reference viewRef = (WeakReference)binding.viewRef;
         if (viewRef != null) {
            NativeAdAssets assets = (NativeAdAssets)binding.assets;
            View view = (View)viewRef.get();
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d player = clickHandler.player;
            Logger2.log(null, "NativeAdEngine: Click on native html received");
            player.d(assets, url, 1, view, view.getContext());
            AdEventTracker.track(((NativeAdData)player.e).events, "click", 2, null);
         }
      }
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      return ((MenuHost)this.target).windowCallback.onMenuItemSelected(0, item);
   }

   @Override
   public void f0() {
      zzdgq state = ((zzdxg)this.target).g;
      synchronized(state) {
         if (!state.i) {
            return;
         }

         // restart timers that were cancelled while paused
         if (state.g > 0L) {
            Future first = state.j;
            if (first != null && first.isCancelled()) {
               state.x0(state.g);
            }
         }

         if (state.h > 0L) {
            Future second = state.k;
            if (second != null && second.isCancelled()) {
               state.y0(state.h);
            }
         }

         state.i = false;
      }
   }

   @Override
   public void w0() {
      zzdgq state = ((zzdxg)this.target).g;
      synchronized(state) {
         if (state.i) {
            return;
         }

         // cancel running timers and keep their remaining time
         Future first = state.j;
         if (first != null && !first.isCancelled()) {
            state.j.cancel(false);
            state.g = state.e - state.c.b();
         } else {
            state.g = -1L;
         }

         Future second = state.k;
         if (second != null && !second.isCancelled()) {
            state.k.cancel(false);
            state.h = state.f - state.c.b();
         } else {
            state.h = -1L;
         }

         state.i = true;
      }
   }

   @Override
   public void openInstructions(CardItemTemplate what) {
      WorkoutsFragment fragment = (WorkoutsFragment)this.target;
      FragmentCompanion companion = WorkoutsFragment.companion;
      if (fragment.isAttachedToHost()) {
         CardModel model = CardCatalog.INSTANCE.findCardByType(fragment.requireHostContext(), what.cardType);
         if (model != null) {
            ArrayList parts = model.parts;
            if (parts.size() > 1) {
               LevelChooseDialog dialog = new LevelChooseDialog(fragment.requireHostContext(), parts);
               PairCallback onSelected = new PairCallback(fragment, model, 6);
               dialog.show();
               dialog.binding = onSelected;
            } else {
               InstructionLauncher.launch(DisWorkoutInstructionActivity.workoutFilter, fragment.requireHostContext(), model, ((PartEntry)parts.get(0)).workoutId, 0, false);
            }
         }
      }

   }

   @Override
   public void openWorkout(CardItemTemplate what) {
      int id = what.id;
      WorkoutsFragment fragment = (WorkoutsFragment)this.target;
      FragmentCompanion companion = WorkoutsFragment.companion;
      if (fragment.isAttachedToHost()) {
         if (id == 34) {
            Intent intent = new Intent(fragment.requireHostContext(), FastWorkoutsActivity.class);
            intent.putExtra(StringUtils.decode("", ""), what);
            fragment.launchIntent(intent);
         } else {
            ActionIdPair[] extras = new ActionIdPair[]{new ActionIdPair(StringUtils.decode("", ""), id)};
            HostActivity activity = fragment.hostActivity();
            if (activity != null) {
               AnkoInternals.internalStartActivity(activity, WorkoutsTagActivity.class, extras);
            }
         }
      }

   }
}
