package com.cylalor.workouthelper.vo;

import java.io.Serializable;
import java.util.ArrayList;

/** One day of a plan: its name and its exercises. */
public class DayVo implements Serializable {
    public String name = "";
    public ArrayList<ActionListVo> dayList = new ArrayList<>();
}
