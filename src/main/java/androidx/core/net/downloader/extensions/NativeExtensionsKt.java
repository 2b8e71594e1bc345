/*
 * Builds a map from action id to ActionDownload out of the mapping asset, and serves it from the
 * shared cached map whenever that map is non-empty. On a miss it reads the asset, converts the
 * text to records, keys them by action id and refills the cache.
 */
package androidx.core.net.downloader.extensions;

import android.content.Context;

import androidx.core.content.ResConfig;
import androidx.core.content.db.ActionDownload;

import com.google.android.decode.AoeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class NativeExtensionsKt {

    public static final Map<Integer, ActionDownload> loadLocalDownloadMap() {
        if (!androidx.core.content.util.NativeExtensionsKt.getLocalCachedDownloadMap().isEmpty()) {
            return androidx.core.content.util.NativeExtensionsKt.getLocalCachedDownloadMap();
        }
        // Base path "a" gives "a/<mapping name>"; an empty base path reads the mapping name at the
        // asset root.
        String mappingFilePath = ResConfig.INSTANCE.getAssetsBasePath().length() > 0 ? ResConfig.INSTANCE.getAssetsBasePath() + File.separator + ResConfig.INSTANCE.getAssetsMappingName() : ResConfig.INSTANCE.getAssetsMappingName();
        Context app = ResConfig.INSTANCE.getApp();
        String allJson = AoeUtils.d(app.getAssets(), mappingFilePath);
        boolean z = true;
        if (!(allJson == null || allJson.length() == 0)) {
            z = false;
        }
        // Null or empty text returns a new empty map and leaves the cache empty, so the next call
        // reads the asset again.
        if (z) {
            return new HashMap<>();
        }
        Iterable<ActionDownload> convertMappingToActionDownloadList = androidx.core.content.util.NativeExtensionsKt.convertMappingToActionDownloadList(allJson);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(convertMappingToActionDownloadList, 10));
        for (ActionDownload download : convertMappingToActionDownloadList) {
            Integer actionId = download.getActionId();
            arrayList.add(new Pair(actionId, download));
        }
        // toMap keeps the last pair for a repeated action id.
        Map map = MapsKt.toMap(arrayList);
        androidx.core.content.util.NativeExtensionsKt.getLocalCachedDownloadMap().clear();
        androidx.core.content.util.NativeExtensionsKt.getLocalCachedDownloadMap().putAll(map);
        return map;
    }
}
