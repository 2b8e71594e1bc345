/*
 * Defines abstract file-system operations over FsPath, with one shared FILE_SYSTEM instance chosen
 * once when the class loads. Subclasses supply the primitive operations, and the final helpers
 * build existence checks and metadata lookups on metadataOrNull.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public abstract class FileSystem {
    public static final BasicFileSystem FILE_SYSTEM;

    static {
        BasicFileSystem fs;
        // Use the NIO-based implementation when java.nio.file is available
        try {
            Class.forName("java.nio.file.Files");
            fs = new NioFileSystem();
        } catch (ClassNotFoundException e) {
            fs = new BasicFileSystem();
        }
        FILE_SYSTEM = fs;
        String separator = FsPath.separator;
        // If the java.io.tmpdir property is missing, the getClass call on null makes class
        // initialization fail.
        String tmpDir = System.getProperty("java.io.tmpdir");
        tmpDir.getClass();
        LogTag.validateDirectory(tmpDir);
        new ClassLoaderHolder(Objects.requireNonNull(ClassLoaderHolder.class.getClassLoader()));
    }

    public abstract void move(FsPath from, FsPath to);

    public abstract void createDirectory(FsPath path);

    public abstract void delete(FsPath path);

    public abstract ByteSink newSink(FsPath path);

    public abstract List list(FsPath path);

    public abstract FileHandle openRandomAccess(FsPath path);

    public abstract ByteSink appendSink(FsPath path);

    public abstract SourceStream newSource(FsPath path);

    public abstract FileMetadata metadataOrNull(FsPath path);

    public final FileMetadata metadataOrThrow(FsPath path) {
        path.getClass();
        // A null result means the path is absent, and the path is then passed to PathChecks with a
        // no-such-file message.
        FileMetadata fileMetadata = this.metadataOrNull(path);
        if (fileMetadata != null) {
            return fileMetadata;
        }
        PathChecks.checkExists(path, "no such file: ");
        return null;
    }

    public final boolean exists(FsPath path) {
        path.getClass();
        return this.metadataOrNull(path) != null;
    }

    public final void deleteIfExists(FsPath path) {
        path.getClass();
        this.delete(path);
    }
}
