package unnamed

import com.google.code.health.UserWeightInfo
import org.json.JSONArray

/**
 * The recorded weights, oldest first. They are kept as UserSettings.weightListJson, a JSON array of
 * {date, weight, modifyTime} (as the sync writes it); the list read from it is cached until the sync clears it.
 */
object WeightRepository {
    @JvmField val instance: WeightRepository = this
    @JvmField val dataSource: WeightRepository = this
    @JvmField var cachedWeights: ArrayList<UserWeightInfo>? = null

    @JvmStatic fun loadWeightInfos(): ArrayList<UserWeightInfo> {
        val infos = ArrayList<UserWeightInfo>()
        val json = UserSettings.weightListJson
        if (json.isNotEmpty()) {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                infos.add(UserWeightInfo(item.getDouble("weight"), item.getLong("date"), item.optLong("modifyTime")))
            }
        }
        infos.sortBy { it.date }
        return infos
    }

    fun getAll(): ArrayList<UserWeightInfo> = cachedWeights ?: loadWeightInfos().also { cachedWeights = it }
}
