/*
 * Describes one search entry by kind and id: type 0 is a workout list and type 1 a single workout,
 * as the factories set and isWorkout/isWorkoutList test. The matching WorkoutListData or
 * WorkoutData is attached later through the chaining setters. check then reports whether the entry
 * holds the data its type needs. getKey joins type and id, so a workout and a list sharing an id
 * stay distinct.
 */
package com.cylalor.explore.vo;

import java.io.Serializable;

public class SearchItemConfigVo implements Serializable {
    private int type;
    private long id;
    private WorkoutListData workoutListData;
    private WorkoutData workoutData;
    private boolean isBoldView;

    /**
     * A type other than 0 or 1 makes both isWorkout and isWorkoutList false, so check can then
     * never pass.
     */
    public SearchItemConfigVo(int type,long id,boolean isBoldView){
        this.id=id;
        this.type=type;
        this.isBoldView = isBoldView;
    }
    public static SearchItemConfigVo workoutList(long id){
        SearchItemConfigVo vo=new SearchItemConfigVo(0,id, false);
        return vo;
    }

    public static SearchItemConfigVo workoutList(long id, boolean isBoldView){
        SearchItemConfigVo vo=new SearchItemConfigVo(0,id, isBoldView);
        return vo;
    }

    public static SearchItemConfigVo workout(long id){
        SearchItemConfigVo vo=new SearchItemConfigVo(1,id, false);
        return vo;
    }

    public static SearchItemConfigVo workout(long id, boolean isBoldView){
        SearchItemConfigVo vo=new SearchItemConfigVo(1,id, isBoldView);
        return vo;
    }

    public boolean isWorkout(){
        return type==1;
    }

    public boolean isWorkoutList(){
        return type==0;
    }

    public SearchItemConfigVo setWorkoutListData(WorkoutListData workoutListData) {
        this.workoutListData = workoutListData;
        return this;
    }
    public WorkoutListData getWorkoutListData() {
        return workoutListData;
    }

    public SearchItemConfigVo setWorkoutData(WorkoutData workoutData) {
        this.workoutData = workoutData;
        return this;
    }

    public WorkoutData getWorkoutData() {
        return workoutData;
    }

    public boolean check(){
        return checkWorkout()||checkWorkoutList();
    }

    public boolean checkWorkout(){
        return isWorkout()&&getWorkoutData()!=null;
    }

    public boolean checkWorkoutList(){
        return isWorkoutList()&&getWorkoutListData()!=null;
    }

    public long getId() {
        return id;
    }

    /**
     * For example, a workout with id 42 gives "1_42" and a list with id 42 gives "0_42".
     */
    public String getKey(){
        return type+"_"+id;
    }

    public boolean isBoldView() {
        return isBoldView;
    }
}
