/*
 * Stores the rate count in the private "instaget" preferences file.
 */
package com.zaldadex.workout.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class RateSharePreferenceUtil {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public RateSharePreferenceUtil(Context context){
        preferences = context.getSharedPreferences("instaget", Context.MODE_PRIVATE);
        // One editor is made here and reused by every setRateCount call; apply() writes to disk
        // asynchronously.
        editor = preferences.edit();
    }

    public void setRateCount(int count){
        editor.putInt("rate_count", count);
        editor.apply();
    }

}
