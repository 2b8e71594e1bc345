package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/** Merged static helpers: coroutine scopes (handed on to kotlinx.coroutines), installed packages, locale parts. */
public final class LocaleUtil {
    /** The fine-adjustment table's DAO (the app opens its database at start). */
    public static FineAdjustmentDao fineAdjustmentDao;

    private LocaleUtil() {
    }

    public static CoroutineScope createMainScope() {
        return CoroutineScopeKt.MainScope();
    }

    public static CoroutineScope createScope() {
        return CoroutineScopeKt.MainScope();
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static void cancel(Job job, CancellationException cause) {
        job.cancel(cause);
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static void reset(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getLanguage(Locale locale) {
        return locale.getLanguage();
    }

    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    /** The locale as language_COUNTRY ("zh_CN"), or the language alone when it has no country ("en"). */
    public static String toCode(Locale locale) {
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + country;
    }

    public static String getCode(Locale locale) {
        return toCode(locale);
    }

    public static String toTag(Locale locale) {
        return toCode(locale);
    }

    // ---- A workout's exercise resources (the workout-instruction screen): frames of type 3 are the live coach's video,
    // types 0/1 the 2D frames (the screen's branches); a type is there when every exercise has frames of one of the types.
    public static boolean hasAnyType(com.cylalor.workouthelper.vo.WorkoutVo workout, java.util.List<Integer> types) {
        for (Integer actionId : workout.getActionIdList()) {
            com.cylalor.workouthelper.vo.ActionFrames frames = workout.getActionFramesMap().get(actionId);
            if (frames == null || !types.contains(frames.type)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasMissingResources(com.cylalor.workouthelper.vo.WorkoutVo workout, java.util.List<Integer> types) {
        return !hasAnyType(workout, types);
    }

    public static boolean hasMissingVideos(com.cylalor.workouthelper.vo.WorkoutVo workout) {
        return hasMissingResources(workout, java.util.Collections.singletonList(3));
    }

    /** A workout with the live coach's video for some exercise. */
    public static boolean isLiveWorkout(com.cylalor.workouthelper.vo.WorkoutVo workout) {
        for (com.cylalor.workouthelper.vo.ActionFrames frames : workout.getActionFramesMap().values()) {
            if (frames != null && frames.type == 3) {
                return true;
            }
        }
        return false;
    }

    /** A workout without exercises (a rest day, or a day the loader could not find). */
    public static boolean isEmptyWorkout(com.cylalor.workouthelper.vo.WorkoutVo workout) {
        return workout.getDataList() == null || workout.getDataList().isEmpty();
    }
}
