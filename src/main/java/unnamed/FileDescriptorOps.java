/*
 * Thin wrappers over android.system.Os for seeking, duplicating and closing file descriptors. seek
 * passes any failure up without a checked throws clause.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {

    public static long seek(FileDescriptor fd,long offset,int whence){
        try {
            return Os.lseek(fd, offset, whence);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only satisfies the
            // need to return a value on this path.
            throw sneakyThrow(thrown);
        }
    }

    public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
        return Os.dup(fd);
    }

    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
