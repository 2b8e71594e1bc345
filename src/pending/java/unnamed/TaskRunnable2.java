/*
 * Runnable whose taskType picks one of four jobs to run on the task object. Types 0 and 1 animate
 * an integer from startValue toward endValue on an AnimatorHost or a GuidePresenter, and type 2
 * applies uniform auto-size text bounds to a TextView. Any other value inserts a WaterRecord
 * through the given Context. Because task is cast according to taskType, the object passed in must
 * match the chosen job.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.zaldadex.workout.waterplan.data.WaterRecord;
import com.zaldadex.workout.waterplan.data.WaterRecordRepository;

import java.util.ArrayList;
import java.util.Calendar;

public final class TaskRunnable2 implements Runnable {
    public final int endValue;
    public final int startValue;
    public final int taskType;
    public final Object task;

    public TaskRunnable2(int startValue, int endValue, int taskType, Object task) {
        this.taskType = taskType;
        this.task = task;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    private void startAnimator0() {
        int start = this.startValue;
        int end = this.endValue;
        AnimatorHost host = (AnimatorHost) this.task;
        DelegatingAdapter delegatingAdapter = new DelegatingAdapter(host, 24);
        int[] values = new int[2];
        values[0] = start;
        // The animation stops 10 below end, at a rate of 3000 ms per 100 units. For example, start
        // 20 and end 90 give a target of 80 and a duration of 3000*60/100 = 1800 ms.
        int target = end - 10;
        values[1] = target;
        try {
            ValueAnimator ofInt = ValueAnimator.ofInt(values);
            ofInt.setDuration((long) ((3000L * (target - start)) / 100.0f));
            ofInt.setInterpolator(new LinearInterpolator());
            // The listener receives the full end value, not the reduced target, together with the
            // delegating adapter.
            ofInt.addUpdateListener(new AnimatorHostUpdateListener(host, end, delegatingAdapter, 0));
            // Once started, the animator is added to host.animators. If an exception is thrown
            // earlier, nothing is added and the stack trace is printed.
            ofInt.start();
            ((ArrayList) host.animators).add(ofInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startAnimator1() {
        int start = this.startValue;
        int end = this.endValue;
        GuidePresenter guidePresenter = (GuidePresenter) this.task;
        int offset = guidePresenter.progressOffset;
        AdLoadCallback adLoadCallback = new AdLoadCallback(guidePresenter, 10);
        int[] values = new int[2];
        values[0] = start;
        // Same scheme, except that the gap below end and the duration per 100 units come from the
        // presenter. For example, offset 5, start 0, end 100 and animationDuration 2000 give a
        // target of 95 and 1900 ms.
        int target = end - offset;
        values[1] = target;
        try {
            ValueAnimator ofInt = ValueAnimator.ofInt(values);
            ofInt.setDuration((long) (guidePresenter.animationDuration * (target - start) / 100.0f));
            ofInt.setInterpolator(new LinearInterpolator());
            ofInt.addUpdateListener(new GuideUpdateListener(guidePresenter, end, offset, adLoadCallback));
            ofInt.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyAutoSizeConfiguration() {
        TextView textView = (TextView) this.task;
        try {
            // On API 27 and above the TextView's own method is called. Older versions need the
            // view to implement AutoSizeCapable; otherwise nothing changes.
            if (Build.VERSION.SDK_INT >= 27) {
                // startValue and endValue are the minimum and maximum sizes, with a step of 1 and
                // unit 0, which is pixels in TypedValue.
                textView.setAutoSizeTextTypeUniformWithConfiguration(this.startValue, this.endValue, 1, 0);
            } else if (textView instanceof AutoSizeCapable) {
                ((AutoSizeCapable) textView).setAutoSizeTextTypeUniformWithConfiguration(this.startValue, this.endValue, 1, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertWaterRecord() {
        Context context = (Context) this.task;
        Calendar instance = Calendar.getInstance();
        // Clears milliseconds and seconds (Calendar fields 14 and 13) before the date key is built
        // from the calendar.
        instance.set(14, 0);
        instance.set(13, 0);
        WaterRecordDao dao = WaterRecordRepository.Companion.getInstance(context).waterRecordDao();
        int amount = this.endValue;
        // startValue only decides the last constructor argument, 0 when it is zero and 1
        // otherwise; endValue is passed as the amount. The timestamp is the current time, not the
        // trimmed calendar.
        if (this.startValue == 0) {
            dao.insert(new WaterRecord(System.currentTimeMillis(), ToolkitUtils.toDateKey(instance), 0, amount, 0));
        } else {
            dao.insert(new WaterRecord(System.currentTimeMillis(), ToolkitUtils.toDateKey(instance), 0, amount, 1));
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                startAnimator0();
                return;
            case 1:
                startAnimator1();
                return;
            case 2:
                applyAutoSizeConfiguration();
                return;
            // Every taskType other than 0, 1 and 2, not just 3, inserts a water record.
            default:
                insertWaterRecord();
                return;
        }
    }
}
