/*
 * Binds typed values to numbered statement parameters and can be closed; only bindDouble takes its
 * value before the index.
 */
package unnamed;

import java.io.Closeable;

public interface StatementBinder extends Closeable {

    void bindNull(int index);
    void bindLong(int index, long value);
    void bindDouble(double value, int index);
    void bindString(int index, String value);
    void bindBlob(int index, byte[] value);
}
