/*
 * Holds one workout's display and state data: text, images, counts, level, lock state, tag,
 * progress and links. It also turns single fields into values keyed by its JSON_ and STRING_
 * names. creatKeyElementContent returns a raw field value, creatKeyElementObject fills a
 * datatype/datavalue JSON object for image and text fields, and creatKeyToStringElement formats
 * minutes, level text and a summed workout count. Locks are two separate flags, video and in-app
 * purchase, set one at a time or together by setLockType. copy makes this instance share another's
 * values, and getDetailLink returns the link only for a matching language.
 */
package com.cylalor.explore.vo;

import unnamed.CountFormatter;

import config.ExploreConfigManager;

import locale.LocaleUtil;

import android.content.Context;
import android.text.TextUtils;

import com.cylalor.explore.module.DetailLink;
import com.cylalor.explore.util.WorkoutTag;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import color.HexColorUtil;

public class WorkoutData implements Serializable {

    /**
     * Level codes for levelType. That field starts at 0, which is none of them, and setLevelType
     * accepts any int.
     */
    public static final int LEVEL_BEGINNER = 1;
    public static final int LEVEL_INTERMEDIATE = 2;
    public static final int LEVEL_ADVANCED = 3;

    /**
     * Category codes for categoryId. That field starts at -1, outside this range, and
     * setCategoryId accepts any int.
     */
    public static final int CATEGORY_LOSE = 1;//减重
    public static final int CATEGORY_GAIN_MUSCLE = 2;//增肌
    public static final int CATEGORY_SHAPE = 3;//塑形
    public static final int CATEGORY_STRETCH = 4;//拉伸
    public static final int CATEGORY_OTHER = 5;

    // 0:开放   1：锁定
    public static final int LOCKTYPE_OPEN = 0;
    /**
     * setLockType stores only these two values. The direct setters accept any int, and the open
     * checks treat anything but 0 as locked.
     */
    public static final int LOCKTYPE_LOCK = 1;


    /**
     * Element keys matched by the switches in creatKeyElementContent and creatKeyElementObject; a
     * key a switch does not list makes that method return null.
     */
    public static final String JSON_NAME = "name";
    public static final String JSON_ICON = "icon";
    public static final String JSON_BG_COLOR = "bgcolor";
    public static final String JSON_COVERIMAGE = "coverimage";
    public static final String JSON_MODIMAGE = "modimage";
    public static final String JSON_THUMBNAIL = "thumbnail";
    public static final String JSON_TIMES = "time";
    public static final String JSON_DAY = "day";
    public static final String JSON_LEVEL = "level";
    public static final String JSON_MINUTE = "minute";
    public static final String JSON_SMALL_ICON = "smallicon";
    public static final String JSON_CONTENT = "content";
    public static final String JSON_SHORTCONTENT = "shortcontent";
    public static final String JSON_LOCK = "lock";
    public static final String JSON_PARTID = "partid";
    public static final String JSON_SPORTSDATA = "sportsdata";
    public static final String JSON_PROGRESS = "progress";
    public static final String JSON_PROGRESSSTRING = "progressstring";
    public static final String JSON_SELECTED = "selected";
    public static final String JSON_DETAIL_LINK = "detaillink";
    public static final String JSON_GENDER = "gender";
    public static final String JSON_CATEGORYID = "categoryid";
    public static final String JSON_WORKOUT_LIST_IDS = "workoutlistids";
    public static final String JSON_RECOMMOND_WORKOUT_IDS = "recommond_workoutids";
    /**
     * Keys for creatKeyToStringElement; any other key there yields an empty string.
     */
    public static final String STRING_LEVEL = "level";//json要显示的文字->等级
    public static final String STRING_MIN = "min";//json要显示的文字->分钟
    public static final String STRING_WORKOUTS = "workouts";//json要显示的文字->训练数量

    private long id;
    private int day;
    private String icon;
    /**
     * May be null or any length, but creatKeyElementObject writes a gradient only when it has
     * exactly three entries.
     */
    private int[] iconbgColor;
    private String name;
    private String content;
    private String shortContent;
    private String coverImage;
    private String thumbnail;
    /**
     * STRING_MIN derives its minute text from this value divided by 60, independent of the minute
     * field.
     */
    private int times;
    private int minute;
    private WorkoutTag tag;

