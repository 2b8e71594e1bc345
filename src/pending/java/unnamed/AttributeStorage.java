/*
 * Gives the local and remote locations of one attribute data set, keyed by group id and id.
 * buildDataPath, which getPath returns, points at the extracted data under the actions directory.
 * getDataFile gives a file under the application's storage, and getZipPath gives the archive URL
 * on the CDN base. All three put "/attrs/" between group and id.
 */
package unnamed;

import java.io.File;

public final class AttributeStorage extends CdnConfig {
    @Override
    public final String getPath() {
        return buildDataPath();
    }

    @Override
    public final File getDataFile() {
        WorkoutCache cache = WorkoutCache.INSTANCE;
        // The relative path is groupId/attrs/id, so group 3 with id 7 gives "3/attrs/7".
        return FileHelpers.getFile(WorkoutCache.getApplication(), this.groupId + "/attrs/" + this.id);
    }

    @Override
    public final String getZipPath() {
        StringBuilder builder = new StringBuilder().append(CdnConfig.getBaseUrl()).append(this.groupId).append("/attrs/");
        // For group 3 and id 7 this yields the base URL followed by "3/attrs/7/data.zip".
        return PathBuilder.appendTail(this.id, "/data.zip", builder);
    }

    @Override
    public final int getVersion() {
        return -1;
    }

    @Override
    public final String getDirName() {
        return "attrs";
    }

    @Override
    public final String getSourcePath() {
        throw null;
    }

    public final String buildDataPath() {
        StringBuilder sb = new StringBuilder();
        WorkoutCache cache = WorkoutCache.INSTANCE;
        sb.append(WorkoutCache.getActionsDirPath());
        sb.append(File.separator);
        sb.append(this.groupId);
        sb.append("/attrs/");
        // For group 3 and id 7 this yields actionsDir + separator + "3/attrs/7/data/data".
        return PathBuilder.appendTail(this.id, "/data/data", sb);
    }

    public AttributeStorage(int language, int gender) {
        super(language, gender);
    }
}
