/*
 * Prompts the user to log a cup of water, then shows a fill animation and a completed state.
 * initData restores the completed flag and reads the launch mode and chosen cup size. It also
 * wires the drink and later buttons and shows a random tip. Then it either jumps straight to the
 * finished layout or launches a coroutine job on the main dispatcher. scheduleReminder records one
 * cup in ml or oz and refreshes the tracker; updateDescription builds a colour-tagged HTML line;
 * animateWater posts the cup animation. The completed flag is saved with the instance state, so a
 * recreated screen returns to the done state without animating.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import unnamed.CoroutineBuilders;
import unnamed.AdActivityHost;
import unnamed.InsetsListener;
import androidx.core.view.ViewCompat;
import unnamed.SignatureVerifier;
import unnamed.BuilderHelper;
import unnamed.WaterPrefs;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.AdConfig2;
import unnamed.DailyBindingPropertyRef;
import unnamed.StringUtils;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import unnamed.DrinkWaterJob;
import unnamed.WaterRepository;
import unnamed.BindingCreator;
import unnamed.Errors;
import unnamed.DrinkWaterClickListener;
import unnamed.StatusBarHelper;
import unnamed.ViewStateCache;
import unnamed.WaterRecorder;
import unnamed.DrinkWaterBinding;
import unnamed.ViewBindingDelegate;
import unnamed.DrinkWaterRunnable;
import androidx.appcompat.app.ActionBar;
import kotlin.random.Random;
import unnamed.SystemBarDefaults;
import unnamed.AnalyticsHolder;
import unnamed.EventDispatchers;
import unnamed.CollectionsHelper;
import androidx.activity.SystemBarStyle;
import unnamed.Assertions;
import unnamed.AdDialogBuilder;
import unnamed.AdErrorFactory;
import unnamed.SystemBarsHelper;
import unnamed.LayoutBinder;
import unnamed.ActionDownloadRepo;
import unnamed.BitmapPool;
import kotlinx.coroutines.Dispatchers;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DrinkWaterActivity extends AdActivityHost {
   /**
    * Intent extra key for the launch mode read into sourceType.
    */
   public static final String EXTRA_DRINK_MODE = StringUtils.decode("", "");
   /**
    * Bundle key under which completed is saved and restored.
    */
   public static final String STATE_COMPLETED = StringUtils.decode("", "");
   /**
    * Single property reference that bindingDelegate needs to resolve the view binding in
    * getBinding.
    */
   public static final KProperty[] PROPERTIES = {new DailyBindingPropertyRef(DrinkWaterActivity.class, StringUtils.decode("", ""),
           StringUtils.decode("",
           ""))};
   public static final LayoutBinder factory = new LayoutBinder(5);
   /**
    * True once the drink flow has finished; it survives recreation through onSaveInstanceState.
    */
   public boolean completed;
   /**
    * Starting index handed to the cup animation in animateWater.
    */
   public int progress;
   /**
    * Index of the chosen cup size, used for both the ml and oz size tables.
    */
   public int cupIndex;
   /**
    * Launch mode from the intent; value 1 hides the later button.
    */
   public int sourceType;
   public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(0, new BindingCreator(1, 23));

   /**
    * Records one cup of the chosen size. Unit type 0 takes the amount from the ml table with unit
    * 0, and any other unit type uses the oz table with unit 1. For example, cupIndex 2 with unit 0
    * records cupSizesMl[2]. Both tables are indexed with the same cupIndex. Refreshing the tracker
    * afterwards makes it read the new entry.
    */
   public static final void scheduleReminder(DrinkWaterActivity activity) {
      if (WaterPrefs.INSTANCE.getUnitType() == 0) {
         WaterRecorder recorder = WaterRecorder.INSTANCE;
         int amount = AdErrorFactory.cupSizesMl[activity.cupIndex];
         recorder.getClass();
         WaterRecorder.record(activity, 0, amount);
      } else {
         WaterRecorder recorder = WaterRecorder.INSTANCE;
         int amount = AdErrorFactory.cupSizesOz[activity.cupIndex];
         recorder.getClass();
         WaterRecorder.record(activity, 1, amount);
      }

      WaterRepository.holder.get(activity).getTracker().refresh();
   }

   public static final void updateDescription(DrinkWaterActivity activity, int mlValue, int oldValue) {
      int colorValue = activity.getResources().getColor(R.color.water_color);
      StringBuffer buffer = new StringBuffer();
      // toHexString gives lowercase digits without leading zeros, so a channel value of 10 yields
      // "a". That is why single characters are padded before the hex string is built.
      String redString = Integer.toHexString(Color.red(colorValue));
      redString.getClass();
      String greenString = Integer.toHexString(Color.green(colorValue));
      greenString.getClass();
      String blueString = Integer.toHexString(Color.blue(colorValue));
      blueString.getClass();
      // Pad single-digit channels to two hex digits
      String red = redString.length() == 1 ? Errors.padString("", "", redString, new StringBuilder()) : redString;
      String green = greenString.length() == 1 ? Errors.padString("", "", greenString, new StringBuilder()) : greenString;
      String blue = blueString.length() == 1 ? Errors.padString("", "", blueString, new StringBuilder()) : blueString;
      String colorHex = buffer.append(StringUtils.decode("", "")).append(red).append(green).append(blue).toString();
      colorHex.getClass();
      StringBuilder builder = new StringBuilder();
      BuilderHelper.appendText("", "", colorHex, builder);
      Errors.appendInt("", "", builder, mlValue);
      Errors.appendInt("", "", builder, oldValue);
      String html = BuilderHelper.appendAndBuild(builder, "", "");
      String description;
      // Values above 1 use one string resource, and 1 or less (including 0) use the other. Both
      // wrap the same HTML fragment.
      if (mlValue > 1) {
         description = activity.getString(2131953152, html);
      } else {
         description = activity.getString(2131953150, html);
      }

      description.getClass();
      activity.getBinding().content.descText.setText(Html.fromHtml(description));
   }

   public static final void animateWater(DrinkWaterActivity activity) {
      // The store's drink count is passed to the animation as its bottom height.
      int bottomHeight = WaterRepository.holder.get(activity).store.getDrinkCount();
      DrinkWaterAnimView waveView = activity.getBinding().content.cupView;
      int index = activity.progress;
      BitmapPool callback = new BitmapPool(bottomHeight, 4, activity);
      // The 100 ms delay on the main looper lets the cup view be laid out before the runnable
      // animates it from progress.
      new Handler(Looper.getMainLooper()).postDelayed(new DrinkWaterRunnable(waveView, index, bottomHeight, callback), 100L);
   }

   @Override
   public final void setupToolbar() {
      // Applies window insets to the root, hides the title, shows the up arrow and routes
      // navigation clicks to DrinkWaterClickListener mode 2.
      ConstraintLayout root = this.getBinding().root;
      InsetsListener insetsListener = new InsetsListener(23);
      WeakHashMap views = ViewStateCache.views;
      ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
      this.setSupportActionBar(this.getToolbar());
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setDisplayShowTitleEnabled(false);
      }

      ActionBar homeActionBar = this.getSupportActionBar();
      if (homeActionBar != null) {
         homeActionBar.setDisplayHomeAsUpEnabled(true);
      }

      Assertions.styleToolbar(this.getToolbar());
      Toolbar toolbar = this.getToolbar();
      if (toolbar != null) {
         toolbar.setNavigationOnClickListener(new DrinkWaterClickListener(this, 2));
      }
   }

   public final DrinkWaterBinding getBinding() {
      KProperty property = PROPERTIES[0];
      // The delegate creates the binding through the view-binding factory; the result is checked
      // for null and cast.
      Object binding = this.bindingDelegate.getValue(this, property);
      binding.getClass();
      return (DrinkWaterBinding) binding;
   }

   @Override
   public final void finish() {
      super.finish();
      // Clearing the cup view's listener after finishing stops later level changes from calling
      // back into this activity.
      this.getBinding().content.cupView.onLevelChangeListener = null;
      AnalyticsHolder holder = EventDispatchers.DEFAULT;
      ActionDownloadRepo.getEventBus().post(StringUtils.decode("", ""));
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      outState.getClass();
      // Saved so that initData can skip the animation after recreation.
      outState.putBoolean(STATE_COMPLETED, this.completed);
      super.onSaveInstanceState(outState);
   }

   @Override
   public final int getLayoutResId() {
      SystemBarDefaults darkModeCheck;
      // Turns on edge-to-edge with automatic bar styles, using the same defaults for both bars,
      // before the layout id is returned.
      SystemBarsHelper.enableEdgeToEdge(this, SystemBarStyle.auto(0, 0, darkModeCheck = SystemBarDefaults.DEFAULT), SystemBarStyle.auto(0, 0, darkModeCheck));
      return R.layout.activity_drink_water;
   }

   @Override
   public final void initData(Bundle savedInstanceState) {
      // The flag is false on first creation and is restored only from a saved state.
      this.completed = savedInstanceState != null ? savedInstanceState.getBoolean(STATE_COMPLETED) : false;
      this.sourceType = this.getIntent().getIntExtra(DrinkWaterActivity.EXTRA_DRINK_MODE, 0);
      WaterPrefs prefs = WaterPrefs.INSTANCE;
      prefs.getClass();
      this.cupIndex = ((Number) WaterPrefs.cupIndexPref.getValue(prefs, WaterPrefs.properties[0])).intValue();
      if (this.sourceType == 1) {
         this.getBinding().content.laterButton.setVisibility(View.GONE);
      } else {
         this.getBinding().content.laterButton.setVisibility(View.VISIBLE);
      }

      this.getBinding().content.drinkButton.setOnClickListener(new DrinkWaterClickListener(this, 0));
      this.getBinding().content.laterButton.setOnClickListener(new DrinkWaterClickListener(this, 1));
      TextView tipText = this.getBinding().content.tipText;
      // Fourteen tip resources; one is picked at random each time the screen is created, so a
      // recreated screen may show a different tip.
      ArrayList tips = AdDialogBuilder.arrayListOf(new Integer[]{2131951991, 2131951997, 2131951998, 2131951999, 2131952000, 2131952001,
              2131952002, 2131952003, 2131952004, 2131951992, 2131951993, 2131951994, 2131951995, 2131951996});
      Random random = Random.Default;
      tipText.setText(this.getString(((Number) CollectionsHelper.randomItem(tips)).intValue()));
      this.getBinding().content.targetText.setText(this.getString(2131953060,
              BuilderHelper.appendAndBuild(BuilderHelper.newBuilder(this.getString(2131953151, StringUtils.decode("", ""))), "", "")));
      if (this.completed) {
         // Done state without animation: the drink controls are hidden, and the cover, completion
         // text, tip and done view are set to scale 1, alpha 1 and zero translation.
         this.getBinding().content.drinkLayout.setVisibility(View.GONE);
         ImageView coverView = this.getBinding().content.coverView;
         coverView.setScaleX(1.0F);
         coverView.setScaleY(1.0F);
         coverView.setAlpha(1.0F);
         coverView.setVisibility(View.VISIBLE);
         View completeText = this.getBinding().content.completeText;
         completeText.setTranslationY(0.0F);
         completeText.setAlpha(1.0F);
         completeText.setVisibility(View.VISIBLE);
         View tipView = this.getBinding().content.tipText;
         tipView.setTranslationY(0.0F);
         tipView.setAlpha(1.0F);
         tipView.setVisibility(View.VISIBLE);
         View doneView = this.getBinding().content.doneView;
         doneView.setAlpha(1.0F);
         doneView.setVisibility(View.VISIBLE);
         return;
      }

      CoroutineDispatcher background = Dispatchers.getDefault();
      MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
      DrinkWaterJob job = new DrinkWaterJob(this, null, 16);
      // GlobalScope binds the job to no lifecycle, so it is not cancelled when the activity
      // finishes unless the job stops itself.
      CoroutineBuilders.launch(GlobalScope.INSTANCE, mainDispatcher, job, 2);
   }

   @Override
   public final void adjustCoverSize() {
      // Runs unless the device is a tablet in landscape. The width fractions are the dimension
      // values divided by 100, capped at 400 dp. For example, at 1600 px screen width, fraction
      // 0.8 and 400 dp equal to 1050 px: 1280 is more than 1050, so the fraction becomes 1050 /
      // 1600 ≈ 0.656.
      if (!AdConfig2.isTablet(this) || !AdConfig2.isLandscape(this)) {
         ViewGroup.LayoutParams coverLayoutParams = this.getBinding().content.coverView.getLayoutParams();
         coverLayoutParams.getClass();
         ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) coverLayoutParams;
         layoutParams.matchConstraintPercentWidth = this.getResources().getDimension(R.dimen.drink_complete_cover_scale) / 100.0F;
         ViewGroup.LayoutParams cupLayoutParams = this.getBinding().content.cupView.getLayoutParams();
         cupLayoutParams.getClass();
         ConstraintLayout.LayoutParams cupLp = (ConstraintLayout.LayoutParams) cupLayoutParams;
         cupLp.matchConstraintPercentWidth = this.getResources().getDimension(R.dimen.drink_cup_cover_scale) / 100.0F;
         int maxWidthWithDensity = ActionDownloadRepo.dpToPx(this, 400.0F);
         int screenWidth = ActionDownloadRepo.getScreenWidth(this);
         float coverScale = layoutParams.matchConstraintPercentWidth;
         float screenWidthF = screenWidth;
         float maxWidth = maxWidthWithDensity;
         // Cap both views so they never exceed the maximum width
         if (coverScale * screenWidthF > maxWidth) {
            layoutParams.matchConstraintPercentWidth = maxWidth * 1.0F / screenWidthF;
         }

         if (cupLp.matchConstraintPercentWidth * screenWidthF > maxWidth) {
            cupLp.matchConstraintPercentWidth = maxWidth * 1.0F / screenWidthF;
         }
      }
   }

   @Override
   public final void setupWindow(Bundle bundle) {
      StatusBarHelper.setup(this);
      // Sets up the status bar and runs the signature check. The screen is locked to portrait (1)
      // on every API level except 26, where the requested orientation is left unchanged.
      SignatureVerifier.verify(this);
      if (Build.VERSION.SDK_INT != 26) {
         this.setRequestedOrientation(1);
      }
   }
}