    // 0 开放，1是锁定
    private int videoLockType=LOCKTYPE_LOCK;
    /**
     * The two locks start out different, video locked and in-app purchase open, until setLockType
     * or the setters change them.
     */
    private int iapLockType=LOCKTYPE_OPEN;

    /**
     * Per-entry counts that STRING_WORKOUTS sums and JSON_SPORTSDATA copies into a JSONArray; null
     * until set.
     */
    private List<Integer> sportsDataList;

    /**
     * Stays -1 until setPartid or copy assigns it.
     */
    private int partid=-1;

    private int categoryId=-1;

    private String levelString="";
    private int levelType=0;
    private String fromPageInfo="";
    /**
     * Stays -1 until a progress is set; JSON_PROGRESS returns it boxed.
     */
    private int progress=-1;
    private String progressString="";
    private boolean selected=false;
    private DetailLink detailLink;
    private int gender;

    /**
     * Starts empty, but setWorkoutListIds and copy store whatever list they get, null included.
     */
    private List<Long> workoutListIds = new ArrayList<>();
    private List<Integer> recommendWorkoutIds;
    private String modImage = "";

    /**
     * Each lock counts as open only when its value is exactly LOCKTYPE_OPEN; any other int counts
     * as locked.
     */
    public boolean isVideoLockOpen(){
        return videoLockType==LOCKTYPE_OPEN;
    }

    public boolean isIapLockOpen(){
        return iapLockType==LOCKTYPE_OPEN;
    }

    public void setTag(WorkoutTag tag) {
        this.tag = tag;
    }

    public int getTimes() {
        return times;
    }

    public int getDay() {
        return day;
    }

    public int getMinute() {
        return minute;
    }

    public String getIcon() {
        return icon;
    }

    public void setIconbgColor(int[] iconbgColor) {
        this.iconbgColor = iconbgColor;
    }

    public int[] getIconbgColor() {
        return iconbgColor;
    }

    public String getName() {
        return name;
    }

