/*
 * Describes one recorded workout session as a serializable bean that also reports itself through
 * IWorkoutModel with a fixed type code. The short constructor fills in the calendar date and the
 * update time from the end time, defaults the deleted flag and the numbered and string slots, and
 * delegates to the full constructor, which assigns every field. Duration is not stored; it is
 * computed from the exercise and rest times each time it is read.
 */
package com.zaldadex.workout.data.model;

import utils.DateUtils;

import java.io.Serializable;

public class Workout implements Serializable, IWorkoutModel {
  /**
   * Fixed so that serialized instances stay readable across builds; changing it makes earlier
   * serialized forms fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -828560997359093804L;
  private long workoutId;
  private int day;
  private long startTime;
  private long endTime;
  /**
   * When the short constructor is used, this is whatever DateUtils.getDate returns for endTime; it
   * is not recomputed when setEndTime is called later.
   */
  private long date;
  private int exerciseTime;
  private int restTime;
  /**
   * Neither the constructors nor the setters check that curActionIndex stays below
   * totalActionCount.
   */
  private int curActionIndex;
  private int totalActionCount;
  private double calories;
  /**
   * Only set explicitly; the other setters do not touch it, so callers that edit fields must
   * update it themselves if they depend on it.
   */
  private long updateTime;
  private boolean isDeleted;
  private int int1;
  private int int2;
  private long long1;
  private long long2;
  private double double1;
  private double double2;
  private String temp1;
  private String temp2;
  private String temp3;
  private String other;

  public Workout() {
  }

  // The date is derived from the end time, which also serves as the update time
  public Workout(long workoutId, int day, long startTime, long endTime, int exerciseTime, int restTime,
      int curActionIndex, int totalActionCount, double calories) {
    this(workoutId, day, startTime, endTime, DateUtils.getDate(endTime), exerciseTime, restTime, curActionIndex,
        totalActionCount, calories, endTime, false, 0, 0, 0L, 0L, 0.0, 0.0, "", "", "", "");
  }

  /**
   * Assigns every field as given, with no validation; the short constructor is the only place that
   * derives a value.
   */
  public Workout(long workoutId, int day, long startTime, long endTime, long date, int exerciseTime, int restTime,
      int curActionIndex, int totalActionCount, double calories, long updateTime, boolean isDeleted, int int1,
      int int2, long long1, long long2, double double1, double double2, String temp1, String temp2, String temp3,
      String other) {
    this.workoutId = workoutId;
    this.day = day;
    this.startTime = startTime;
    this.endTime = endTime;
    this.date = date;
    this.exerciseTime = exerciseTime;
    this.restTime = restTime;
    this.curActionIndex = curActionIndex;
    this.totalActionCount = totalActionCount;
    this.calories = calories;
    this.updateTime = updateTime;
    this.isDeleted = isDeleted;
    this.int1 = int1;
    this.int2 = int2;
    this.long1 = long1;
    this.long2 = long2;
    this.double1 = double1;
    this.double2 = double2;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
    this.other = other;
  }

  public double getCalories() {
    return calories;
  }

  public int getCurActionIndex() {
    return curActionIndex;
  }

  public long getDate() {
    return date;
  }

  public int getDay() {
    return day;
  }

  public double getDouble1() {
    return double1;
  }

  public double getDouble2() {
    return double2;
  }

  /**
   * Recomputed on each call, so it follows later setExerciseTime or setRestTime calls; for
   * example, exerciseTime 1200 and restTime 300 give 1500, in whatever unit those fields hold.
   */
  public long getDuration() {
    return exerciseTime + restTime;
  }

  public long getEndTime() {
    return endTime;
  }

  public int getExerciseTime() {
    return exerciseTime;
  }

  public int getInt1() {
    return int1;
  }

  public int getInt2() {
    return int2;
  }

  public boolean getIsDeleted() {
    return isDeleted;
  }

  public long getLong1() {
    return long1;
  }

  public long getLong2() {
    return long2;
  }

  public String getOther() {
    return other;
  }

  public int getRestTime() {
    return restTime;
  }

  public long getStartTime() {
    return startTime;
  }

  public String getTemp1() {
    return temp1;
  }

  public String getTemp2() {
    return temp2;
  }

  public String getTemp3() {
    return temp3;
  }

  public int getTotalActionCount() {
    return totalActionCount;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public long getWorkoutId() {
    return workoutId;
  }

  public void setCalories(double calories) {
    this.calories = calories;
  }

  public void setCurActionIndex(int curActionIndex) {
    this.curActionIndex = curActionIndex;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public void setDay(int day) {
    this.day = day;
  }

  public void setDouble1(double double1) {
    this.double1 = double1;
  }

  public void setDouble2(double double2) {
    this.double2 = double2;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setExerciseTime(int exerciseTime) {
    this.exerciseTime = exerciseTime;
  }

  public void setInt1(int int1) {
    this.int1 = int1;
  }

  public void setInt2(int int2) {
    this.int2 = int2;
  }

  public void setIsDeleted(boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  public void setLong1(long long1) {
    this.long1 = long1;
  }

  public void setLong2(long long2) {
    this.long2 = long2;
  }

  public void setOther(String other) {
    this.other = other;
  }

  public void setRestTime(int restTime) {
    this.restTime = restTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public void setTemp1(String temp1) {
    this.temp1 = temp1;
  }

  public void setTemp2(String temp2) {
    this.temp2 = temp2;
  }

  public void setTemp3(String temp3) {
    this.temp3 = temp3;
  }

  public void setTotalActionCount(int totalActionCount) {
    this.totalActionCount = totalActionCount;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  /**
   * An int argument selects this overload and is widened to long, so both overloads store the same
   * value.
   */
  public void setWorkoutId(int workoutId) {
    this.workoutId = workoutId;
  }

  public void setWorkoutId(long workoutId) {
    this.workoutId = workoutId;
  }

  /**
   * Returns 10 for every instance; the value does not depend on any field.
   */
  @Override
  public int getType() {
    return 10;
  }
}
