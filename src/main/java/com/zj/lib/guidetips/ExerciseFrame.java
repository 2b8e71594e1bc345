/*
 * A serializable pair of a frame name and its rate; cloneExerciseVo copies it field by field.
 */
package com.zj.lib.guidetips;

import java.io.Serializable;

public class ExerciseFrame implements Serializable {
    public String name;
    public int rate;
}
