/*
 * Implements Function0 as a dispatcher in which each instance runs one branch, chosen by the id
 * fixed at construction. Ids 0 to 28 have their own bodies, and any other id, including negatives,
 * returns a new ProvidedDefault. Some branches read preference singletons, and others build lists,
 * adapters or enum serializers. Some have side effects, such as changing ExerciseFlags, tearing
 * down SoundPlayer or running TaskQueue. Two branches look up SQLite methods by reflection.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.media.SoundPool;
import android.os.CancellationSignal;

import com.zaldadex.workout.framework.router.FrameWorkRouter;
import com.inmobi.media.G0;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.me.FavoriteFragment;
import evbevex.workoutplanner.weightloss.feature.workouts.FastWorkoutsActivity;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class SwitchValueProvider
    implements Function0
{

    /**
     * Selects the branch that invoke runs, and it cannot change after construction.
     */
    public final int id;

    public SwitchValueProvider(int id)
    {
        this.id = id;
    }

    @Override
    public final Object invoke()
    {
        // Starts at 3 so that case 3 returns 3 unless the mode falls through to the last branch.
        int result = 3;
        Method method = null;
        switch (id)
        {
        case 0:
            return DefaultProvided.INSTANCE;
        case 1:
            return new FloatHolder(0.0F);
        case 2:
            {
                MainPrefs prefs = MainPrefs.INSTANCE;
                return (Boolean) MainPrefs.flagPref.readValue(prefs, MainPrefs.properties[2]);
            }
        case 3:
            {
                // For example, mode 0 sets enabled to true and returns 3, mode 1 sets it to false
                // and returns 3, and mode 7 sets it to true and returns 1.
                int mode = WorkoutSettings.INSTANCE.getMode();
                if (mode == 0)
                {
                    ExerciseFlags.enabled = true;
                }
                else if (mode == 1)
                {
                    ExerciseFlags.enabled = false;
                }
                else
                {
                    ExerciseFlags.enabled = true;
                    result = 1;
                }
                return result;
            }
        case 4:
            return LevelPrefs.INSTANCE.getLevel();
        case 5:
            // Releases the sound pool and cancels all pending sound work.
            try
            {
                SoundPool soundPool = SoundPlayer.soundPool;
                if (soundPool != null)
                {
                    soundPool.release();
                }
                // Each static field is set to null right after its resource is released, so a
                // later teardown skips work already done. An exception part way through leaves the
                // rest of the fields untouched.
                SoundPlayer.soundPool = null;
                TaskJob playJob = SoundPlayer.playJob;
                if (playJob != null)
                {
                    playJob.cancel(null);
                }
                SoundPlayer.playJob = null;
                CoroutineScope playScope = SoundPlayer.playScope;
                if (playScope != null)
                {
                    CommonUtils.cancelScope(playScope, null);
                }
                SoundPlayer.playScope = null;
                WorkerHandle playWorker = SoundPlayer.playWorker;
                if (playWorker != null)
                {
                    WorkerUtils.close(playWorker);
                }
                SoundPlayer.playWorker = null;
                WorkerHandle loadWorker = SoundPlayer.loadWorker;
                if (loadWorker != null)
                {
                    WorkerUtils.close(loadWorker);
                }
                SoundPlayer.loadWorker = null;
                CoroutineScope loadScope = SoundPlayer.loadScope;
                if (loadScope != null)
                {
                    CommonUtils.cancelScope(loadScope, null);
                }
                SoundPlayer.loadScope = null;
                // Sets streamId to -1 once teardown succeeds; an exception in any earlier step
                // skips it.
                SoundPlayer.streamId = -1;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Returns Unit even when teardown threw, because the exception is only printed.
            return Unit.INSTANCE;
        case 6:
            return ExercisePrefs.INSTANCE.getPreference();
        case 7:
            // Calls the factory on every invoke, so each call gets the result of a separate create
            // call; case 17 does the same.
            return AppDefaults.create();
        case 8:
            // Builds the list in the order the three ids are given here, matching the order of the
            // icons in case 9.
            return CommonUtils.listOf(new Integer[] {
                2131952132, 2131952904, 2131952131
            });
        case 9:
            return CommonUtils.listOf(new Integer[] {
                R.drawable.icon_hard, R.drawable.icon_easy, R.drawable.icon_right
            });
        case 10:
            {
                GuidePrefs prefs = GuidePrefs.INSTANCE;
                return (Boolean) GuidePrefs.shownPref.getValue(prefs, GuidePrefs.properties[0]);
            }
        case 11:
            {
                TipPrefs prefs = TipPrefs.INSTANCE;
                return (Boolean) TipPrefs.shownPref.getValue(prefs, TipPrefs.properties[0]);
            }
        case 12:
            StringResolver.resolve("", "");
            return new FastWorkoutsActivity.FastWorkoutAdapter(R.layout.item_fast_workout, EmptyList.INSTANCE);
        case 13:
            StringResolver.resolve("", "");
            return new FavoriteFragment.FavoriteAdapter(R.layout.item_tag_categories, EmptyList.INSTANCE);
        case 14:
            // Returns the same value as case 4.
            return LevelPrefs.INSTANCE.getLevel();
        case 15:
            // Runs whatever is held in TaskQueue.pending at the moment of the call.
            TaskQueue.run(TaskQueue.pending);
            return Unit.INSTANCE;
        case 16:
            // The double cast throws ClassCastException if the registered router is not both a
            // Router and a FrameWorkRouter.
            return (FrameWorkRouter) (Router) RouterRegistry.router;
        case 17:
            return AppDefaults.create();
        case 18:
            // Cases 18 to 20 differ only in the second and third arguments.
            return RangeFactory.create(9999, 1, true);
        case 19:
            return RangeFactory.create(9999, 3, true);
        case 20:
            return RangeFactory.create(9999, 3, false);
        case 21:
            // Returns a mutable list holding three options with indices 0, 1 and 2, unlike the
            // list builders in cases 8 and 9.
            return CommonUtils.mutableListOf(new IndexedOption[] {
                new IndexedOption(0), new IndexedOption(1), new IndexedOption(2)
            });
        case 22:
            // Hidden API: SQLiteDatabase.getThreadSession()
            try
            {
                Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
                declaredMethod.setAccessible(true);
                // Stays null if the lookup throws, so callers must handle a null Method.
                method = declaredMethod;
            }
            catch (Throwable ignored)
            {
            }
            return method;
        case 23:
            // Looks up beginTransaction on the class returned by the thread session method.
            try
            {
                // Reads the cached session method instead of repeating the case 22 lookup. A null
                // value, or any Throwable from getDeclaredMethod, leaves method null.
                Method sessionMethod = (Method) SqlReflection.threadSessionMethod.getValue();
                if (sessionMethod != null)
                {
                    Class sessionClass = sessionMethod.getReturnType();
                    if (sessionClass != null)
                    {
                        // Matches only a method whose parameters are int,
                        // SQLiteTransactionListener, int and CancellationSignal, in that order.
                        method = sessionClass.getDeclaredMethod("beginTransaction", new Class[] {
                            int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class
                        });
                    }
                }
            }
            catch (Throwable ignored)
            {
            }
            return method;
        case 24:
            return G0.a();
        case 25:
            return G0.b();
        case 26:
            // Case 27 builds the same kind of serializer for Month, using the name and constants
            // of that enum.
            return new EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
        case 27:
            return new EnumSerializer("io.ktor.util.date.Month", Month.values());
        case 28:
            // Any invoke with id 28 throws instead of returning a value.
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
        default:
            return new ProvidedDefault();
        }
    }
}