    public String getShortContent() {
        return shortContent;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<Integer> getSportsDataList() {
        return sportsDataList;
    }

    public WorkoutTag getTag() {
        return tag;
    }

    public long getId() {
        return id;
    }

    public int getPartid() {
        return partid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSportsDataList(List<Integer> sportsDataList) {
        this.sportsDataList = sportsDataList;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setPartid(int partid) {
        this.partid = partid;
    }

    /**
     * Returns the raw value for element. Strings come back as stored and may be null; int fields
     * are boxed as Integer. Sportsdata is a new JSONArray, empty when the list is null. A null
     * context or an unlisted key gives null; context is otherwise not read.
     */
    public Object creatKeyElementContent(Context context, String element) {
        if (context==null){
            return null;
        }
        switch (element){
            case JSON_ICON:
                return icon;
            case JSON_NAME:
                return name;
            case JSON_SHORTCONTENT:
                return shortContent;
            case JSON_CONTENT:
                return content;
            case JSON_COVERIMAGE:
                return coverImage;
            case JSON_THUMBNAIL:
                return thumbnail;
            case JSON_DAY:
                return day;
            case JSON_MINUTE:
                return minute;
            case JSON_TIMES:
                return times;
            case JSON_PARTID:
                return partid;
            case JSON_PROGRESSSTRING:
                return progressString;
            case JSON_PROGRESS:
                return progress;
            case JSON_SELECTED:
                // Returned as the string "true" or "false", unlike the other non-text fields,
                // which come back as boxed numbers.
                return selected+"";
            case JSON_SPORTSDATA:
                JSONArray sportsDataArray=new JSONArray();
                if (sportsDataList!=null){
                    for (Integer integer : sportsDataList) {
                        sportsDataArray.put(integer);
                    }
                }
                return sportsDataArray;
            default:
                break;
        }

        return null;
    }

    /**
     * For icon, name, shortcontent, coverimage and thumbnail, writes datatype 9 and the field as
     * datavalue into the caller's jsonObject and returns that same object. Any other key leaves it
     * untouched and returns null. A failed put is printed, and the partly filled object is still
     * returned.
     */
    public JSONObject creatKeyElementObject(Context context, JSONObject jsonObject, String element) {
        switch (element){
            case JSON_ICON:
                try {
                    jsonObject.put("datatype",9);
                    jsonObject.put("datavalue",icon);
                    // The gradient is added only for exactly three colours: {a, b, c} becomes [a,
                    // hex of b, hex of c], and the first entry is kept as a plain int.
                    if (iconbgColor !=null&& iconbgColor.length==3){
                        JSONArray jsonArray=new JSONArray();
                        jsonArray.put(iconbgColor[0]);
                        jsonArray.put(HexColorUtil.toHexString(iconbgColor[1]));
                        jsonArray.put(HexColorUtil.toHexString(iconbgColor[2]));
                        jsonObject.put("bggradientcolor",jsonArray);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return jsonObject;
            case JSON_NAME:
                try {
                    jsonObject.put("datatype",9);
                    jsonObject.put("datavalue",name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            case JSON_SHORTCONTENT:
                try {
                    jsonObject.put("datatype",9);
                    jsonObject.put("datavalue",shortContent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            case JSON_COVERIMAGE:
                try {
                    jsonObject.put("datatype",9);
                    jsonObject.put("datavalue",coverImage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            case JSON_THUMBNAIL:
                try {
                    jsonObject.put("datatype",9);
                    jsonObject.put("datavalue",thumbnail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return jsonObject;
            default:
                break;
        }
        return null;
    }

    public String creatKeyToStringElement(Context context, String element) {
        switch (element) {
            case STRING_MIN:
                // Rounds half up to whole minutes. For example, times 90 gives 1.5 and then 2,
                // times 89 gives 1.48 and then 1, and times 29 gives 0.48 and then 0.
                return (new BigDecimal(getTimes() / 60.0f).setScale(0, RoundingMode.HALF_UP).intValue()) + "";
            case STRING_LEVEL:
                return getLevelString();
            case STRING_WORKOUTS:
                // Sums every sportsDataList entry before CountFormatter formats it; for example,
                // [3, 4] gives 7 and a null list gives 0.
                int workouts = 0;
                List<Integer> rests = getSportsDataList();
                if (rests != null) {
                    for (Integer rest : rests) {
                        workouts += rest.intValue();
                    }
                }
                return CountFormatter.format(workouts, "");
            default:
                return "";
        }
    }

    public void setVideoLockType(int videoLockType) {
        this.videoLockType = videoLockType;
    }

    public void setIapLockType(int iapLockType) {
        this.iapLockType = iapLockType;
    }

    /**
     * Reads a "video_iap" string, so "0_1" opens video and locks in-app purchase. Each half is
     * parsed on its own. A value other than 0 or 1, a non-number, or a missing half (as in "0")
     * leaves that lock unchanged, and the exception is only printed. Null or empty input changes
     * nothing.
     */
    public void setLockType(String lockTypeString) {
        if (TextUtils.isEmpty(lockTypeString)){
            return;
        }
        String[] lockTypes=lockTypeString.split("_");
        try {
            int lockType = Integer.valueOf(lockTypes[0]);
            if (lockType==LOCKTYPE_OPEN||lockType==LOCKTYPE_LOCK){
                videoLockType=lockType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            int lockType = Integer.valueOf(lockTypes[1]);
            if (lockType==LOCKTYPE_OPEN||lockType==LOCKTYPE_LOCK){
                iapLockType=lockType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLevelString(String levelString) {
        this.levelString = levelString;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public String getLevelString() {
        return levelString;
    }

    public int getLevelType() {
        return levelType;
    }

    /**
     * Assigns every field by reference, so the lists, colour array, tag and detailLink are then
     * shared with the source, and changes to them show in both objects. A null source changes
     * nothing.
     */
    public void copy(WorkoutData workoutData) {
        if (workoutData==null){
            return;
        }
        id=workoutData.id;
        day=workoutData.day;
        icon=workoutData.icon;
        iconbgColor=workoutData.iconbgColor;
        name=workoutData.name;
        content=workoutData.content;
        shortContent=workoutData.shortContent;
        coverImage=workoutData.coverImage;
        thumbnail=workoutData.thumbnail;
        times=workoutData.times;
        minute=workoutData.minute;
        tag=workoutData.tag;
        videoLockType=workoutData.videoLockType;
        iapLockType=workoutData.iapLockType;
        sportsDataList=workoutData.sportsDataList;
        partid=workoutData.partid;
        levelString=workoutData.levelString;
        levelType=workoutData.levelType;
        fromPageInfo=workoutData.fromPageInfo;
        progress=workoutData.progress;
        progressString=workoutData.progressString;
        selected=workoutData.selected;
        detailLink=workoutData.detailLink;
        gender=workoutData.gender;
        categoryId=workoutData.categoryId;
        workoutListIds=workoutData.workoutListIds;
        recommendWorkoutIds=workoutData.recommendWorkoutIds;
        modImage=workoutData.modImage;
    }

    public void setFromPageInfo(String fromPageInfo) {
        this.fromPageInfo = fromPageInfo;
    }

    public String getFromPageInfo() {
        return fromPageInfo;
    }

    public int getProgress() {
        return progress;
    }

    public String getProgressString() {
        return progressString;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setProgressString(String progressString) {
        this.progressString = progressString;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDetailLink(DetailLink detailLink) {
        this.detailLink = detailLink;
    }

    /**
     * Returns detailLink only when its lans list is non-empty, contains the current language code,
     * and url or url2 is non-empty; otherwise it returns null. "zh_CN" is first mapped to "zh" and
     * "zh_TW" to "tw". Any other language is cut at its first underscore, so "en_US" looks up
     * "en".
     */
    public DetailLink getDetailLink(Context context){
        if (detailLink!=null&&detailLink.lans!=null&&detailLink.lans.size()>0){
            ExploreConfigManager.getInstance();
            LocaleUtil localeUtil = LocaleUtil.INSTANCE;
            String languageString= localeUtil.getLanguage(context);
            if (languageString.equals("zh_CN")){
                languageString="zh";
            }
            if (languageString.equals("zh_TW")){
                languageString="tw";
            }
            // A code without an underscore, such as "tw", is used whole as the lookup key.
            String[] languageArray=languageString.split("_");
            // Returns the stored object itself, so changes made by the caller show here too.
            if (detailLink.lans.contains(languageArray[0])&&(!TextUtils.isEmpty(detailLink.url)||!TextUtils.isEmpty(detailLink.url2))){
                return this.detailLink;
            }
        }
        return null;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return gender;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setWorkoutListIds(List<Long> workoutListIds) {
        this.workoutListIds = workoutListIds;
    }

    public List<Long> getWorkoutListIds() {
        return workoutListIds;
    }

    public void setRecommendWorkoutIds(List<Integer> recommendWorkoutIds) {
        this.recommendWorkoutIds = recommendWorkoutIds;
    }

    public List<Integer> getRecommendWorkoutIds() {
        return recommendWorkoutIds;
    }

    public void setModImage(String modImage) {
        this.modImage = modImage;
    }

    public String getModImage() {
        return modImage;
    }

    /**
     * Prints every field except modImage, with the colour array shown through Arrays.toString.
     */
    @Override
    public String toString() {
        return "WorkoutData{" +
                "id=" + id +
                ", day=" + day +
                ", icon='" + icon + '\'' +
                ", iconbgColor=" + Arrays.toString(iconbgColor) +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", shortContent='" + shortContent + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", times=" + times +
                ", minute=" + minute +
                ", tag=" + tag +
                ", videoLockType=" + videoLockType +
                ", iapLockType=" + iapLockType +
                ", sportsDataList=" + sportsDataList +
                ", partid=" + partid +
                ", levelString='" + levelString + '\'' +
                ", levelType=" + levelType +
                ", fromPageInfo='" + fromPageInfo + '\'' +
                ", progress=" + progress +
                ", progressString='" + progressString + '\'' +
                ", selected=" + selected +
                ", detailLink=" + detailLink +
                ", gender=" + gender +
                ", categoryId=" + categoryId +
                ", workoutListIds=" + workoutListIds +
                ", recommendWorkoutIds=" + recommendWorkoutIds +
                '}';
    }
}
