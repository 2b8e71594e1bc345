/*
 * Derives every local path, cache key and CDN address for one workout plan's video bundle from
 * five values: version, plan id, gender flag, color flag and workout type. The type selects a
 * folder name through getTypeName, and most paths share the segment
 * "<version>/<typeName>/<men|women>_<white|black>/<planId>". Download and cover URLs start from
 * CdnConfig.getBaseUrl(). Local paths start either from WorkoutCache.getActionsDirPath() or from a
 * directory resolved against the application. getVideoFile creates its videos folder when it is
 * missing, so calling it changes the file system.
 */
package unnamed;

import java.io.File;

public final class WorkoutVideoConfig extends WorkoutResource {
    public final int workoutType;

    /**
     * Parameters arrive as gender, color, version, plan id and type, but the superclass receives
     * them reordered as version, plan id, gender and color; keep that mapping when adding callers.
     */
    public WorkoutVideoConfig(boolean isMale, boolean isWhite, int version, int planId, int workoutType) {
        super(version, planId, isMale, isWhite);
        this.workoutType = workoutType;
    }

    @Override
    public final String getVideoPath() {
        // Returns the same string as getPlayPath; both hang off getBasePath, so for type 0 they
        // point into the live folder.
        return getBasePath().concat("/videos/video");
    }

    @Override
    public final File getResourceDir() {
        String gender = this.isMale ? "men" : "women";
        String color = this.isWhite ? "white" : "black";
        WorkoutCache cache = WorkoutCache.INSTANCE;
        // For example version 3, plan 12, type 1, female and white gives "3/bed/women_white/12".
        String relativePath = this.version + "/" + this.getTypeName() + "/" + gender + "_" + color + "/" + this.planId;
        return FileHelpers.resolveDir(WorkoutCache.getApplication(), relativePath);
    }

    @Override
    public String getDownloadUrl() {
        String gender = isMale ? "men" : "women";
        String color = isWhite ? "white" : "black";

        // Types 0, 4 and 5 spell their folder names directly and always fetch data.zip; every
        // other type uses getTypeName and switches to data_720.zip when FeatureFlags.use720p is
        // set.
        switch (workoutType) {
            case 0: // gym
                return StringHelpers.appendAndBuild(this.planId, "/data.zip", new StringBuilder().append(CdnConfig.getBaseUrl())
                        .append(this.version).append("/gym/").append(gender).append('_').append(color).append('/'));
            case 4: // 3d_blue
                return StringHelpers.appendAndBuild(this.planId, "/data.zip", new StringBuilder().append(CdnConfig.getBaseUrl())
                        .append(this.version).append("/3d_blue/").append(gender).append('_').append(color).append('/'));
            case 5: // 3d
                return StringHelpers.appendAndBuild(this.planId, "/data.zip", new StringBuilder().append(CdnConfig.getBaseUrl())
                        .append(this.version).append("/3d/").append(gender).append('_').append(color).append('/'));
            default: {
                if (FeatureFlags.use720p) {
                    StringBuilder builder = new StringBuilder().append(CdnConfig.getBaseUrl());
                    builder.append(this.version).append('/');
                    builder.append(this.getTypeName()).append('/');
                    builder.append(gender).append('_').append(color).append('/');
                    return StringHelpers.appendAndBuild(this.planId, "/data_720.zip", builder);
                } else {
                    StringBuilder builder = new StringBuilder().append(CdnConfig.getBaseUrl());
                    builder.append(this.version).append('/');
                    builder.append(this.getTypeName()).append('/');
                    builder.append(gender).append('_').append(color).append('/');
                    return StringHelpers.appendAndBuild(this.planId, "/data.zip", builder);
                }
            }
        }
    }

    @Override
    public final int getTypeCode() {
        // Each known type gets its own code; every value outside 0 to 5 falls back to 8, matching
        // the "yoga" fallback in getTypeName.
        switch (workoutType) {
            case 0: return 4;
            case 1: return 6;
            case 2: return 3;
            case 3: return 7;
            case 4: return 5;
            case 5: return 2;
            default: return 8;
        }
    }

    @Override
    public final String getCacheKey() {
        String gender = this.isMale ? "men" : "women";
        String color = this.isWhite ? "white" : "black";
        // Omits version and plan id, so all plans of one type, gender and color share a key, for
        // example "3d_blue_men_white".
        return this.getTypeName() + "_" + gender + "_" + color;
    }

    @Override
    public final String getTypeName() {
        switch (workoutType) {
            case 0: return "gym";
            case 1: return "bed";
            case 2: return "live";
            case 3: return "pilates2";
            case 4: return "3d_blue";
            case 5: return "3d";
            // Any unlisted type, including negatives, is treated as yoga by every path and URL
            // built here.
            default: return "yoga";
        }
    }

    @Override
    public final String getPlayPath() {
        return getBasePath().concat("/videos/video");
    }

    @Override
    public final String getCoverUrl() {
        String gender = isMale ? "men" : "women";
        String color = isWhite ? "white" : "black";

        StringBuilder builder = new StringBuilder().append(CdnConfig.getBaseUrl());
        builder.append(this.version).append('/');
        builder.append(this.getTypeName()).append('/');
        builder.append(gender).append('_').append(color).append('/');
        return StringHelpers.appendAndBuild(this.planId, "/images/cover", builder);
    }

    @Override
    public final File getVideoFile() {
        String gender = this.isMale ? "men" : "women";
        String color = this.isWhite ? "white" : "black";
        WorkoutCache cache = WorkoutCache.INSTANCE;
        String relativePath = this.version + "/" + this.getTypeName() + "/" + gender + "_" + color + "/" + this.planId;
        // Unlike getResourceDir, this path gets a "/data" subfolder before "videos" is appended.
        File dataDir = FileHelpers.resolveSubDir(WorkoutCache.getApplication(), relativePath, "/data");
        String absolutePath = dataDir.getAbsolutePath();
        File videoDir = new File(absolutePath, "videos");
        // The folder is created on demand so the returned file's parent exists before callers use
        // it.
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }

        return new File(videoDir, "video");
    }

    public String getBasePath() {
        String gender = isMale ? "men" : "women";
        String color = isWhite ? "white" : "black";

        // Type 0 reads from the "live" folder rather than its "gym" type name, so its local data
        // sits alongside live-type content for the same version, gender and color.
        if (workoutType == 0) {
            StringBuilder builder = new StringBuilder();
            WorkoutCache cache = WorkoutCache.INSTANCE;
            builder.append(WorkoutCache.getActionsDirPath()).append(File.separator);
            builder.append(this.version).append("/live/");
            builder.append(gender).append('_');
            builder.append(color).append('/');
            return StringHelpers.appendAndBuild(this.planId, "/data", builder);
        } else {
            StringBuilder builder = new StringBuilder();
            WorkoutCache cache = WorkoutCache.INSTANCE;
            builder.append(WorkoutCache.getActionsDirPath()).append(File.separator);
            builder.append(this.version).append('/');
            builder.append(this.getTypeName()).append('/');
            builder.append(gender).append('_');
            builder.append(color).append('/');
            return StringHelpers.appendAndBuild(this.planId, "/data", builder);
        }
    }
}
