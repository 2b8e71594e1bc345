package com.cylalor.workouthelper.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pictures or video of one exercise in the frames type that shows (0 pictures, 1 Lottie, 2 3D video,
 * 3 live video, 4 gym video), with what each downloaded or bundled type holds.
 */
public class ActionFrames implements Serializable {
    public int actionId;
    public int type;
    public boolean man = true;
    public boolean white;
    public boolean fromDownload;
    public List<ActionFrame> mActionFrames = new ArrayList<>();
    public String manPath = "";
    public String womanPath = "";
    public Map<Integer, ActionFrames> downloadedActionFramesMap = new HashMap<>();

    public ActionFrames(List<ActionFrame> frames) {
        mActionFrames.addAll(frames);
    }

    public ActionFrame getFrame(int index) {
        return mActionFrames.get(index);
    }

    public int size() {
        return mActionFrames.size();
    }

    public boolean isAnimation() {
        return mActionFrames.size() > 1;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getType() {
        return type;
    }

    public boolean isMan() {
        return man;
    }

    public void setMan(boolean man) {
        this.man = man;
    }

    public boolean isFromDownload() {
        return fromDownload;
    }

    public String getManPath() {
        return manPath;
    }

    /** The path of the frames for the coach's gender that is shown. */
    public String getCurrentPath() {
        return man ? manPath : womanPath;
    }

    public String getWomanPath() {
        return womanPath;
    }

    public Map<Integer, ActionFrames> getDownloadedActionFramesMap() {
        return downloadedActionFramesMap;
    }
}
