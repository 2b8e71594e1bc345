package com.zaldadex.pedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.ClipData;
import android.content.Intent;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;

import com.zaldadex.pedometer.service.CheckJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** A scheduled job becomes the in-app alarm broadcast whose type is the job id less 110. */
@RunWith(RobolectricTestRunner.class)
public class CheckJobServiceTest {

    @Test
    public void jobIdBecomesTheAlarmTypeOfAPackageBroadcast() {
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(IBinder.class, null), ClassParameter.from(String.class, null),
                ClassParameter.from(int.class, 120), ClassParameter.from(PersistableBundle.class, new PersistableBundle()),
                ClassParameter.from(Bundle.class, null), ClassParameter.from(ClipData.class, null),
                ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(Uri[].class, null), ClassParameter.from(String[].class, null),
                ClassParameter.from(Network.class, null));

        CheckJobService service = Robolectric.buildService(CheckJobService.class).create().get();
        assertFalse(service.onStartJob(params));

        Application app = RuntimeEnvironment.getApplication();
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("evbevex.workoutplanner.weightloss.ACTION_BROADCAST_ALARM_JOB", sent.getAction());
        assertEquals("evbevex.workoutplanner.weightloss", sent.getPackage());
        assertEquals(10, sent.getIntExtra("type", 0));
    }
}
