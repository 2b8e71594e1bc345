package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldadex.adjustdifficult.ui.AdjustDiffPreviewActivity;
import com.zaldadex.workout.framework.db.PlanStatus;
import com.zaldadex.workout.framework.db.TrainingDBHelper;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;


public final class PlanStatusHelper {
   public static long adShowTime;
   public static long adLoadTime;
   public static boolean adShowing;
   public static final PlanStatusHelper variantB;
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
   public final int variant;
   public static final PlanStatusHelper INSTANCE = new PlanStatusHelper(0);

   static {
      variantB = new PlanStatusHelper(2);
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

   public PlanStatusHelper(ActionFragment fragment) {
      this.variant = 25;
   }

   public static void closeDatabase(SQLiteDatabase db) {
      if (db != null && db.isOpen()) {
         db.close();
      }

   }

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

   public static boolean isPlanJoined(Context context, long id) {
      PlanStatus status = getPlanStatus(context, id);
      if (status != null) {
         return status.getJoined();
      }

      return false;
   }

   public static void showToast(PlanStatusHelper helper, Activity activity, String message, int iconRes) {
      try {
         Configuration configuration = activity.getResources().getConfiguration();
         boolean landscape = configuration != null && configuration.orientation == 2;
         LinkedHashMap toastEntries = ToastRegistry.entries;
         ToastFactory.create(new ToastContent(landscape, message, activity, iconRes), activity).show();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static void openAdjustDiffPreview(int beforeDiff, int workoutType, int day, int fromType, Context context, ArrayList listBefore) {
      Intent intent = new Intent(context, AdjustDiffPreviewActivity.class);
      intent.putExtra("list_before", listBefore);
      intent.putExtra("ARG_BEFORE_DIFF", beforeDiff);
      intent.putExtra("arg_day", day);
      intent.putExtra("ARG_WORKOUT_TYPE", workoutType);
      intent.putExtra("ARG_FROM_TYPE", fromType);
      context.startActivity(intent);
   }

   public synchronized void savePlanStatus(Context context, PlanStatus planStatus) {
      SQLiteDatabase db = null;

      try {
         db = new TrainingDBHelper(context).getWritableDatabase();
         db.insertWithOnConflict("plan_status", null, planStatus.toContentValues(), 5);
      } catch (Throwable e) {
         try {
            e.printStackTrace();
         } finally {
            closeDatabase(db);
         }

         return;
      }

      closeDatabase(db);
   }

   public void showToastRes(Activity activity, int messageRes, int iconRes) {
      showToast(this, activity, activity.getString(messageRes), iconRes);
   }

   public void showSuccessToast(Activity activity, String message) {
      showToast(this, activity, message, R.drawable.icon_toast_success);
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
