/*
 * Holds one exercise's data as public, serializable fields, with checks over them: class and
 * muscle tests, a dumbbell test on qicaiList and a time-unit test. setMuscleTypeList derives
 * muscleTypeList from the muscle string, so checkMuscle and isStretch see muscles only after that
 * call runs or after the list is set directly. cloneExerciseVo builds a copy with new lists and
 * rebuilt nested objects, so changes to the copy's lists do not reach the original.
 */
package com.zj.lib.guidetips;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExerciseVo implements Serializable {
    public int id;
    public String name;
    public String introduce;
    public String unit;
    public String imagePath;
    public String videoUrl;
    public boolean alternation;
    public int speed;
    public int wmSpeed;
    public String muscle;
    public int classId;
    public double caloriesWoMan;
    public double caloriesMan;
    public double caloriesSecond;
    public boolean hasCaloriesSecond;

    public int etype;
    public String levelId;
    public CustomFields customFields;

    /**
     * Kept as strings and matched as strings by isDumbbellAction, unlike the Integer lists below.
     */
    public List<String> qicaiList;
    public List<Integer> muscleTypeList;
    public List<Integer> groupActionList;
    public List<Integer> replaceActionList;

    public List<GuideTips> coachTips;
    /**
     * These start as empty lists, so they are non-null unless reassigned; the other lists stay
     * null until set.
     */
    public List<ExerciseFrame> maleExerciseFrameList = new ArrayList<>();
    public List<ExerciseFrame> femaleExerciseFrameList = new ArrayList<>();

    public List<Integer> mainQicaiList;
    public List<Integer> helpQicaiList;

    public boolean checkClass(int class_id) {
        return classId == class_id;
    }

    public boolean isDumbbellAction() {
        // A null list gives false; otherwise the result is true when the list holds the string
        // "13" or "17".
        return qicaiList != null && (qicaiList.contains("13") || qicaiList.contains("17"));
    }

    public boolean checkMuscle(int muscle) {
        // A null or empty muscleTypeList gives false, so the result depends on setMuscleTypeList
        // having run.
        if (muscleTypeList != null && muscleTypeList.size() > 0) {
            return muscleTypeList.contains(Integer.valueOf(muscle));
        }
        return false;
    }

    public boolean isStretch(){
        // A classId of 0 falls back to the muscle list. classId 0 with [2, 5] gives true, and
        // classId 0 with a null list gives false. classId 8 gives true and classId 6 gives false,
        // without looking at the list.
        if (classId == 0) {
            if (muscleTypeList != null && muscleTypeList.size() > 0) {
                return muscleTypeList.contains(Integer.valueOf(5));
            }
            return false;
        } else {
            return classId == CLASS_STRETCH;
        }
    }

    public boolean isTimeExercise() {
        // Only the exact lower-case unit "s" counts; null, empty or "S" give false.
        return !TextUtils.isEmpty(unit) && TextUtils.equals("s", unit);
    }

    public ExerciseVo cloneExerciseVo() {
        // The new instance already has empty frame lists from its field initializers. A source
        // with null frame lists therefore yields a copy with empty ones, while every other null
        // list stays null. Scalars and strings are assigned directly, and each list gets a fresh
        // ArrayList.
        ExerciseVo vo = new ExerciseVo();
        vo.id = id;
        vo.name = name;
        vo.introduce = introduce;
        vo.unit = unit;
        vo.imagePath = imagePath;
        vo.videoUrl = videoUrl;
        vo.alternation = alternation;
        vo.speed = speed;
        vo.wmSpeed = wmSpeed;
        vo.muscle = muscle;
        vo.classId = classId;
        vo.caloriesWoMan = caloriesWoMan;
        vo.caloriesMan = caloriesMan;
        vo.caloriesSecond = caloriesSecond;
        vo.hasCaloriesSecond = hasCaloriesSecond;
        vo.etype = etype;
        vo.levelId = levelId;
        if (qicaiList != null) {
            vo.qicaiList = new ArrayList<>();
            vo.qicaiList.addAll(qicaiList);
        }
        if (mainQicaiList != null) {
            vo.mainQicaiList = new ArrayList<>();
            vo.mainQicaiList.addAll(mainQicaiList);
        }
        if (helpQicaiList != null) {
            vo.helpQicaiList = new ArrayList<>();
            vo.helpQicaiList.addAll(helpQicaiList);
        }
        if (coachTips != null) {
            vo.coachTips = new ArrayList<>();
            for (GuideTips tips : coachTips) {
                // Each tip is rebuilt from its type and text rather than shared.
                GuideTips vo_tip = new GuideTips(tips.getType(), tips.getTips());
                vo.coachTips.add(vo_tip);
            }
        }
        if (muscleTypeList != null) {
            vo.muscleTypeList = new ArrayList<>();
            vo.muscleTypeList.addAll(muscleTypeList);
        }
        if (groupActionList != null) {
            vo.groupActionList = new ArrayList<>();
            vo.groupActionList.addAll(groupActionList);
        }
        if (replaceActionList != null) {
            vo.replaceActionList = new ArrayList<>();
            vo.replaceActionList.addAll(replaceActionList);
        }

        if (maleExerciseFrameList != null) {
            vo.maleExerciseFrameList = new ArrayList<>();
            for (ExerciseFrame frame : maleExerciseFrameList) {
                // Frames are copied by value, so editing a copied frame leaves the source frame
                // unchanged.
                ExerciseFrame vo_frame = new ExerciseFrame();
                vo_frame.name = frame.name;
                vo_frame.rate = frame.rate;
                vo.maleExerciseFrameList.add(vo_frame);
            }
        }

        if (femaleExerciseFrameList != null) {
            vo.femaleExerciseFrameList = new ArrayList<>();
            for (ExerciseFrame frame : femaleExerciseFrameList) {
                ExerciseFrame vo_frame = new ExerciseFrame();
                vo_frame.name = frame.name;
                vo_frame.rate = frame.rate;
                vo.femaleExerciseFrameList.add(vo_frame);
            }
        }
        if (customFields != null) {
            // Rebuilt from its JSON rather than sharing the source's object.
            vo.customFields = new CustomFields(customFields.getJson());
        }
        return vo;
    }

    public void setMuscleTypeList() {
        // The list is replaced on every call, so a null or empty muscle leaves it empty rather
        // than keeping old entries.
        muscleTypeList = new ArrayList<>();
        // "-1" is handled before splitting, because splitting on "-" would turn it into ["", "1"]
        // and give muscle 1; here it maps to MUSCLE_NONE instead.
        if (TextUtils.equals("-1", muscle)) {
            muscleTypeList.add(ExerciseVo.MUSCLE_NONE);
        } else if (!TextUtils.isEmpty(muscle)) {
            // Muscles are dash-separated, and empty or non-digit parts are skipped, so "2-3--x"
            // gives [2, 3].
            String[] str = muscle.split("-");
            if (str == null || str.length <= 0) {
                return;
            }

            for (String item : str) {
                if (!TextUtils.isEmpty(item)) {
                    if (TextUtils.isDigitsOnly(item)) {
                        int temp = Integer.parseInt(item);
                        muscleTypeList.add(temp);
                    }
                }
            }
        }
    }

    /**
     * id 0：腹部 1：臀部 2：腿部 3：胸部 4：手臂 7：全身  16：肩 17：背  25：核心 26：腰
     */
    public static final int MUSCLE_ABDOMEN = 0;
    public static final int MUSCLE_BUTT = 1;
    public static final int MUSCLE_LEG = 2;
    public static final int MUSCLE_CHEST = 3;
    public static final int MUSCLE_ARM = 4;
    public static final int MUSCLE_BODY = 7;
    public static final int MUSCLE_TRUNK = 8;//躯干
    public static final int MUSCLE_SHOULDER = 16;
    public static final int MUSCLE_BACK = 17;
    public static final int MUSCLE_FACE = 20;
    public static final int MUSCLE_NECK = 19;
    public static final int MUSCLE_JOINT = 24;
    public static final int MUSCLE_CORE = 25;
    public static final int MUSCLE_WAIST = 26; //腰
    /**
     * setMuscleTypeList stores this value when muscle is "-1".
     */
    public static final int MUSCLE_NONE = -1;  //無

    /**
     * class 5：muscle 6：cardiopulmonary 7：warm up 8：stretch
     */
    public static final int CLASS_MUSCLE = 5;
    public static final int CLASS_CARDIOPULMONARY = 6;
    public static final int CLASS_WARM_UP = 7;
    /**
     * isStretch compares classId against this value whenever classId is not 0.
     */
    public static final int CLASS_STRETCH = 8;

    @Override
    public String toString() {
        // Prints only the text fields, speeds and coachTips; the other lists, calories and class
        // data are left out.
        return "ExerciseVo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", introduce='" + introduce + '\'' +
                ", unit='" + unit + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", alternation=" + alternation +
                ", speed=" + speed +
                ", wmSpeed=" + wmSpeed +
                ", coachTips=" + coachTips +
                '}';
    }
}
