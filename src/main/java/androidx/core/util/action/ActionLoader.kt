/*
 * Fills exercise objects and animation holders from resources that are either bundled in app
 * assets or downloaded to a data folder. loadText and loadAttrs parse JSON into an ExerciseVo. The
 * image, Lottie, 3D, live and gym loaders register an ActionFrames under their own key, 0 to 4, in
 * downloadedActionFramesMap. They copy its frames or paths onto the target only when the target's
 * type equals that key. The asset branches of 3D, live and gym skip the map entirely. Callers may
 * pass an assetsFileMap that memoises asset JSON per action id. The JSON loaders catch and print
 * every exception, so a bad file leaves the target partly or wholly unchanged.
 */
package androidx.core.util.action

import android.content.Context
import android.text.TextUtils

import androidx.core.content.ResConfig
import androidx.core.content.res.AttrsResource
import androidx.core.content.res.GymResource
import androidx.core.content.res.ImageResource
import androidx.core.content.res.LiveResource
import androidx.core.content.res.LottieResource
import androidx.core.content.res.TextResource
import androidx.core.content.res.VideoResource
import androidx.core.util.action.extensions.OldVideoFileUtil
import androidx.core.util.action.extensions.loge

import com.google.android.decode.AoeUtils
import com.zj.lib.guidetips.CustomFields
import com.zj.lib.guidetips.ExerciseVo
import com.zj.lib.guidetips.GuideTips
import com.cylalor.workouthelper.vo.ActionFrame
import com.cylalor.workouthelper.vo.ActionFrames

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

private const val ASSETS_PATH = "file:///android_asset/"
/**
 * Returns only the language part of the first configured locale, e.g. "en" for English (United
 * States); loadText uses it as the name of the per-language text file.
 */
fun getLanguageCode(context: Context): String {
    return context.resources.configuration.locales[0].language
}

