package com.cylalor.workouthelper.vo;

import java.io.Serializable;

/** One exercise of a workout: the action, its count or seconds (by unit) and the rest after it. */
public class ActionListVo implements Serializable {
    public int actionId;
    public int srcActionId;
    public int time;
    public String unit = "";
    public int rest;
}
