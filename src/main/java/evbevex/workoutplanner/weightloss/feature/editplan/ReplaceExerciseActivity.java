/*
 * Shows one exercise from the current workout with a player or animation preview, above a
 * searchable list with cancel and replace buttons. initView reads the action id and closes the
 * screen when it is negative. Otherwise it runs an inline signature comparison and a second
 * verifier, then finds the exercise in the workout that WorkScheduler returns. It picks or swaps
 * the player for that exercise and wires the list, search box, buttons and link text.
 * bindViewModel starts lifecycle-scoped coroutines that collect the view model's state and events,
 * and loadData sends the same action id to the view model as a LoadActionEvent.
 */
package evbevex.workoutplanner.weightloss.feature.editplan;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.cytevex.widget.ActionPlayView;
import com.cylalor.workouthelper.vo.ActionFrames;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldadex.workout.framework.widget.FixedLinearLayoutManager;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundImageView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.reflect.KProperty;

import unnamed.ActionCheckProvider;
import unnamed.ActionFilters;
import unnamed.ActionFlowHandler;
import unnamed.ActionItem;
import unnamed.ActionPaths;
import com.cytevex.widget.BaseActionPlayer;
import unnamed.ActionReplaceAdapter;
import unnamed.ActionSelectViewModel;
import unnamed.ActivityCoroutine;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AdActivityHost;
import unnamed.AdDisplayHelper;
import unnamed.AdEventTracker;
import unnamed.AdRequestBuilder;
import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.Assertions;
import unnamed.BillingManager;
import unnamed.Clock;
import androidx.lifecycle.Lifecycle;
import unnamed.CoroutineBuilders;
import unnamed.DailyBindingPropertyRef;
import unnamed.ErrorPredicate;
import unnamed.ExerciseReplaceBinding;
import com.zj.lib.guidetips.ExerciseVo;
import unnamed.FeatureFlags;
import unnamed.FlowCollectors;
import unnamed.FlowUtils;
import unnamed.FrameCallback;
import com.cytevex.widget.ImagePlayer;
import unnamed.GroupTitleAdapterDelegate;
import unnamed.IdClickListener;
import unnamed.ImageRequest;
import unnamed.IntegrityGuard;
import unnamed.MultiTypeAdapter;
import unnamed.KotlinReflectionUtil;
import unnamed.LaunchBlock;
import unnamed.LazyProvider;
import unnamed.LazyViewModelProvider;
import unnamed.LoadActionEvent;
import unnamed.LoadingPredicate;
import unnamed.LogTag;
import com.cytevex.widget.LottiePlayer;
import unnamed.ObjectWrapperAdapter;
import unnamed.PrefsStore;
import unnamed.SignatureVerifier4;
import unnamed.SpacingItemDecoration;
import unnamed.GroupSpacingDecoration;
import unnamed.ProviderLambda;
import unnamed.StringHolder;
import unnamed.StringUtils;
import unnamed.TextCharsets;
import kotlinx.coroutines.flow.MutableSharedFlow;
import com.cytevex.widget.videoplayer.Video3DPlayer;
import unnamed.ViewBinderFactory;
import unnamed.ViewBindingDelegate;
import unnamed.WorkScheduler;
import unnamed.WorkoutCache;

public final class ReplaceExerciseActivity extends AdActivityHost {
   /**
    * Property metadata that getBinding passes to the binding delegate; entry 0 is its only
    * element.
    */
   public static final KProperty[] $$delegatedProperties;

   static {
      KProperty[] properties = new KProperty[]{new DailyBindingPropertyRef(ReplaceExerciseActivity.class, StringUtils.decode("", ""), StringUtils.decode("", ""))};
      $$delegatedProperties = properties;
   }

   public static final LogTag TAG = new LogTag(24);
   /**
    * The binding is obtained through this delegate on each getBinding call, with
    * $$delegatedProperties[0] as the property.
    */
   public final ViewBindingDelegate binding;
   /**
    * Resolved on first getViewModel call from the ActionSelectViewModel class and three
    * ProviderLambda instances bound to this activity.
    */
   public final LazyViewModelProvider viewModel;
   public final MultiTypeAdapter itemAdapter;
   public final AnalyticsHolder actionId$delegate;
   public final AnalyticsHolder adapter$delegate;

