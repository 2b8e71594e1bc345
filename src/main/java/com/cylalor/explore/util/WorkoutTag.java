/*
 * Keeps a set of integer tag codes for a workout or workout list and derives from them one
 * displayed code, nowTag, which getText turns into a localized label. creatTag builds an instance
 * from a JSON object holding a comma-separated "tag" string and an optional "click" flag.
 * creatTagForService builds one from a bare string. merge adds codes and click marks the tag as
 * clicked, and each of these ends by calling update so nowTag follows tag and isClick.
 * toJSONObject writes the same "tag"/"click" shape that creatTag reads.
 */
package com.cylalor.explore.util;

import android.content.Context;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutTag implements Serializable {

    private boolean isList=false;
    private Set<Integer> tag=new HashSet<>();
    private long id=-1;
    /**
     * Set only by update: 0 when no shown code applies, otherwise 1 or 2.
     */
    private int nowTag=0;
    private boolean isClick=false;

    public static WorkoutTag creatTag(long id,boolean isList,JSONObject jsonObject){
        WorkoutTag tag=new WorkoutTag();
        try {
            String tagString=jsonObject.getString("tag");
            String[] tags=tagString.split(",");
            for (int i = 0; i < tags.length; i++) {
                // Parsing stops at the first piece that is not an integer; codes added before it
                // stay and the exception is only printed. Duplicate codes collapse in the set.
                tag.tag.add(Integer.valueOf(tags[i]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tag.id=id;
        // A missing "click" counts as false, so a fresh tag with code 1 shows code 1.
        tag.isClick=jsonObject.optBoolean("click",false);
        tag.isList=isList;
        tag.update();
        return tag;
    }

    public static WorkoutTag creatTagForService(long id,boolean isList,String tagString){
        WorkoutTag tag=new WorkoutTag();
        try {

            String[] tags=tagString.split(",");
            for (int i = 0; i < tags.length; i++) {
                tag.tag.add(Integer.valueOf(tags[i]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tag.id=id;
        tag.isList=isList;
        tag.update();
        return tag;
    }

    /**
     * The context argument is not read. Clicking hides code 1 but leaves code 2 showing.
     */
    public void click(Context context) {
        isClick=true;
        update();
    }

    /**
     * Code 1 is checked last, so it wins over code 2 while unclicked. For example, tags {1,2} give
     * 1 before click and 2 after; tags {1} give 1 and then 0.
     */
    public void update(){
        nowTag=0;
        if (tag.contains(2)){
            nowTag=2;
        }
        if (tag.contains(1)&&!isClick){
            nowTag=1;
        }
    }


    /**
     * Returns an empty string when context is null or nowTag is 0.
     */
    public String getText(Context context){
        String text="";
        if (context!=null){
            switch (nowTag){
                case 1:
                    text=context.getString(2131886481);
                    break;
                case 2:
                    text=context.getString(2131886480);
                    break;
                default:
                    break;
            }
        }
        return text;
    }

    public void merge(String tagString){
        try {

            String[] tags=tagString.split(",");
            for (int i = 0; i < tags.length; i++) {
                Integer restTag=Integer.valueOf(tags[i]);
                if (!tag.contains(restTag)){
                    tag.add(restTag);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        update();
    }

    public JSONObject toJSONObject() {
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("click",isClick);
            int index=0;
            String tagString="";
            // Joins codes with commas and no trailing comma: index counts items seen, so the last
            // item (index equal to size) gets no separator. For example, {1,2} gives "1,2" and an
            // empty set gives "". Order follows HashSet iteration.
            Iterator<Integer> iterator=tag.iterator();
            while (iterator.hasNext()) {
                Integer integer=iterator.next();
                index++;
                if (index<tag.size()) {
                    tagString+=integer+",";
                }else{
                    tagString+=integer;
                }
            }
            jsonObject.put("tag",tagString);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put fails, so callers must allow for null.
        return null;
    }
}
