/*
 * Implements file moves and metadata lookups for BaseFileSystem on top of java.nio.file. Each
 * FilePath's bytes are decoded as UTF-8 into a Path. Checked exceptions from NIO leave through
 * sneakyThrow unchanged, so callers see the original exception types without any declared throws.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {
    /**
     * Treats 0 ms as having no value and returns null; any other value, negative ones included, is
     * returned boxed.
     */
    public static Long toEpochMillisOrNull(FileTime fileTime) {
        long millis = fileTime.toMillis();
        if (millis == 0L) {
            return null;
        }
        return Long.valueOf(millis);
    }

    @Override
    public final void atomicMove(FilePath source, FilePath target) {
        try {
            source.getClass();
            target.getClass();
            Path asOkioPath = Paths.get(source.bytes.utf8());
            asOkioPath.getClass();
            Path asOkioPath2 = Paths.get(target.bytes.utf8());
            asOkioPath2.getClass();
            try {
                // A missing source becomes FileNotFoundException carrying the same message.
                Files.move(asOkioPath, asOkioPath2, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (NoSuchFileException e) {
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException unused) {
                // When atomic moves are unsupported, the error is only reported and the method
                // returns without moving anything.
                ExceptionLogger.report("atomic move not supported");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final FileMetadata metadataOrNull(FilePath path) {
        try {
            path.getClass();
            Path javaPath = Paths.get(path.bytes.utf8());
            javaPath.getClass();

            BasicFileAttributes readAttributes;
            try {
                // NOFOLLOW_LINKS reads the link itself, not its target, so isSymbolicLink can be
                // true below.
                LinkOption[] array = {LinkOption.NOFOLLOW_LINKS};
                LinkOption[] array2 = array;
                readAttributes = Files.readAttributes(javaPath, BasicFileAttributes.class, array2);
            } catch (FileSystemException unused) {
                // Any FileSystemException, such as a missing file, is reported as null metadata.
                return null;
            }
            FilePath pathOrNull;
            Path readSymbolicLink = readAttributes.isSymbolicLink() ? Files.readSymbolicLink(javaPath) : null;
            // The link's raw target text becomes a FilePath; for non-links it is null.
            pathOrNull = readSymbolicLink != null ? LogTag.toPath(readSymbolicLink.toString()) : null;

            // Each timestamp passes through toEpochMillisOrNull, so a zero time is reported as
            // null.
            return new FileMetadata(
                    readAttributes.isRegularFile(),
                    readAttributes.isDirectory(),
                    pathOrNull,
                    readAttributes.size(),
                    readAttributes.creationTime() != null ? toEpochMillisOrNull(readAttributes.creationTime()) : null,
                    readAttributes.lastModifiedTime() != null ? toEpochMillisOrNull(readAttributes.lastModifiedTime()) : null,
                    readAttributes.lastAccessTime() != null ? toEpochMillisOrNull(readAttributes.lastAccessTime()) : null
            );
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown as is; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
