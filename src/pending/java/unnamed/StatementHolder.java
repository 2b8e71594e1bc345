/*
 * Adapter that implements many callback interfaces and hands each call to whatever object sits in
 * target, casting it to the type that callback needs: SQLite statements, a listener registry, node
 * lists, a view-visibility map, activities, ad presenters, a player or a toolbar. The constructor
 * chooses the initial target, and type records a numeric kind that the two menu callbacks branch
 * on. Most methods cast target directly, so a holder only works for the callbacks that match the
 * object it was built with; any other call throws ClassCastException. Every forward method shares
 * one pattern: look up the listeners a ListenerRegistry holds for a RequestKey and relay the call
 * to each non-null one.
 */
package unnamed;

import android.app.dly.detail.weight.WeightRecordActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback;
import com.bytedance.sdk.openadsdk.api.init.PAGBidError;
import com.zaldadex.pedometer.model.StepInfo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.material.behavior.SwipeDismissBehavior;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.MyCaloriesDetailActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseResultActivity;
import evbevex.workoutplanner.weightloss.feature.editplan.ReplaceExerciseActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.ExerciseInfoActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;
import evbevex.workoutplanner.weightloss.widget.MyWeightChartLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.reflect.KProperty;

import org.json.JSONException;
import org.json.JSONObject;

public class StatementHolder implements RenderCallback, ClickCallback, PAGBidCallback, Supplier, MenuCallback, ItemCallback, AdListener2, ValueCallback, DataCallback, ChangeCallback, EventListener, LifecycleCallback, TouchCallback, ShowCallback, ResultCallback, LoadCallback {
   /**
    * Numeric kind fixed at construction; only onMenuItemSelected and onPrepareMenu branch on it,
    * with 10 selecting the LoaderBuilder path.
    */
   public final int type;
   /**
    * The object the callbacks cast and act on; its runtime class must match the method being
    * called, and it stays null when the holder is built with type 12.
    */
   public Object target;

   /**
    * Builds a holder of kind 23 around a SliderValue made from value and 0.01F, which get later
    * returns for any index.
    */
   public StatementHolder(float value) {
      this.type = 23;
      this.target = new SliderValue(value, 0.01F);
   }

   /**
    * Sets up target from the kind alone: 12 leaves it null, 17 gives an empty LinkedHashMap for
    * saveVisibilities and applyVisibilities, and any other value gives a ChildrenSpec with room
    * for 16 Node entries, as the node-walking methods expect.
    */
   public StatementHolder(int type) {
      this.type = type;
      switch(type) {
         case 12:
            break;
         case 17:
            this.target = new LinkedHashMap();
            break;
         default:
            this.target = new ChildrenSpec(new Node[16]);
      }

   }

   /**
    * Wraps an existing object; the caller must pair type with a target that the intended callbacks
    * can cast.
    */
   public StatementHolder(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   private final void noOp(MenuContext menuContext) {
   }

   /**
    * Relays a reward to the RewardAdHolder's listener, passing the holder itself as the second
    * argument; with no listener set the event is dropped.
    */
   public void notifyReward(RewardEvent event) {
      RewardAdHolder holder = (RewardAdHolder)this.target;
      RewardListener listener = holder.rewardListener;
      if (listener != null) {
         listener.onReward(event, holder);
      }

   }

   /**
    * Parameter order is swapped relative to SQLiteStatement.bindDouble: value comes first, index
    * second. SQLite parameter indexes start at 1.
    */
   public void bindDouble2(double value, int index) {
      ((SQLiteStatement)this.target).bindDouble(index, value);
   }

   @Override
   public DataFetcher buildDataFetcher(LoaderBuilder builder) {
      // Combines the Resources target with the loader the builder produces for Uri to
      // ParcelFileDescriptor, giving a ResourceLoader.
      return new ResourceLoader((Resources)this.target, builder.build(Uri.class, ParcelFileDescriptor.class));
   }

   /**
    * Unlike bindDouble2, index comes first here, matching SQLiteStatement.bindLong.
    */
   public void bindLong2(int index, long value) {
      ((SQLiteStatement)this.target).bindLong(index, value);
   }

   @Override
   public void forwardEvent(RequestKey key, int code, Map data) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      // A null result means no listeners are registered for key and nothing happens; otherwise the
      // event goes to each entry in array order.
      EventListener[] listeners = ListenerRegistry.findListeners(key, registry.listeners);
      if (listeners != null) {
         EventListener[] array = listeners;
         int count = listeners.length;

         for(int i = 0; i < count; ++i) {
            EventListener listener = array[i];
            // Entries in the returned array can be null and are skipped rather than called.
            if (listener != null) {
               listener.forwardEvent(key, code, data);
            }
         }
      }

   }

