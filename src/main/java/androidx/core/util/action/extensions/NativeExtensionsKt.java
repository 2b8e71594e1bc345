/*
 * Builds the action-id-to-ActionDownload map from the main mapping asset plus an optional
 * extra_mapping.json asset, and stores the result in the shared cached map. A non-empty cache is
 * returned as is. Otherwise both assets are read and their records merged. When logging is enabled
 * the merged list is also dumped to a file, sorted by id. The load is then timed, keyed by action
 * id and copied into the cache.
 */
package androidx.core.util.action.extensions;

import android.content.Context;

import androidx.core.content.ResConfig;
import androidx.core.content.db.ActionDownload;

import base.common.util.context.app.MainKTContext;

import com.google.android.decode.AoeUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class NativeExtensionsKt {

    private static final String EXTRA_MAPPING_FILE_NAME = "extra_mapping.json";

    /**
     * Reads the extra mapping asset as UTF-8 text; any failure, such as the asset being absent, is
     * printed and returns an empty string, which the caller treats as no extra mapping.
     */
    private static final String getAssetsExtraMapping(Context context) {
        BufferedReader bufferedReader;
        String path = ResConfig.INSTANCE.getAssetsBasePath().length() > 0 ? ResConfig.INSTANCE.getAssetsBasePath() + File.separator + EXTRA_MAPPING_FILE_NAME : EXTRA_MAPPING_FILE_NAME;
        try {
            InputStream open = context.getAssets().open(path);
            Reader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
            if (inputStreamReader instanceof BufferedReader) {
                bufferedReader = (BufferedReader) inputStreamReader;
            } else {
                bufferedReader = new BufferedReader(inputStreamReader, 8192);
            }
            String text;
            // The reader is closed on both paths; on failure closeFinally closes it before the
            // original exception is rethrown into the outer catch.
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns files/action_mapping/local_mapping, creating the folder and an empty file first if
     * they do not exist.
     */
    private static final File getLocalMappingFile(Context context) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getFilesDir().getAbsolutePath());
            sb.append(File.separator);
            sb.append("action_mapping");
            File file = new File(sb.toString());
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, "local_mapping");
            if (!file2.exists()) {
                file2.createNewFile();
            }
            return file2;
        } catch (Throwable e) {
            // IO errors from createNewFile leave this method unchecked, so when logging is enabled
            // they also leave loadLocalActionIndexMap.
            throw rethrow(e);
        }
    }

    public static final Map<Integer, ActionDownload> loadLocalActionIndexMap() {
        Object obj;
        if (!androidx.core.content.util.NativeExtensionsKt.getLocalCachedDownloadMap().isEmpty()) {
            return androidx.core.content.util.NativeExtensionsKt.getLocalCachedDownloadMap();
        }
        String mappingFilePath = ResConfig.INSTANCE.getAssetsBasePath().length() > 0 ? ResConfig.INSTANCE.getAssetsBasePath() + File.separator + ResConfig.INSTANCE.getAssetsMappingName() : ResConfig.INSTANCE.getAssetsMappingName();
        Context app = ResConfig.INSTANCE.getApp();
        String allJson = AoeUtils.d(app.getAssets(), mappingFilePath);
        boolean z = true;
        if (!(allJson == null || allJson.length() == 0)) {
            z = false;
        }
        // A null or empty main mapping returns a new empty map before the extra mapping is read,
        // and the cache stays empty.
        if (z) {
            return new HashMap<>();
        }
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(androidx.core.content.util.NativeExtensionsKt.convertMappingToActionDownloadList(allJson));
        String assetsExtraMapping = getAssetsExtraMapping(ResConfig.INSTANCE.getApp());
        // obj acts only as a flag: it is non-null when the extra mapping has text.
        if (assetsExtraMapping.length() > 0) {
            obj = 1;
        } else {
            obj = null;
        }
        if (obj != null) {
            arrayList.addAll(androidx.core.content.util.NativeExtensionsKt.convertMappingToActionDownloadList(assetsExtraMapping));
        }
        // The dump writes the sorted list's toString and replaces any earlier content of the file.
        if (ResConfig.INSTANCE.getEnableLog()) {
            Context appContext = MainKTContext.getApplicationContext();
            // Dump the mapping sorted by action id for debugging
            FilesKt.writeText(getLocalMappingFile(appContext), CollectionsKt.sortedWith(arrayList, new Comparator() {
                @Override
                public final int compare(Object o, Object o1) {
                    return ComparisonsKt.compareValues(((ActionDownload) o).getActionId(), ((ActionDownload) o1).getActionId());
                }
            }).toString(), Charsets.UTF_8);
        }
        // The logged time covers parsing both mappings and the optional dump.
        StringBuilder logBuilder = new StringBuilder("load local mapping time: ");
        logBuilder.append(System.currentTimeMillis() - currentTimeMillis);
        ActionManagerLoggerKt.logd(logBuilder.toString());
        // Extra records come after the main ones, so for an id in both, the extra mapping's record
        // wins; an id repeated within one list keeps its last record.
        Map<Integer, ActionDownload> hashMap = new HashMap<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ActionDownload actionDownload = (ActionDownload) it.next();
            hashMap.put(actionDownload.getActionId(), actionDownload);
        }
        // Clearing first makes the cache hold only this load's entries.
        androidx.core.content.util.NativeExtensionsKt.getLocalCachedDownloadMap().clear();
        androidx.core.content.util.NativeExtensionsKt.getLocalCachedDownloadMap().putAll(hashMap);
        return hashMap;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unwrapped; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