   public ReplaceExerciseActivity() {
      this.binding = new ViewBindingDelegate(0, new ViewBinderFactory(1, 16));
      ProviderLambda factoryProducer = new ProviderLambda(this, 0);
      this.viewModel = new LazyViewModelProvider(
         KotlinReflectionUtil.createKClass(ActionSelectViewModel.class), new ProviderLambda(this, 1), factoryProducer, new ProviderLambda(this, 2)
      );
      // Registered in initView for two item types: ActionItem rows through the replace adapter,
      // and StringHolder group titles.
      this.itemAdapter = new MultiTypeAdapter();
      // The id comes from LazyProvider selector 0 and the replace adapter from selector 1, both
      // read through their holders' getValue.
      this.actionId$delegate = new AnalyticsHolder(new LazyProvider(this, 0));
      this.adapter$delegate = new AnalyticsHolder(new LazyProvider(this, 1));
   }

   public final int getActionId() {
      // The holder yields an Object, so it is cast to Number and unboxed; a value of another type
      // would throw ClassCastException.
      return ((Number)this.actionId$delegate.getValue()).intValue();
   }

   public final ExerciseReplaceBinding getBinding() {
      KProperty property = $$delegatedProperties[0];
      Object value = this.binding.getValue(this, property);
      return (ExerciseReplaceBinding)value;
   }

   public final ActionSelectViewModel getViewModel() {
      return (ActionSelectViewModel)this.viewModel.getValue();
   }

   // Clears focus and hides the keyboard when a touch lands outside the focused EditText
   @Override
   public final boolean dispatchTouchEvent(MotionEvent ev) {
      // 0 is MotionEvent.ACTION_DOWN, so only the first touch of a gesture is tested against the
      // focused field.
      if (ev.getAction() == 0) {
         View focused = this.getCurrentFocus();
         if (focused != null && focused instanceof EditText) {
            EditText editText = (EditText)focused;
            // Filled by getLocationInWindow with the field's window x and y, which become the
            // box's left and top edges.
            int[] location = new int[]{0, 0};
            editText.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + editText.getHeight();
            int right = left + editText.getWidth();
            // Only a touch strictly inside the box keeps focus. With left 100 and width 200, right
            // is 300, so x = 300 counts as outside and hides the keyboard.
            if (!(ev.getX() > (float)left) || !(ev.getX() < (float)right) || !(ev.getY() > (float)top) || !(ev.getY() < (float)bottom)) {
               View currentFocus = this.getCurrentFocus();
               if (currentFocus != null) {
                  Clock.hideKeyboard(currentFocus);
                  currentFocus.clearFocus();
               }
            }
         }
      }

      // The event is always passed on, so the touched view still handles it after focus is
      // cleared.
      return super.dispatchTouchEvent(ev);
   }

