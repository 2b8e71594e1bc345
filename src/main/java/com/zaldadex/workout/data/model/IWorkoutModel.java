package com.zaldadex.workout.data.model;

/**
 * A row of the workout history list; the type tells the adapter how to show it.
 */
public interface IWorkoutModel {
    int getType();
}
