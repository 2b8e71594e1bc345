/*
 * Runs a purchase screen opened through start, which puts an int under the productId extra key.
 * getPlanType reads an int from planTypeDelegate; it picks the analytics source in onResume and
 * logPurchase, and a value of 1 makes finishPurchase go on to MainActivity. onResume logs a view
 * event and launches IapPurchaseCoroutine on the IO dispatcher. It then releases any ServiceClient
 * held by ClientHolder and syncs purchases through BillingManager. initView wires the buy, close
 * and restore controls, fills the price tip and re-chains header constraints on short phone
 * screens. The activity acts as a CoroutineScope backed by coroutineScope, which onDestroy
 * cancels.
 */
package evbevex.workoutplanner.weightloss.feature.me;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import kotlin.reflect.KProperty;

import org.jetbrains.anko.internals.AnkoInternals;

import androidx.appcompat.ui.base.event.EventManager;
import kotlin.Pair;
import unnamed.PremiumBinding;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AdActivityHost;
import unnamed.AdConfig2;
import unnamed.AdEventTracker;
import unnamed.AdRequestBuilder;
import unnamed.AdjustDiffHelper;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import base.common.core.utils.android.AppContext;
import unnamed.Assertions;
import unnamed.BillingManager;
import unnamed.BuilderHelper;
import unnamed.ClientHolder;
import unnamed.CommonUtils;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DailyBindingPropertyRef;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.Errors;
import unnamed.FeatureFlags;
import unnamed.IapClickListener;
import unnamed.IapPurchaseCoroutine;
import unnamed.IapActionHandler;
import unnamed.SignatureVerifier2;
import unnamed.LocaleUtil;
import kotlin.coroutines.CoroutineContext;
import unnamed.SignatureChecker2;
import unnamed.ServiceClient;
import unnamed.CoroutineTask;
import unnamed.SharedRunnable;
import unnamed.StringUtils;
import unnamed.SwitchTask;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class IapActivity extends AdActivityHost implements CoroutineScope {
   /**
    * Used as the intent extra key in start for the plan type value.
    */
   public static final String productId = StringUtils.decrypt("", "");
   public static final KProperty[] bindingProperties = new KProperty[]{new DailyBindingPropertyRef(IapActivity.class, StringUtils.decrypt("", ""), StringUtils.decrypt("", ""))};
   /**
    * Cleared to null by dismissProgressDialog after a successful dismiss.
    */
   public ProgressDialog progressDialog;
   /**
    * Backs getCoroutineContext, so coroutines launched on this activity as a scope share its
    * context until onDestroy cancels it.
    */
   public final CoroutineScope coroutineScope = LocaleUtil.createMainScope();
   public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new ViewBindingFactory(1, 19));
   /**
    * getPlanType treats its value as a Number, so the task behind it must yield a numeric value.
    */
   public final AnalyticsHolder planTypeDelegate;

   public IapActivity() {
      SwitchTask task = new SwitchTask(this, 22);
      this.planTypeDelegate = new AnalyticsHolder(task);
   }

   @Override
   public final void initToolbar() {
      // Insets go to the root, and the lyTop block is hidden on this screen.
      BillingManager.applyInsets(124, this.getBinding().root);
      Assertions.setVisible(this.getBinding().lyTop, false);
   }

   /** Opens the premium screen; planType says where from (1 the first start, 2-4 other entries). */
   public static void start(Context context, int planType) {
      Intent intent = new Intent(context, IapActivity.class);
      intent.putExtra(productId, planType);
      context.startActivity(intent);
   }

   public final PremiumBinding getBinding() {
      KProperty property = bindingProperties[0];
      Object binding = this.bindingDelegate.getValue(this, property);
      return (PremiumBinding) binding;
   }

   public final int getPlanType() {
      // Throws ClassCastException if the holder yields anything other than a Number.
      return ((Number) this.planTypeDelegate.getValue()).intValue();
   }

   public final void dismissProgressDialog() {
      // Any exception from dismissing (for example when the window is gone) is only printed. The
      // field is nulled only when the dialog was showing, so a dialog that is not shown stays
      // referenced.
      try {
         Dialog dialog = this.progressDialog;
         if(dialog != null) {
            if(dialog.isShowing()) {
               Dialog current = this.progressDialog;
               if(current != null) {
                  current.dismiss();
               }
               this.progressDialog = null;
            }
         }
         return;
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }
   }

   public final void finishPurchase() {
      String message = this.getString(2131953043);
      // The message is stored in a static field as a pair keyed by "*", for other code to read
      // after this screen closes.
      AdRequestBuilder.pendingMessage = new Pair("*", message);
      // Plan type 1 starts MainActivity before finishing; every other value just finishes and
      // returns to whatever screen opened this one.
      if(this.getPlanType() == 1) {
         AnkoInternals.internalStartActivity(this, MainActivity.class, new Pair[0]);
         this.finish();
      } else {
         this.finish();
      }

      // finish() does not stop this method, so the notification still goes out after the activity
      // is marked finishing.
      EventManager.getInstance().notify(StringUtils.decrypt("", ""));
   }

   public final void logPurchase(String productType) {
      String source;
      // Types 2, 3 and 4 each map to their own source string; 1 and any other value use the
      // default. This mapping must match the one in onResume so view and purchase events share
      // sources.
      switch(this.getPlanType()) {
         case 2:
            source = StringUtils.decrypt("", "");
            break;
         case 3:
            source = StringUtils.decrypt("", "");
            break;
         case 4:
            source = StringUtils.decrypt("", "");
            break;
         default:
            source = StringUtils.decrypt("", "");
      }

      // A productType equal to the decoded id is labelled with the lifetime price; any other type
      // gets the annual offer price, falling back to "$39.99" when no offer price is available.
      String label = Intrinsics.areEqual(productType, StringUtils.decrypt("", ""))
            ? Errors.formatLabel("", "", AdjustDiffHelper.getLifetimePrice(), BuilderHelper.builderOf(source))
            : Errors.formatLabel("", "", AdjustDiffHelper.getOfferPriceOrDefault("evbevex.workoutplanner.weightloss.annual", "$39.99"),
            BuilderHelper.builderOf(source));
      AnalyticsHolder analytics = AnalyticsLogger.lazyInstance;
      AnalyticsLogger.logEvent(StringUtils.decrypt("", ""), label);
      // The same label is rebuilt and sent to a second sink with the app context and flag 12, so
      // both logs carry matching values.
      AnalyticsLogger.logEventWithContext(AppContext.get(), StringUtils.decrypt("", ""), null,
            Errors.formatLabel("", "",
            Intrinsics.areEqual(productType, StringUtils.decrypt("", ""))
            ? AdjustDiffHelper.getLifetimePrice() : AdjustDiffHelper.getOfferPriceOrDefault("evbevex.workoutplanner.weightloss.annual", "$39.99"), BuilderHelper.builderOf(source)), 12);
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.coroutineScope.getCoroutineContext();
   }

   @Override
   public final void onDestroy() {
      // The scope is cancelled before super.onDestroy, so work launched on this activity stops
      // while it is still being torn down.
      LocaleUtil.cancelScope(this, null);
      super.onDestroy();
   }

   @Override
   public final void onResume() {
      super.onResume();
      String source;
      switch(this.getPlanType()) {
         case 2:
            source = StringUtils.decrypt("", "");
            break;
         case 3:
            source = StringUtils.decrypt("", "");
            break;
         case 4:
            source = StringUtils.decrypt("", "");
            break;
         default:
            source = StringUtils.decrypt("", "");
      }

      AnalyticsHolder analytics = AnalyticsLogger.lazyInstance;
      // One view event per resume, tagged with the source chosen above; the second call repeats it
      // with the app context and flag 12.
      AnalyticsLogger.logEvent(StringUtils.decrypt("", ""), source);
      AnalyticsLogger.logEventWithContext(AppContext.get(), StringUtils.decrypt("", ""), null, source, 12);
      LifecycleCoroutineScope lifecycleScope = FeatureFlags.lifecycleScope(this);
      CoroutineDispatcher dispatchers = Dispatchers.getDefault();
      // Launched in the lifecycle scope on the IO dispatcher, so the coroutine is cancelled along
      // with this activity's lifecycle.
      CoroutineBuilders.launch(lifecycleScope, Dispatchers.getIO(), new IapPurchaseCoroutine(this, null, 0), 2);
      try {
         ClientHolder holder = ClientHolder.getInstance();
         // Under the holder's lock, any existing client is released and both references cleared
         // before syncPurchases runs.
         synchronized(holder) {
            ServiceClient client = (ServiceClient) holder.client;
            if(client != null) {
               client.release();
               holder.client = null;
               ClientHolder.current = null;
            }
         }
         BillingManager.syncPurchases(this);
         return;
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }
   }

   @Override
   public final int getLayoutId() {
      BillingManager.setupStatusBar(this, false, 6);
      return R.layout.activity_iap;
   }

   @Override
   public final void afterCreate(Bundle bundle) {
      // The saved-state bundle is handed to the coroutine, which runs in the lifecycle scope with
      // no explicit dispatcher.
      CoroutineBuilders.launch(FeatureFlags.lifecycleScope(this), null, new CoroutineTask(bundle, this, null, 17), 3);
   }

   @Override
   public final void initView() {
      SignatureVerifier2.verify(this);
      SignatureChecker2.verifySignature(this);
      // The buy button uses a 600 ms debounce interval; close and restore share IapClickListener,
      // told apart by index 0 and 1.
      AdEventTracker.setOnDebouncedClick(this.getBinding().viewBtn, 600L, new IapActionHandler(this, 0));
      this.getBinding().ivClose.setOnClickListener(new IapClickListener(this, 0));
      this.getBinding().tvRestore.setOnClickListener(new IapClickListener(this, 1));
      // Flag 8 is Paint.UNDERLINE_TEXT_FLAG; setFlags replaces all paint flags, which is why
      // anti-aliasing is switched back on next.
      this.getBinding().tvRestore.getPaint().setFlags(8);
      this.getBinding().tvRestore.getPaint().setAntiAlias(true);
      // When enabled, the tip uses the annual offer price string; otherwise it uses the lifetime
      // price string.
      if(AdjustDiffHelper.enabled) {
         Object[] args = {AdjustDiffHelper.getOfferPriceOrDefault("evbevex.workoutplanner.weightloss.annual", "$39.99")};
         this.getBinding().tvPayTip.setText(this.getString(2131952160, args));
      } else {
         Object[] args = {AdjustDiffHelper.getLifetimePrice()};
         this.getBinding().tvPayTip.setText(this.getString(2131952313, args));
      }

      // Tablet layouts keep the XML positions; only phone layouts are adjusted.
      if(AdConfig2.isPhoneLayout()) {
         if(AdConfig2.isShortScreen(this)) {
            // Re-chain the header views below each other for short screens
            ViewGroup.LayoutParams layoutParams = this.getBinding().ivStar.getLayoutParams();
            boolean isConstraint = layoutParams instanceof LayoutParams;
            LayoutParams featureParams = null;
            LayoutParams starParams;
            if(isConstraint) {
               starParams = (LayoutParams) layoutParams;
            } else {
               starParams = null;
            }
            if(starParams != null) {
               starParams.topToBottom = R.id.iv_close;
               // -1 is ConstraintLayout's UNSET value; it clears the bottom anchor so the view
               // hangs from its new top constraint.
               starParams.bottomToTop = -1;
               starParams.topMargin = this.getResources().getDimensionPixelSize(R.dimen.dp_8);
               starParams.bottomMargin = 0;
               this.getBinding().ivStar.setLayoutParams(starParams);
               ViewGroup.LayoutParams titleLayoutParams = this.getBinding().tvPremium.getLayoutParams();
               LayoutParams titleParams;
               if(titleLayoutParams instanceof LayoutParams) {
                  titleParams = (LayoutParams) titleLayoutParams;
               } else {
                  titleParams = null;
               }
               if(titleParams != null) {
                  titleParams.topToBottom = R.id.iv_star;
                  titleParams.bottomToTop = -1;
                  titleParams.topMargin = this.getResources().getDimensionPixelSize(R.dimen.dp_7);
                  titleParams.bottomMargin = 0;
                  this.getBinding().tvPremium.setLayoutParams(titleParams);
                  ViewGroup.LayoutParams featureLayoutParams = this.getBinding().tvBetterSelf.getLayoutParams();
                  if(featureLayoutParams instanceof LayoutParams) {
                     featureParams = (LayoutParams) featureLayoutParams;
                  }
                  if(featureParams != null) {
                     featureParams.topToBottom = R.id.tv_premium;
                     // The old topToTop anchor is cleared so it does not conflict with the new
                     // topToBottom.
                     featureParams.topToTop = -1;
                     featureParams.topMargin = this.getResources().getDimensionPixelSize(R.dimen.dp_5);
                     this.getBinding().tvBetterSelf.setLayoutParams(featureParams);
                     return;
                  }
               }
            }
         } else {
            View contentView = this.getBinding().scrollView;
            if(contentView != null) {
               // Posting defers the runnable until the scroll view has been laid out.
               contentView.post(new SharedRunnable(this, 10));
               return;
            }
         }
      }
   }
}
