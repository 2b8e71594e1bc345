/*
 * Holds one workout list: its id, text, images, tag and the WorkoutData entries it contains.
 * Callers set most of these directly as public fields. creatKeyElementContent gives a field's text
 * by JSON_ key, and isOk checks that id, name and at least one entry are present. getDetailLink
 * applies the same language filter as WorkoutData.
 */
package com.cylalor.explore.vo;

import config.ExploreConfigManager;

import locale.LocaleUtil;

import android.content.Context;
import android.text.TextUtils;

import com.cylalor.explore.module.DetailLink;
import com.cylalor.explore.util.WorkoutTag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkoutListData implements Serializable {
    public static final String JSON_NAME = "name";
    public static final String JSON_ICON = "icon";
    public static final String JSON_COVERIMAGE = "coverimage";
    public static final String JSON_SHORTCONTENT = "shortcontent";
    public static final String JSON_CONTENT = "content";
    public static final String JSON_CHILDS = "childs";
    public static final String JSON_DETAIL_LINK = "detaillink";

    /**
     * -1 marks an id not yet set, and isOk rejects any negative id.
     */
    public long id = -1;
    public String name;
    public String content;
    public String shortContent;
    public String icon;
    public String coverImage;
    public WorkoutTag tag;
    /**
     * Starts empty; isOk needs at least one entry here, but it does not inspect the entries
     * themselves.
     */
    public List<WorkoutData> workoutDataList = new ArrayList<>();

    public String formPageInfo = "";
    private DetailLink detailLink;

    /**
     * icon and coverImage are joined with "", so a null becomes the text "null". name and both
     * content fields are returned as stored and may be null. An unlisted key gives an empty
     * string, and context is not read.
     */
    public String creatKeyElementContent(Context context, String element) {
        switch (element) {
            case JSON_ICON:
                return icon + "";
            case JSON_NAME:
                return name;
            case JSON_SHORTCONTENT:
                return shortContent;
            case JSON_CONTENT:
                return content;
            case JSON_COVERIMAGE:
                return coverImage + "";
            default:
                break;
        }
        return "";
    }

    public void setDetailLink(DetailLink detailLink) {
        this.detailLink = detailLink;
    }

    /**
     * Same rule as WorkoutData.getDetailLink: the link is returned only when the current language
     * code is listed and url or url2 is non-empty, otherwise null. For example, "zh_CN" is checked
     * as "zh" and "en_US" as "en".
     */
    public DetailLink getDetailLink(Context context) {
        if (detailLink != null && detailLink.lans != null && detailLink.lans.size() > 0) {
            ExploreConfigManager.getInstance();
            LocaleUtil localeUtil = LocaleUtil.INSTANCE;
            String languageString = localeUtil.getLanguage(context);
            if (languageString.equals("zh_CN")) {
                languageString = "zh";
            }
            if (languageString.equals("zh_TW")) {
                languageString = "tw";
            }
            String[] languageArray = languageString.split("_");
            if (detailLink.lans.contains(languageArray[0]) && (!TextUtils.isEmpty(detailLink.url) || !TextUtils.isEmpty(detailLink.url2))) {
                return this.detailLink;
            }
        }
        return null;
    }

    /**
     * True only when id is 0 or more, name is non-empty and workoutDataList holds at least one
     * entry. For example, id 0 with name "A" and one workout passes, while id -1 fails whatever
     * else is set.
     */
    public boolean isOk() {
        if (id < 0) {
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (workoutDataList.size() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "WorkoutListData{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", shortContent='" + shortContent + '\'' +
                ", icon='" + icon + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", tag=" + tag +
                ", workoutDataList=" + workoutDataList +
                ", formPageInfo='" + formPageInfo + '\'' +
                '}';
    }
}
