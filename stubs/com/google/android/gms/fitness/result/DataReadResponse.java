// Stand-in for Google Fit's com.google.android.gms.fitness.result.DataReadResponse (play-services-fitness is not
// served): a read's response; no data sets come back here.
package com.google.android.gms.fitness.result;

import java.util.Collections;
import java.util.List;

public final class DataReadResponse {
    public List<Object> getDataSets() {
        return Collections.emptyList();
    }
}