   /**
    * Same index-first order as bindLong2.
    */
   public void bindString2(int index, String value) {
      ((SQLiteStatement)this.target).bindString(index, value);
   }

   public boolean processChildren(LinkedHashMap changes, Callback callback, ViewState state, boolean inBounds) {
      // Throws NullPointerException for a null callback before any child is visited.
      callback.getClass();
      ChildrenSpec children = (ChildrenSpec)this.target;
      // With size 0 the loop never runs and false is returned.
      int size = children.size;
      if (size > 0) {
         boolean changed = false;
         int index = 0;

         do {
            int next = index + 1;
            boolean result;
            // The child call sits before || changed so every child is processed even after one has
            // reported a change; swapping the operands would short-circuit and skip the rest.
            // Example: child results false, true, false give changed = true, with all three
            // children visited.
            if (((Node)children.content[index]).processChildren(changes, callback, state, inBounds) || changed) {
               result = true;
            } else {
               result = false;
            }

            index = next;
            changed = result;
         } while(next < size);

         return changed;
      } else {
         return false;
      }
   }

   public void removeExpired(ViewState state) {
      ChildrenSpec children = (ChildrenSpec)this.target;
      // Walks from the last index down to 0 so removeAt only shifts entries already checked; a
      // forward walk would skip the element after each removal. With size 3 the indexes visited
      // are 2, 1, 0.
      int index = children.size;

      while(true) {
         --index;
         if (-1 >= index) {
            return;
         }

         // Only nodes whose modifierNode reports detached are removed; the others are left
         // untouched.
         if (((Node)children.content[index]).modifierNode.isDetached()) {
            children.removeAt(index);
         }
      }
   }

   public AppSettings parseSettings(JSONObject json) throws JSONException {
      // getInt throws JSONException when the key is missing or not numeric, so a malformed payload
      // fails before any provider is chosen.
      int version = json.getInt("settings_version");
      IdentifierProvider provider;
      // Only version 3 gets AppMiscHelper(25); any other version logs an error and falls back to
      // DataHelper, so parsing still goes ahead.
      if (version != 3) {
         StringBuilder message = new StringBuilder("Could not determine SettingsJsonTransform for settings version ");
         message.append(version);
         message.append(". Using default settings values.");
         Log.e("FirebaseCrashlytics", message.toString(), null);
         provider = new DataHelper();
      } else {
         provider = new AppMiscHelper(25);
      }

      // target must be the SettingsContext the chosen provider parses against.
      return provider.parse((SettingsContext)this.target, json);
   }

   public void pruneInvalid() {
      int index = 0;

      while(true) {
         ChildrenSpec children = (ChildrenSpec)this.target;
         // size is re-read on each pass because removals shrink it.
         if (index >= children.size) {
            return;
         }

         Node node = (Node)children.content[index];
         // The index advances only for kept nodes, since removeAt moves the next node into the
         // current slot. A removed node gets dispatchCancel after it has left the list. Example:
         // attached states no, yes: index 0 is removed and cancelled, then the former second node,
         // now at 0, is kept and cleanUpHits runs on it.
         if (!node.attachState.attached) {
            children.removeAt(index);
            node.dispatchCancel();
         } else {
            ++index;
            node.cleanUpHits();
         }
      }
   }

   /**
    * Does nothing; idle notifications leave the target untouched.
    */
   @Override
   public void onIdle() {
   }

