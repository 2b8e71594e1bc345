/*
 * Turns a JSON array of per-action download descriptions into ActionDownload records, and offers a
 * device check that flags low-RAM or small-screen devices. For each element, parseActionDownloads
 * reads action_id and copies the optional attrs and text fields. For each type value in qb5.a, it
 * then flattens that type's nested object of men/women, white/black ids into keys built by
 * qb5.a(...).g(). Any JSONException aborts the whole parse and yields an empty list rather than a
 * partial one. The companion also holds one shared ConcurrentHashMap, and isLowPerformance reads
 * the application through WorkoutCache.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.util.Log

import androidx.core.content.db.ActionDownload
import androidx.core.content.db.ActionJson

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

sealed class ActionResource{
    companion object{
        /**
         * Three inputs throw JSONException and discard every record collected so far: an element
         * without an integer action_id, a type entry that is not an object, or a non-integer id.
         * Each element yields at most one ActionDownload, holding actionId and the flattened JSON
         * as a string.
         */
        fun parseActionDownloads(jsonArrayStr: String): List<ActionDownload>{
            try {
                val actionDownloads = mutableListOf<ActionDownload>()
                val jsonArray = JSONArray(jsonArrayStr)
                for (index in 0 until  jsonArray.length()){
                    val jsonObject = jsonArray.getJSONObject(index)
                    val actionId = jsonObject.getInt("action_id")
                    val jsonObjectNew = JSONObject()
                    if (jsonObject.has("attrs")){
                        jsonObjectNew.put("attrs", jsonObject.optInt("attrs"))
                    }
                    if (jsonObject.has("text")){
                        jsonObjectNew.put("text", jsonObject.optInt("text"))
                    }

                    // Only type names present on the element are read, using r6.a(typeValue) as
                    // the lookup key, so an element carrying only attrs still produces a record.
                    for (typeValue in qb5.a){
                        val typeName = r6.a(typeValue)
                        if (jsonObject.has(typeName)){
                            val scriptGroupObject = jsonObject.getJSONObject(typeName)
                            if (scriptGroupObject.has("men_white")){
                                val downloadMenWhiteId = scriptGroupObject.getInt("men_white")
                                // The two booleans select the variant: (true, true) for men_white,
                                // (false, true) for women_white, (true, false) for men_black and
                                // (false, false) for women_black. Each id is stored under the key
                                // that g() returns for its combination.
                                val key = qb5.a(
                                    true,
                                    true,
                                    typeValue,
                                    actionId,
                                    downloadMenWhiteId
                                ).g()
                                jsonObjectNew.put(key, downloadMenWhiteId)
                            }
                            if (scriptGroupObject.has("women_white")){
                                val downloadWomenWhiteId = scriptGroupObject.getInt("women_white")
                                val key = qb5.a(
                                    false,
                                    true,
                                    typeValue,
                                    actionId,
                                    downloadWomenWhiteId
                                ).g()
                                jsonObjectNew.put(key, downloadWomenWhiteId)
                            }
                            if (scriptGroupObject.has("men_black")){
                                val downloadMenBlackId = scriptGroupObject.getInt("men_black")
                                val key = qb5.a(
                                    true,
                                    false,
                                    typeValue,
                                    actionId,
                                    downloadMenBlackId
                                ).g()
                                jsonObjectNew.put(key, downloadMenBlackId)
                            }
                            if (scriptGroupObject.has("women_black")){
                                val downloadWomenBlackId = scriptGroupObject.getInt("women_black")
                                val key = qb5.a(
                                    false,
                                    false,
                                    typeValue,
                                    actionId,
                                    downloadWomenBlackId
                                ).g()
                                jsonObjectNew.put(key, downloadWomenBlackId)
                            }
                        }
                    }
                    // An element that contributed nothing, such as {"action_id":5} with no attrs,
                    // text or type entries, is dropped rather than stored with an empty object.
                    if (jsonObjectNew.length() > 0) {
                        actionDownloads.add(ActionDownload(actionId, jsonObjectNew.toString()))
                    }
                }
                return actionDownloads
            } catch (e: JSONException) {
                Log.e("ActionResource", "convertMappingToActionDownloadList error", e)
                return emptyList()
            }
        }
        /**
         * Lives in the companion, so every caller shares the same thread-safe instance, with
         * untyped keys and values.
         */
        val cache = ConcurrentHashMap<Any, Any>()
        /**
         * Gets total RAM from ActivityManager and the shorter display side from the application's
         * display metrics. The device counts as weak as soon as either value is at or below its
         * threshold.
         */
        fun isLowPerformance(): Boolean {
            val context =  WorkoutCache.getApplication().applicationContext
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)

            // totalMem is in bytes, and dividing twice by 1024 gives MiB. For example, 3221225472
            // bytes becomes 3072, which is above the 2048 limit.
            val totalRamMb = (memoryInfo.totalMem / 1024 / 1024).toLong()
            // Taking the smaller of width and height makes the test independent of orientation. A
            // 1080x2400 screen gives 1080, so it counts as low performance even with plenty of
            // RAM.
            val minSize = minOf(
                WorkoutCache.getApplication().resources.displayMetrics.widthPixels,
                WorkoutCache.getApplication().resources.displayMetrics.heightPixels
            )
            Log.e("ActionResource", "totalRam=$totalRamMb minSize=$minSize")

            // Rule: RAM thấp hoặc màn hình nhỏ → coi là máy yếu
            return if (totalRamMb <= 2048 || minSize <= 1080) {
                Log.e("ActionResource", "isLowPerformance=true")
                true
            } else {
                false
            }
        }


    }
}
