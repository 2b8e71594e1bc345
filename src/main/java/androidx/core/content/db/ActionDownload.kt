/*
 * Holds an action id with an optional JSON text of version numbers, and converts both to
 * ContentValues for the action_id and version_json columns. getVersion reads one top-level int and
 * returns -1 when the text is null, cannot be parsed or lacks the key. removeFramesVersion builds
 * a copy whose JSON keeps only the attrs and text entries: {"attrs":3,"text":2,"x":5} becomes
 * {"attrs":3,"text":2}. For null, empty or unparsable text it returns the same instance.
 */
package androidx.core.content.db

import android.content.ContentValues

import org.json.JSONObject

data class ActionDownload(
    val actionId: Int,
    val versionJson : String?
) {

    companion object {

        const val VERSION_JSON_NAME = "version_json"
        const val ACTION_ID_NAME = "action_id"
        const val JSON_ATTRS_NAME = "attrs"
        const val JSON_TEXT_NAME = "text"

    }

    fun getVersion(key : String) : Int {
        try {
            return JSONObject(versionJson!!).optInt(key, -1)
        } catch (e : Exception) {
            e.printStackTrace()
        }
        return -1
    }

    fun removeFramesVersion() : ActionDownload {
        if (versionJson.isNullOrEmpty())
            return this
        try {
            val newVersionJson = JSONObject()
            val jsonObject = JSONObject(versionJson)
            if (jsonObject.has(JSON_ATTRS_NAME)) {
                newVersionJson.put(JSON_ATTRS_NAME, jsonObject.get(JSON_ATTRS_NAME))
            }
            if (jsonObject.has(JSON_TEXT_NAME)) {
                newVersionJson.put(JSON_TEXT_NAME, jsonObject.get(JSON_TEXT_NAME))
            }
            return ActionDownload(actionId, newVersionJson.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return this
    }

    fun toContentValues(): ContentValues {
        val values = ContentValues()
        values.put(ACTION_ID_NAME, actionId)
        values.put(VERSION_JSON_NAME, versionJson)
        return values
    }

}
