/*
 * A coroutine body that inserts generated Workout rows for a run of days ending at a given date.
 */
package unnamed;

import androidx.room.data.db.WorkoutDao;
import androidx.room.data.model.Workout;

import java.util.Calendar;
import java.util.Random;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SeedWorkoutsCoroutine extends SuspendBlock implements BinaryFunction {
    public final int count;
    public final int perDay;
    public final int year;
    public final int month;
    public final int day;

    public SeedWorkoutsCoroutine(int i, int i2, int i3, int i4, int i5, Continuation continuation) {
        super(2, continuation);
        this.count = i;
        this.perDay = i2;
        this.year = i3;
        this.month = i4;
        this.day = i5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.day;
        int i2 = this.month;
        int i3 = this.count;
        // A fresh copy with the same parameters is made for each run, because the fields are
        // final.
        return new SeedWorkoutsCoroutine(i3, this.perDay, this.year, i2, i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeedWorkoutsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any rows are written.
        ResultThrower.throwOnFailure(obj);
        for (int i = 0; i < this.count; i++) {
            // The calendar starts at the current time of day and is reset to the start date each
            // round. With count 2, perDay 3 and a start on the 10th, each round writes the 10th,
            // 9th and 8th, so every day gets two rows.
            Calendar instance = Calendar.getInstance();
            instance.set(1, this.year);
            // Calendar months are zero-based, so month is taken as 1-based.
            instance.set(2, this.month - 1);
            instance.set(5, this.day);
            // One random workout per day, going backwards from the start date
            for (int i2 = 0; i2 < this.perDay; i2++) {
                // The remaining arguments use the start of that day, the calendar time plus 300000
                // ms (five minutes), and random or fixed numbers.
                Workout workout = new Workout(1L, new Random().nextInt(30), CollectionUtil.getStartOfDay(instance.getTimeInMillis()), 300000 + instance.getTimeInMillis(), new Random().nextInt(60) + 600, new Random().nextInt(60), 5, 10, new Random().nextInt(50) + 20);
                LoaderBuilder database = DatabaseProvider.instance;
                // With no database instance the row is skipped silently, but the date still moves
                // back.
                if (database != null) {
                    ((WorkoutDao) database.workoutDao).g(workout);
                }
                instance.add(5, -1);
            }
        }
        return Unit.INSTANCE;
    }
}
