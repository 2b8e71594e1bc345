/*
 * Loads a workout's days from the asset that ResConfig maps its id to, parses them with
 * Tools.getWorkoutPlan and caches the result per workout id; loadActionListVosFromPlan then picks
 * one day's action list out of that plan.
 */
package androidx.core.util.action;

import android.content.Context;

import androidx.core.content.ResConfig;
import androidx.core.util.action.extensions.Tools;

import com.zj.lib.zoe.ZoeUtils;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.DayVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PlanLoaderKt {

    /**
     * Holds parsed plans by workout id; callers get the cached list itself, so changing it changes
     * what later calls return.
     */
    private static final ConcurrentHashMap<Long, ArrayList<DayVo>> mWorkoutPlanCacheMap = new ConcurrentHashMap<>();

    public static final ArrayList<DayVo> getWorkoutPlan(Context context, long workoutId, boolean ignoreRule) {
        ArrayList<DayVo> arrayList;
        ArrayList<DayVo> arrayList2 = new ArrayList();
        if (context == null) {
            return arrayList2;
        }
        ConcurrentHashMap<Long, ArrayList<DayVo>> cacheMap = mWorkoutPlanCacheMap;
        // The key is only the id, so whichever ignoreRule value loads a workout first decides the
        // days that every later call gets.
        if (cacheMap.containsKey(Long.valueOf(workoutId))) {
            ArrayList<DayVo> arrayList3 = cacheMap.get(Long.valueOf(workoutId));
            return arrayList3 == null ? new ArrayList<>() : arrayList3;
        }
        if (!ResConfig.INSTANCE.getNativeWorkoutMap().containsKey(Long.valueOf(workoutId))) {
            return arrayList2;
        }
        // A missing asset or malformed JSON is printed and gives an empty list, which is not
        // cached, so a later call tries again.
        try {
            String data = ZoeUtils.getAllJson(context.getAssets(), ResConfig.INSTANCE.getNativeWorkoutMap().get(Long.valueOf(workoutId)));
            arrayList = Tools.getWorkoutPlan(data, ignoreRule);
        } catch (Throwable th) {
            th.printStackTrace();
            return arrayList2;
        }
        try {
            mWorkoutPlanCacheMap.put(Long.valueOf(workoutId), arrayList);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return arrayList;
    }

    public static final List<ActionListVo> loadActionListVosFromPlan(long workoutId, int day) {
        ArrayList workoutPlan = getWorkoutPlan(ResConfig.INSTANCE.getApp(), workoutId, false);
        // Day is zero-based: a 3-day plan accepts 0 to 2, and 3 or -1 returns null.
        if (workoutPlan.size() > day && day >= 0) {
            Object obj = workoutPlan.get(day);
            return ((DayVo) obj).dayList;
        }
        return null;
    }
}
