/*
 * Saves and reloads a JSON cache of three int-keyed string tables (text, attr, 2d_img) in a
 * directory under the app's files dir. mergeAndSaveAssetsFile writes the tables, and
 * getAssetsMergeFileData reads them back into a map the caller supplies. Both find the file
 * through getMergeFilePath, which needs ResConfig.app to be set. The file name holds the package
 * version code and the current language code, so a change of either points to a different file
 * that may not exist yet. isHadMergeFileAction is set at the start of each save attempt, even one
 * that then fails.
 */
package androidx.core.util.action.extensions

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.ResConfig
import androidx.core.util.action.getLanguageCode
import common.utils.extensions.isNotNullOrEmpty
import java.io.File
import org.json.JSONObject

object AssetsFilesHelper {
    const val KEY_TEXT = "text"
    const val KEY_ATTR = "attr"
    const val KEY_2D_IMG = "2d_img"

    /**
     * Uses this context when applicationContext is null; an unknown package returns null instead
     * of throwing.
     */
    fun Context.getPackageInfo(packageName: String = this.packageName, flags: Int = 0): PackageInfo? {
        val pm = (applicationContext ?: this).packageManager
        return try { pm.getPackageInfo(packageName, flags) } catch (e: PackageManager.NameNotFoundException) { null }
    }

    private fun getAssetsMergeFileDir(mContext: Context): String {
        // Builds filesDir/assets_merge, and initFilePath creates that directory if needed.
        val file = "${mContext.filesDir.absolutePath}${File.separator}${"assets_merge"}"
        return initFilePath(file)
    }

    /**
     * Replaces only the tables present in the file; a missing or empty file leaves the map as it
     * was. JSON and key parsing errors are not caught here and reach the caller.
     */
    fun getAssetsMergeFileData(map: MutableMap<String, MutableMap<Int, String>>) {
        val fileName = getMergeFilePath()
        val file = File(fileName)
        if (!file.exists()) return
        val fileStr = file.readText()
        if (fileStr.isNotEmpty()) {
            val root = JSONObject(fileStr)
            if (root.has(KEY_TEXT)) {
                val fileJsonObject = root.getJSONObject(KEY_TEXT)
                map[KEY_TEXT] = getMap(fileJsonObject)
            }
            if (root.has(KEY_ATTR)) {
                val fileJsonObject = root.getJSONObject(KEY_ATTR)
                map[KEY_ATTR] = getMap(fileJsonObject)
            }
            if (root.has(KEY_2D_IMG)) {
                val fileJsonObject = root.getJSONObject(KEY_2D_IMG)
                map[KEY_2D_IMG] = getMap(fileJsonObject)
            }
        }
    }

    /**
     * Every JSON key must parse as an Int: {"12":"Hi"} gives 12 -> "Hi", while a non-numeric key
     * throws NumberFormatException. LinkedHashMap keeps the order that keys() returns.
     */
    private fun getMap(fileJsonObject: JSONObject): MutableMap<Int, String> {
        val fileDataMap: MutableMap<Int, String> = LinkedHashMap()
        val keyStrs: Iterator<String> = fileJsonObject.keys()
        while (keyStrs.hasNext()) {
            val key: String = keyStrs.next()
            val obj = fileJsonObject.optString(key)
            fileDataMap[Integer.parseInt(key)] = obj
        }
        return fileDataMap
    }

    // The merged file is kept per app version code and language
    private fun getMergeFilePath(): String {
        val context:Context = ResConfig.app
        val dir = getAssetsMergeFileDir(context)
        val languageCode: String = getLanguageCode(context)
        val packageInfo: PackageInfo? = context.getPackageInfo()
        // Example: version code 42 with language code en gives v_42_lan_en; without package info
        // the version part is 0.
        val vName = "v_" + (packageInfo?.versionCode ?: 0) + "_lan_" + languageCode
        val filePath = "${dir}${File.separator}${vName}"
        return filePath
    }

    fun mergeAndSaveAssetsFile(map: Map<String, Map<Int, String>>) {
        try {
            isHadMergeFileAction = true
            val jsonObject = JSONObject()
            // Missing or empty tables are left out of the JSON, so a later read keeps the caller's
            // own entries for them.
            if (isNotNullOrEmpty(map[KEY_TEXT])) {
                val fileJsonObject = JSONObject()
                map[KEY_TEXT]?.forEach { (key, value) ->
                    fileJsonObject.put(key.toString(), value)
                }
                jsonObject.put(KEY_TEXT, fileJsonObject)
            }
            if (isNotNullOrEmpty(map[KEY_ATTR])) {
                val fileJsonObject = JSONObject()
                map[KEY_ATTR]?.forEach { (key, value) ->
                    fileJsonObject.put(key.toString(), value)
                }
                jsonObject.put(KEY_ATTR, fileJsonObject)
            }
            if (isNotNullOrEmpty(map[KEY_2D_IMG])) {
                val fileJsonObject = JSONObject()
                map[KEY_2D_IMG]?.forEach { (key, value) ->
                    fileJsonObject.put(key.toString(), value)
                }
                jsonObject.put(KEY_2D_IMG, fileJsonObject)
            }
            val dataStr = jsonObject.toString()
            val fileName = getMergeFilePath()
            val file = File(fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            // writeText replaces the whole file, so tables left out of this save are lost from the
            // cache.
            file.writeText(dataStr)
            logd("mergeAndSaveAssetsFile success ")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set to true before a save and never reset in this object.
     */
    var isHadMergeFileAction = false

    /**
     * Returns the absolute path whether or not mkdirs succeeded.
     */
    private fun initFilePath(path: String): String {
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }
}
