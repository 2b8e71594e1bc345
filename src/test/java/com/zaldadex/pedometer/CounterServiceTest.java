package com.zaldadex.pedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.zaldadex.pedometer.model.StepInfo;
import com.zaldadex.pedometer.receiver.PedometerReceiver;
import com.zaldadex.pedometer.service.CounterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.TimeUnit;

import unnamed.DayTimeUtils;
import unnamed.StepResult;
import unnamed.StepState;

/** The step counter: hardware readings become today's steps, stored in the pedometer table; a boot starts it again. */
@RunWith(RobolectricTestRunner.class)
public class CounterServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private SensorEvent reading(Sensor sensor, int counter, long millis) {
        return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{counter})
                .setTimestamp(millis * 1000000L).build();
    }

    @Test
    public void stepCounterReadingsBecomeTodaysStoredSteps() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.sensor.stepcounter", true);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);

        ServiceController<CounterService> controller = Robolectric.buildService(CounterService.class).create().startCommand(0, 1);
        CounterService service = controller.get();
        ShadowLooper.idleMainLooper();
        assertEquals(19, service.sensorType);

        // The first reading is the baseline; 120 steps over a minute later are counted.
        service.onSensorChanged(reading(counter, 5000, 1000L));
        ShadowLooper.idleMainLooper(100L, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(60L, TimeUnit.SECONDS);
        service.onSensorChanged(reading(counter, 5120, 61000L));
        ShadowLooper.idleMainLooper(200L, TimeUnit.MILLISECONDS);

        assertEquals(120, service.stepInfo.getTotalSteps());
        assertEquals(120, StepState.steps);
        assertTrue(service.stepInfo.getTotalCalorie() > 0.0d);

        controller.destroy();
        if (service.saveThread != null) {
            service.saveThread.join();
        }
        StepInfo stored = StepState.loadStepInfo(app, DayTimeUtils.dayStart(System.currentTimeMillis()));
        assertNotNull(stored);
        assertEquals(120, stored.getTotalSteps());
        // The record's Base64 form, kept in the counter's preferences, reads back the same.
        assertEquals(120, StepInfo.parseFromBase64(app, stored.toBase64String(), stored.mDate).getTotalSteps());
    }

    @Test
    public void stepsCountedLateForYesterdayAreAddedToItsStoredRecord() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.sensor.stepcounter", true);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
        long yesterdayNoon = DayTimeUtils.dayStart(System.currentTimeMillis()) - TimeUnit.HOURS.toMillis(12);
        StepInfo yesterday = new StepInfo(app, yesterdayNoon);
        yesterday.addStep(app, yesterdayNoon, 500, 300000);
        StepState.saveStepInfo(app, yesterday);

        CounterService service = Robolectric.buildService(CounterService.class).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();
        service.onSensorChanged(reading(counter, 5000, 1000L));
        ShadowLooper.idleMainLooper(100L, TimeUnit.MILLISECONDS);
        service.hardSaveDateTime = yesterdayNoon; // the baseline was taken before midnight
        ShadowLooper.idleMainLooper(60L, TimeUnit.SECONDS);
        service.onSensorChanged(reading(counter, 5030, 61000L));
        ShadowLooper.idleMainLooper(200L, TimeUnit.MILLISECONDS);
        if (service.saveThread != null) {
            service.saveThread.join();
        }

        assertEquals(530, StepState.loadStepInfo(app, yesterday.mDate).getTotalSteps());
    }

    @Test
    public void batchesFasterThanAWalkAreDropped() {
        CounterService service = Robolectric.buildService(CounterService.class).create().get();
        // 1000 steps or fewer pass; more than 20 steps at 50 ms or less each never do.
        assertTrue(service.calibrateSteps(new StepResult(30L, 9000L, null), "test"));
        StepResult tooFast = new StepResult(100L, 2000L, null);
        assertFalse(service.calibrateSteps(tooFast, "test"));
        assertEquals(0L, tooFast.steps);
        // Slower than 1.5 s a step: the idle time is replaced by the learned pace (550 ms a step).
        StepResult slow = new StepResult(20L, 60000L, null);
        assertTrue(service.calibrateSteps(slow, "test"));
        assertEquals(11000L, slow.durationMs);
    }

    @Test
    public void bootStartsTheCounterOnlyWhenEnabled() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        new PedometerReceiver().onReceive(app, boot);
        assertEquals(null, shadowOf(app).getNextStartedService());

        StepState.enable(app);
        new PedometerReceiver().onReceive(app, boot);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(CounterService.class.getName(), started.getComponent().getClassName());
    }
}