//解析coachTips
private fun getTipsFromJson(tips: JSONArray): List<GuideTips> {
    // Parses each {type, text} object in order. A malformed element ends the loop, and the tips
    // parsed before it are still returned, so the list can be partial or empty but is never null.
    val coachTips = ArrayList<GuideTips>()
    try {
        val count = tips.length()
        var i = 0
        while (i < count) {
            val obj = tips.getJSONObject(i)
            var type = obj.getInt("type")
            val text = strip(obj.getString("text"))
            coachTips.add(GuideTips(type, text))
            i++
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return coachTips
}

/**
 * For assets, the JSON comes from assetsFileMap when the id is present. Otherwise it is looked up
 * at assetsDataPath()/<language> and stored even when empty, so a later call with the same map
 * returns early without repeating the lookup. Downloaded text is read from dataFolder()/<language>
 * and never cached. Entries are keyed by actionId alone, so one map holds one kind of JSON per
 * action.
 */
internal fun loadText(context: Context, resource: TextResource, action: ExerciseVo, assetsFileMap: MutableMap<Int, String>?) {
    try {
        val path = getLanguageCode(context)

        var textJson: String?
        if (resource.fromAssets) {
            if(assetsFileMap != null && assetsFileMap.containsKey(resource.actionId)){
                textJson = assetsFileMap[resource.actionId]
            }else{
                val json = AoeUtils.d(ResConfig.app.assets, resource.assetsDataPath() + "/" + path)
                textJson = json
                if (assetsFileMap != null) {
                    if(json.isNullOrEmpty()){
                        loge("loadText fromAssets ${resource.actionId} data is empty")
                    }
                    assetsFileMap.put(resource.actionId, json)
                }
            }

        } else {
            val dir = resource.dataFolder()
            textJson = AoeUtils.g(File(dir, path).absolutePath)
        }
        // Null or empty JSON from either source leaves action untouched.
        if (textJson.isNullOrEmpty()) {
            loge("loadText  ${resource.actionId} textJson is empty")
            return
        }

        // name and introduce are assigned before tips is read, so a missing tips array leaves the
        // new name and introduce set but coachTips unchanged.
        val textJObj = JSONObject(textJson)
        val name = strip(textJObj.getString("name"))
        val introduce = strip(textJObj.getString("introduce"))

        action.name = name
        action.introduce = introduce

        val tips = textJObj.getJSONArray("tips")
        val coachTips = getTipsFromJson(tips)
        action.coachTips = coachTips
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Uses the same asset caching as loadText, but looks up assetsFile(); downloaded JSON comes from
 * dataFile() and is not cached.
 */
internal fun loadAttrs(resource: AttrsResource, action: ExerciseVo, assetsFileMap: MutableMap<Int, String>?) {
    try {
        var attrsJson: String?
        if (resource.fromAssets) {
            if(assetsFileMap != null && assetsFileMap.containsKey(resource.actionId)){
                attrsJson = assetsFileMap[resource.actionId]
            }else{
                val json = AoeUtils.d(ResConfig.app.assets, resource.assetsFile())
                attrsJson = json
                if (assetsFileMap != null) {
                    if(json.isNullOrEmpty()){
                        loge("loadAttrs fromAssets ${resource.actionId} data is empty")
                    }
                    assetsFileMap.put(resource.actionId, json)
                }
            }
        } else {
            attrsJson = AoeUtils.g(resource.dataFile().absolutePath)
        }
        if (attrsJson.isNullOrEmpty()) {
            loge("loadAttrs  ${resource.actionId} attrsJson is empty")
            return
        }
        // id, unit, videoUrl, levelid and alternation are required and are all read before any
        // field of action is assigned, so a missing one aborts through the outer catch with action
        // unchanged.
        val attrsJObj = JSONObject(attrsJson)
        val actionId = attrsJObj.getInt("id")
        val unit = attrsJObj.getString("unit")
        val videoUrl = attrsJObj.getString("videoUrl")
        val levelId = attrsJObj.getString("levelid")

        // The remaining keys are optional: muscle defaults to "", etype and classid to 0, and
        // kaluli to 0.0. hasKaluli records whether kaluli existed, so a stored 0.0 can be told
        // from an absent value.
        var muscle = attrsJObj.optString("muscle","")
        val alternation = attrsJObj.getBoolean("alternation")
        var kaluli: Double = attrsJObj.optDouble("kaluli", 0.0)
        var hasKaluli = attrsJObj.has("kaluli")
        val etype = attrsJObj.optInt("etype")
        var classId = attrsJObj.optInt("classid")

        action.id = actionId
        action.unit = unit
        action.videoUrl = videoUrl
        action.alternation = alternation
        action.muscle = muscle
        action.setMuscleTypeList()
        action.classId = classId
        action.levelId = levelId
        action.etype = etype
        action.caloriesSecond = kaluli
        action.hasCaloriesSecond = hasKaluli


        //equipmentType
        val equipmentTypes = java.util.ArrayList<String>()
        // Each list is built in its own try, so a bad list affects only itself; a missing key or a
        // non-array value yields an empty list. optString turns numbers into text, e.g. [3, 5]
        // gives "3", "5".
        try {
            if (attrsJObj.has("qicai")) {
                val equipments = attrsJObj.optJSONArray("qicai")
                if (equipments != null) {
                    if (equipments.length() > 0) {
                        for (i in 0 until equipments.length()) {
                            val equipmentId = equipments.optString(i)
                            equipmentTypes.add(equipmentId)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        action.qicaiList = equipmentTypes

        //mainQicai
        val mainQicais = java.util.ArrayList<Int>()
        // optInt turns a non-numeric entry into 0 instead of failing, e.g. [2, "x"] gives [2, 0];
        // helpqicai, groupactions and replaceaction below behave the same.
        try {
            if (attrsJObj.has("mainqicai")) {
                val equipments = attrsJObj.optJSONArray("mainqicai")
                if (equipments != null) {
                    if (equipments.length() > 0) {
                        for (i in 0 until equipments.length()) {
                            val equipmentId = equipments.optInt(i)
                            mainQicais.add(equipmentId)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        action.mainQicaiList = mainQicais

        //helpqicai
        val helpCaiTypes = java.util.ArrayList<Int>()
        try {
            if (attrsJObj.has("helpqicai")) {
                val equipments = attrsJObj.optJSONArray("helpqicai")
                if (equipments != null) {
                    if (equipments.length() > 0) {
                        for (i in 0 until equipments.length()) {
                            val equipmentId = equipments.optInt(i)
                            helpCaiTypes.add(equipmentId)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        action.helpQicaiList = helpCaiTypes

        //groupactions
        val groupActions = java.util.ArrayList<Int>()
        try {
            if (attrsJObj.has("groupactions")) {
                val datas = attrsJObj.optJSONArray("groupactions")
                if (datas != null) {
                    for (i in 0 until datas.length()) {
                        val data = datas.optInt(i)
                        groupActions.add(data)
                    }

                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        action.groupActionList = groupActions

        //replaceaction
        val replaceActions = java.util.ArrayList<Int>()
        try {
            if (attrsJObj.has("replaceaction")) {
                val datas = attrsJObj.optJSONArray("replaceaction")
                if (datas != null) {
                    for (i in 0 until datas.length()) {
                        val data = datas.optInt(i)
                        replaceActions.add(data)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        action.replaceActionList = replaceActions

        //customfields
        val customFieldsJson = attrsJObj.optString("customfields")
        // A missing key gives "", and customFields then keeps its previous value; an object value
        // arrives as its JSON text.
        if (customFieldsJson.isNotEmpty()) {
            action.customFields = CustomFields(customFieldsJson)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Parses a config JSON array of {name, speed} objects into frames. Asset configs are cached like
 * in loadText, except that an empty result is stored as "". Downloaded configs come from
 * dataFolder()/config and are not cached. On success entry 0 of downloadedActionFramesMap is
 * replaced, but mActionFrames changes only when action.type is 0.
 */
internal fun loadImage(resource: ImageResource, action: ActionFrames, assetsFileMap: MutableMap<Int, String>?) {
    try {
        if (resource.fromAssets) {
            val path = resource.assetsDataPath()
            var dataJson: String?
            if(assetsFileMap != null && assetsFileMap.containsKey(resource.actionId)){
                dataJson = assetsFileMap[resource.actionId]
            }else{
                dataJson = AoeUtils.d(ResConfig.app.assets, "$path/config")
                if(dataJson.isNullOrEmpty()){
                    loge("loadAttrs loadText ${resource.actionId} data is empty")
                    assetsFileMap?.put(resource.actionId, "")
                }else{
                    assetsFileMap?.put(resource.actionId, dataJson)
                }
            }

            // Covers both a cached "" and a fresh empty lookup, leaving action unchanged.
            if (TextUtils.isEmpty(dataJson)) return
            val dataJObjs = JSONArray(dataJson)

            val actionFrames = ArrayList<ActionFrame>()
            val count = dataJObjs.length()
            var i = 0
            while (i < count) {
                val dataJObj = dataJObjs.getJSONObject(i)
                val name = dataJObj.getString("name")
                val speed = dataJObj.getInt("speed")
                val file = ActionFrame(ASSETS_PATH + "$path" + "/" + name, speed)
                actionFrames.add(file)
                i++
            }
            //set downloadedActionFramesMap
            val frames = ActionFrames(actionFrames)
            frames.isMan = resource.man
            frames.white = resource.white
            frames.actionId = resource.actionId
            frames.type = 0
            frames.fromDownload = false

            action.downloadedActionFramesMap.put(0, frames)
            //set frames
            if (action.type == 0) {
                // Cleared only after the whole array has parsed, so a malformed entry leaves the
                // previous frames in place.
                action.mActionFrames.clear()
                action.mActionFrames.addAll(actionFrames)
            }
        } else {
            val dir = resource.dataFolder()
            // Has no emptiness check: a null or empty result makes the JSONArray constructor
            // throw, and the outer catch leaves action unchanged.
            val dataJson = AoeUtils.g(File(dir, "config").absolutePath)
            val dataJObjs = JSONArray(dataJson)

            val actionFrames = ArrayList<ActionFrame>()
            val count = dataJObjs.length()
            var i = 0
            while (i < count) {
                val dataJObj = dataJObjs.getJSONObject(i)
                val name = dataJObj.getString("name")
                val speed = dataJObj.getInt("speed")
                val file = ActionFrame(File(dir, name).absolutePath, speed)
                actionFrames.add(file)
                i++
            }
            //set downloadedActionFramesMap
            val frames = ActionFrames(actionFrames)
            frames.isMan = resource.man
            frames.white = resource.white
            frames.actionId = resource.actionId
            frames.type = 0
            frames.fromDownload = true

            action.downloadedActionFramesMap.put(0, frames)
            //set frames
            if (action.type == 0) {
                action.mActionFrames.clear()
                action.mActionFrames.addAll(actionFrames)
                // Only this branch marks the action as downloaded; the asset branch leaves
                // fromDownload as it was.
                action.fromDownload = true
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Registers a Lottie file under key 1 without reading it, and catches nothing. resource.man
 * decides whether manPath or womanPath is set on the new ActionFrames. Each call replaces entry 1,
 * so a later call with the other man value discards the earlier path.
 */
internal fun loadLottie(resource: LottieResource, action: ActionFrames) {
    if (resource.fromAssets) {
        val path = resource.assetsFile()
        val frames = ActionFrames(emptyList())
        frames.isMan = resource.man
        frames.white = resource.white
        frames.actionId = resource.actionId
        frames.type = 1
        frames.fromDownload = false

        if (resource.man) {
            frames.manPath = ASSETS_PATH + path
        } else {
            frames.womanPath = ASSETS_PATH + path
        }
        action.downloadedActionFramesMap.put(1, frames)
        // Both paths are copied, so the side this resource did not set becomes whatever a fresh
        // ActionFrames holds for it.
        if (action.type == 1) {
            action.manPath = frames.manPath
            action.womanPath = frames.womanPath
        }
    } else {
        val file = resource.dataFile()
        val frames = ActionFrames(emptyList())
        frames.isMan = resource.man
        frames.white = resource.white
        frames.actionId = resource.actionId
        frames.type = 1
        frames.fromDownload = true
        if (resource.man) {
            frames.manPath = file.absolutePath
        } else {
            frames.womanPath = file.absolutePath
        }
        action.downloadedActionFramesMap.put(1, frames)
        if (action.type == 1) {
            action.manPath = frames.manPath
            action.womanPath = frames.womanPath
            action.fromDownload = true
        }
    }
}

/**
 * For assets, the map is left alone and the action changes only when its type is 2. The path is
 * chosen by action.isMan, while the fallback lookup uses resource.man. Downloaded videos are
 * registered under key 2 as loadLottie does for key 1.
 */
internal fun load3D(resource: VideoResource, action: ActionFrames) {
    if (resource.fromAssets) {
        if (action.type == 2) {

            val assetsVideoFile = resource.assetsVideoFile()
            // When the asset is absent, the older data file for type 2 is used only if it exists
            // and is non-empty; otherwise the paths stay as they were.
            if (!resource.assetsExist()) {
                //old
                val file = OldVideoFileUtil.Companion.getDataFile(ResConfig.app, resource.actionId.toString(), resource.man, 2)
                if (file.exists() && file.length() > 0) {
                    if (action.isMan) {
                        action.manPath = file.absolutePath
                    } else {
                        action.womanPath = file.absolutePath
                    }
                }
            } else {
                if (action.isMan) {
                    action.manPath = ASSETS_PATH + assetsVideoFile
                } else {
                    action.womanPath = ASSETS_PATH + assetsVideoFile
                }
            }
        }
    } else {
        val file = resource.videoFile()

        val frames = ActionFrames(emptyList())
        frames.isMan = resource.man
        frames.white = resource.white
        frames.actionId = resource.actionId
        frames.type = 2
        frames.fromDownload = true
        if (resource.man) {
            frames.manPath = file.absolutePath
        } else {
            frames.womanPath = file.absolutePath
        }
        action.downloadedActionFramesMap.put(2, frames)
        if (action.type == 2) {
            action.manPath = frames.manPath
            action.womanPath = frames.womanPath
            action.fromDownload = true
        }
    }
}

/**
 * Follows load3D with type and key 3, including the fallback to the older data file.
 */
internal fun loadLive(resource: LiveResource, action: ActionFrames) {
    if (resource.fromAssets) {
        if (action.type == 3) {

            val assetsVideoFile = resource.assetsVideoFile()
            if (!resource.assetsExist()) {
                //old
                val file = OldVideoFileUtil.Companion.getDataFile(ResConfig.app, resource.actionId.toString(), resource.man, 3)
                if (file.exists() && file.length() > 0) {
                    if (action.isMan) {
                        action.manPath = file.absolutePath
                    } else {
                        action.womanPath = file.absolutePath
                    }
                }
            } else {
                if (action.isMan) {
                    action.manPath = ASSETS_PATH + assetsVideoFile
                } else {
                    action.womanPath = ASSETS_PATH + assetsVideoFile
                }
            }
        }
    } else {
        val file = resource.videoFile()

        val frames = ActionFrames(emptyList())
        frames.isMan = resource.man
        frames.white = resource.white
        frames.actionId = resource.actionId
        frames.type = 3
        frames.fromDownload = true
        if (resource.man) {
            frames.manPath = file.absolutePath
        } else {
            frames.womanPath = file.absolutePath
        }
        action.downloadedActionFramesMap.put(3, frames)
        if (action.type == 3) {
            action.manPath = frames.manPath
            action.womanPath = frames.womanPath
            action.fromDownload = true
        }
    }
}

/**
 * A backslash followed by n becomes a line break, and a backslash before ', ’ or " is dropped,
 * e.g. It, backslash, apostrophe, s becomes It's. Null yields "".
 */
fun strip(str: String?): String = if (str != null) str.replace("\\n", "\n").replace("\\'", "'").replace("\\’", "’").replace("\\\"", "\"") else ""

/**
 * Follows load3D with type and key 4, but the asset branch has no existence check or fallback: the
 * path is set from assetsVideoFile() whenever action.type is 4.
 */
internal fun loadGym(resource: GymResource, action: ActionFrames){
    if (resource.fromAssets) {
        if (action.type == 4) {

            val assetsVideoFile = resource.assetsVideoFile()
            if (action.isMan) {
                action.manPath = ASSETS_PATH + assetsVideoFile
            } else {
                action.womanPath = ASSETS_PATH + assetsVideoFile
            }
        }
    } else {
        val file = resource.videoFile()

        val frames = ActionFrames(emptyList())
        frames.isMan = resource.man
        frames.white = resource.white
        frames.actionId = resource.actionId
        frames.type = 4
        frames.fromDownload = true
        if (resource.man) {
            frames.manPath = file.absolutePath
        } else {
            frames.womanPath = file.absolutePath
        }
        action.downloadedActionFramesMap.put(4, frames)
        if (action.type == 4) {
            action.manPath = frames.manPath
            action.womanPath = frames.womanPath
            action.fromDownload = true
        }
    }
}
