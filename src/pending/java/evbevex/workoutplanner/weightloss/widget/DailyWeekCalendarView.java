/*
 * A LinearLayout that inflates the week history layout, checks that each required child exists,
 * and keeps the ones it needs in a DailyWeekBinding. Lookups run one after another in a fixed
 * order, and the first missing child stops the chain; its resource name is reported before the
 * constructor aborts. The workout name, sub text and image views are not in the binding but come
 * from MessageBus delegates, each read with the matching entry of delegateProperties. The shorter
 * constructors go through the mask constructor, which fills in Kotlin-style default arguments.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.app.dly.detail.workouts.calendar.WorkoutCalendarView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.calendarview.CalendarLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import evbevex.workoutplanner.weightloss.R;

import kotlin.reflect.KProperty;

import unnamed.AdGlobalState;
import unnamed.DailyBindingPropertyRef;
import unnamed.StringUtils;
import unnamed.DailyWeekBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorReporter2;
import unnamed.PropertyDefaults;
import unnamed.DailyWeekCardListener;
import unnamed.AdDialogBuilder;
import unnamed.MessageBus;

public final class DailyWeekCalendarView extends LinearLayout {
   /**
    * Assigned only after every required child is found, so any instance that finishes construction
    * has it.
    */
   public final DailyWeekBinding binding;
   /**
    * Held for callers through the getter and setter; nothing in this class invokes it.
    */
   public DailyWeekCardListener dailyWeekCardOperateListener;
   // Property references passed to the view delegates below.
   public static final KProperty[] delegateProperties = new KProperty[]{
           new DailyBindingPropertyRef(DailyWeekCalendarView.class, StringUtils.decode("", ""), StringUtils.decode("", "")),
           new DailyBindingPropertyRef(DailyWeekCalendarView.class, StringUtils.decode("", ""), StringUtils.decode("", "")),
           new DailyBindingPropertyRef(DailyWeekCalendarView.class, StringUtils.decode("", ""), StringUtils.decode("", ""))
   };
   /**
    * These three delegates pair with delegateProperties entries 0, 1 and 2 in declaration order.
    */
   public final MessageBus tvWorkoutNameProp;
   public final MessageBus tvSubTextProp;
   public final MessageBus ivWorkoutProp;

   public DailyWeekCalendarView(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
      this(context, null, 0, 6, null);
   }

   public DailyWeekCalendarView(Context context, AttributeSet attrs) {
      // Mask 4 keeps the given attrs and sets only defStyleAttr to 0.
      this(context, attrs, 0, 4, null);
   }

   public DailyWeekCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LayoutInflater inflater = LayoutInflater.from(context);
      // Inflating with this view as parent but without attaching lets the root take layout params
      // from the XML for a LinearLayout parent; addView then attaches it once.
      View v = inflater.inflate(R.layout.layout_me_week_history, this, false);
      addView(v);

      // id always holds the id currently being looked up, so when a lookup fails it names the
      // missing child. Example: if tvMore is absent, the chain stops with id equal to R.id.tvMore.
      int id = R.id.LyDayStreak;
      ConstraintLayout lyDayStreak = (ConstraintLayout) AdDialogBuilder.findChildViewById(R.id.LyDayStreak, v);
      if (lyDayStreak != null) {
         id = R.id.calendarLayout;
         // Some children, such as calendarLayout, ivFire and space, are only required to exist and
         // are not kept in the binding.
         CalendarLayout calendarLayout = (CalendarLayout) AdDialogBuilder.findChildViewById(R.id.calendarLayout, v);
         if (calendarLayout != null) {
            id = R.id.calendarView;
            WorkoutCalendarView calendarView = (WorkoutCalendarView) AdDialogBuilder.findChildViewById(R.id.calendarView, v);
            if (calendarView != null) {
               id = R.id.ivFire;
               AppCompatImageView ivFire = (AppCompatImageView) AdDialogBuilder.findChildViewById(R.id.ivFire, v);
               if (ivFire != null) {
                  id = R.id.lyRecentWorkout;
                  RelativeLayout lyRecentWorkout = (RelativeLayout) AdDialogBuilder.findChildViewById(R.id.lyRecentWorkout, v);
                  if (lyRecentWorkout != null) {
                     id = R.id.lyRecentWorkoutTitle;
                     LinearLayout lyRecentWorkoutTitle = (LinearLayout) AdDialogBuilder.findChildViewById(R.id.lyRecentWorkoutTitle, v);
                     if (lyRecentWorkoutTitle != null) {
                        id = R.id.recentGroup;
                        Group recentGroup = (Group) AdDialogBuilder.findChildViewById(R.id.recentGroup, v);
                        if (recentGroup != null) {
                           id = R.id.space;
                           Space space = (Space) AdDialogBuilder.findChildViewById(R.id.space, v);
                           if (space != null) {
                              id = R.id.tvBestCount;
                              TextView tvBestCount = (TextView) AdDialogBuilder.findChildViewById(R.id.tvBestCount, v);
                              if (tvBestCount != null) {
                                 id = R.id.tvDaysStreakCount;
                                 AppCompatTextView tvDaysStreakCount = (AppCompatTextView) AdDialogBuilder.findChildViewById(R.id.tvDaysStreakCount, v);
                                 if (tvDaysStreakCount != null) {
                                    id = R.id.tvDaysStreakLabel;
                                    AppCompatTextView tvDaysStreakLabel = (AppCompatTextView) AdDialogBuilder.findChildViewById(R.id.tvDaysStreakLabel, v);
                                    if (tvDaysStreakLabel != null) {
                                       id = R.id.tvMore;
                                       TextView tvMore = (TextView) AdDialogBuilder.findChildViewById(R.id.tvMore, v);
                                       if (tvMore != null) {
                                          id = R.id.tvPersonalBest;
                                          TextView tvPersonalBest = (TextView) AdDialogBuilder.findChildViewById(R.id.tvPersonalBest, v);
                                          if (tvPersonalBest != null) {
                                             id = R.id.viewDivider_1;
                                             View viewDivider_1 = AdDialogBuilder.findChildViewById(R.id.viewDivider_1, v);
                                             if (viewDivider_1 != null) {
                                                id = R.id.viewDivider_2;
                                                View viewDivider_2 = AdDialogBuilder.findChildViewById(R.id.viewDivider_2, v);
                                                if (viewDivider_2 != null) {
                                                   id = R.id.weekRecentItemLayout;
                                                   FrameLayout weekRecentItemLayout = (FrameLayout) AdDialogBuilder.findChildViewById(R.id.weekRecentItemLayout, v);
                                                   if (weekRecentItemLayout != null) {
                                                      ConstraintLayout rootLayout = (ConstraintLayout) v;
                                                      // Nine of the found views go into the binding, in
                                                      // the order of its constructor's parameters.
                                                      DailyWeekBinding binding = new DailyWeekBinding(
                                                              (ConstraintLayout) lyDayStreak,
                                                              (WorkoutCalendarView) calendarView,
                                                              recentGroup,
                                                              tvBestCount,
                                                              tvDaysStreakCount,
                                                              tvMore,
                                                              viewDivider_1,
                                                              viewDivider_2,
                                                              weekRecentItemLayout
                                                      );
                                                      this.binding = binding;
                                                      PropertyDefaults defaults = PropertyDefaults.INSTANCE;
                                                      // The delegates take the ids of views not looked up
                                                      // above; the getters cast what getValue returns to
                                                      // TextView or ImageView.
                                                      this.tvWorkoutNameProp = AdGlobalState.bindView(R.id.tvWorkoutName, defaults);
                                                      this.tvSubTextProp = AdGlobalState.bindView(R.id.tvSubText, defaults);
                                                      this.ivWorkoutProp = AdGlobalState.bindView(R.id.ivWorkout, defaults);
                                                      // Returning here skips the failure path below, which
                                                      // runs only when some lookup came back null.
                                                      return;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // A required child view is missing from the inflated layout.
      String missingId = v.getResources().getResourceName(id);
      // getResourceName gives the package-qualified name of the last id tried, which is appended
      // to a decoded prefix.
      ErrorReporter2.fail(StringUtils.decode("", "").concat(missingId));
      // throw null raises a NullPointerException, so even if fail returns, the constructor cannot
      // finish.
      throw null;
   }

   // Applies default arguments selected by the bit mask.
   public DailyWeekCalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; no other bit is
      // tested and marker is not read. Example: mask 6 yields (context, null, 0).
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final DailyWeekCardListener getDailyWeekCardOperateListener() {
      return this.dailyWeekCardOperateListener;
   }

   public final void setDailyWeekCardOperateListener(DailyWeekCardListener listener) {
      this.dailyWeekCardOperateListener = listener;
   }

   /**
    * Each getter passes its delegate this view and the matching delegateProperties entry, then
    * casts the result: index 0 here, 1 and 2 in the next two getters.
    */
   public final TextView getTvWorkoutName() {
      KProperty property = delegateProperties[0];
      return (TextView) this.tvWorkoutNameProp.getValue(this, property);
   }

   public final TextView getTvSubText() {
      KProperty property = delegateProperties[1];
      return (TextView) this.tvSubTextProp.getValue(this, property);
   }

   public final ImageView getIvWorkout() {
      KProperty property = delegateProperties[2];
      return (ImageView) this.ivWorkoutProp.getValue(this, property);
   }
}
