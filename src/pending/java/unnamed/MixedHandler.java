/*
 * Bundles several unrelated callbacks behind one class. The variant number given at construction
 * picks the branch in accept, fromBundle and onApplyInsets, while apply, handle, then, map and e
 * ignore it. The static helpers build a message by string concatenation and always throw. apply
 * reads every transport context that has at least one event into records, and fromBundle rebuilds
 * a rating from the keys "0", "1" and "2". No state is kept besides the final variant.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.zaldadex.workout.framework.feature.me.ReminderSetActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import evbevex.workoutplanner.weightloss.feature.daily.StepDetailActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.SetFirstReminderActivity;
import evbevex.workoutplanner.weightloss.feature.doaction.SoundSettingActivity;
import evbevex.workoutplanner.weightloss.feature.instruction.ProPlanPreviewDialog;

import java.io.File;
import java.util.ArrayList;

import kotlin.reflect.KProperty;

public final class MixedHandler implements ValueConsumer, el2, BundleCreator, DbFunction, DoubleTransform, PairConsumer, Continuation, InsetsListener {
    public final int variant;

    public MixedHandler(int i) {
        this.variant = i;
    }

    public MixedHandler(VariantOwner owner) {
        // The owner argument is not stored. The variant is fixed at 23, which none of the variant
        // switches names, so every switch takes its default branch.
        this.variant = 23;
    }

    /**
     * Each helper below throws on every call and never returns normally, so callers can use it as
     * a terminal statement.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgument(Object obj, Object obj2, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString().toString());
    }

    public static void throwIllegalState(int i, int i2, Object obj) {
        // new StringBuilder(i) uses i only as the initial capacity, so the message holds obj
        // followed by i2 and never i. A negative i raises NegativeArraySizeException instead.
        throw new IllegalStateException(new StringBuilder(i).append(obj).append(i2).toString());
    }

    public static void throwIllegalState(Object obj, Object obj2, Object obj3, Throwable th) {
        throw new IllegalStateException("" + obj + obj2 + obj3, th);
    }

    public static void throwIllegalState(Object obj, Object obj2, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString().toString());
    }

    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwIllegalStateMessage(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalState(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwRuntime(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwWrapped(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwStatus(Object obj, Object obj2, String str) {
        // The message is str, obj, obj2 in that order, passed to CodedStateException together with
        // the fixed code 4.
        throw new CodedStateException(new StringBuilder(str).append(obj).append(obj2).toString(), 4);
    }

    public static void throwIllegalStateT(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    @Override
    public double map(double d) {
        // Identity mapping: the input is returned as is, so 2.5 gives 2.5.
        return d;
    }

    @Override
    public void accept(Object obj) {
        // Variant 17 expects a ReleasableEntry and every other variant expects a ReleasableRecord.
        // Any other argument type fails with ClassCastException before release is called.
        switch (this.variant) {
            case 17:
                ((ReleasableEntry) obj).resource.release();
                return;
            default:
                ((ReleasableRecord) obj).resource.release();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // The join with events keeps only contexts that have events, and distinct drops the
        // duplicates that one row per event would produce. The empty argument array means the
        // query binds no parameters.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            // Columns are read by position (1 backend name, 2 priority code, 3 extras), so the
            // select list order must not change. No rows yields an empty list.
            while (rawQuery.moveToNext()) {
                FitCallback builder = ContextRecord.builder();
                builder.setBackendName(rawQuery.getString(1));
                builder.priority = PriorityCodec.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // A null extras column stays null; otherwise the text is decoded as default
                // Base64, and malformed text raises IllegalArgumentException.
                builder.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            // Closing in finally releases the cursor even when a row fails to decode.
            rawQuery.close();
        }
    }

    @Override
    public void handle(Object obj, Object obj2) {
        CallbackEntry entry = (CallbackEntry) obj;
        CallbackPayload payload = (CallbackPayload) obj2;
        // Both kinds pass the payload to the entry's callback, so the kind does not change the
        // outcome.
        switch (entry.kind) {
            case 0:
                entry.callback.invoke(payload);
                return;
            default:
                entry.callback.invoke(payload);
                return;
        }
    }

    @Override
    public zk2[] e() {
        return new zk2[]{new FormatReader()};
    }

    @Override
    public BundleValue fromBundle(Bundle bundle) {
        int variant = this.variant;
        boolean fallback = false;
        // Keys are base-36 strings of 0, 1 and 2, which are "0", "1" and "2". Key "0" holds the
        // rating type, and -1 stands for a missing type.
        switch (variant) {
            case 6:
                {
                    // The stored rating type selects which rating value is rebuilt.
                    int type = bundle.getInt(Integer.toString(0, 36), -1);
                    RatingValue rating;
                    if (type != 0) {
                        if (type != 1) {
                            if (type != 2) {
                                // For thumb and heart ratings, key "1" says whether a value is
                                // present and key "2" holds it. false on key "1" gives the unrated
                                // form.
                                if (type == 3) {
                                    Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                                    rating = bundle.getBoolean(Integer.toString(1, 36), false)
                                            ? new ThumbRatingValue(bundle.getBoolean(Integer.toString(2, 36), false)) : new ThumbRatingValue();
                                } else {
                                    // Any other type, including a missing one read as -1, is
                                    // reported to DebugLog.illegalArgument, and if that returns,
                                    // the result is null.
                                    DebugLog.illegalArgument(CountFormatter.appendNumber(type, "Unknown RatingType: "));
                                    rating = null;
                                }
                            } else {
                                Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2 ? true : fallback);
                                // Example: a bundle with only "0"=2 gives 5 stars and the -1.0
                                // default value, so an unrated StarRatingValue(5) is built.
                                int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
                                float value = bundle.getFloat(Integer.toString(2, 36), -1.0F);
                                rating = value == -1.0F ? new StarRatingValue(maxStars) : new StarRatingValue(maxStars, value);
                            }
                        } else {
                            Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1 ? true : fallback);
                            // -1.0 marks an unset percentage, so a stored -1.0 and a missing key
                            // both give the unrated form.
                            float value = bundle.getFloat(Integer.toString(1, 36), -1.0F);
                            rating = value == -1.0F ? new PercentRatingValue() : new PercentRatingValue(value);
                        }
                    } else {
                        Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                        rating = bundle.getBoolean(Integer.toString(1, 36), false)
                                ? new HeartRatingValue(bundle.getBoolean(Integer.toString(2, 36), false)) : new HeartRatingValue();
                    }
                    return rating;
                }
            default:
                {
                    // Every variant other than 6 only rebuilds star ratings, and the check is
                    // given whether the stored type is 2.
                    Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2 ? true : fallback);
                    int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
                    float value = bundle.getFloat(Integer.toString(2, 36), -1.0F);
                    return value == -1.0F ? new StarRatingValue(maxStars) : new StarRatingValue(maxStars, value);
                }
        }
    }

    @Override
    public Object then(Task task) {
        // Returns TRUE once the report was enqueued, even if its file could not be deleted.
        // Returns FALSE when the task failed, logging the task's exception.
        boolean isSuccessful = task.isSuccessful();
        if (isSuccessful) {
            QueuedReport report = (QueuedReport) task.getResult();
            CrashLogger crashLogger = CrashLogger.INSTANCE;
            crashLogger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
            File file = report.reportFile;
            // The report file is deleted after a successful enqueue; a failed delete is only
            // logged as a warning.
            if (file.delete()) {
                crashLogger.debug("Deleted report file: " + file.getPath());
                return Boolean.TRUE;
            }
            crashLogger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            return Boolean.TRUE;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return Boolean.FALSE;
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        // All branches pad the view with the left, right and bottom values of the selected insets
        // and return the incoming insets unchanged. Variants 4 and 24 set top padding to 0, while
        // the others use the top inset too.
        switch (this.variant) {
            case 4:
                {
                    KProperty[] kPropertyArr = ProPlanPreviewDialog.delegatedProperties;
                    // getClass() on view and edges throws NullPointerException early if either is
                    // null.
                    view.getClass();
                    EdgeInsets edges = insets.impl.insetsOf(519);
                    edges.getClass();
                    view.setPadding(edges.left, 0, edges.right, edges.bottom);
                    return insets;
                }
            case 9:
                {
                    KProperty[] kPropertyArr = ReminderSetActivity.delegatedProperties;
                    view.getClass();
                    EdgeInsets edges = insets.impl.insetsOf(519);
                    edges.getClass();
                    view.setPadding(edges.left, edges.top, edges.right, edges.bottom);
                    return insets;
                }
            case 24:
                {
                    KProperty[] kPropertyArr = SetFirstReminderActivity.delegatedProperties;
                    view.getClass();
                    EdgeInsets edges = insets.impl.insetsOf(519);
                    edges.getClass();
                    view.setPadding(edges.left, 0, edges.right, edges.bottom);
                    return insets;
                }
            case 26:
                {
                    KProperty[] kPropertyArr = SoundSettingActivity.delegatedProperties;
                    view.getClass();
                    EdgeInsets edges = insets.impl.insetsOf(519);
                    edges.getClass();
                    view.setPadding(edges.left, edges.top, edges.right, edges.bottom);
                    return insets;
                }
            default:
                {
                    KProperty[] kPropertyArr = StepDetailActivity.delegates;
                    view.getClass();
                    EdgeInsets edges = insets.impl.insetsOf(519);
                    edges.getClass();
                    view.setPadding(edges.left, edges.top, edges.right, edges.bottom);
                    return insets;
                }
        }
    }
}
