/*
 * Derives the name, remote archive URL and local file locations of one lottie animation set,
 * chosen by folderId, itemId and two flags that pick men or women and white or black. Every form
 * contains folderId/lottie/<gender>_<style>/. The remote URL starts at CdnConfig's base URL, and
 * the local ones sit under WorkoutCache's actions directory or application storage. getFilePath
 * and getLocalPath both return getBasePath, and getDataFile returns getExternalFile.
 */
package unnamed;

import java.io.File;

public final class LottieAssetPath extends z30Base {
    @Override
    public final String getEmptySuffix() {
        return "";
    }

    @Override
    public final String getName() {
        // Example: forMen true and whiteStyle false give "lottie_men_black".
        return "lottie_" + (forMen ? "men" : "women") + "_" + (whiteStyle ? "white" : "black");
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    public LottieAssetPath(int folderId, int itemId, boolean forMen, boolean whiteStyle) {
        super(folderId, itemId, forMen, whiteStyle);
    }

    @Override
    public final String getUnusedPath() {
        throw null;
    }

    @Override
    public final String getFilePath() {
        return getBasePath();
    }

    @Override
    public final File getFile() {
        String str = forMen ? "men" : "women";
        String str2 = whiteStyle ? "white" : "black";
        WorkoutCache workoutCache = WorkoutCache.INSTANCE;
        // Example: folderId 3, itemId 42, forMen false and whiteStyle true resolve the relative
        // path "3/lottie/women_white/42" against the application.
        return FileHelpers.resolveFile(WorkoutCache.getApplication(), this.folderId + "/lottie/" + str + "_" + str2 + "/" + itemId);
    }

    @Override
    public final String getDataFolderPath() {
        String str = forMen ? "men" : "women";
        String str2 = whiteStyle ? "white" : "black";
        StringBuilder sb = new StringBuilder();
        // No separator is added after the base URL, so folderId follows it directly; itemId and
        // the "/data.zip" suffix are handed to LongAppender.
        sb.append(CdnConfig.getBaseUrl());
        sb.append(folderId);
        sb.append("/lottie/");
        sb.append(str);
        sb.append('_');
        sb.append(str2);
        sb.append('/');
        return LongAppender.appendAndBuild(itemId, "/data.zip", sb);
    }

    @Override
    public final String getLocalPath() {
        return getBasePath();
    }

    @Override
    public final File getDataFile() {
        return getExternalFile();
    }

    /**
     * Unlike the remote URL, this inserts File.separator between the actions directory and
     * folderId, and passes itemId with the "/data/data" suffix to LongAppender.
     */
    public final String getBasePath() {
        String str = forMen ? "men" : "women";
        String str2 = whiteStyle ? "white" : "black";
        StringBuilder sb = new StringBuilder();
        WorkoutCache workoutCache = WorkoutCache.INSTANCE;
        sb.append(WorkoutCache.getActionsDirPath());
        sb.append(File.separator);
        sb.append(this.folderId);
        sb.append("/lottie/");
        sb.append(str);
        sb.append('_');
        sb.append(str2);
        sb.append('/');
        return LongAppender.appendAndBuild(itemId, "/data/data", sb);
    }

    public final File getExternalFile() {
        String str = forMen ? "men" : "women";
        String str2 = whiteStyle ? "white" : "black";
        WorkoutCache workoutCache = WorkoutCache.INSTANCE;
        return FileHelpers.resolveDataFile(WorkoutCache.getApplication(), this.folderId + "/lottie/" + str + "_" + str2 + "/" + itemId, "/data/data");
    }
}
