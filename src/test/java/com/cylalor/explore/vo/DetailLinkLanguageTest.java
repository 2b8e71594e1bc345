package com.cylalor.explore.vo;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.cylalor.explore.module.DetailLink;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An explore workout's detail link shows only in the languages that it lists ("zh_TW" as "tw") and only with a URL. */
@RunWith(RobolectricTestRunner.class)
public class DetailLinkLanguageTest {
    @Test
    public void detailLinkFollowsTheAppLanguage() {
        DetailLink link = new DetailLink();
        link.lans = Arrays.asList("en", "tw");
        WorkoutListData list = new WorkoutListData();
        list.setDetailLink(link);
        WorkoutData workout = new WorkoutData();
        workout.setDetailLink(link);

        RuntimeEnvironment.setQualifiers("en-rUS");
        Context context = RuntimeEnvironment.getApplication();
        assertNull(list.getDetailLink(context));
        link.url2 = "https://example.org/w";
        assertSame(link, list.getDetailLink(context));
        assertSame(link, workout.getDetailLink(context));

        RuntimeEnvironment.setQualifiers("zh-rTW");
        assertSame(link, list.getDetailLink(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("de-rDE");
        assertNull(workout.getDetailLink(RuntimeEnvironment.getApplication()));
    }
}
