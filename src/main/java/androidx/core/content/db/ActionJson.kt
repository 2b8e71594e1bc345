/*
 * Wraps one row of action version data: an action id and a JSON text that maps each media kind to
 * version numbers. The JSON is parsed once, when the object is built, so malformed text throws
 * from the constructor, and every getter reads that parsed object. The top-level attrs and text
 * keys hold plain ints. Media keys such as 2d, 3d, lottie and live each hold an object with one
 * version per men/women and white/black variant, and a missing value reads as -1.
 */
package androidx.core.content.db

import android.content.ContentValues

import org.json.JSONException
import org.json.JSONObject

data class ActionJson(
    val actionId: Int,
    val json: String
) {

    companion object {

        private const val JSON_VIDEO_NAME = "3d"
        private const val JSON_IMAGE_NAME = "2d"
        const val JSON_ATTRS_NAME = "attrs"
        const val JSON_TEXT_NAME = "text"
        const val JSON_MEN_WHITE_NAME = "men_white"
        const val JSON_MEN_BLACK_NAME = "men_black"
        const val JSON_WOMEN_WHITE_NAME = "women_white"
        const val JSON_WOMEN_BLACK_NAME = "women_black"

        private const val JSON_LIVE_NAME = "live"
        private const val JSON_YOGA_NAME = "yoga"
        private const val JSON_GYM_NAME = "gym"
        private const val JSON_LOTTIE_NAME = "lottie"
        private const val JSON_LIVE_BED_NAME = "bed"
        private const val JSON_PILATES2_NAME = "pilates2"
        private const val JSON_3D_BLUE_NAME = "3d_blue"

        const val ACTION_ID_NAME = "action_id"
        const val ACTION_JSON_NAME = "action_json"
    }


    private val jsonObject = JSONObject(json)

    fun getAttrsVersion(): Int {
        return jsonObject.optInt(JSON_ATTRS_NAME, -1)
    }

    fun getTextVersion(): Int {
        return jsonObject.optInt(JSON_TEXT_NAME, -1)
    }


    /**
     * Picks one of four ints inside the object stored under jsonKey: isMan chooses the men_ or
     * women_ prefix, and isWhite chooses the _white or _black suffix. A missing object or a
     * missing field gives -1. Example: with {"2d":{"men_white":4}}, getImageManVersion(true)
     * returns 4 and getImageManVersion(false) returns -1.
     */
    fun getVersion(jsonKey: String, isMan: Boolean, isWhite: Boolean): Int {
        try {
            val item = jsonObject.optJSONObject(jsonKey)
            return if (isMan) {
                if (isWhite) {
                    item?.optInt(JSON_MEN_WHITE_NAME, -1) ?: -1
                } else {
                    item?.optInt(JSON_MEN_BLACK_NAME, -1) ?: -1
                }
            } else {
                if (isWhite) {
                    item?.optInt(JSON_WOMEN_WHITE_NAME, -1) ?: -1
                } else {
                    item?.optInt(JSON_WOMEN_BLACK_NAME, -1) ?: -1
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return -1
    }



    fun getImageManVersion(isWhite: Boolean): Int = getVersion(JSON_IMAGE_NAME, true, isWhite)

    fun getImageWomanVersion(isWhite: Boolean): Int = getVersion(JSON_IMAGE_NAME, false, isWhite)

    fun getLottieManVersion(isWhite: Boolean): Int = getVersion(JSON_LOTTIE_NAME, true, isWhite)

    fun getLottieWomanVersion(isWhite: Boolean): Int = getVersion(JSON_LOTTIE_NAME, false, isWhite)

    fun get3DManVersion(isWhite: Boolean): Int = getVersion(JSON_VIDEO_NAME, true, isWhite)

    fun get3DWomanVersion(isWhite: Boolean): Int = getVersion(JSON_VIDEO_NAME, false, isWhite)

    fun getLiveManVersion(isWhite: Boolean): Int = getVersion(JSON_LIVE_NAME, true, isWhite)

    fun getLiveWomanVersion(isWhite: Boolean): Int = getVersion(JSON_LIVE_NAME, false, isWhite)

    /**
     * Maps the id and the raw, unparsed JSON text to the action_id and action_json columns.
     */
    fun toContentValues(): ContentValues {
        val values = ContentValues()
        values.put(ACTION_ID_NAME, actionId)
        values.put(ACTION_JSON_NAME, json)
        return values
    }

}
