/*
 * Holds the recent-progress record for one workout as a mutable bean that RecentWorkoutDao fills
 * from, and writes to, the RECENT_WORKOUT table. Both shorter constructors delegate to the full
 * one, whose parameter order is the column order the DAO reads by cursor index. The shorter ones
 * supply defaults for the deleted flag and the numbered and string slots, and the shortest also
 * defaults the worked count.
 */
package com.zaldadex.workout.data.model;

public class RecentWorkout {
    /**
     * Boxed so that null can mean no key: the DAO treats a null id as having no key and stores the
     * SQLite row id here after an insert.
     */
    private Long workoutId;
    private int day;
    /**
     * lastTime and progress are boxed because their columns allow NULL, so unlike the primitive
     * fields they can come back null after a read.
     */
    private Long lastTime;
    private int workedCount;
    private Float progress;
    private int leftDayCount;
    private boolean isDeleted;
    /**
     * int1 through other are generic slots; in this code they are only set, copied and persisted,
     * never interpreted.
     */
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

    public RecentWorkout(Long workoutId, int day, Long lastTime, Float progress, int leftDayCount) {
        // Creates a first-time record: workedCount starts at 1, the deleted flag is false, numeric
        // slots are 0 and string slots are empty strings rather than null.
        this(workoutId, day, lastTime, 1, progress, leftDayCount, false, 0, 0, 0, 0, 0, 0, "", "", "", "");
    }

    /**
     * Leaves every object field, including the id and the strings, null and every primitive 0; the
     * DAO's cursor reader uses the full constructor instead.
     */
    public RecentWorkout() {
    }

    /**
     * Same defaults as the five-argument constructor, except that the caller supplies workedCount
     * and isDeleted.
     */
    public RecentWorkout(Long workoutId, int day, Long lastTime, int workedCount, Float progress, int leftDayCount, boolean isDeleted) {
        this(workoutId, day, lastTime, workedCount, progress, leftDayCount, isDeleted, 0, 0, 0, 0, 0, 0, "", "", "", "");
    }

    /**
     * Parameter order must stay in step with RecentWorkoutDao.readEntity, which passes cursor
     * columns 0 to 16 by position.
     */
    public RecentWorkout(Long workoutId, int day, Long lastTime, int workedCount, Float progress, int leftDayCount, boolean isDeleted, int int1, int int2, long long1, long long2, double double1, double double2, String temp1, String temp2, String temp3, String other) {
        this.workoutId = workoutId;
        this.day = day;
        this.lastTime = lastTime;
        this.workedCount = workedCount;
        this.progress = progress;
        this.leftDayCount = leftDayCount;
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

    public Long getWorkoutId() {
        return workoutId;
    }

    public void setWorkoutId(Long workoutId) {
        this.workoutId = workoutId;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public int getWorkedCount() {
        return workedCount;
    }

    public void setWorkedCount(int workedCount) {
        this.workedCount = workedCount;
    }

    public Float getProgress() {
        return progress;
    }

    public void setProgress(Float progress) {
        this.progress = progress;
    }

    public int getLeftDayCount() {
        return leftDayCount;
    }

    public void setLeftDayCount(int leftDayCount) {
        this.leftDayCount = leftDayCount;
    }

    /**
     * Named getIsDeleted rather than isDeleted; the DAO calls it by this name when binding and
     * copying.
     */
    public boolean getIsDeleted() {
        return this.isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getInt1() {
        return this.int1;
    }

    public void setInt1(int int1) {
        this.int1 = int1;
    }

    public int getInt2() {
        return this.int2;
    }

    public void setInt2(int int2) {
        this.int2 = int2;
    }

    public long getLong1() {
        return this.long1;
    }

    public void setLong1(long long1) {
        this.long1 = long1;
    }

    public long getLong2() {
        return this.long2;
    }

    public void setLong2(long long2) {
        this.long2 = long2;
    }

    public double getDouble1() {
        return this.double1;
    }

    public void setDouble1(double double1) {
        this.double1 = double1;
    }

    public double getDouble2() {
        return this.double2;
    }

    public void setDouble2(double double2) {
        this.double2 = double2;
    }

    public String getTemp1() {
        return this.temp1;
    }

    public void setTemp1(String temp1) {
        this.temp1 = temp1;
    }

    public String getTemp2() {
        return this.temp2;
    }

    public void setTemp2(String temp2) {
        this.temp2 = temp2;
    }

    public String getTemp3() {
        return this.temp3;
    }

    public void setTemp3(String temp3) {
        this.temp3 = temp3;
    }

    public String getOther() {
        return this.other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
