/*
 * Serializable data holder for one workout step; text fields default to empty strings rather than
 * null.
 */
package com.cylalor.workoutprocesslib.model;

import java.io.Serializable;

public class WorkoutProcessDetail implements Serializable {
	public int id;
	public String name = "";
	public String instruction = "";
	public String unit = "";
	public String imgPath = "";
	/**
	 * The float literal 0f widens to the double zero.
	 */
	public double caloriesOneSecond = 0f;
	public int speed = 1000;
	public boolean alternation = false;
}