   /**
    * Restores visibilities recorded by saveVisibilities, in insertion order; target must be the
    * LinkedHashMap built for kind 17.
    */
   public void applyVisibilities(ViewGroup group) {
      group.getClass();
      Iterator iterator = ((LinkedHashMap)this.target).entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         int viewId = ((Number)entry.getKey()).intValue();
         int visibility = ((Number)entry.getValue()).intValue();

         try {
            // findViewById searches the whole hierarchy under group, not only direct children; ids
            // with no matching view are skipped.
            View view = group.findViewById(viewId);
            if (view != null) {
               view.setVisibility(visibility);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   @Override
   public void forwardWithCode(int code, int extra, RequestKey key, Map data) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      EventListener[] listeners = ListenerRegistry.findListeners(key, registry.listeners);
      if (listeners != null) {
         EventListener[] array = listeners;
         int count = listeners.length;

         for(int i = 0; i < count; ++i) {
            EventListener listener = array[i];
            if (listener != null) {
               listener.forwardWithCode(code, extra, key, data);
            }
         }
      }

   }

   /**
    * Records each direct child's id and visibility into the target map; deeper descendants are not
    * recorded. Children sharing an id overwrite one another, so only the last one's visibility is
    * kept.
    */
   public void saveVisibilities(ViewGroup group) {
      group.getClass();
      int childCount = group.getChildCount();

      for(int i = 0; i < childCount; ++i) {
         View child = group.getChildAt(i);
         ((LinkedHashMap)this.target).put(child.getId(), child.getVisibility());
      }

   }

   @Override
   public void notifyRenderReady() {
      // target must be a PlayerFragment whose surface is already set; checkNotNull fails otherwise
      // before anything is posted.
      PlayerFragment player = (PlayerFragment)this.target;
      Assertions.checkNotNull(player.surface);
      PlayerHandlerHolder dispatcher = player.eventDispatcher;
      Surface surface = player.surface;
      Handler handler = dispatcher.handler;
      if (handler != null) {
         // The notification, carrying the surface and the current elapsedRealtime, is posted to
         // the dispatcher's handler rather than run inline; with no handler it is skipped.
         handler.post(new RenderRunnable(dispatcher, surface, SystemClock.elapsedRealtime(), 2));
      }

      // Set even when there was no handler to receive the notification.
      player.renderedFirstFrame = true;
   }

   @Override
   public void onCardClick(View view, int clickType) {
      CardsFragment cards = (CardsFragment)this.target;
      RecyclerView.LayoutManager layoutManager = cards.layoutManager;
      // Clicks are ignored while the cards are scrolling or when the fragment reports itself not
      // clickable.
      if (!cards.scrolling) {
         if (cards.isClickable()) {
            View itemView = layoutManager.findContainingItemView(view);
            // A view outside any item, or no registered click listener, ends the handling.
            if (itemView != null && cards.cardClickListener != null) {
               int position = layoutManager.getPosition(itemView);
               if (position >= 0) {
                  com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d controller = ((CardsHandler)cards.cardClickListener).controller;
                  Logger2.log(null, "NativeAdEngine: Click on native card received");
                  NativeAdData adData = (NativeAdData)controller.e;
                  ArrayList cardList = adData.getCards();
                  // Position is re-checked against the card list so an index past the data's cards
                  // never reaches the controller; click tracking below still runs in that case.
                  if (position >= 0 && position < cardList.size()) {
                     NativeAdItem item = (NativeAdItem)cardList.get(position);
                     controller.d(item, null, clickType, itemView, itemView.getContext());
                  }

                  // The click is tracked only while clickTracked is false and the item view has a
                  // context; a clickType of 2 is recorded as ctaClick, any other value as click.
                  if (!adData.trackingState.clickTracked) {
                     AdTrackingInfo trackingInfo = adData.trackingInfo;
                     if (itemView.getContext() != null) {
                        AdEventTracker.trackEvent(trackingInfo, clickType == 2 ? "ctaClick" : "click", 2, null);
                     }
                  }
               }
            }
         }

      }
   }

   @Override
   public void stopAndRelease() {
      PresenterHolder presenter = (PresenterHolder)this.target;
      AdRenderer renderer = presenter.renderer;
      if (renderer != null) {
         // The renderer is optional; the close is tracked whether or not one was present.
         renderer.release();
      }

      presenter.tracker.trackClose(presenter.adData);
   }

   @Override
   public void handleActionSelected(int position, Object item) {
      ActionListVo action = (ActionListVo)item;
      action.getClass();
      // A position of -1 is treated as no selection and ignored.
      if (position != -1) {
         ReplaceExerciseActivity activity = (ReplaceExerciseActivity)this.target;
         LogTag companion = ReplaceExerciseActivity.companion;

         try {
            // Each step from view model to data list may yield null, which simply ends the method.
            ObservableData workout = activity.getViewModel().workout;
            if (workout != null) {
               WorkoutVo workoutVo = (WorkoutVo)workout.getValue();
               if (workoutVo != null) {
                  List dataList = workoutVo.getDataList();
                  if (dataList != null) {
                     Iterator iterator = dataList.iterator();

                     // Advance to the selected action within the workout
                     while(iterator.hasNext() && ((ActionListVo)iterator.next()).actionId != action.actionId) {
                     }

                     // Opens the exercise info screen for the chosen action id; failures there are
                     // caught separately and only printed.
                     try {
                        IapManager exerciseInfo = ExerciseInfoActivity.companion;
                        int actionId = action.actionId;
                        IapManager.startExerciseInfo$default(activity, -1L, 0, 0, actionId, false, 0, 4);
                     } catch (Throwable e) {
                        e.printStackTrace();
                     }
                  }
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   @Override
   public void logRateEvent(String key, String value) {
      // Logs under the AppRate_new event name, combining value with the normalized key.
      Analytics2.logEvent((ExerciseResultActivity)this.target, "AppRate_new", Errors.combine("Xw==", "", value, BuilderHelper.normalize(key)));
   }

   @Override
   public void submitActionCopy(View view, int position, Object item) {
      ActionListVo action = (ActionListVo)item;
      action.getClass();
      view.getClass();
      ReplaceExerciseActivity activity = (ReplaceExerciseActivity)this.target;
      LogTag companion = ReplaceExerciseActivity.companion;
      ActionSelectViewModel viewModel = activity.getViewModel();
      // A new ActionListVo carrying only actionId, time and unit is submitted, so the view model
      // does not receive the list's own item.
      ActionListVo copy = new ActionListVo();
      copy.actionId = action.actionId;
      copy.time = action.time;
      copy.unit = action.unit;
      viewModel.handleEvent(new ActionSubmitEvent(copy));
   }

   @Override
   public boolean onMenuItemSelected(MenuContext menuContext, MenuItem menuItem) {
      int currentType = this.type;
      switch(currentType) {
         case 10:
            // Only kind 10 handles menu clicks, and only when the LoaderBuilder has a listener;
            // the returned flag tells the menu whether the click was consumed.
            MenuItemClickListener listener = (MenuItemClickListener)((LoaderBuilder)this.target).menuItemClickListener;
            boolean handled = false;
            if (listener != null) {
               listener.onMenuItemClick_2(menuItem);
               handled = true;
            }

            return handled;
         default:
            return false;
      }
   }

   @Override
   public void bindDisplay(DelegatingCallback callback) {
      // Hands the window manager's default display to the callback so it can update its refresh
      // rate.
      callback.updateRefreshRate(((WindowManager)this.target).getDefaultDisplay());
   }

   @Override
   public void onEmptyEvent() {
   }

   @Override
   public ItemValue get(int index) {
      // index is ignored; every position returns the same SliderValue from the float constructor.
      return (SliderValue)this.target;
   }

   @Override
   public void resetState() {
      ((PlayerFragment)this.target).updateFrameCounters(0, 1);
   }

   @Override
   public void requestRating() {
      ExerciseResultActivity activity = (ExerciseResultActivity)this.target;
      String url = StringUtils.resolve("", "");

      try {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(url));
         intent.setFlags(268435456);
         // The view intent is aimed at the com.android.vending package when that package has a
         // launch intent, or failing that when the GoogleApiAvailability check returns 0;
         // otherwise any app that can handle the URL may open it.
         boolean usePlayStore = false;

         try {
            if (activity.getPackageManager().getLaunchIntentForPackage("com.android.vending") != null) {
               usePlayStore = true;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         if (!usePlayStore) {
            try {
               if (GoogleApiAvailability.e.c(GoogleApiAvailabilityLight.a, activity) == 0) {
                  usePlayStore = true;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         if (usePlayStore) {
            intent.setPackage("com.android.vending");
         }

         // If nothing can handle the intent, the ActivityNotFoundException is printed and the
         // method carries on.
         activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         e.printStackTrace();
      }

      // rate_count is set to 10 in the instaget preferences whether or not the launch succeeded.
      SharedPreferences.Editor editor = activity.getSharedPreferences("instaget", 0).edit();
      editor.putInt("rate_count", 10);
      editor.apply();
   }

   @Override
   public List getDataForRange(long start, long end) {
      MyCaloriesDetailActivity activity = (MyCaloriesDetailActivity)this.target;
      KProperty[] properties = MyCaloriesDetailActivity.delegatedProperties;
      // Loads a single day at the midpoint of the range: start 1000 and end 3000 query 2000.
      return HealthDataHelper.getDailyData(activity, (start + end) / 2L);
   }

   @Override
   public void forwardWithData(RequestKey key, DataPayload payload) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      EventListener[] listeners = ListenerRegistry.findListeners(key, registry.listeners);
      if (listeners != null) {
         EventListener[] array = listeners;
         int count = listeners.length;

         for(int i = 0; i < count; ++i) {
            EventListener listener = array[i];
            if (listener != null) {
               listener.forwardWithData(key, payload);
            }
         }
      }

   }

   @Override
   public void forwardWithLong(RequestKey key, int code, long value) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      EventListener[] listeners = ListenerRegistry.findListeners(key, registry.listeners);
      if (listeners != null) {
         EventListener[] array = listeners;
         int count = listeners.length;

         for(int i = 0; i < count; ++i) {
            EventListener listener = array[i];
            if (listener != null) {
               listener.forwardWithLong(key, code, value);
            }
         }
      }

   }

   @Override
   public void forwardErrorAndRemove(RequestKey key, int code, Exception error) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      EventListener[] listeners = ListenerRegistry.findListeners(key, registry.listeners);
      if (listeners != null) {
         EventListener[] array = listeners;
         int count = listeners.length;

         for(int i = 0; i < count; ++i) {
            EventListener listener = array[i];
            if (listener != null) {
               listener.forwardErrorAndRemove(key, code, error);
            }
         }

         // After relaying, the registry entry for key.id is removed under the registry's lock, so
         // these listeners get nothing further for that key. Removal happens only when listeners
         // were found.
         registry = (ListenerRegistry)this.target;
         int id = key.id;
         synchronized(registry) {
            registry.listeners.remove(id);
         }

      }
   }

   @Override
   public void forwardWithMap(RequestKey key, int code, Map data) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      EventListener[] listeners = ListenerRegistry.findListeners(key, registry.listeners);
      if (listeners != null) {
         EventListener[] array = listeners;
         int count = listeners.length;

         for(int i = 0; i < count; ++i) {
            EventListener listener = array[i];
            if (listener != null) {
               listener.forwardWithMap(key, code, data);
            }
         }
      }

   }

   @Override
   public void showRateDialog() {
      ExerciseResultActivity activity = (ExerciseResultActivity)this.target;
      // Writes the same rate_count value as requestRating before the dialog appears.
      SharedPreferences.Editor editor = activity.getSharedPreferences("instaget", 0).edit();
      editor.putInt("rate_count", 10);
      editor.apply();
      StringUtils.resolve("", "");
      PromoDialog dialog = new PromoDialog(activity, 0, 1);
      dialog.requestWindowFeature(1);
      dialog.setType(1);
      ObjectWrapperAdapter listener = new ObjectWrapperAdapter(activity, 14);
      dialog.show();
      // The listener is assigned only after show() has returned.
      dialog.listener = listener;
   }

   @Override
   public void onBiddingTokenCollected(String token) {
      ((SignalCallbacks)this.target).b(token);
   }

   @Override
   public void onBiddingTokenFailed(PAGBidError error) {
      ((SignalCallbacks)this.target).n(new AdError(error.getCode(), error.getMessage(), "com.pangle.ads", null));
   }

   @Override
   public void saveWeightGoal(double startWeight, double goalWeight, int unit) {
      WeightRecordActivity activity = (WeightRecordActivity)this.target;
      // The log text is built before the new values are saved, so getStartWeight and getGoalWeight
      // still return the previous start and goal; the third value is the new goal.
      if (unit == 1) {
         // Stored weights are in pounds; log them converted to kilograms
         StringBuilder builder = new StringBuilder();
         // Example: a stored start of 150 gives 150 × 0.45359237 = 68.0388555, which is passed to
         // formatDecimal with 1.
         builder.append(StringUtils.formatDecimal(UserSettings.getStartWeight() * 0.45359237D, 1));
         builder.append("kg->");
         builder.append(StringUtils.formatDecimal(UserSettings.getGoalWeight() * 0.45359237D, 1));
         builder.append("kg->");
         builder.append(StringUtils.formatDecimal(goalWeight * 0.45359237D, 1));
         builder.append("kg");
         Analytics2.logEvent(activity, "weight_goal_reset", builder.toString());
      } else {
         // Any unit other than 1 is logged with lbs labels and no conversion.
         StringBuilder builder = new StringBuilder();
         builder.append(StringUtils.formatDecimal(UserSettings.getStartWeight(), 1));
         builder.append("lbs->");
         builder.append(StringUtils.formatDecimal(UserSettings.getGoalWeight(), 1));
         builder.append("lbs->");
         builder.append(StringUtils.formatDecimal(goalWeight, 1));
         builder.append("lbs");
         Analytics2.logEvent(activity, "weight_goal_reset", builder.toString());
      }

      // The new start, goal and unit are stored only now, after the event above captured the old
      // ones.
      float weight = (float)startWeight;
      UserSettings.setInitialWeight(weight);
      weight = (float)goalWeight;
      UserSettings.setTargetWeight(weight);
      UserSettings.setWeightUnit(unit);
      int requestCode = WeightRecordActivity.requestCode;
      // Screen data is refreshed before the chart is redrawn with 0L.
      activity.refreshData();
      activity.findCachedViewById(R.id.weightChartLayout).getClass();
      ((MyWeightChartLayout)activity.findCachedViewById(R.id.weightChartLayout)).setChartData(0L);
   }

   @Override
   public boolean perform(View view, TouchEvent event) {
      SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.target;
      // When this check fails nothing moves and false is returned.
      if (behavior.s()) {
         WeakHashMap cache = ViewCompatCache.cache;
         boolean rtl = false;
         if (view.getLayoutDirection() == 1) {
            rtl = true;
         }

         int direction = behavior.d;
         boolean toLeft;
         // Direction 0 under a right-to-left layout, or 1 under left-to-right, moves the view left
         // by its width; every other case moves it right. Example: width 300, left-to-right,
         // direction 1 gives offset -300.
         if (direction == 0 && rtl || direction == 1 && !rtl) {
            toLeft = true;
         } else {
            toLeft = false;
         }

         int offset;
         if (!toLeft) {
            offset = view.getWidth();
         } else {
            offset = -view.getWidth();
         }

         view.offsetLeftAndRight(offset);
         // The view is hidden by zero alpha as well as moved, and true reports the action as
         // performed.
         view.setAlpha(0.0F);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void forwardWithFlag(RequestKey key, DataPayload payload, int flag) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      EventListener[] listeners = ListenerRegistry.findListeners(key, registry.listeners);
      if (listeners != null) {
         EventListener[] array = listeners;
         int count = listeners.length;

         for(int i = 0; i < count; ++i) {
            EventListener listener = array[i];
            if (listener != null) {
               listener.forwardWithFlag(key, payload, flag);
            }
         }
      }

   }

   @Override
   public long getDateMillis() {
      MyCaloriesDetailActivity activity = (MyCaloriesDetailActivity)this.target;
      KProperty[] properties = MyCaloriesDetailActivity.delegatedProperties;
      StepInfo info = StepDataHelper.getLatestStep(activity);
      long date;
      if (info != null) {
         date = info.mDate;
      } else {
         date = 0L;
      }

      // A missing step record and a stored date of 0 both return 0 with no conversion; any other
      // date goes through toCalendar and is returned in milliseconds.
      if (date == 0L) {
         return 0L;
      } else {
         return AdDialogBuilder.toCalendar(date).getTimeInMillis();
      }
   }

   @Override
   public void forwardMap(RequestKey key, Map data) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      EventListener[] listeners = ListenerRegistry.findListeners(key, registry.listeners);
      if (listeners != null) {
         EventListener[] array = listeners;
         int count = listeners.length;

         for(int i = 0; i < count; ++i) {
            EventListener listener = array[i];
            if (listener != null) {
               listener.forwardMap(key, data);
            }
         }
      }

   }

   @Override
   public void forwardWithTime(RequestKey key, int code, long time) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      EventListener[] listeners = ListenerRegistry.findListeners(key, registry.listeners);
      if (listeners != null) {
         EventListener[] array = listeners;
         int count = listeners.length;

         for(int i = 0; i < count; ++i) {
            EventListener listener = array[i];
            if (listener != null) {
               listener.forwardWithTime(key, code, time);
            }
         }
      }

   }

   @Override
   public void forwardSimple(RequestKey key) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      EventListener[] listeners = ListenerRegistry.findListeners(key, registry.listeners);
      if (listeners != null) {
         EventListener[] array = listeners;
         int count = listeners.length;

         for(int i = 0; i < count; ++i) {
            EventListener listener = array[i];
            if (listener != null) {
               listener.forwardSimple(key);
            }
         }
      }

   }

   @Override
   public void onPrepareMenu(MenuContext menu) {
      // Kind 10 skips menu preparation entirely; any other kind must hold a Toolbar.
      switch(this.type) {
         case 10:
            break;
         default:
            Toolbar toolbar = (Toolbar)this.target;
            ActionMenuHelper menuHelper = toolbar.a.t;
            // Menu hosts are invalidated only while the toolbar's helper is absent or not showing,
            // so an open menu is left as it is.
            if (menuHelper == null || !menuHelper.isShowing()) {
               Iterator iterator = toolbar.G.b.iterator();

               while(iterator.hasNext()) {
                  SubscriberAdapter adapter = (SubscriberAdapter)((Subscriber)iterator.next());
                  adapter.host.invalidateMenu();
               }
            }

            // The presenter, when present, prepares the menu in every non-10 case, whether or not
            // the hosts were invalidated.
            MenuPresenter presenter = toolbar.O;
            if (presenter != null) {
               presenter.onPrepareMenu(menu);
            }
      }

   }

   @Override
   public void showSuccessToast() {
      PlanInstructionActivity activity = (PlanInstructionActivity)this.target;
      // The day is finished before the toast, so a failure while showing the toast does not undo
      // it.
      activity.finishCurrentDay();
      String message = activity.getString(2131952633);

      try {
         Configuration configuration = activity.getResources().getConfiguration();
         boolean landscape;
         // Orientation 2 is Configuration's landscape value; a null configuration counts as not
         // landscape.
         if (configuration != null && configuration.orientation == 2) {
            landscape = true;
         } else {
            landscape = false;
         }

         LinkedHashMap cache = AdCache.cache;
         ToastConfigurator config = new ToastConfigurator(landscape, message, activity, R.drawable.icon_toast_success);
         AdDialogBuilder.build(config, activity).show();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void forwardWithTimestamp(RequestKey key, int code, long timestamp) {
      ListenerRegistry registry = (ListenerRegistry)this.target;
      EventListener[] listeners = ListenerRegistry.findListeners(key, registry.listeners);
      if (listeners != null) {
         EventListener[] array = listeners;
         int count = listeners.length;

         for(int i = 0; i < count; ++i) {
            EventListener listener = array[i];
            if (listener != null) {
               listener.forwardWithTimestamp(key, code, timestamp);
            }
         }
      }

   }

   public void openUrl() {
      PresenterHolder presenter = (PresenterHolder)this.target;
      Context context = presenter.adView.getView().getContext();
      PersistenceHolder clickAction = presenter.adData.clickAction;
      // Without a click action nothing opens.
      if (clickAction != null) {
         AdActionHandler handler = presenter.actionHandler;
         // A handler that is already opening blocks a second open; with no handler the click
         // action's url is opened directly in the ad view's context.
         if (handler == null || !handler.isOpening()) {
            if (handler == null) {
               FlowUtils.openLink((String)clickAction.url, null, null, null, context);
            } else {
               handler.open(context);
            }

         }
      }
   }

   public void sendEvent(int position, HealthEvent event) {
      PresenterHolder presenter = (PresenterHolder)this.target;
      // Records a click at position through the tracker, converting event with AdConfig2.fromEvent
      // and using the ad view's context.
      presenter.tracker.trackClick(presenter.adData, null, position, AdConfig2.fromEvent(event), presenter.adView.getView().getContext());
   }
}
