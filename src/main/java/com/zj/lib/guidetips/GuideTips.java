/*
 * Pairs a tip type with its text as an immutable, serializable value, and provides needEqui to
 * test an equipment-need code against a threshold.
 */
package com.zj.lib.guidetips;

import java.io.Serializable;

/**
 * 提示
 */
public class GuideTips implements Serializable {
    public final static int TYPE_EXERCISING = 0;

    /**
     * >= 10类型，可以根据equip类型，判断是否使用需要器材
     */
    public final static int TYPE_NEED_EQUIPMENT = 1;
    public final static int TYPE_EXERCISE_RESULT = 2;

    private final int type;
    private final String tips;

    public GuideTips(int type, String tips) {
        this.type = type;
        this.tips = tips;
    }

    /**
     * 判断是否使用需要器材
     */
    public static boolean needEqui(int needEquip) {
        // The threshold is TYPE_NEED_EQUIPMENT times 10, which is 10: needEqui(10) and
        // needEqui(12) return true, and needEqui(9) returns false.
        return needEquip >= TYPE_NEED_EQUIPMENT * 10;
    }

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "GuideTips{" +
                "type=" + type +
                ", tips='" + tips + '\'' +
                '}';
    }
}
