package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldadex.workout.framework.db.PlanStatus;
import com.zaldadex.workout.framework.db.TrainingDBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The plans the user joined, from the plan_status table of the training database (TrainingDBHelper): the plan tab
 * lists the joined ones as "in progress", the sync merges all of them.
 */
public final class PlanStatusRepository {
    private PlanStatusRepository() {
    }

    /** The rows, newest join first; only the joined ones when joinedOnly. */
    public static List<PlanStatus> getPlanStatusList(Context context, boolean joinedOnly) {
        List<PlanStatus> list = new ArrayList<>();
        SQLiteDatabase db = TrainingDBHelper.openReadableDatabase(context);
        try (Cursor cursor = db.query("plan_status", new String[]{"id", "plan_id", "joined", "joined_time", "update_time"},
                joinedOnly ? "joined = ?" : null, joinedOnly ? new String[]{"1"} : null, null, null, "joined_time DESC")) {
            while (cursor.moveToNext()) {
                list.add(new PlanStatus(cursor.getLong(0), cursor.getLong(1), cursor.getInt(2) != 0, cursor.getLong(3), cursor.getLong(4)));
            }
        } finally {
            db.close();
        }
        return list;
    }
}
