package com.zaldadex.pedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zaldadex.pedometer.model.ExtraData;
import com.zaldadex.pedometer.model.ExtraWeightData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The extra entries of a day's record come back from their JSON only with their own version mark. */
@RunWith(RobolectricTestRunner.class)
public class ExtraDataTest {

    @Test
    public void entriesReadBackOnlyUnderTheirOwnVersionMark() throws Exception {
        JSONObject stampJson = new ExtraData(1234L).toJSONObject();
        ExtraData stamp = ExtraData.getInstance(stampJson);
        assertEquals(1234L, stamp.stamp);
        assertEquals(ExtraData.TYPE, stamp.hourIdx);

        JSONObject weightJson = new ExtraWeightData(70.5f, 99L).toJSONObject();
        ExtraWeightData weight = ExtraWeightData.getInstance(weightJson);
        assertEquals(70.5f, weight.metricWeight, 0f);
        assertEquals(99L, weight.stamp);

        // A weight entry is not a stamp entry, and the other way round.
        assertNull(ExtraData.getInstance(weightJson));
        assertNull(ExtraWeightData.getInstance(stampJson));
    }
}
