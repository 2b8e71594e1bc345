/*
 * Groups several unrelated helpers in one class. Plan_status rows are read from and written to the
 * training database through TrainingDBHelper, and each query opens its own database and closes the
 * cursor and database in finally blocks. parseAdUnits turns a JSON array of prefixed ad unit
 * strings into AdRequestParams. canShowCachedAd decides whether the ad kept in the shared static
 * cachedAd may still be shown, and destroys it once it is too old. Toast helpers build an
 * orientation-aware toast through AdDialogBuilder, log helpers write under the FirebaseCrashlytics
 * tag, and most static fields refer either to INSTANCE or to instances that differ only in their
 * variant number.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zaldadex.adjustdifficult.ui.AdjustDiffPreviewActivity;
import com.zaldadex.workout.framework.db.PlanStatus;
import com.zaldadex.workout.framework.db.TrainingDBHelper;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideGeneratingActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;

public final class PlanStatusHelper {
   public static long adShowTime;
   /**
    * Time in milliseconds that canShowCachedAd subtracts from System.currentTimeMillis() to get
    * the cached ad's age.
    */
   public static long adLoadTime;
   public static boolean adShowing;
   /**
    * Ad kept between screens; canShowCachedAd reports it usable only while it is loaded and young
    * enough, and destroys and nulls it once it has expired.
    */
   public static AdController2 cachedAd;
   /**
    * These instances hold no state but variant, and only toString reads variant, so they behave
    * the same except for their description.
    */
   public static final PlanStatusHelper variantB;
   public static final CallbackRegistry sharedCallbacks;
   public static final PlanStatusHelper variantD;
   public static final PlanStatusHelper variantE;
   public static final PlanStatusHelper variantF;
   public static final PlanStatusHelper variantG;
   public static final PlanStatusHelper variantH;
   public static final PlanStatusHelper variantI;
   public static final PlanStatusHelper variantN;
   public static final PlanStatusHelper variantO;
   public static final PlanStatusHelper variantP;
   public static final PlanStatusHelper variantQ;
   public static final PlanStatusHelper variantR;
   public static final PlanStatusHelper variantS;
   public static final PlanStatusHelper variantT;
   public static final PlanStatusHelper variantU;
   public static final PlanStatusHelper variantV;
   public static final PlanStatusHelper variantW;
   public static final PlanStatusHelper variantX;
   public static final PlanStatusHelper variantY;
   public static final PlanStatusHelper variantZ;
   /**
    * Read only by toString, where 24 selects the Arrangement#Top text.
    */
   public final int variant;
   /**
    * Variant 0; the aliases below refer to this same object, so they also share the per-instance
    * lock taken by savePlanStatus.
    */
   public static final PlanStatusHelper INSTANCE = new PlanStatusHelper(0);
   public static final PlanStatusHelper instance = INSTANCE;
   // the toast helper and plan-status queries under the names their callers use
   public static final PlanStatusHelper alerts = INSTANCE;
   public static final PlanStatusHelper Companion = INSTANCE;
   public static final PlanStatusHelper notifier = INSTANCE;
   public static final PlanStatusHelper DEFAULT = INSTANCE;

   static {
      variantB = new PlanStatusHelper(2);
      sharedCallbacks = new CallbackRegistry(null);
      variantD = new PlanStatusHelper(3);
      variantE = new PlanStatusHelper(4);
      variantF = new PlanStatusHelper(5);
      variantG = new PlanStatusHelper(5);
      variantH = new PlanStatusHelper(6);
      variantI = new PlanStatusHelper(7);
      variantN = new PlanStatusHelper(8);
      variantO = new PlanStatusHelper(9);
      variantP = new PlanStatusHelper(10);
      variantQ = new PlanStatusHelper(11);
      variantR = new PlanStatusHelper(12);
      variantS = new PlanStatusHelper(13);
      variantT = new PlanStatusHelper(14);
      variantU = new PlanStatusHelper(15);
      variantV = new PlanStatusHelper(16);
      variantW = new PlanStatusHelper(17);
      variantX = new PlanStatusHelper(18);
      variantY = new PlanStatusHelper(19);
      variantZ = new PlanStatusHelper(20);
   }

   public PlanStatusHelper(int variant) {
      this.variant = variant;
   }

   /**
    * The fragment argument is not stored; every instance made this way has variant 25.
    */
   public PlanStatusHelper(ActionFragment fragment) {
      this.variant = 25;
   }

   /**
    * Each array entry is matched against the prefixes in order, and what follows the prefix
    * becomes the unit id of a new AdConfig. The letters after admob- or am1- choose the format: n
    * native, nb native banner, b banner, i interstitial, v video, o open. Entries with an unknown
    * prefix or an empty remaining id are dropped without notice. The full original entry, not the
    * stripped id, goes in as the second AdRequestParams argument. For example, "admob-b-X" adds a
    * BANNER request whose AdConfig is built from "X".
    */
   public static void parseAdUnits(ArrayList arrayList, String adunitsJsonStr, ExceptionEventPolicy weakReferenceDefinition, AdTag adConfig) {
      try {
         JSONArray array = new JSONArray(adunitsJsonStr);
         int length = array.length();
         for (int i = 0; i < length; i++) {
            String text = array.getString(i);
            if (StringSplitter.contains(text, StringUtils2.replace("", "pub", "", false), false)) {
               if (StringUtils2.startsWith(text, "admob-n-", false)) {
                  String s = StringUtils2.replace(text, "admob-n-", "", false);
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     // A layoutId of 0 means no custom layout, so the layout_id key is left out of
                     // the extras.
                     int layoutId = weakReferenceDefinition.layoutId;
                     if (layoutId != 0) {
                        ((Bundle) _requestConfig.extras).putInt("layout_id", layoutId);
                     }

                     ((Bundle) _requestConfig.extras).putInt("ad_choices_position", 1);
                     ((Bundle) _requestConfig.extras).putBoolean("ban_video", false);
                     arrayList.add(new AdRequestParams(AdsLogger.NATIVE, text, _requestConfig));
                  }
               } else if (StringUtils2.startsWith(text, "admob-nb-", false)) {
                  String s = StringUtils2.replace(text, "admob-nb-", "", false);
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     int layoutId = weakReferenceDefinition.layoutId;
                     if (layoutId != 0) {
                        ((Bundle) _requestConfig.extras).putInt("layout_id", layoutId);
                     }

                     ((Bundle) _requestConfig.extras).putInt("ad_choices_position", 1);
                     arrayList.add(new AdRequestParams(AdsLogger.NATIVE_BANNER, text, _requestConfig));
                  }
               } else if (StringUtils2.startsWith(text, "admob-b-", false)) {
                  String s = StringUtils2.replace(text, "admob-b-", "", false);
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     arrayList.add(new AdRequestParams(AdsLogger.BANNER, text, _requestConfig));
                  }
               } else if (StringUtils2.startsWith(text, "admob-i-", false)) {
                  String s = StringUtils2.replace(text, "admob-i-", "", false);
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     // Interstitial requests carry the position key only when an AdTag is given; a
                     // null adConfig leaves the ad_position_key extra out.
                     if (adConfig != null) {
                        ((Bundle) _requestConfig.extras).putString("ad_position_key", adConfig.positionKey);
                     }

                     arrayList.add(new AdRequestParams(AdsLogger.INTERSTITIAL, text, _requestConfig));
                  }
               } else if (StringUtils2.startsWith(text, "admob-v-", false)) {
                  String s = StringUtils2.replace(text, "admob-v-", "", false);
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     arrayList.add(new AdRequestParams(AdsLogger.VIDEO, text, _requestConfig));
                  }
               } else if (StringUtils2.startsWith(text, "admob-o-", false)) {
                  String s = StringUtils2.replace(text, "admob-o-", "", false);
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     arrayList.add(new AdRequestParams(AdsLogger.OPEN, text, _requestConfig));
                  }
               } else if (StringUtils2.startsWith(text, "am1-n-", false)) {
                  // Unlike the admob- branches, am1- ids go through CollectorHandle.decodeAdUnitId
                  // before the empty check, so an entry whose decoded form is empty is also
                  // dropped.
                  String s = CollectorHandle.decodeAdUnitId(StringUtils2.replace(text, "am1-n-", "", false));
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     int layoutId = weakReferenceDefinition.layoutId;
                     if (layoutId != 0) {
                        ((Bundle) _requestConfig.extras).putInt("layout_id", layoutId);
                     }

                     ((Bundle) _requestConfig.extras).putInt("ad_choices_position", 1);
                     ((Bundle) _requestConfig.extras).putBoolean("ban_video", false);
                     arrayList.add(new AdRequestParams(AdsLogger.NATIVE, text, _requestConfig));
                  }
               } else if (StringUtils2.startsWith(text, "am1-nb-", false)) {
                  String s = CollectorHandle.decodeAdUnitId(StringUtils2.replace(text, "am1-nb-", "", false));
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     int layoutId = weakReferenceDefinition.layoutId;
                     if (layoutId != 0) {
                        ((Bundle) _requestConfig.extras).putInt("layout_id", layoutId);
                     }

                     ((Bundle) _requestConfig.extras).putInt("ad_choices_position", 1);
                     arrayList.add(new AdRequestParams(AdsLogger.NATIVE_BANNER, text, _requestConfig));
                  }
               } else if (StringUtils2.startsWith(text, "am1-b-", false)) {
                  String s = CollectorHandle.decodeAdUnitId(StringUtils2.replace(text, "am1-b-", "", false));
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     arrayList.add(new AdRequestParams(AdsLogger.BANNER, text, _requestConfig));
                  }
               } else if (StringUtils2.startsWith(text, "am1-i-", false)) {
                  String s = CollectorHandle.decodeAdUnitId(StringUtils2.replace(text, "am1-i-", "", false));
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     if (adConfig != null) {
                        ((Bundle) _requestConfig.extras).putString("ad_position_key", adConfig.positionKey);
                     }

                     arrayList.add(new AdRequestParams(AdsLogger.INTERSTITIAL, text, _requestConfig));
                  }
               } else if (StringUtils2.startsWith(text, "am1-v-", false)) {
                  String s = CollectorHandle.decodeAdUnitId(StringUtils2.replace(text, "am1-v-", "", false));
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     arrayList.add(new AdRequestParams(AdsLogger.VIDEO, text, _requestConfig));
                  }
               } else if (StringUtils2.startsWith(text, "am1-o-", false)) {
                  String s = CollectorHandle.decodeAdUnitId(StringUtils2.replace(text, "am1-o-", "", false));
                  if (!TextUtils.isEmpty(s)) {
                     AdConfig _requestConfig = new AdConfig(s);
                     arrayList.add(new AdRequestParams(AdsLogger.OPEN, text, _requestConfig));
                  }
               }
            }
         }
      } catch (JSONException e) {
         // A malformed array or entry ends the loop here; requests added before the failure stay
         // in arrayList.
         e.printStackTrace();
      }
   }

   /**
    * Ignores null and already closed databases, so callers can pass whatever their try block
    * reached.
    */
   public static void closeDatabase(SQLiteDatabase db) {
      if (db != null && db.isOpen()) {
         db.close();
      }

   }

   /**
    * Reads every remaining row from the cursor's current position and leaves closing the cursor to
    * the caller. A null cursor yields an empty list.
    */
   public static ArrayList readPlanStatuses(Cursor cursor) {
      ArrayList list = new ArrayList<>();
      if (cursor != null) {
         int idIndex = cursor.getColumnIndex("id");
         int planIdIndex = cursor.getColumnIndex("plan_id");
         int joinedIndex = cursor.getColumnIndex("joined");
         int joinedTimeIndex = cursor.getColumnIndex("joined_time");
         int updateTimeIndex = cursor.getColumnIndex("update_time");
         while (cursor.moveToNext()) {
            try {
               long id = cursor.getLong(idIndex);
               long planId = cursor.getLong(planIdIndex);
               // Any stored value other than 1, including 0, reads as not joined.
               boolean joined = cursor.getInt(joinedIndex) == 1;
               long joinedTime = cursor.getLong(joinedTimeIndex);
               long updateTime = cursor.getLong(updateTimeIndex);
               list.add(new PlanStatus(id, planId, joined, joinedTime, updateTime));
            } catch (Throwable e) {
               e.printStackTrace();
            }
         }
      }

      return list;
   }

   /**
    * Opens a fresh readable database on each call. With joinedOnly true, only rows whose joined
    * column is 1 come back; otherwise all rows do. Any failure is logged and an empty list is
    * returned.
    */
   public static ArrayList getPlanStatuses(Context context, boolean joinedOnly) {
      ArrayList list = new ArrayList<>();
      Cursor cursor = null;
      SQLiteDatabase db = null;
      try {
         db = new TrainingDBHelper(context).getReadableDatabase();
         String selection = joinedOnly ? "joined = 1" : null;
         cursor = db.query("plan_status",
               new String[]{"id", "plan_id", "joined", "joined_time", "update_time"}, selection, null, null, null,
               null, null);
         // The finally block still runs after this return, so the cursor and database are closed
         // only after the rows have been copied into the list.
         return readPlanStatuses(cursor);
      } catch (Throwable e) {
         e.printStackTrace();
      } finally {
         if (cursor != null) {
            cursor.close();
         }

         closeDatabase(db);
      }

      return list;
   }

   /**
    * Reads the first line of this process's /proc cmdline entry and trims it. On any error,
    * including a file with no line (readLine gives null, then length() throws), it returns an
    * empty string.
    */
   public static String getProcessName() {
      try {
         File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
         BufferedReader reader = new BufferedReader(new FileReader(file));
         String line = reader.readLine();
         // strips leading and trailing characters up to and including the space
         int end = line.length() - 1;
         int start = 0;
         boolean startFound = false;
         // The loop first advances start past low characters and then moves end back, stopping at
         // the first kept character from the right. An all-blank line leaves start one past end,
         // which gives an empty result.
         while (start <= end) {
            boolean isBlank = Integer.compare(line.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
               if (!isBlank) {
                  startFound = true;
                  continue;
               }

               start++;
               continue;
            }

            if (!isBlank) {
               break;
            }

            end--;
         }

         String name = line.subSequence(start, end + 1).toString();
         reader.close();
         return name;
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   /**
    * Makes sure the errorAnalytics directory under the app's files directory exists, and
    * firebase.log inside it, then returns that file. Failures such as an IOException from
    * createNewFile are rethrown unchecked through sneakyThrow rather than declared.
    */
   public static File getLogFile(App app) {
      try {
         String path = PathUtils.join(app.getFilesDir().getAbsolutePath(), "/errorAnalytics/");
         File dir = new File(path);
         if (!dir.exists()) {
            dir.mkdirs();
            if (!dir.isDirectory()) {
               dir.mkdirs();
            }
         }

         String absolutePath = dir.getAbsolutePath();
         String logPath = absolutePath.concat("/firebase.log");
         File logFile = new File(logPath);
         if (!logFile.exists()) {
            logFile.createNewFile();
         }

         return logFile;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Looks up one row by primary id with a limit of 1. It returns null both when no row matches
    * and when the query fails, so callers cannot tell the two apart.
    */
   public static PlanStatus getPlanStatus(Context context, long id) {
      Cursor cursor = null;
      SQLiteDatabase db = null;
      try {
         db = new TrainingDBHelper(context).getReadableDatabase();
         String selection = "id = " + id;
         cursor = db.query("plan_status",
               new String[]{"id", "plan_id", "joined", "joined_time", "update_time"}, selection, null, null, null,
               null, "1");
         ArrayList list = readPlanStatuses(cursor);
         if (list.isEmpty()) {
            return null;
         }

         return (PlanStatus) list.get(0);
      } catch (Throwable e) {
         e.printStackTrace();
      } finally {
         if (cursor != null) {
            cursor.close();
         }

         closeDatabase(db);
      }

      return null;
   }

   /**
    * Returns true only when ads are switched on, none of the four listed products is bought, the
    * user isn't pro, and the cached ad is loaded and no older than the allowed age. An ad that is
    * too old is destroyed with the given activity and cachedAd is cleared, so later calls return
    * false until a new ad is cached.
    */
   public static boolean canShowCachedAd(NewUserGuideGeneratingActivity activity) {
      Context applicationContext = activity.getApplicationContext();
      if (AdSwitch.isEnabled(applicationContext)) {
         AdConfig5 purchaseState = AdConfig5.INSTANCE;
         if (purchaseState.isNotPurchased("evbevex.workoutplanner.weightloss.annual")
               && purchaseState.isNotPurchased("evbevex.workoutplanner.weightloss.lifetime")
               && purchaseState.isNotPurchased("evbevex.weightloss.year")
               && purchaseState.isNotPurchased("evbevex.weightloss.month") && !PurchaseManager.INSTANCE.isPro()) {
            AdController2 ad = PlanStatusHelper.cachedAd;
            if (ad != null && ad.isLoaded()) {
               // Age in milliseconds since adLoadTime. An ad loaded 20 minutes ago gives 1200000,
               // which is within the 1800000 default. At 31 minutes the age is 1860000 and the ad
               // is discarded.
               long elapsed = System.currentTimeMillis() - adLoadTime;
               long maxAge;
               if (applicationContext != null) {
                  String value = ConfigReader.getString(AdSwitch.cacheTimeConfig, StringConcat.concat("", ""));
                  // A config value that doesn't parse as a long falls back to the 1800000 ms (30
                  // minute) default.
                  Long parsed = StringUtils2.toLongOrNull(value);
                  if (parsed != null) {
                     maxAge = parsed;
                  } else {
                     maxAge = 1800000L;
                  }
               } else {
                  maxAge = 1800000L;
               }

               if (elapsed <= maxAge) {
                  return true;
               }

               AdController2 expired = PlanStatusHelper.cachedAd;
               if (expired != null) {
                  expired.destroy(activity);
                  PlanStatusHelper.cachedAd = null;
                  return false;
               }
            }
         }
      }

      return false;
   }

   /**
    * An unknown id or a failed lookup counts as not joined.
    */
   public static boolean isPlanJoined(Context context, long id) {
      PlanStatus status = getPlanStatus(context, id);
      if (status != null) {
         return status.getJoined();
      }

      return false;
   }

   /**
    * Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE, and the resulting flag is handed
    * to ToastConfigurator. Any exception while building or showing the toast is logged, and no
    * toast appears.
    */
   public static void showToast(PlanStatusHelper helper, Activity activity, String message, int iconRes) {
      try {
         Configuration configuration = activity.getResources().getConfiguration();
         boolean landscape = configuration != null && configuration.orientation == 2;
         LinkedHashMap toastEntries = ToastRegistry.entries;
         AdDialogBuilder.buildToast(new ToastConfigurator(landscape, message, activity, iconRes), activity).show();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Packs the arguments into extras and starts AdjustDiffPreviewActivity. listBefore goes in as a
    * Serializable ArrayList, so its elements must also be serializable for the intent to be
    * delivered.
    */
   public static void openAdjustDiffPreview(int beforeDiff, int workoutType, int day, int fromType, Context context, ArrayList listBefore) {
      Intent intent = new Intent(context, AdjustDiffPreviewActivity.class);
      intent.putExtra("list_before", listBefore);
      intent.putExtra("ARG_BEFORE_DIFF", beforeDiff);
      intent.putExtra("arg_day", day);
      intent.putExtra("ARG_WORKOUT_TYPE", workoutType);
      intent.putExtra("ARG_FROM_TYPE", fromType);
      context.startActivity(intent);
   }

   /**
    * Returns a new, empty ConcurrentHashMap on every call.
    */
   public Object create() {
      return new ConcurrentHashMap<>();
   }

   /**
    * Returns the elevation unchanged.
    */
   public float transform(float elevation) {
      return elevation;
   }

   /**
    * Levels 4 and above (Log.INFO up to ASSERT) always pass. Lower levels pass only when
    * Log.isLoggable enables them for the FirebaseCrashlytics tag. So logWarning (5) always logs,
    * while logDebug (3) and logVerbose (2) depend on that setting.
    */
   public boolean canLog(int level) {
      return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
   }

   public void logDebug(String tag) {
      if (this.canLog(3)) {
         Log.d("FirebaseCrashlytics", tag, null);
      }

   }

   /**
    * Does nothing with the content type.
    */
   public void onMessage(String contentType) {
   }

   /**
    * Synchronized on this instance only, so calls made through instances with different variants
    * are not serialized with each other. The database is closed on both the success and the
    * failure path.
    */
   public synchronized void savePlanStatus(Context context, PlanStatus planStatus) {
      SQLiteDatabase db = null;

      try {
         db = new TrainingDBHelper(context).getWritableDatabase();
         // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a
         // unique key is deleted and replaced instead of making the insert fail.
         db.insertWithOnConflict("plan_status", null, planStatus.toContentValues(), 5);
      } catch (Throwable e) {
         // The failure is logged, and the nested finally closes the database even if printing the
         // trace throws.
         try {
            e.printStackTrace();
         } finally {
            closeDatabase(db);
         }

         return;
      }

      closeDatabase(db);
   }

   /**
    * Resolves the string resource through the activity before delegating to the static showToast.
    */
   public void showToastRes(Activity activity, int messageRes, int iconRes) {
      showToast(this, activity, activity.getString(messageRes), iconRes);
   }

   @Override
   public String toString() {
      // Only variant 24 has its own description; every other variant falls back to
      // Object.toString.
      switch(this.variant) {
      case 24:
         return "Arrangement#Top";
      default:
         return super.toString();
      }
   }

   public void showAlertById(Activity activity, int messageRes, int iconRes) {
      showToastRes(activity, messageRes, iconRes);
   }

   public void showToast(Activity activity, int messageRes, int iconRes) {
      showToastRes(activity, messageRes, iconRes);
   }

   /**
    * Always uses the success icon.
    */
   public void show(Activity activity, String message) {
      showSuccessToast(activity, message);
   }

   /**
    * Same as savePlanStatus, including the lock on this instance.
    */
   public void updatePlanStatus(Context context, PlanStatus planStatus) {
      savePlanStatus(context, planStatus);
   }

   /**
    * Alias of getPlanStatuses.
    */
   public static ArrayList getPlanStatusList(Context context, boolean joinedOnly) {
      return getPlanStatuses(context, joinedOnly);
   }

   /**
    * Another alias of getPlanStatuses.
    */
   public static ArrayList queryPlanStatuses(Context context, boolean joinedOnly) {
      return getPlanStatuses(context, joinedOnly);
   }

   public void showSuccessToast(Activity activity, String message) {
      showToast(this, activity, message, R.drawable.icon_toast_success);
   }

   public void logVerbose(String tag) {
      if (this.canLog(2)) {
         Log.v("FirebaseCrashlytics", tag, null);
      }

   }

   public void logWarning(String tag, Exception e) {
      if (this.canLog(5)) {
         Log.w("FirebaseCrashlytics", tag, e);
      }

   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because T is erased, the cast performs no check and the original throwable propagates as
      // it is. The RuntimeException return type only lets callers write throw sneakyThrow(t).
      throw (T) thrown;
   }
}