   @Override
   public final void finish() {
      super.finish();
      // Set right after super.finish so this exit uses the fade-in and bottom slide-out
      // animations.
      this.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);
   }

   @Override
   public final int getLayoutResId() {
      // Setting up the status bar is a side effect of asking for the layout id.
      BillingManager.setupStatusBar(this, false, 4);
      return R.layout.activity_workout_replace;
   }

   @Override
   public final void initView() {
      // A negative id means there is nothing to show, so the screen closes and no views, player or
      // listeners are set up.
      if (this.getActionId() < 0) {
         this.finish();
         return;
      }

      // Compares part of the app signature with the expected bytes and fails on mismatch
      try {
         // Takes characters 941 through 971 of the signature text; a shorter text throws
         // StringIndexOutOfBoundsException, which the catch below turns into a failure.
         String signature = IntegrityGuard.signatureOf(this).substring(941, 972);
         Charset charset = TextCharsets.DEFAULT;
         byte[] actual = signature.getBytes(charset);
         byte[] expected = "".getBytes(charset);
         // The clock's parity picks the comparison: an even millisecond compares a prefix, an odd
         // one compares the full arrays with Arrays.equals.
         if (System.currentTimeMillis() % 2L == 0L) {
            // limit falls in [0, length/2), and the loop compares indexes 0 through limit
            // inclusive. For 31 bytes, limit is 0 to 14, so at most 15 bytes are compared.
            int limit = IntegrityGuard.random.nextInt(0, actual.length / 2);
            int index = 0;
            int result;
            while (true) {
               if (index > limit) {
                  // 134217728 equals 0x8000000, so the XOR below gives zero only when every
                  // compared byte matched.
                  result = 134217728;
                  break;
               }
               if (actual[index] != expected[index]) {
                  result = 16;
                  break;
               }
               index++;
            }
            // A mismatch leaves result at 16, and 16 ^ 0x8000000 is nonzero, so the check fails.
            if ((result ^ 0x8000000) != 0) {
               IntegrityGuard.fail();
               // throw null raises a NullPointerException; the catch below receives it too, so
               // fail runs again before the rethrow leaves initView.
               throw null;
            }
         } else if (!Arrays.equals(expected, actual)) {
            IntegrityGuard.fail();
            throw null;
         }
      } catch (Exception e) {
         // Any exception here ends the same way, including index errors from the substring or from
         // reading the byte arrays.
         e.printStackTrace();
         IntegrityGuard.fail();
         throw null;
      }

      SignatureVerifier4.verifySignature(this);
      BillingManager.applyTopInset(124, this.getBinding().topLayout);
      Assertions.attach(this);
      AnalyticsHolder analyticsLazy = AnalyticsLogger.lazyInstance;
      AnalyticsLogger.log(StringUtils.decode("", ""));
      // The action list and the exercise map are both looked up with the same action id from this
      // workout.
      WorkoutVo workout = WorkScheduler.INSTANCE.currentWorkout();
      int actionId = this.getActionId();
      Iterator iterator = workout.getDataList().iterator();

      Object found;
      // Linear search for the first entry whose actionId matches; found stays null when none does.
      while (true) {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
         if (((ActionListVo)found).actionId == actionId) {
            break;
         }
      }

      ActionListVo actionListVo = (ActionListVo)found;
      ExerciseVo exercise = workout.getExerciseVoMap().get(actionId);
      // The title and player are set up only when the action is in both the list and the map;
      // otherwise setup goes straight to the list.
      if (actionListVo != null && exercise != null) {
         ExerciseReplaceBinding replaceBinding = this.getBinding();
         // Formats string resource 2131951903 with the exercise name as its argument.
         replaceBinding.titleText.setText(this.getString(2131951903, exercise.name));
         BaseActionPlayer player = this.getBinding().actionPlayView.getPlayer();
         // Player type expected for the current settings and action
         Class playerClass;
         // Type 3 selects Lottie, and type 1 selects images unless the id is in videoActionIds;
         // every other case expects Video3DPlayer. Example: type 1 with a video id gives
         // Video3DPlayer.
         if (FeatureFlags.playerType() == 3) {
            playerClass = LottiePlayer.class;
         } else if (FeatureFlags.playerType() == 1 && !ActionFilters.videoActionIds.contains(Integer.valueOf(actionId))) {
            playerClass = ImagePlayer.class;
         } else {
            playerClass = Video3DPlayer.class;
         }

         // The player is swapped only when it has the wrong class; the old one is destroyed first.
         if (!playerClass.isInstance(player)) {
            this.getBinding().actionPlayView.destroy();
            ActionPlayView playView = this.getBinding().actionPlayView;
            BaseActionPlayer newPlayer;
            // The new player follows PrefsStore's mode. Modes 0 and 1 both build a LottiePlayer
            // and differ only in the cache flag; any other mode builds video for ids in
            // videoActionIds and images otherwise.
            switch (PrefsStore.INSTANCE.playerMode()) {
               case 0:
                  WorkoutCache.isCacheEnabled = true;
                  newPlayer = new LottiePlayer(this);
                  break;
               case 1:
                  WorkoutCache.isCacheEnabled = false;
                  newPlayer = new LottiePlayer(this);
                  break;
               default:
                  WorkoutCache.isCacheEnabled = true;
                  if (ActionFilters.videoActionIds.contains(Integer.valueOf(actionId))) {
                     newPlayer = new Video3DPlayer(this);
                  } else {
                     newPlayer = new ImagePlayer(this);
                  }
            }

            playView.setPlayer(newPlayer);
         }

         // The player is read again after the possible swap, so this branch follows the player now
         // in place.
         if (replaceBinding.actionPlayView.getPlayer() instanceof LottiePlayer) {
            ExerciseReplaceBinding lottieBinding = this.getBinding();
            LottieAnimationView lottieView = lottieBinding.lottieView;
            // The Lottie view and cover image replace the play view for this kind of player.
            lottieView.setVisibility(View.VISIBLE);
            lottieBinding.actionPlayView.setVisibility(View.GONE);
            lottieBinding.coverImage.setVisibility(View.VISIBLE);

            try {
               // A repeat count of -1 makes the animation loop indefinitely.
               lottieView.setRepeatCount(-1);
               lottieView.setAnimation(StringUtils.decode("", ""));
               lottieView.playAnimation();
               String imagePath = ActionPaths.imagePath(actionId);
               DJRoundImageView coverImage = this.getBinding().coverImage;
               ImageRequest request = AdRequestBuilder.load(this, imagePath);
               FrameCallback callback = new FrameCallback(lottieView, this, imagePath, coverImage, 1);
               // The listener list is replaced, so only this FrameCallback is attached to the
               // cover image request.
               request.listeners = null;
               (request.listeners = new ArrayList<>()).add(callback);
               request.into(coverImage);
            } catch (Throwable t) {
               t.printStackTrace();
            }
         } else {
            ExerciseReplaceBinding framesBinding = this.getBinding();
            // Frames come from the workout's frame map; without an entry the player gets nothing
            // to play.
            ActionFrames frames = workout.getActionFramesMap().get(actionId);
            if (frames != null) {
               framesBinding.actionPlayView.play(frames);
            }
         }
      }

      RecyclerView recyclerView = this.getBinding().recyclerView;
      recyclerView.setLayoutManager(new FixedLinearLayoutManager(this));
      MultiTypeAdapter adapter = this.itemAdapter;
      recyclerView.setAdapter(adapter);
      recyclerView.addItemDecoration(new GroupSpacingDecoration(recyclerView, new ActionCheckProvider(this, 2)));
      Lifecycle lifecycle = this.getLifecycle();
      AnalyticsHolder adapterLazy = this.adapter$delegate;
      // The same adapter instance from the lazy holder observes the lifecycle and renders
      // ActionItem rows.
      lifecycle.addObserver((ActionReplaceAdapter)adapterLazy.getValue());
      adapter.register(ActionItem.class, (ActionReplaceAdapter)adapterLazy.getValue());
      adapter.register(StringHolder.class, new GroupTitleAdapterDelegate());
      this.getBinding().searchView.setOnQueryTextListener(new ObjectWrapperAdapter(this, 15));
      // The close button, top bar, cancel button and replace button are all wired with the same
      // 600 ms value.
      AdEventTracker.setThrottledClick(this.getBinding().closeButton, 600L, new ActionCheckProvider(this, 3));
      AdEventTracker.setThrottledClick(this.getBinding().topLayout, 600L, new IdClickListener(19));
      AdEventTracker.setThrottledClick(this.getBinding().cancelButton, 600L, new ActionCheckProvider(this, 4));
      AdEventTracker.setThrottledClick(this.getBinding().replaceButton, 600L, new ActionCheckProvider(this, 5));
      String linkSource = this.getString(2131952474);
      this.getBinding().linkText.setText(FlowUtils.buildLinkText(linkSource, this.getColor(R.color.color_d44848), StringUtils.decode("", ""),
         StringUtils.decode("", ""), null, new ActionCheckProvider(this, 1), 40));
      // LinkMovementMethod is needed so the clickable span in the built text responds to taps.
      this.getBinding().linkText.setMovementMethod(LinkMovementMethod.getInstance());
      AdDisplayHelper.setup(this, this);
   }

   @Override
   public final void bindViewModel() {
      CoroutineBuilders.launch(FeatureFlags.lifecycleScope(this), null, new ActivityCoroutine(this, null, 1), 3);
      // Two collectors read the same state flow, one filtered by ErrorPredicate and one by
      // LoadingPredicate, each with its own ActionFlowHandler.
      FlowCollectors.collectProperty(this.getViewModel().state, this, ErrorPredicate.INSTANCE, new ActionFlowHandler(this, null, 1));
      FlowCollectors.collectProperty(this.getViewModel().state, this, LoadingPredicate.INSTANCE, new ActionFlowHandler(this, null, 2));
      MutableSharedFlow events = this.getViewModel().events;
      ActionCheckProvider collector = new ActionCheckProvider(this, 0);
      CoroutineScope scope = FeatureFlags.lifecycleScope(this);
      // The events flow is collected inside a nested LaunchBlock launched in the lifecycle scope,
      // with ActionCheckProvider selector 0 receiving each event.
      LaunchBlock collectBlock = new LaunchBlock(events, collector, null, 29);
      CoroutineBuilders.launch(scope, null, new LaunchBlock(scope, collectBlock, null, 27), 3);
   }

   @Override
   public final void loadData(Bundle bundle) {
      // Uses the same action id that initView checked and searched for.
      this.getViewModel().dispatch(new LoadActionEvent(this.getActionId()));
   }
}
