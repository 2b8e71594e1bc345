// Stand-in for Google Fit's com.google.android.gms.fitness.data.DataType (play-services-fitness is not served):
// the data type that the app reads (y: the height), by its Fit name.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType y = new DataType("com.google.height");

    public final String name;

    public DataType(String name) {
        this.name = name;
    }
}
