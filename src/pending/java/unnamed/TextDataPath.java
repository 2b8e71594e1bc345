/*
 * Locates the text resource for one group and resource id. It builds a local cache file, a remote
 * zip URL and an English-language directory path, each placing groupId/text/ plus the resource id
 * under a different base. The version is fixed at -1 for every instance.
 */
package unnamed;

import java.io.File;

public final class TextDataPath extends CdnConfig {

    public TextDataPath(int groupId, int resourceId) {
        super(groupId, resourceId);
    }

    @Override
    public final String getLanguagePath() {
        // The language path is always the English one, built on top of textBasePath.
        return textBasePath().concat("/en");
    }

    @Override
    public final File getLocalFile() {
        WorkoutCache.INSTANCE.getClass();
        // The cache file sits under the cache base directory, for example at 3/text/7 for group 3
        // and resource 7.
        return FileUtils.resolve(WorkoutCache.getBaseDir(), this.groupId + "/text/" + resourceId);
    }

    @Override
    public final String getDownloadUrl() {
        // The URL starts at the shared CDN base, followed by the group id and /text/, and
        // LongAppender.build then adds the resource id and /data.zip.
        StringBuilder builder = new StringBuilder().append(CdnConfig.getBaseUrl()).append(groupId).append("/text/");
        return LongAppender.build(resourceId, "/data.zip", builder);
    }

    @Override
    public final int getVersion() {
        return -1;
    }

    @Override
    public final String getTypeName() {
        return "text";
    }

    @Override
    public final String getExtraPath() {
        throw null;
    }

    /**
     * Builds the on-disk actions-directory form of the path, used by getLanguagePath.
     */
    public final String textBasePath() {
        StringBuilder sb = new StringBuilder();
        WorkoutCache.INSTANCE.getClass();
        sb.append(WorkoutCache.getActionsDirPath());
        sb.append(File.separator);
        sb.append(this.groupId);
        sb.append("/text/");
        return LongAppender.build(resourceId, "/data", sb);
    }
}
