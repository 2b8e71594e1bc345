// Stand-in for Google Fit's com.google.android.gms.fitness.request.DataReadRequest (play-services-fitness is not
// served): the request and its builder's fields under the obfuscated names that the app's merged code fills.
package com.google.android.gms.fitness.request;

import java.util.ArrayList;
import java.util.List;

public final class DataReadRequest {
    public final List<?> dataTypes;
    public final List<?> dataSources;
    public final long startTime;
    public final long endTime;
    public final List<?> aggregatedTypes;
    public final List<?> aggregatedSources;
    public final int bucketType;
    public final long bucketDuration;
    public final Object activityDataSource;
    public final int limit;
    public final boolean flushBufferBeforeRead;
    public final boolean areServerQueriesEnabled;
    public final Object callback;
    public final List<?> devices;
    public final List<?> deviceTypes;

    public DataReadRequest(List<?> dataTypes, List<?> dataSources, long startTime, long endTime, List<?> aggregatedTypes,
            List<?> aggregatedSources, int bucketType, long bucketDuration, Object activityDataSource, int limit,
            boolean flushBufferBeforeRead, boolean areServerQueriesEnabled, Object callback, List<?> devices,
            List<?> deviceTypes) {
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.startTime = startTime;
        this.endTime = endTime;
        this.aggregatedTypes = aggregatedTypes;
        this.aggregatedSources = aggregatedSources;
        this.bucketType = bucketType;
        this.bucketDuration = bucketDuration;
        this.activityDataSource = activityDataSource;
        this.limit = limit;
        this.flushBufferBeforeRead = flushBufferBeforeRead;
        this.areServerQueriesEnabled = areServerQueriesEnabled;
        this.callback = callback;
        this.devices = devices;
        this.deviceTypes = deviceTypes;
    }

    /** The builder's fields: a data types, b data sources, c aggregated types, d aggregated sources, e start, f end,
     *  g devices, h device types, i the limit. */
    public static final class Builder {
        public final ArrayList a = new ArrayList();
        public final ArrayList b = new ArrayList();
        public final ArrayList c = new ArrayList();
        public final ArrayList d = new ArrayList();
        public long e;
        public long f;
        public final ArrayList g = new ArrayList();
        public final ArrayList h = new ArrayList();
        public int i;
    }
}
